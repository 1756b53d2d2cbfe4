package info.channel62.tv.ui

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

/**
 * Exceptions from requestFocus become false instead of propagating.
 */
fun FocusRequester.fokusGesetzt(): Boolean =
    runCatching { requestFocus() }.getOrDefault(false)

// Wartet vor jedem Versuch einen Frame ab, bis der Fokus gesetzt werden konnte.
suspend fun FocusRequester.ersterFokus(versuche: Int = 3): Boolean {
    repeat(versuche) {
        withFrameNanos { }
        if (fokusGesetzt()) return true
    }
    // Also reached when versuche is zero or less.
    return false
}
