package info.channel62.tv

/** Die Stufen der Anmeldung per Handy. */
enum class HandyStatus {
    /**
     * Declaration order sets ordinal values; reordering changes ordinal and compareTo.
     */
    AUS,
    LAEDT,
    WARTET,
    EMPFANGEN,
    ABGELAUFEN,
    ABGELEHNT,
    FEHLER
}
