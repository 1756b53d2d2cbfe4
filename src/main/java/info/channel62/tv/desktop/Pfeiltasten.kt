package info.channel62.tv.desktop

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * Ordnet einer Pfeiltaste die passende Fokusrichtung zu, anderen Tasten keine.
 */
fun richtungVonPfeil(taste: Key): FocusDirection? = when (taste) {
    Key.DirectionUp -> FocusDirection.Up
    Key.DirectionDown -> FocusDirection.Down
    Key.DirectionLeft -> FocusDirection.Left
    Key.DirectionRight -> FocusDirection.Right
    else -> null
}

/**
 * Bewegt bei einem Pfeiltastendruck den Fokus über [bewege] und liefert dessen
 * Ergebnis; andere Ereignisse ergeben `false`.
 */
fun pfeilBewegtFokus(
    ereignis: KeyEvent,
    bewege: (FocusDirection) -> Boolean,
): Boolean {
    // Only key-down counts, so a single press does not move the focus again on key-up.
    if (ereignis.type != KeyEventType.KeyDown) return false

    // Other keys return false, which leaves the event unconsumed for other handlers.
    val direction = richtungVonPfeil(ereignis.key) ?: return false
    return bewege(direction)
}
