/*
 * Implements Abgleichtransport over Lizenzdienst, storing every key's entry in one shared JSON
 * blob under quellen. holen reloads the whole blob through uebernehmen, refreshing fassung and the
 * cached quellen, then decodes the entry for the key. senden merges the body into the cached
 * quellen and writes the whole blob against the cached fassung, so it depends on an earlier read.
 * A conflict adopts the service's current state so a retry can build on it. Errors become result
 * values instead of exceptions.
 */
package info.channel62.tv

import info.channel62.tv.data.SyncBlob
import info.channel62.tv.lizenz.Abgleichkonflikt
import info.channel62.tv.lizenz.LizenzApi
import info.channel62.tv.lizenz.LizenzApiFehler
import info.channel62.tv.lizenz.Lizenzdienst
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import java.io.IOException
import java.net.HttpURLConnection

/**
 * [Abgleichtransport] auf Basis des Lizenzdiensts. Das Blob ist ein
 * JSON-Objekt mit Feld `quellen` -- ein Eintrag je Schluessel; der
 * Dienst hantiert nur mit dem rohen Blob.
 */
internal class KontoAbgleich(
    private val dienst: Lizenzdienst,
) : Abgleichtransport {

    override val paketMax = 120_000

    /**
     * Sent with each write, and replaced on every read, successful write and conflict.
     */
    private var fassung: Long = 0L
    private var quellen: JsonObject = JsonObject(emptyMap())

    override fun holen(key: String): Abgleichstand =
        try {
            uebernehmen(dienst.abgleichLesen())
            val eintrag = quellen[key]
            if (eintrag != null) {
                Abgleichstand.Vorhanden(
                    LENIENT_JSON.decodeFromJsonElement(SyncBlob.serializer(), eintrag),
                )
            } else {
                Abgleichstand.Leer
            }
        } catch (e: LizenzApiFehler) {
            Protokoll.schreib("Konto-Abgleich holen: ${e.kennung} (${e.status})")
            Abgleichstand.Fehler
        } catch (e: IOException) {
            Protokoll.schreib("Konto-Abgleich holen fehlgeschlagen: ${e::class.simpleName}")
            Abgleichstand.Fehler
        } catch (e: Exception) {
            Protokoll.schreib("Konto-Abgleich holen: Stand unlesbar (${e::class.simpleName})")
            Abgleichstand.Fehler
        }

    override fun senden(key: String, body: String): Abgleichsendung {
        val eintrag: JsonObject = try {
            Json.parseToJsonElement(body).jsonObject
        } catch (_: Throwable) {
            // kein JSON-Objekt: nichts senden
            return Abgleichsendung(HttpURLConnection.HTTP_BAD_REQUEST, null)
        }
        // Overwrites any existing entry for key, while the other entries come from the last read
        // or write.
        val neu = JsonObject(quellen + (key to eintrag))
        val blob = Json.encodeToString(JsonObject.serializer(), buildJsonObject { put("quellen", neu) })
        return try {
            val a = dienst.abgleichSchreiben(blob, fassung)
            // Fassung and quellen change only after a successful write, so a failure leaves them
            // as before.
            fassung = a.fassung
            quellen = neu
            Abgleichsendung(HttpURLConnection.HTTP_OK, SyncPushAntwort(true))
        } catch (e: Abgleichkonflikt) {
            // aktuellen Stand des Diensts uebernehmen
            uebernehmen(e.aktuell)
            Abgleichsendung(HttpURLConnection.HTTP_CONFLICT, null)
        } catch (e: LizenzApiFehler) {
            Protokoll.schreib("Konto-Abgleich senden: ${e.kennung} (${e.status})")
            // Passes the service's HTTP status through to the caller.
            Abgleichsendung(e.status, null)
        } catch (e: IOException) {
            // IO-Fehler: ohne Status
            Abgleichsendung(null, null)
        }
    }

    /**
     * Abgleichstand aus Fassung und Blob ziehen. Unlesbarer
     * Blob-Inhalt bleibt still leerer Abgleich.
     */
    private fun uebernehmen(a: LizenzApi.Abgleich) {
        fassung = a.fassung
        // A missing blob, unparseable JSON, or a missing or non-object quellen all end as an empty
        // map.
        quellen = a.blob
            ?.let { blob ->
                runCatching {
                    Json.parseToJsonElement(blob).jsonObject["quellen"]?.jsonObject
                }.getOrNull()
            }
            ?: JsonObject(emptyMap())
    }
}
