package info.channel62.tv.lizenz

/**
 * Ein Kaufdienst ist die Anbindung an einen Store: Produkte, Kauf, Wiederherstellung.
 */
interface Kaufdienst {

    /** Name des Stores. */
    val store: String

    /**
     * Preise und Namen der Produkte zu den Kennungen.
     */
    suspend fun produkte(kennungen: List<String>): List<Produkt>

    /** Bezahlseite öffnen und abwarten. */
    suspend fun kaufen(kennung: String): Kaufergebnis

    /**
     * Die Belege, die die Plattform zum Einlösen kennt.
     */
    suspend fun wiederherstellen(): List<Beleg>

    /**
     * Bestätigt dem Store den Kauf; ohne eigene Umsetzung geschieht nichts.
     */
    suspend fun bestaetigen(beleg: Beleg) {}

    /**
     * Adresse zur Verwaltung des Abos, oder `null`, wenn es keine gibt.
     */
    fun aboVerwaltungsAdresse(): String? = null

    /** Kein Store vorhanden: keine Produkte, kein Kauf, keine Belege. */
    object Keiner : Kaufdienst {
        override val store = "keiner"
        override suspend fun produkte(kennungen: List<String>) = emptyList<Produkt>()
        override suspend fun kaufen(kennung: String) = Kaufergebnis.NichtVerfuegbar
        override suspend fun wiederherstellen() = emptyList<Beleg>()
    }
}
