package info.channel62.tv

/**
 * Fehlerprotokoll: nimmt Fehler und Texte je Strang auf und liefert das
 * gesamte Protokoll oder den letzten Eintrag (gekappt).
 */
interface Absturzschreiber {
    /**
     * One overload takes finished text, the other a thrown error.
     */
    fun notieren(strang: String, text: String)
    fun notieren(strang: String, fehler: Throwable)
    fun alles(): String?
    fun letzter(max: Int = 1200): String?
}
