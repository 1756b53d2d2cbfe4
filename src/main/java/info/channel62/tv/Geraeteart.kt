package info.channel62.tv

/**
 * Art des Geräts, auf dem die App läuft; bestimmt Eingabeart und Darstellung.
 */
enum class Geraeteart {
    /** Fernseher: Fernbedienung, kein Zeiger. */
    FERNSEHER,

    /** Tablet: Bedienung per Berührung. */
    TABLET,

    /** Handy: Bedienung per Berührung. */
    HANDY,

    /** Schreibtisch: Tastatur/Maus, Zeiger sichtbar. */
    SCHREIBTISCH;

    /** Bedienung wie mit einer Fernbedienung (Fernseher und Schreibtisch). */
    val fernbedienung: Boolean get() = this == FERNSEHER || this == SCHREIBTISCH

    /** Bedienung per Berührung (Tablet und Handy). */
    val beruehrung: Boolean get() = this == TABLET || this == HANDY

    /** Alle Arten außer dem Fernseher. */
    val sofortSchreibend: Boolean get() = this != FERNSEHER

    /** Ein Zeiger wird angezeigt (alle Arten außer dem Fernseher). */
    val zeiger: Boolean get() = this != FERNSEHER

    /**
     * Two columns need both at least 900 dp width and strictly greater width than height. For
     * example, 1000×800 qualifies, while 900×900 and 800×600 do not. A square screen is also not
     * hochkant.
     */
    companion object {
        /**
         * Zweispaltige Darstellung: auf dem Fernseher immer, sonst ab 900 dp Breite im
         * Querformat.
         */
        fun zweiSpalten(art: Geraeteart, breiteDp: Int, hoeheDp: Int): Boolean =
            art == FERNSEHER || (breiteDp >= 900 && breiteDp > hoeheDp)

        /** Hochkant, wenn die Höhe die Breite übersteigt. */
        fun hochkant(breiteDp: Int, hoeheDp: Int): Boolean = hoeheDp > breiteDp
    }
}
