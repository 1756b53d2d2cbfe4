package info.channel62.tv.lizenz

import java.io.IOException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class LizenzApi {

    /**
     * Unknown fields in server answers are skipped, so new fields from the server do not make
     * decoding fail.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The default means an answer without "anbieter" gives an empty list instead of a decoding
     * error.
     */
    @Serializable
    data class Anmeldedienste(val anbieter: List<String> = emptyList())

    // Schnittstellen

    /** Welche Anmeldedienste unterstützt der Server. */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun anmeldedienste(): List<String> =
        json.decodeFromJsonElement<Anmeldedienste>(rufe("GET", "/anmeldung/extern", null, null)).anbieter

    @Throws(IOException::class, LizenzApiFehler::class)
    fun anmeldecodeAnfordern(email: String) {
        // No token is sent, because this step runs before the account is signed in.
        rufe("POST", "/anmeldung/code", null, buildJsonObject { put("email", email) })
    }

    @Throws(IOException::class, LizenzApiFehler::class)
    fun anmeldungPruefen(token: String, email: String, code: String): KontoAntwort =
        json.decodeFromJsonElement(
            rufe("POST", "/anmeldung/pruefen", token, buildJsonObject {
                put("email", email); put("code", code)
            })
        )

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
                // The key is always sent. With no source it carries an explicit JSON null, which
                // unlinks the device.
                if (quelleId == null) put("quelleId", JsonNull) else put("quelleId", quelleId)
            }
        )
    }

    @Throws(IOException::class, LizenzApiFehler::class)
    fun konto(token: String): Konto =
        json.decodeFromJsonElement(rufe("GET", "/ich", token, null))

    /** true, wenn es das Gerät war, mit dem man angemeldet ist. */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun geraetAbmelden(token: String, geraetId: String): Boolean {
        // The same token may belong to the device being removed. Callers use the returned flag to
        // tell whether they signed themselves out.
        val antwort = rufe("DELETE", "/geraete/$geraetId", token, null)
        // Only a primitive whose text is "true" counts. A missing key, JSON null or "false" all
        // give false, and a non-primitive value throws.
        return antwort["selbst"]?.jsonPrimitive?.content == "true"
    }

    /** Fordert einen Löschcode für das Konto an. */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun loeschcodeAnfordern(token: String) {
        rufe("POST", "/ich/loeschen/code", token, null)
    }

    /** Löscht das Konto mit dem Löschcode. */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun kontoLoeschen(token: String, code: String) {
        // This DELETE carries a body, because the deletion code from loeschcodeAnfordern has to
        // travel with it.
        rufe("DELETE", "/ich", token, buildJsonObject { put("code", code) })
    }

    @Throws(IOException::class, LizenzApiFehler::class)
    fun koppelcode(token: String): Koppelcode =
        json.decodeFromJsonElement(rufe("POST", "/geraet/code", token, null))
}
