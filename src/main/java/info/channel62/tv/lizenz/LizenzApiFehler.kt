package info.channel62.tv.lizenz

import kotlinx.serialization.json.JsonObject

/**
 * Fehler der Lizenzschnittstelle. Trägt den Status samt der in der Antwort
 * gelieferten Kennung.
 */
class LizenzApiFehler(
    val status: Int,
    val kennung: String,
    val text: String,
    /** Vollständige Antwort, falls vorhanden. */
    val rohantwort: JsonObject? = null
) : Exception("$kennung ($status): $text") {

    /** Sitzung ungültig (401). */
    val sitzungUngueltig: Boolean get() = status == 401

    /** Vorläufig nicht erreichbar (503 oder 429). */
    val vorlaeufig: Boolean get() = status == 503 || status == 429
}
