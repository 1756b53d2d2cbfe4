package info.channel62.tv.ui

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType

/**
 * Übersetzt rohe Tastenereignisse der Fernbedienung in logische
 * "Taste wurde gedrückt [kurz|lang]" Ereignisse.
 */
internal class RemotePressTracker {
    // Tasten, für die in der aktuellen KeyDown-Sequenz bereits ein LONG zurückgegeben wurde.
    private val langeTasten = mutableSetOf<Key>()
    // Zeitpunkt (ms) des ersten KeyDown je aktuell gedrückter Taste.
    private val gedruecktSeit = mutableMapOf<Key, Long>()

    /**
     * Verarbeitet ein rohes Tastenereignis.
     *
     * Regeln:
     *  - KeyDown mit Wiederholung oder Langdruck-Kennzeichen → LONG (nur 1x je Druck).
     *  - KeyUp ohne vorheriges LONG: ≥ 500 ms gehalten → LONG, sonst SHORT.
     *  - KeyUp ohne erfasstes KeyDown → kein Ergebnis.
     */
    fun accept(druck: Tastendruck): RemotePress? {
        val langdruck = druck.langdruck
        val nowMs = druck.zeitMs
        return when (druck.art) {
            KeyEventType.KeyDown -> {
                // Only the first KeyDown of a hold records the start time. Repeats do not reset
                // it.
                if (druck.wiederholung == 0 && druck.taste !in gedruecktSeit) {
                    gedruecktSeit[druck.taste] = nowMs
                }
                // add returns false if the key is already present, so LONG fires at most once per
                // hold.
                if ((druck.wiederholung > 0 || langdruck) && langeTasten.add(druck.taste)) RemotePress.LONG else null
            }
            KeyEventType.KeyUp -> {
                // Removed first so every KeyUp clears the start time, whichever branch returns.
                val downMs = gedruecktSeit.remove(druck.taste)
                val langGefeuert = langeTasten.remove(druck.taste)
                when {
                    downMs == null -> null            // UP ohne DOWN
                    // After a LONG from KeyDown, the release yields nothing.
                    langGefeuert -> null // LONG bereits gefeuert
                    // Down at 1000 ms and up at 1600 ms gives 600 ≥ 500, so LONG.
                    nowMs - downMs >= Tastenzustand.LANGDRUCK_MS -> RemotePress.LONG // lang gehalten ohne Repeat
                    else -> RemotePress.SHORT
                }
            }
            else -> null                              // andere Ereignisarten zählen nicht
        }
    }

    /**
     * Verwirft den Haltezustand für [taste].
     */
    fun cancel(taste: Key) {
        langeTasten.remove(taste)
        gedruecktSeit.remove(taste)
    }
}
