package info.channel62.tv.desktop

/**
 * Der nackte OpenGL-Kontext, den der Renderkern zum Starten braucht,
 * ohne dass es ein sichtbares Fenster sein muss.
 *
 * Auf macOS übernimmt CGL, auf allen anderen Systemen ein verstecktes
 * GLFW-Fenster.
 */
interface GlKontext {
    /**
     * Legt den Kontext an und macht ihn aktuell.
     */
    fun oeffnen()

    /**
     * Die Steckdose für libmpv-OpenGL: Symbolname in, Funktionszeiger
     * (als Adresse) raus.
     */
    fun procAdresse(name: String): Long

    fun schliessen()

    /** Eine Zeile, woher der Kontext kommt. */
    val beschreibung: String

    companion object {
        /**
         * Der für dieses System passende - die einzige Stelle, an der
         * das Betriebssystem gefragt wird.
         */
        fun fuerDiesesSystem(osName: String = System.getProperty("os.name") ?: ""): GlKontext =
            if (osName.startsWith("Mac", ignoreCase = true)) CglKontext() else GlfwKontext()
    }
}
