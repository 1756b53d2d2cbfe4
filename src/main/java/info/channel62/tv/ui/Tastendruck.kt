package info.channel62.tv.ui

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType

/**
 * Was eine Taste in diesem Moment bedeutet: welche Taste, welche Art von Ereignis, wie oft sie
 * schon wiederholt wurde und ob sie lange gehalten wird.
 */
internal class Tastendruck(
    val taste: Key,
    val art: KeyEventType,
    /**
     * Zähler: 0 beim ersten Druck, 1, 2, 3 …
     */
    val wiederholung: Int,
    /**
     * Die Taste wird lange gehalten.
     */
    val langdruck: Boolean,
    /**
     * Zeitpunkt des Drucks (`laufzeitMs`).
     */
    val zeitMs: Long,
) {
    /**
     * Repeats and long presses count as pressed too; ersterDruck is the check for only the initial
     * press.
     */
    val gedrueckt: Boolean get() = art == KeyEventType.KeyDown
    /**
     * A KeyUp built by tastendruck always carries repeat 0 and no long press.
     */
    val losgelassen: Boolean get() = art == KeyEventType.KeyUp

    /** Der erste Druck — ohne Wiederholung und Langdruck. */
    val ersterDruck: Boolean get() = art == KeyEventType.KeyDown && wiederholung == 0 && !langdruck

    override fun toString() = "Tastendruck($taste $art w=$wiederholung lang=$langdruck t=$zeitMs)"
}
