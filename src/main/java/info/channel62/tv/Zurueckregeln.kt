package info.channel62.tv

/**
 * Die Regeln für die Zurück-Taste.
 */
internal object Zurueckregeln {

    /**
     * Zurück bei offener Einblendung: zuerst das offene Bild schließen, außerhalb von
     * [Section.LIVE] zum Menü, sonst nach dem Beenden fragen.
     */
    fun einblendungZurueck(hatBild: Boolean, bereich: Section): EinblendungZurueck = when {
        // An open picture closes first in every section, so LIVE asks about quitting only when
        // none is open.
        hatBild -> EinblendungZurueck.SCHLIESSEN
        bereich != Section.LIVE -> EinblendungZurueck.ZUM_MENUE
        else -> EinblendungZurueck.BEENDEN_FRAGEN
    }
}
