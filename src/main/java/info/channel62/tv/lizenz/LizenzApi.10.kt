package info.channel62.tv.lizenz

import info.channel62.tv.netz.Anfrage
import info.channel62.tv.netz.Netzklient
import info.channel62.tv.sprache.Sprachen
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class LizenzApi(
    private val klient: Netzklient,
    /** Kennung, die bei jeder Anfrage als User-Agent mitgeht. */
    private val kennung: String,
    /** Grundadresse des Lizenzdienstes; der Pfad wird direkt angehaengt. */
    private val basis: String,
) {
    private val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = false
    }

    @Serializable
    data class Abgleich(
        val fassung: Long,
        val blob: String? = null,
        val geaendert: String? = null,
    )

    // ---- Koppel-Ablauf ----------------------------------------------------------------------

    /** Stand einer Koppelung aus Sicht der TV-App. */
    sealed interface Koppelstand {
        /** Die Freigabe steht noch aus; restS ist die verbleibende Zeit in Sekunden. */
        data class Wartet(val restS: Int) : Koppelstand
        /** Geschafft — die TV-App laesst sich aktivieren. */
        data class Bestaetigt(val kunde: Kunde, val lizenz: Lizenz) : Koppelstand
        /** Der Kunde hat die Freigabe abgelehnt. */
        data object Abgelehnt : Koppelstand
        /** Die Koppelung ist abgelaufen. */
        data object Abgelaufen : Koppelstand
    }

    // ---- Hilfen -----------------------------------------------------------------------------

    private fun rufe(methode: String, pfad: String, token: String?, koerper: JsonObject?): JsonObject {
        val kopf = buildMap {
            put("Accept", "application/json")
            put("User-Agent", kennung)
            // Sprachkopf aus der aktiven App-Sprache.
            put("Accept-Language", Sprachen.aktiv.kennung)
            if (token != null) put("Authorization", "Bearer $token")
        }
        // With no body given, GET sends none and every other method sends "{}"; the JSON content
        // type is set only when a body goes out.
        val korpus = koerper?.let { json.encodeToString(JsonObject.serializer(), it) }
            ?: if (methode == "GET") null else "{}"
        val seite = klient.ausfuehren(
            Anfrage(
                basis + pfad,
                methode,
                kopf,
                korpus,
                korpus?.let { "application/json" },
            ),
        )
        // The response is closed on every path, including the throws below.
        seite.use { antwort ->
            val text = antwort.text()
            // A body that is not JSON, or is JSON but not an object, becomes error code "antwort".
            val feld = try {
                json.parseToJsonElement(text).jsonObject
            } catch (_: Exception) {
                throw LizenzApiFehler(antwort.code, "antwort", "Der Lizenzdienst hat unerwartet geantwortet (HTTP ${antwort.code}).")
            }
            // Both a boolean true and the string "true" pass, since only the primitive's content
            // is compared; a missing or non-primitive "ok" counts as failure.
            val ok = (feld["ok"] as? JsonPrimitive)?.content == "true"
            // A 2xx status alone is not enough; the body must also confirm "ok". The error code
            // falls back to "http_<status>", e.g. "http_503".
            if (!antwort.erfolgreich || !ok) {
                throw LizenzApiFehler(
                    antwort.code,
                    feld["fehler"]?.jsonPrimitive?.content ?: "http_${antwort.code}",
                    feld["text"]?.jsonPrimitive?.content ?: "Der Lizenzdienst meldet einen Fehler (HTTP ${antwort.code}).",
                    feld,
                )
            }
            return feld
        }
    }
}
