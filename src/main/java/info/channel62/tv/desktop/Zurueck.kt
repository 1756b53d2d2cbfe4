package info.channel62.tv.desktop

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import info.channel62.tv.Zurueckregister

/**
 * ESC = ZURÜCK über das [Zurueckregister].
 */
fun escapeAnsRegister(register: Zurueckregister, ereignis: KeyEvent): Boolean {
    // Only key-down counts, so one ESC press goes back once and not again on release. False leaves
    // the event to other handlers.
    if (ereignis.type != KeyEventType.KeyDown || ereignis.key != Key.Escape) return false
    return register.zurueck()
}

/**
 * ESC = ZURÜCK am Fenster: kann das [Zurueckregister] nichts schließen, wird [plattform]
 * aufgerufen. Jedes ESC gilt als verarbeitet.
 */
fun escapeAmFenster(
    register: Zurueckregister,
    ereignis: KeyEvent,
    plattform: () -> Unit,
): Boolean {
    if (ereignis.type != KeyEventType.KeyDown || ereignis.key != Key.Escape) return false
    // ESC is always consumed here. The platform fallback runs only when the register closed
    // nothing.
    if (!register.zurueck()) plattform()
    return true
}

/**
 * F11 = VOLLBILD-UMSCHALTEN.
 */
fun vollbildTaste(ereignis: KeyEvent, umschalten: () -> Unit): Boolean {
    if (ereignis.type != KeyEventType.KeyDown || ereignis.key != Key.F11) return false
    umschalten()
    return true
}
