package info.channel62.tv.data

/**
 * Wie lange die PIN-Sperre nach wievielen Fehlversuchen noch wartet.
 *
 * Unter drei Fehlversuchen wird nicht gewartet.
 */
object PinBremse {
    /** Die längste Wartezeit in Sekunden. */
    const val MAX_WARTE_SEK = 60L

    /** Dauer einer Freigabe in Millisekunden (zwei Stunden). */
    const val FREIGABE_MS = 2 * 60 * 60 * 1_000L

    /**
     * Example: up to 2 failures wait 0 s, 3 wait 5 s, 4 wait 15 s, and 5 or more wait 60 s.
     * Negative counts wait 0 s.
     */
    fun warteSekunden(fehlversuche: Int): Long = when {
        fehlversuche < 3 -> 0L
        fehlversuche == 3 -> 5L
        fehlversuche == 4 -> 15L
        else -> MAX_WARTE_SEK
    }
}
