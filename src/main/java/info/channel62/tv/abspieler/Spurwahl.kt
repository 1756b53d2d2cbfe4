/*
 * Gathers the caller's track-selection override requests; each setter only records values in
 * fields that outside code can read but not assign. Language setters also raise a flag, so an
 * explicitly requested null language stays distinct from no request.
 */
package info.channel62.tv.abspieler

/**
 * Vom Aufrufer gestellte Überschreibungswünsche an die Spurauswahl (Sprache,
 * Spurgruppe, Textspur).
 */
class Spurwahl {
    var tonSprache: String? = null
        private set
    var tonSpracheGesetzt: Boolean = false
        private set

    var textSprache: String? = null
        private set
    var textSpracheGesetzt: Boolean = false
        private set
    /**
     * Three states: null means no request, true blocks text tracks, false allows them.
     */
    var textGesperrt: Boolean? = null
        private set

    /**
     * Pairs a group with a format index; the index is not checked against the group's format list.
     */
    var festeWahl: Pair<Spurgruppe, Int>? = null
        private set

    var ueberschreibungenLeeren: Boolean = false
        private set

    fun tonSprache(sprache: String?) {
        tonSprache = sprache
        tonSpracheGesetzt = true
    }

    fun textSprache(sprache: String?) {
        textSprache = sprache
        textSpracheGesetzt = true
        // Choosing a text language also undoes any earlier textAus().
        textGesperrt = false
    }

    fun textAus() { textGesperrt = true }
    fun textAn() { textGesperrt = false }

    fun waehle(gruppe: Spurgruppe, index: Int) {
        festeWahl = gruppe to index
    }

    /**
     * Only raises the flag; previously recorded requests stay stored.
     */
    fun ueberschreibungenLeeren() { ueberschreibungenLeeren = true }
}
