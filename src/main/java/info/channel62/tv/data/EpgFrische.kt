package info.channel62.tv.data

/**
 * Entscheidungslogik, wann eine geladene EPG-Liste als veraltet gilt
 * und wann nach einem Fehler erneut geladen werden darf.
 */
object EpgFrische {

    /** Altersgrenze, ab der eine geladene Liste immer als veraltet gilt (3 Stunden). */
    const val FRISCH_MS: Long = 3 * 60 * 60 * 1000L

    /** Altersgrenze, ab der die Vorlauf-Regel ueberhaupt greift - darunter immer frisch. */
    const val MINDESTALTER_MS: Long = 15 * 60 * 1000L

    /** Mindest-Vorlauf, den die letzte Sendung ueber "jetzt" hinaus reichen muss (30 Minuten). */
    const val VORLAUF_SEK: Long = 30 * 60L

    /** Mindestabstand zwischen zwei Nachladeversuchen nach einem Fehler (eine Minute). */
    const val FEHLER_PAUSE_MS: Long = 60 * 1000L

    /**
     * Darf nach einem Fehler erneut geladen werden? Nie geladen -> ja,
     * sonst erst, wenn FEHLER_PAUSE_MS seit [geladenAm] vergangen ist.
     */
    fun erneutNachFehler(geladenAm: Long?, jetztMs: Long): Boolean =
        geladenAm == null || jetztMs - geladenAm >= FEHLER_PAUSE_MS

    /**
     * Muss die Liste, geladen um [geladenAm], mit [letztesEndeSek] (Endzeit der letzten
     * Sendung) jetzt nachgeladen werden?
     */
    fun veraltet(geladenAm: Long?, letztesEndeSek: Long?, jetztMs: Long): Boolean {
        if (geladenAm == null) return false            // nie geladen -> nicht veraltet
        // If the clock went backwards this is negative, and the list counts as fresh.
        val alter = jetztMs - geladenAm
        if (alter >= FRISCH_MS) return true            // >= 3 h -> veraltet
        // Checked after the 3-hour rule, so without an end time only age decides.
        if (alter >= MINDESTALTER_MS && letztesEndeSek != null)
            // Milliseconds become seconds to match the end time: now 10000000 ms is 10000 s, so a
            // last end before 11800 is stale.
            return letztesEndeSek < jetztMs / 1000L + VORLAUF_SEK  // 15 Min - 3 h -> Vorlauf pruefen
        return false                                   // < 15 Min (oder ohne Endzeit) -> noch frisch
    }
}
