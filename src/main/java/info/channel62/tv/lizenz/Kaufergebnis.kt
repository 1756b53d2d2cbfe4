package info.channel62.tv.lizenz

/** Das Ergebnis eines Kaufversuchs. */
sealed interface Kaufergebnis {
    /** Erfolgreich gekauft, mit [beleg]. */
    data class Gekauft(val beleg: Beleg) : Kaufergebnis

    /** Nutzer hat den Kauf abgebrochen. */
    data object Abgebrochen : Kaufergebnis

    /** Bereits gekauft. */
    data object SchonGekauft : Kaufergebnis

    /** Kauf nicht möglich. */
    data object NichtVerfuegbar : Kaufergebnis

    /** Fehler mit Text. */
    data class Fehler(val text: String) : Kaufergebnis
}
