/*
 * Wraps a JSON-over-HTTP license service. Each public method builds an optional request body with
 * buildJsonObject and sends it through the private helper rufe. It then decodes the returned JSON
 * object into one of the nested serializable types. rufe adds the shared headers, parses the
 * reply, and turns a failed HTTP status or a reply whose "ok" is not true into LizenzApiFehler.
 * Device pairing runs as koppelcode followed by repeated koppelnAbfragen calls with the returned
 * deviceCode, and abgleichSchreiben sends the last seen fassung so the server can reject stale
 * writes.
 */
package info.channel62.tv.lizenz

import info.channel62.tv.netz.Anfrage
import info.channel62.tv.netz.Netzklient
import info.channel62.tv.sprache.Sprachen
import java.io.IOException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The constructor's basis is only used after trailing slashes are trimmed, and kennung is sent as
 * the User-Agent header on every request.
 */
class LizenzApi(
    basis: String,
    private val klient: Netzklient,
    private val kennung: String = "Zappfix",
) {
    // Base URL without trailing slashes, so paths can be appended directly.
    private val basis: String = basis.trimEnd('/')

    /**
     * Decoding tolerates extra fields in replies. Absent nullable fields read as null even without
     * a default, and isLenient accepts relaxed JSON such as unquoted strings.
     */
    private val json: Json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
        isLenient = true
    }

    /**
     * Registration sends no token, because the reply is where the token comes from. It is returned
     * in Registrierung together with the device and license.
     */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun geraetRegistrieren(
        installation: String,
        plattform: String,
        name: String,
        appFassung: String,
    ): Registrierung {
        // A null token means rufe adds no Authorization header.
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
        // A reply missing token, geraet or lizenz fails here with a kotlinx serialization
        // exception rather than LizenzApiFehler.
        return json.decodeFromJsonElement(Registrierung.serializer(), antwort)
    }

    /**
     * A GET with no body makes rufe send no request body and no Content-Type.
     */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun lizenz(token: String): Lizenz =
        json.decodeFromJsonElement(LizenzAntwort.serializer(), rufe("GET", "/lizenz", token, null)).lizenz

    /**
     * Both the normal and the restore path get the same body. Only wiederherstellen picks between
     * /lizenz/wiederherstellen and /lizenz/beleg.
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

    /**
     * Ein beim Server geführtes Gerät. Only Geraet.id must be present when decoding; every other
     * field falls back to its default.
     */
    @Serializable
    data class Geraet(
            val id: String,
            val name: String = "",
            val plattform: String = "",
            val appFassung: String? = null,
            val angelegt: String? = null,
            val zuletztGesehen: String? = null,
            val lizenzPlatz: Boolean? = null,
            val quelleId: String? = null
    )

    /**
     * Only id is required, and email is null when the server omits it.
     */
    @Serializable
    data class Kunde(
        val id: String,
        val email: String? = null,
    )

    /**
     * token, geraet and lizenz must all be present in the reply, while kunde may be missing.
     */
    @Serializable
    data class Registrierung(
        val token: String,
        val geraet: Geraet,
        val kunde: Kunde? = null,
        val lizenz: Lizenz,
    )

    // ----- Lizenz einlösen -----------------------------------------------------------------

    @Serializable data class LizenzAntwort(val lizenz: Lizenz)

    /** Code einlösen und die zurückgegebene Lizenz liefern. */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun codeEinloesen(token: String, code: String): Lizenz =
        json.decodeFromJsonElement<LizenzAntwort>(
            rufe("POST", "/code/einloesen", token, buildJsonObject { put("code", code) })
        ).lizenz

    /**
     * token is optional, so callers of anmeldungPruefen must handle a reply without a new token.
     */
    @Serializable data class KontoAntwort(
        val kunde: Kunde, val lizenz: Lizenz,
        val token: String? = null,
    )

    /**
     * A reply without "anbieter" yields an empty list rather than an error.
     */
    @Serializable
    data class Anmeldedienste(val anbieter: List<String> = emptyList())

    // Schnittstellen

    /** Welche Anmeldedienste unterstützt der Server. */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun anmeldedienste(): List<String> =
        json.decodeFromJsonElement<Anmeldedienste>(rufe("GET", "/anmeldung/extern", null, null)).anbieter

    /**
     * The reply is discarded, so success is signalled only by the absence of an exception.
     */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun anmeldecodeAnfordern(email: String) {
        rufe("POST", "/anmeldung/code", null, buildJsonObject { put("email", email) })
    }

    /**
     * The device token is sent along with email and code, and the reply is decoded as
     * KontoAntwort.
     */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun anmeldungPruefen(token: String, email: String, code: String): KontoAntwort =
        json.decodeFromJsonElement(
            rufe("POST", "/anmeldung/pruefen", token, buildJsonObject {
                put("email", email); put("code", code)
            })
        )

    /**
     * The body is null but the method is POST, so rufe sends "{}".
     */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun abmelden(token: String): Lizenz =
        json.decodeFromJsonElement<LizenzAntwort>(rufe("POST", "/abmelden", token, null)).lizenz

    /**
     * Meldet das Gerät per MAC an.
     */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun macAnmelden(token: String, mac: String, neu: Boolean): MacAntwort =
        json.decodeFromJsonElement(
            rufe("POST", "/geraet/mac", token, buildJsonObject { put("mac", mac); put("neu", neu) })
        )

    /**
     * Die Quellen zu der MAC-Anmeldung.
     */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun macQuellen(token: String): Quellen =
        json.decodeFromJsonElement(rufe("GET", "/geraet/mac/quellen", token, null))

    /**
     * Die gespeicherten Quellen des Kontos.
     */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun quellen(token: String): Quellen =
        json.decodeFromJsonElement(rufe("GET", "/quellen", token, null))

    /**
     * Eine Quelle anlegen.
     */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun quelleAnlegen(token: String, q: QuelleNeu): Quelle =
        json.decodeFromJsonElement<Quelle>(
            rufe(
                "POST", "/quellen", token,
                buildJsonObject {
                    // All six fields are always sent. With QuelleNeu defaults, benutzer, passwort
                    // and programmAdresse go out as empty strings. The created source is read from
                    // the reply's "quelle" key, and getValue throws NoSuchElementException if that
                    // key is absent.
                    put("name", q.name)
                    put("art", q.art)
                    put("adresse", q.adresse)
                    put("benutzer", q.benutzer)
                    put("passwort", q.passwort)
                    put("programmAdresse", q.programmAdresse)
                }
            ).getValue("quelle")
        )

    /** Löscht eine Quelle. */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun quelleLoeschen(token: String, quelleId: String) {
        // For DELETE with a null body, rufe still sends "{}" because only GET gets no body.
        rufe("DELETE", "/quellen/$quelleId", token, null)
    }

    /**
     * Hängt ein Gerät an eine Quelle — oder macht es quellenlos.
     *
     * null löst die Verknüpfung.
     */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun geraetQuelleSetzen(token: String, geraetId: String, quelleId: String?) {
        rufe(
            "PATCH",
            "/geraete/$geraetId",
            token,
            buildJsonObject {
                // The key is always present: null is written as JSON null instead of leaving
                // quelleId out of the patch.
                if (quelleId == null) put("quelleId", JsonNull) else put("quelleId", quelleId)
            }
        )
    }

    /**
     * Reads account, license, devices and sources in one call; missing lists decode as empty.
     */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun konto(token: String): Konto =
        json.decodeFromJsonElement(rufe("GET", "/ich", token, null))

    /** true, wenn es das Gerät war, mit dem man angemeldet ist. */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun geraetAbmelden(token: String, geraetId: String): Boolean {
        // Deleting a device sends no body other than the "{}" rufe adds for non-GET methods.
        val antwort = rufe("DELETE", "/geraete/$geraetId", token, null)
        // A boolean true or the string "true" both give content "true". A missing "selbst" or any
        // other value yields false.
        return antwort["selbst"]?.jsonPrimitive?.content == "true"
    }

    /** Fordert einen Löschcode für das Konto an. */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun loeschcodeAnfordern(token: String) {
        // Only success matters; the reply is discarded.
        rufe("POST", "/ich/loeschen/code", token, null)
    }

    /** Löscht das Konto mit dem Löschcode. */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun kontoLoeschen(token: String, code: String) {
        // The code travels in a DELETE body, which the shared helper builds like any other.
        rufe("DELETE", "/ich", token, buildJsonObject { put("code", code) })
    }

    /**
     * The returned deviceCode is the value koppelnAbfragen expects.
     */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun koppelcode(token: String): Koppelcode =
        json.decodeFromJsonElement(rufe("POST", "/geraet/code", token, null))

    /**
     * Only kunde and lizenz are required; missing geraete or quellen become empty lists.
     */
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
        // Each call is a single query; repeating it is left to the caller.
        val antwort = rufe(
            "POST",
            "/geraet/abfragen",
            token,
            buildJsonObject { put("deviceCode", deviceCode) },
        )
        // A missing "status" gives null and falls into the else branch, producing the message
        // "Unbekannter Koppelstand: null". restS "42" becomes 42, while a missing or non-integer
        // value such as "4.5" becomes 0. For "bestaetigt", getValue throws NoSuchElementException
        // if kunde or lizenz is absent.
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
            // A successful write returns the stored Abgleich decoded from the reply, including its
            // fassung.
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
            // rohantwort is the parsed error body passed in by rufe. Only a 409 with kennung
            // fassung_veraltet is converted, and that body is decoded as Abgleich, so it must
            // carry a fassung.
            if (e.status == 409 && e.kennung == "fassung_veraltet" && e.rohantwort != null) {
                throw Abgleichkonflikt(
                    json.decodeFromJsonElement<Abgleich>(e.rohantwort),
                )
            } else {
                // Every other failure, including a 409 with a different kennung, is rethrown
                // unchanged.
                throw e
            }
        }

    /**
     * art and adresse are required. passwort may come back null, and passwortGesetzt is a separate
     * flag that defaults to false.
     */
    @Serializable
    data class Quelle(val id: String, val name: String = "", val art: String, val adresse: String, val benutzer: String = "", val passwort: String? = null, val programmAdresse: String = "", val reihenfolge: Int = 0, val passwortGesetzt: Boolean = false)

    /**
     * max defaults to 10 when the server does not send it.
     */
    @Serializable
    data class Quellen(
        val quellen: List<Quelle> = emptyList(),
        val max: Int = 10,
        val quelleId: String? = null,
    )

    /**
     * Not serializable; quelleAnlegen copies its fields into the request body one by one.
     */
    data class QuelleNeu(
        val name: String,
        val art: String,
        val adresse: String,
        val benutzer: String = "",
        val passwort: String = "",
        val programmAdresse: String = "",
    )

    // Serializable answers: the MAC answer and the device pairing code.
    @Serializable
    data class MacAntwort(
        val mac: String,
        val schluessel: String? = null,
        val schluesselGesetzt: Boolean = false,
    )

    /**
     * Every field is required, so a pairing reply missing any of them fails to decode.
     */
    @Serializable
    data class Koppelcode(
        val deviceCode: String,
        val userCode: String,
        val pruefAdresse: String,
        val pruefAdresseMitCode: String,
        val laeuftInS: Int,
        val abfrageAlleS: Int,
    )

    /**
     * fassung is required; blob and geaendert may be absent.
     */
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
        // Headers are rebuilt per call, so a change of Sprachen.aktiv applies to the next request.
        val kopf = buildMap {
            put("Accept", "application/json")
            put("User-Agent", kennung)
            // Sprachkopf aus der aktiven App-Sprache.
            put("Accept-Language", Sprachen.aktiv.kennung)
            // Only authenticated calls get a Bearer header.
            if (token != null) put("Authorization", "Bearer $token")
        }
        // Given a body, it is serialized to JSON text. Without one, GET sends nothing and every
        // other method sends "{}", so POST /abmelden carries "{}".
        val korpus = koerper?.let { json.encodeToString(JsonObject.serializer(), it) }
            ?: if (methode == "GET") null else "{}"
        // Content-Type application/json is set exactly when a body is sent.
        val seite = klient.ausfuehren(
            Anfrage(
                basis + pfad,
                methode,
                kopf,
                korpus,
                korpus?.let { "application/json" },
            ),
        )
        // use closes the response whether parsing succeeds or throws.
        seite.use { antwort ->
            val text = antwort.text()
            // A reply that is not a JSON object, such as an HTML page or a JSON array, throws with
            // kennung "antwort" and no raw body, even if the HTTP status was successful.
            val feld = try {
                json.parseToJsonElement(text).jsonObject
            } catch (_: Exception) {
                throw LizenzApiFehler(antwort.code, "antwort", "Der Lizenzdienst hat unerwartet geantwortet (HTTP ${antwort.code}).")
            }
            // The check passes only when "ok" is a primitive whose content is "true". A 200 reply
            // without "ok" is therefore treated as an error.
            val ok = (feld["ok"] as? JsonPrimitive)?.content == "true"
            // The error kennung comes from "fehler" or falls back to "http_<code>": a 404 without
            // "fehler" gives "http_404". The whole parsed body goes along as rohantwort for
            // callers such as abgleichSchreiben.
            if (!antwort.erfolgreich || !ok) {
                throw LizenzApiFehler(
                    antwort.code,
                    feld["fehler"]?.jsonPrimitive?.content ?: "http_${antwort.code}",
                    feld["text"]?.jsonPrimitive?.content ?: "Der Lizenzdienst meldet einen Fehler (HTTP ${antwort.code}).",
                    feld,
                )
            }
            // The full object is returned, including "ok", so callers decode only the fields their
            // type declares.
            return feld
        }
    }
}
