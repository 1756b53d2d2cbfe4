package info.channel62.tv

/**
 * Reine Regeln für Wiederholversuche einer Verbindung.
 */
object Wiederholregeln {

    /** Nach 2 Stunden ohne Erfolg keine weiteren Versuche. */
    const val HOECHSTENS_MS: Long = 2 * 60 * 60 * 1000L
    /** Abstand in der dichten Anfangsphase. */
    const val DICHT_MS: Long = 60_000L
    /** Dauer der dichten Anfangsphase. */
    const val DICHT_BIS_MS: Long = 10 * 60 * 1000L
    /** Abstand nach der dichten Phase. */
    const val LOCKER_MS: Long = 5 * 60 * 1000L
    /** Abstand bei HTTP 458/460. */
    const val BELEGT_MS: Long = 120_000L

    /**
     * Wartezeit bis zum nächsten Versuch, oder null, wenn nicht erneut versucht wird.
     * Bei HTTP 401/403/404 oder nach Ablauf von [HOECHSTENS_MS] wird nicht mehr versucht.
     *
     * @param httpCode   HTTP-Status des letzten Fehlschlags, null wenn unbekannt.
     * @param seitMs     Zeit ohne Verbindung.
     */
    fun naechsterVersuchMs(httpCode: Int?, seitMs: Long): Long? = when {
        // Order matters: 401/403/404 stop retries even early, and the two-hour limit is checked
        // before 458/460, so those codes also end after two hours.
        httpCode == 401 || httpCode == 403 || httpCode == 404 -> null
        seitMs >= HOECHSTENS_MS -> null
        httpCode == 458 || httpCode == 460 -> BELEGT_MS
        // For the first ten minutes, retries come every minute, then every five minutes.
        seitMs < DICHT_BIS_MS -> DICHT_MS
        else -> LOCKER_MS
    }
}
