package info.channel62.tv.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

/** Holt nach einem Frame den Fokus auf den Anker, sofern der Zähler größer als null ist. */
suspend fun requestFocusWhenCounted(
    selbstEntfernt: MutableIntState,
    erinnerungAnker: FocusRequester,
) {
    if (selbstEntfernt.intValue <= 0) return

    // One frame lets the anchor attach first; runCatching swallows requestFocus failures.
    withFrameNanos { }
    runCatching { erinnerungAnker.requestFocus() }
}
