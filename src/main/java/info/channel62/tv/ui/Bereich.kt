/*
 * Lists the settings sections, each with a heading, a default description, a short label and an
 * icon. beschreibungFuer swaps the description for some sections depending on the device type.
 */
package info.channel62.tv.ui

import info.channel62.tv.Geraeteart

internal enum class Bereich(
    val titel: String,
    val beschreibung: String,
    val kurz: String,
    val symbol: EinstellungSymbol
) {
    BILD("Lesbarkeit & Bild", "Schrift, Untertitel, Bildformat", "Bild", EinstellungSymbol.BILD),
    TON("Ton", "Sprache und Lautst\u00e4rke", "Ton", EinstellungSymbol.TON),
    MEDIATHEK("Sender & Inhalte", "Ansicht, Aktualisieren, ausgeblendete Sender", "Sender", EinstellungSymbol.RASTER),
    ERINNERUNGEN("Verlauf", "Erinnerungen und Weiterschauen", "Verlauf", EinstellungSymbol.UHR),
    KIND("Sicherheit", "PIN und gesperrte Inhalte", "Sicherheit", EinstellungSymbol.SCHLOSS),
    GERAET("Ger\u00e4t & Start", "Sleep-Timer, Autostart, Startseite", "Ger\u00e4t", EinstellungSymbol.STROM),
    KONTO("Konto", "Anmelden, Ger\u00e4te, Premium", "Konto", EinstellungSymbol.PERSON),
    /**
     * KONTO and SICHERN share the short label "Konto" and the PERSON icon, so code that keys on
     * kurz or symbol cannot tell them apart.
     */
    SICHERN("Konto & Sicherung", "\u00dcbertragen, Wiederherstellen, Abmelden", "Konto", EinstellungSymbol.PERSON),
    HILFE("Hilfe & Kontakt", "Support, Diagnose, Updates", "Hilfe", EinstellungSymbol.FRAGE),
    PROGRAMM("Erweitert", "Puffer, Decoder, EPG-Quellen", "Erweitert", EinstellungSymbol.REGLER);

    /**
     * Checks run in order. GERAET on a SCHREIBTISCH device returns "Sleep-Timer" before
     * fernbedienung is looked at. Any remote-control device then gets the default text. Otherwise
     * TON and GERAET get longer wording; for example, TON on a device without fernbedienung yields
     * "Sprache der Tonspur und Untertitel".
     */
    fun beschreibungFuer(art: Geraeteart): String {
        if (this == GERAET && art == Geraeteart.SCHREIBTISCH) {
            return "Sleep-Timer"
        }
        if (art.fernbedienung) {
            return this.beschreibung
        }
        return if (this == TON) "Sprache der Tonspur und Untertitel" else if (this == GERAET) "Sleep-Timer und Ausschalten" else this.beschreibung
    }
}
