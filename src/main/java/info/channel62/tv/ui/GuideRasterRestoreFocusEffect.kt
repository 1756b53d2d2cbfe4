/*
 * Restores keyboard focus after two frames, then passes the row, column, cursor, window-start and
 * focus-id state holders to protokoll, labelled with the restore tick.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

/**
 * Fokus wiederherstellen: zwei Frames warten, fokussieren, Protokoll-Spur.
 * Fehler von [FocusRequester.requestFocus] werden ignoriert.
 */
@Suppress("LongParameterList")
internal suspend fun restoreGuideRasterFocus(
    restoreTick: Int,
    focusRequester: FocusRequester,
    zeileState: MutableIntState,
    spalteState: MutableIntState,
    cursorState: MutableLongState,
    fensterStartState: MutableLongState,
    fokusIdState: MutableState<String?>,
) {
    // Each call suspends until the next frame, and both must complete before focusing.
    withFrameNanos { }
    withFrameNanos { }
    // A failed request is swallowed, so the trace below still runs.
    runCatching { focusRequester.requestFocus() }
    protokoll(
        zeileState, spalteState, cursorState,
        fensterStartState, fokusIdState, "fokus (restore $restoreTick)",
    )
}
