package info.channel62.tv.data

/**
 * Reine Fenster-Mathematik fuer die EPG-Historie:
 * wie weit reicht die EPG-Liste zurueck, und wann muss das Archiv nachgeladen werden.
 */
object EpgFenster {
    /** Rueckblick-Mindestfenster (6 Stunden). */
    const val RUECKBLICK_SEK: Long = 6 * 3600L

    /** Vorausfenster der EPG-Liste (60 Stunden). */
    const val VORAUS_SEK: Long = 60 * 3600L

    /** Puffer der Nachlade-Regel (eine Stunde). */
    const val TOLERANZ_SEK: Long = 1 * 3600L

    /** Rueckblick-Tiefe: mindestens RUECKBLICK_SEK, sonst die Archivtiefe in Tagen
     *  (negative Werte zaehlen als 0). */
    fun rueckblick(archivTage: Int): Long =
        maxOf(RUECKBLICK_SEK, archivTage.coerceAtLeast(0) * 24L * 3600L)

    /**
     * Braucht es jetzt einen zusaetzlichen Archiv-Abruf?
     *
     * - Nur bei Archivtiefe > 0.
     * - Ohne bekannten ersten Start (null): nachladen.
     * - Sonst nur nachladen, wenn der aelteste Eintrag mehr als TOLERANZ_SEK
     *   juenger als der Beginn des Rueckblickfensters ist.
     */
    fun archivNachladen(archivTage: Int, ersterStartSek: Long?, jetztSek: Long): Boolean {
        // With no archive days, no extra archive fetch is ever requested.
        if (archivTage <= 0) return false
        // An unknown oldest start cannot show that the window is covered.
        if (ersterStartSek == null) return true
        // Example: 2 days gives 172800 s; now 200000 puts the threshold at 30800, so start 31000
        // reloads and 30000 does not.
        return ersterStartSek > jetztSek - rueckblick(archivTage) + TOLERANZ_SEK
    }
}
