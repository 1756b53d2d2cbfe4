/*
 * Lists the states a device pairing can be in; Kopplung starts at LAEDT.
 */
package info.channel62.tv.lizenz

/**
 * Zustand der Gerätekopplung.
 */
enum class Koppelstatus {
    LAEDT,
    WARTET,
    BESTAETIGT,
    ABGELEHNT,
    ABGELAUFEN,
    FEHLER
}
