package info.channel62.tv.lizenz

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class LizenzApi {
    private val json = Json {
        // Unknown fields in answers are skipped, and absent nullable fields decode as null.
        ignoreUnknownKeys = true
        explicitNulls = false
    }

    @Serializable
    data class Konto(
        val kunde: Kunde,
        val lizenz: Lizenz,
        val geraete: List<Geraet> = emptyList(),
        val quellen: List<Quelle> = emptyList(),
    )

    /**
     * Fragt einmal den Koppelstand zum [deviceCode] ab. Liefert [Koppelstand.Bestaetigt]
     * mit Kunde und Lizenz, [Koppelstand.Wartet] mit der Restzeit (fehlt sie, 0), sonst
     * [Koppelstand.Abgelaufen] oder [Koppelstand.Abgelehnt].
     *
     * @throws LizenzApiFehler bei einem unbekannten Koppelstand.
     */
    fun koppelnAbfragen(token: String, deviceCode: String): Koppelstand {
        val antwort = rufe(
            "POST",
            "/geraet/abfragen",
            token,
            buildJsonObject { put("deviceCode", deviceCode) },
        )
        /**
         * A missing status gives null and lands in the else branch. The 200 there means the call
         * went through but its answer was not understood.
         */
        return when (val status = antwort["status"]?.jsonPrimitive?.content) {
            "bestaetigt" -> Koppelstand.Bestaetigt(
                json.decodeFromJsonElement<Kunde>(antwort.getValue("kunde")),
                json.decodeFromJsonElement<Lizenz>(antwort.getValue("lizenz")),
            )
            "wartet" -> Koppelstand.Wartet(antwort["restS"]?.jsonPrimitive?.content?.toIntOrNull() ?: 0)
            "abgelaufen" -> Koppelstand.Abgelaufen
            "abgelehnt" -> Koppelstand.Abgelehnt
            else -> throw LizenzApiFehler(200, "antwort", "Unbekannter Koppelstand: $status")
        }
    }

    /**
     * Liest den Abgleich-Blob.
     */
    fun abgleichLesen(token: String): Abgleich =
        json.decodeFromJsonElement<Abgleich>(rufe("GET", "/abgleich", token, null))

    /**
     * Schreibt den Abgleich-Blob mit der zuletzt gesehenen Fassung.
     *
     * @return der Blob inkl. Fassung aus der Antwort.
     * @throws Abgleichkonflikt bei HTTP 409 `fassung_veraltet` mit Rohantwort.
     * @throws LizenzApiFehler bei allen anderen Fehlern.
     */
    fun abgleichSchreiben(token: String, blob: String, fassung: Long): Abgleich =
        try {
            json.decodeFromJsonElement<Abgleich>(
                rufe(
                    "PUT",
                    "/abgleich",
                    token,
                    buildJsonObject {
                        put("blob", blob)
                        put("fassung", fassung)
                    },
                ),
            )
        } catch (e: LizenzApiFehler) {
            // Only a 409 with kennung fassung_veraltet and a body becomes Abgleichkonflikt,
            // carrying the server's current blob decoded from the raw answer. Every other failure
            // is rethrown unchanged.
            if (e.status == 409 && e.kennung == "fassung_veraltet" && e.rohantwort != null) {
                throw Abgleichkonflikt(
                    json.decodeFromJsonElement<Abgleich>(e.rohantwort),
                )
            } else {
                throw e
            }
        }
}
