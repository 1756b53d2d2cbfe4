package info.channel62.tv.desktop

/**
 * Bild-Zuschnitt: wohin und wie gross das Bild in die Flaeche passt.
 * Ungueltige Masse ergeben eine leere Zielflaeche.
 */
fun zielflaeche(
    bildformat: String,
    flaecheBreite: Float,
    flaecheHoehe: Float,
    bildBreite: Int,
    bildHoehe: Int,
): Zielflaeche {
    // This guard also keeps the divisions below free of division by zero.
    if (flaecheBreite <= 0f || flaecheHoehe <= 0f || bildBreite <= 0 || bildHoehe <= 0) {
        return Zielflaeche(0f, 0f, 0f, 0f)
    }
    val bBild = bildBreite.toFloat()
    val hBild = bildHoehe.toFloat()
    // "fill" verzieht das Bild auf die ganze Flaeche.
    if (bildformat == "fill") {
        return Zielflaeche(0f, 0f, flaecheBreite, flaecheHoehe)
    }
    // "zoom" fuellt die ganze Flaeche aus und laesst das Ueberstehende ueber den Rand laufen,
    // sonst ist das ganze Bild zu sehen; jeweils zentriert.
    val skala = if (bildformat == "zoom") {
        // Example: a 1920x1080 area and a 1440x1080 image give 1.333 here, so 1920x1440 at y=-180.
        // Otherwise min gives 1, so 1440x1080 at x=240.
        maxOf(flaecheBreite / bBild, flaecheHoehe / hBild)
    } else {
        minOf(flaecheBreite / bBild, flaecheHoehe / hBild)
    }
    val w = bBild * skala
    val h = hBild * skala
    return Zielflaeche((flaecheBreite - w) / 2f, (flaecheHoehe - h) / 2f, w, h)
}
