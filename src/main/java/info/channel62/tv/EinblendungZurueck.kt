package info.channel62.tv

/** Ziel von Zurück in der Einblendung */
enum class EinblendungZurueck { SCHLIESSEN, ZUM_MENUE, BEENDEN_FRAGEN }
