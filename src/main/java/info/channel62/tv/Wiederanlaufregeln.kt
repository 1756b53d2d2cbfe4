package info.channel62.tv

/**
 * Reine Entscheidungen über den Wiederanlauf der Wiedergabe, ohne Android-Abhängigkeit.
 */
object Wiederanlaufregeln {

    /**
     * Soll der Zustand für einen späteren Wiederanlauf gemerkt werden?
     * Nur bei einer Live-Sendung über den Direktstrom.
     */
    fun merken(live: Boolean, direktstrom: Boolean): Boolean = live && direktstrom

    /**
     * Soll die Wiedergabe neu aufgebaut werden? Nur wenn alle vier Bedingungen zutreffen.
     */
    fun neuAufbauen(gemerkt: Boolean, puffert: Boolean, bereitGewesen: Boolean, darf: Boolean): Boolean =
        gemerkt && puffert && bereitGewesen && darf
}
