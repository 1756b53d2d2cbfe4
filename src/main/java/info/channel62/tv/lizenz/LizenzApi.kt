package info.channel62.tv.lizenz

import info.channel62.tv.netz.Netzklient
import java.io.IOException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class LizenzApi(
    basis: String,
    private val klient: Netzklient,
    private val kennung: String = "Zappfix",
) {
    // Base URL without trailing slashes, so paths can be appended directly.
    private val basis: String = basis.trimEnd('/')

    /**
     * Unknown keys are ignored, so fields added to server responses do not make decoding fail.
     */
    private val json: Json = Json { ignoreUnknownKeys = true }

    @Throws(IOException::class, LizenzApiFehler::class)
    fun geraetRegistrieren(
        installation: String,
        plattform: String,
        name: String,
        appFassung: String,
    ): Registrierung {
        // Registration is the only call here made without a token.
        val antwort = rufe(
            "POST",
            "/geraet/registrieren",
            null,
            buildJsonObject {
                put("installation", installation)
                put("plattform", plattform)
                put("name", name)
                put("appFassung", appFassung)
            },
        )
        return json.decodeFromJsonElement(Registrierung.serializer(), antwort)
    }

    /**
     * The response is decoded as LizenzAntwort, and only its lizenz field is returned.
     */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun lizenz(token: String): Lizenz =
        json.decodeFromJsonElement(LizenzAntwort.serializer(), rufe("GET", "/lizenz", token, null)).lizenz

    /**
     * Restore and receipt submission send the same body and decode the same response; only the
     * path depends on wiederherstellen.
     */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun belegEinreichen(
        token: String,
        store: String,
        daten: JsonObject,
        wiederherstellen: Boolean,
    ): Lizenz =
        json.decodeFromJsonElement(
            LizenzAntwort.serializer(),
            rufe(
                "POST",
                if (wiederherstellen) "/lizenz/wiederherstellen" else "/lizenz/beleg",
                token,
                buildJsonObject {
                    put("store", store)
                    put("daten", daten)
                },
            ),
        ).lizenz
}
