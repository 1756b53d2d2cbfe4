package info.channel62.tv.lizenz

import java.io.IOException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.put

class LizenzApi {
    /**
     * Fields in a response that the data classes do not declare are skipped instead of making
     * decoding throw, so extra server fields do not break these calls.
     */
    private val json = Json { ignoreUnknownKeys = true }

    // ----- Lizenz einlösen -----------------------------------------------------------------

    @Serializable data class LizenzAntwort(val lizenz: Lizenz)

    /** Code einlösen und die zurückgegebene Lizenz liefern. */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun codeEinloesen(token: String, code: String): Lizenz =
        json.decodeFromJsonElement<LizenzAntwort>(
            rufe("POST", "/code/einloesen", token, buildJsonObject { put("code", code) })
        ).lizenz

    /**
     * A response without a token still decodes, with token left null.
     */
    @Serializable data class KontoAntwort(
        val kunde: Kunde, val lizenz: Lizenz,
        val token: String? = null,
    )

}
