package info.channel62.tv

/**
 * Steuert Bildrate/Display-Modus je nach Plattform.
 */
interface Anzeige {
    /**
     * Every implementation must provide these; only sperrgrund has a default, "unbekannt".
     */
    fun bildrateSetzen(fps: Float)
    fun zuruecksetzen()

    /** Ob die Plattform die automatische Bildratenanpassung nutzen darf. */
    val automatikErlaubt: Boolean

    /** Grund, warum die automatische Bildratenanpassung gesperrt ist. */
    val sperrgrund: String get() = "unbekannt"
}
