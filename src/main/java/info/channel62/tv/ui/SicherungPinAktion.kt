package info.channel62.tv.ui

/** Beschreibt eine PIN-Aktion mit Wert, Titel und Knopfbeschriftung. */
internal data class SicherungPinAktion(
    val art: SicherungPinArt,
    val wert: String,
    val titel: String,
    val knopf: String,
    val sensibel: Boolean,
)
