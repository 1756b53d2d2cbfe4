package info.channel62.tv.abspieler

/**
 * Eigenschaften eines Bildformats: Abmessungen, Bildrate, Bitraten sowie MIME-Typ und Codecs.
 */
data class Bildformat(
    val breite: Int,
    val hoehe: Int,
    val bildrate: Float,
    val bitrateDurchschnitt: Int,
    val bitrateSpitze: Int,
    // MIME-Typ, null wenn unbekannt
    val mime: String?,
    // Codec-String, null wenn unbekannt
    val codecs: String?,
)
