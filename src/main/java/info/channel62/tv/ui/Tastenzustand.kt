package info.channel62.tv.ui

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

import info.channel62.tv.laufzeitMs

/**
 * Die Tastenauswertung: welche Taste seit wann gehalten wird, mit welcher Belegung sie gedrückt
 * wurde, und ob der Druck gerade eine Wiederholung oder ein Langdruck ist. Die Wiederholungen werden
 * aus der Haltedauer abgeleitet.
 */
internal object Tastenzustand {
    const val LANGDRUCK_MS = 500L
    const val WIEDERHOLUNG_MS = 50L

    /**
     * Seit wann die rohe Taste gehalten wird (`laufzeitMs`).
     */
    private val seit = HashMap<Key, Long>()

    /**
     * Die übersetzte Taste, wie sie beim ersten Druck der rohen Taste galt.
     */
    private val belegtBeimDruecken = HashMap<Key, Key>()

    /**
     * Merkt sich beim ersten Druck Beginn und Belegung einer Taste und vergisst den Beginn beim
     * Loslassen. Liefert immer false.
     */
    @Synchronized
    fun melde(ereignis: KeyEvent): Boolean {
        val roh = ereignis.key

        return when (ereignis.type) {
            KeyEventType.KeyDown -> {
                // Held keys send repeated KeyDowns. Only the first one sets the start and the
                // mapping, so the hold time is measured from the initial press.
                if (roh !in seit) {
                    seit[roh] = laufzeitMs()
                    // Die Belegung vom ersten Druck an festhalten.
                    belegtBeimDruecken[roh] = Tastenbelegung.uebersetze(roh, ereignis)
                }
                false
            }

            KeyEventType.KeyUp -> {
                // The mapping entry stays, so the matching KeyUp still reports the key the press
                // was mapped to.
                seit.remove(roh)
                false
            }

            else -> false
        }
    }

    /**
     * Vergisst alle gehaltenen Tasten und ihre Belegungen.
     */
    @Synchronized
    fun leeren() {
        // After this, the next KeyDown of any key counts as a first press again.
        seit.clear()
        belegtBeimDruecken.clear()
    }

    /**
     * Seit wann [roh] gehalten wird, oder null, falls sie nicht gehalten wird.
     */
    @Synchronized
    fun gehaltenSeit(roh: Key): Long? = seit[roh]

    /**
     * Die beim ersten Druck von [roh] übersetzte Taste, oder null, falls keine gemerkt ist.
     */
    @Synchronized
    fun belegungFuer(roh: Key): Key? = belegtBeimDruecken[roh]

    /** Anzahl der gerade gehaltenen Tasten. */
    @get:Synchronized
    val gehalten: Int
        get() = seit.size

    /**
     * Leitet aus der Haltedauer die Wiederholung und den Langdruck ab: unter LANGDRUCK_MS kein
     * Langdruck, danach alle WIEDERHOLUNG_MS eine Wiederholung mehr.
     */
    fun ableiten(dauerMs: Long): Pair<Int, Boolean> {
        // Negative durations also yield 0 and false.
        if (dauerMs < LANGDRUCK_MS) return 0 to false
        // For example, 620 ms gives (620 − 500) / 50 = 2, plus 1, so repeat 3. Exactly 500 ms
        // gives repeat 1.
        val wiederholung = ((dauerMs - LANGDRUCK_MS) / WIEDERHOLUNG_MS).toInt() + 1
        return wiederholung to true
    }
}
