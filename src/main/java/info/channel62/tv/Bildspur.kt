package info.channel62.tv

import info.channel62.tv.sprache.t

/**
 * A negative track count also counts as audio only. Any support code other than 2 or 3 gets the
 * image-format message.
 */
object Bildspur {

    /** Lage des Bildes aus der Zahl der Bildspuren und ob eine davon gewählt ist. */
    fun lage(spuren: Int, gewaehlt: Boolean): Bildlage = when {
        /** Keine Bildspur: nur Ton. */
        spuren <= 0 -> Bildlage.NUR_TON

        /** Eine Bildspur ist gewählt: das Bild läuft. */
        gewaehlt -> Bildlage.LAEUFT

        else -> Bildlage.GERAET_KANN_NICHT
    }

    /** Die Ansage für den Zuschauer. Kurz, in eigenen Worten, ohne Medienfachbegriff. */
    fun meldung(unterstuetzung: Int): String = when (unterstuetzung) {
        /** Kopierschutz (DRM). */
        2 ->
            t("Dieser Film ist kopiergeschützt und lässt sich auf diesem Gerät nicht anzeigen. Der Ton läuft weiter.")

        /** Auflösung oder Bildrate zu hoch. */
        3 ->
            t("Dieses Gerät kann das Bild dieses Films nicht anzeigen – Auflösung oder Bildrate sind zu hoch. Der Ton läuft weiter.")

        /** Sonst: das Bildformat wird nicht unterstützt. */
        else ->
            t("Dieses Gerät kann das Bildformat dieses Films nicht anzeigen (zum Beispiel Dolby Vision). Der Ton läuft weiter.")
    }
}
