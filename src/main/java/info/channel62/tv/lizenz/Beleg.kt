package info.channel62.tv.lizenz

import kotlinx.serialization.json.JsonObject

/**
 * Der rohe Beleg einer Kaufplattform.
 */
data class Beleg(
    val store: String,
    val daten: JsonObject,
)
