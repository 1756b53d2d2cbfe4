/*
 * Ten symbol categories for settings, where declaration order fixes each ordinal, starting with
 * BILD at zero.
 */
package info.channel62.tv.ui

/** Symbol-Kategorie einer Einstellung. */
enum class EinstellungSymbol {
    BILD,
    TON,
    RASTER,
    UHR,
    SCHLOSS,
    STROM,
    PERSON,
    FRAGE,
    REGLER,
    ABLAGE,
}
