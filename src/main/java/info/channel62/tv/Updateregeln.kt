package info.channel62.tv

/**
 * Reine Download-Regeln für den APK-Update-Installer, ohne Android-Abhängigkeit.
 */
object Updateregeln {
    /** Frist, nach der eine zurückgestellte Version erneut angeboten wird. */
    const val SPAETER_GILT_MS: Long = 72L * 60 * 60 * 1000

    /** Harte Obergrenze für eine Update-APK. */
    const val MAX_APK_BYTES: Long = 150L * 1024 * 1024

    /**
     * Ist die gemeldete Gesamtgröße innerhalb der erlaubten Obergrenze?
     */
    fun apkLaengeErlaubt(contentLength: Long): Boolean = contentLength <= MAX_APK_BYTES

    /**
     * Passt ein weiterer Block noch unter die absolute APK-Obergrenze?
     */
    fun apkBlockErlaubt(bisher: Long, block: Int): Boolean =
        bisher >= 0 && block >= 0 && bisher <= MAX_APK_BYTES - block

    /**
     * Genügt der freie Speicher für die Länge plus Reserve? Unbekannte Werte (<= 0)
     * blockieren den Download nicht.
     */
    fun platzReicht(verfuegbar: Long, laenge: Long, reserve: Long = 60L * 1024 * 1024): Boolean {
        if (verfuegbar <= 0) return true
        if (laenge <= 0) return true
        // E.g. a 100 MiB APK with the default 60 MiB reserve needs at least 160 MiB free.
        return verfuegbar >= laenge + reserve
    }

    /**
     * Wird eine Version erneut angeboten? Ja, wenn eine andere Version zurückgestellt
     * wurde, kein Zeitpunkt bekannt ist oder die Frist abgelaufen ist.
     */
    fun erneutAnbieten(
        zurueckgestellt: Long,
        zurueckgestelltAm: Long,
        versionCode: Long,
        jetzt: Long,
    ): Boolean {
        // Deferring a different version does not cover this one, so this one is offered at once.
        if (zurueckgestellt != versionCode) return true
        if (zurueckgestelltAm <= 0) return true
        return (jetzt - zurueckgestelltAm) >= SPAETER_GILT_MS
    }

    /**
     * Liegt dieses Gerät im Update-Anteil? Der Schlüssel schließt die Version ein,
     * damit nicht bei jeder Version dieselben Geräte ausgewählt werden.
     */
    fun imAusrollfenster(geraeteSchluessel: String, versionCode: Long, anteil: Int?): Boolean {
        if (anteil == null || anteil >= 100) return true
        if (anteil <= 0) return false
        // A blank key cannot be spread, so it passes whenever anteil is between 1 and 99.
        if (geraeteSchluessel.isBlank()) return true
        val streu = "$geraeteSchluessel|$versionCode".hashCode()
        // The double modulo maps negative hash codes into 0..99, e.g. -37 becomes 63.
        val eimer = ((streu % 100) + 100) % 100
        // Buckets 0 to anteil-1 pass, so anteil 25 admits roughly a quarter of devices.
        return eimer < anteil
    }

    /** Ist ein Update Pflicht, weil die eigene Version unter der Mindestversion liegt? */
    fun istPflicht(eigeneVersion: Long, mindestVersion: Long?): Boolean =
        mindestVersion != null && eigeneVersion < mindestVersion
}
