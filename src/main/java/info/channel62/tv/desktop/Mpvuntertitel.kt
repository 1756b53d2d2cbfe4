package info.channel62.tv.desktop

import info.channel62.tv.abspieler.MpvUntertitelwerte

/**
 * Versorgt libmpv mit den Untertitelwerten aus [MpvUntertitelwerte]; hier ist
 * nur das Einschreiben.
 */
object Mpvuntertitel {
    fun faktor(groesse: String) = MpvUntertitelwerte.faktor(groesse)

    fun stilwerte(stil: String): Triple<String, String, String> =
        MpvUntertitelwerte.stilwerte(stil)

    /** Rechnet aus und schreibt. */
    fun anwenden(mpv: Mpvzugriff, groesse: String, stil: String) {
        // Pairs are written in list order, and a failed write does not stop the rest.
        MpvUntertitelwerte.eigenschaften(groesse, stil).forEach { (name, wert) ->
            mpv.setzeEigenschaft(name, wert)
        }
    }
}
