/*
 * Builds a Tastendruck from a desktop key event, preferring the key mapping Tastenzustand
 * remembered at the first press over a fresh translation; on key-down, the hold time since the
 * recorded start yields the repeat count and long-press flag.
 */
package info.channel62.tv.ui

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

import info.channel62.tv.laufzeitMs

internal fun KeyEvent.tastendruck(): Tastendruck {
    val roh = key
    // Die beim ersten Druck gemerkte Belegung hat Vorrang vor einer neuen Übersetzung.
    val belegt = Tastenzustand.belegungFuer(roh)
    val taste = belegt ?: Tastenbelegung.uebersetze(roh, this)
    val jetzt = laufzeitMs()

    return when (type) {
        KeyEventType.KeyDown -> {
            val start = Tastenzustand.gehaltenSeit(roh) ?: jetzt
            // E.g. a key held 620 ms gives (620 − 500) / 50 + 1 = 3 repeats with long-press; with
            // no recorded start the duration is 0, so it counts as a first press.
            val (wiederholung, langdruck) = Tastenzustand.ableiten(jetzt - start)
            Tastendruck(taste, KeyEventType.KeyDown, wiederholung, langdruck, jetzt)
        }
        KeyEventType.KeyUp -> Tastendruck(taste, KeyEventType.KeyUp, 0, false, jetzt)
        else -> Tastendruck(taste, type, 0, false, jetzt)
    }
}
