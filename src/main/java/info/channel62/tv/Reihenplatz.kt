package info.channel62.tv

/** Ort einer Reihe im gelernten Muster. */
sealed interface Reihenplatz {

    /** Jahresreihe: trägt den Suchbegriff statt des Jahres. */
    data class Jahresreihe(val suchbegriff: String) : Reihenplatz

    /** Feste Reihe mit eigener Kennung. */
    data class Fest(val id: String) : Reihenplatz

    /** Kategorien-Reihe mit höchstens [hoechstens] Exemplaren. */
    data class Kategorien(val hoechstens: Int) : Reihenplatz
}
