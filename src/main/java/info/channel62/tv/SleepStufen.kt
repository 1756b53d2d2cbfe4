package info.channel62.tv

import info.channel62.tv.sprache.t

/**
 * Sleep-Timer-Stufen: fester Durchlauf (30 → 60 → 90 → 120 min → aus)
 * und die zugehörigen Texte.
 *
 * 0 bedeutet "aus".
 */
object SleepStufen {

    /** Fester Durchlauf per Klick, in Minuten. */
    val STUFEN = listOf(0, 30, 60, 90, 120)

    /** Nächste Stufe nach `minuten`; ein unbekannter Wert springt auf 30. */
    fun naechste(minuten: Int): Int {
        val idx = STUFEN.indexOf(minuten)
        // After 120 the list wraps back to 0 (off). A value not in the list, such as 45, restarts
        // at 30 instead of switching the timer off.
        return if (idx < 0) STUFEN[1] else STUFEN[(idx + 1) % STUFEN.size]
    }

    /** Beschriftung: „<Minuten> min", solange der Timer läuft, sonst „Aus". */
    fun beschriftung(laeuft: Boolean, minuten: Int): String =
        if (laeuft && minuten > 0) "$minuten min" else t("Aus")

    /** Bestätigungstext, nie „0 min". */
    fun meldung(minuten: Int): String =
        if (minuten <= 0) t("Sleep-Timer aus")
        else t("Sleep-Timer: {0} Minuten", minuten)
}
