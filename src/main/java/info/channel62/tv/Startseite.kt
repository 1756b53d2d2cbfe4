package info.channel62.tv

/**
 * Vorauswahlen für den Aufbau der Startseite: jede ist eine geordnete Liste von Reihenplätzen.
 */
data class Startseite(val plaetze: List<Reihenplatz>) {
    /**
     * The order of each list is the order of the rows. The double-underscore names are fixed row
     * ids and are used as they stand.
     */
    companion object {
        val FILME: Startseite = Startseite(listOf(
            Reihenplatz.Fest("__continue__"),
            Reihenplatz.Fest("__top__"),
            Reihenplatz.Jahresreihe("filme"),
            Reihenplatz.Fest("__new__"),
        ))
        val SERIEN: Startseite = Startseite(listOf(
            Reihenplatz.Fest("__continue__"),
            Reihenplatz.Fest("__top__"),
            Reihenplatz.Fest("__new__"),
        ))
        /**
         * LANG is the only preset with the watchlist row, and it caps category rows at 12.
         */
        val LANG: Startseite = Startseite(listOf(
            Reihenplatz.Fest("__continue__"),
            Reihenplatz.Fest("__watchlist__"),
            Reihenplatz.Fest("__top__"),
            Reihenplatz.Fest("__new__"),
            Reihenplatz.Kategorien(Mediathekreihen.MAX_KATEGORIEN),
        ))

        /**
         * Wie FILME bzw. SERIEN, gefolgt von allen Kategorien: `Int.MAX_VALUE` setzt keine
         * Obergrenze für die Zahl der Kategorie-Reihen.
         */
        val FILME_ALLE: Startseite = Startseite(FILME.plaetze + Reihenplatz.Kategorien(Int.MAX_VALUE))
        /**
         * Companion vals initialize top to bottom, so FILME and SERIEN must stay declared above
         * these two, or their plaetze is read before it is set.
         */
        val SERIEN_ALLE: Startseite = Startseite(SERIEN.plaetze + Reihenplatz.Kategorien(Int.MAX_VALUE))
    }
}
