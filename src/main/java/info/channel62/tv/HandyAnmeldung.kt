package info.channel62.tv

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

/**
 * Reine Logik der Anmeldung per Handy: Code-Zeichen, Zeichensatz, Anzeige-Formen
 * und das Lesen der Antworten des Dienstes – ohne Android, damit alles Unit-testbar ist.
 */
object HandyAnmeldung {

    /** Die Adresse des Dienstes. */
    const val API = "https://www.tvdienst.example/api/handy/tv"

    /** Die kurze Adresse, unter der der Dienst steht. */
    const val ADRESSE_KURZ = "tvdienst.example/tv"

    /** Alle drei Sekunden wird der Status abgefragt. */
    const val ABFRAGE_MS = 3_000L

    /** Wie oft der Code höchstens erneuert werden darf. */
    const val MAX_ERNEUERUNGEN = 2

    /** Der Code-Zeichensatz: 32 Zeichen ohne 0/O und 1/I. */
    const val ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"

    /** Steht für eine Art, die nicht gelesen werden konnte. */
    const val UNLESBAR = "?"

    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    /** Der Text im QR-Code: die volle Adresse mit dem Code, in Großbuchstaben. */
    fun qrText(code: String): String = "HTTPS://WWW.TVDIENST.EXAMPLE/TV/${code.uppercase()}"

    /** Zeigt einen sechsstelligen Code als XYZ-PQR, alles andere unverändert. */
    fun anzeige(code: String): String =
        if (code.length == 6) "${code.substring(0, 3)}-${code.substring(3)}" else code

    /** Ein Code ist gültig: sechs Zeichen, alle aus dem Alphabet. */
    fun codeGueltig(code: String): Boolean =
        code.length == 6 && code.all { it in ALPHABET }

    /** Was der Dienst ausstellt: der Code, das Geheimnis und das Ende der Gültigkeit. */
    data class Sitzung(val code: String, val geheim: String, val gueltigBisMs: Long)

    sealed interface Antwort {
        /** Noch keine Anmeldung da – weiter abfragen. */
        data object Wartet : Antwort
        /** Der Handynutzer hat abgeschickt: Zugangsdaten liegen bereit. */
        data class Fertig(
            val user: String, val pass: String, val name: String,
            val adresse: String = "", val art: String = ""
        ) : Antwort
        /** Fristende. */
        data object Abgelaufen : Antwort
        /** Die Anmeldung wurde bereits abgeholt. */
        data object Abgeholt : Antwort
        /** Netz- oder Schnittstellenfehler. */
        data class Fehler(val grund: String) : Antwort
    }

    /**
     * Any primitive yields its text, so numbers and booleans come back as strings; arrays, objects
     * and JSON null give null.
     */
    private fun JsonObject.text(schluessel: String): String? =
        (this[schluessel] as? JsonPrimitive)?.contentOrNull

    /** Eine Zahl oder null. */
    private fun JsonObject.zahl(schluessel: String): Long? =
        (this[schluessel] as? JsonPrimitive)?.contentOrNull?.toLongOrNull()

    /**
     * Die mitgegebene Art, getrimmt. Fehlt sie oder ist sie null, gibt es "";
     * ist sie nicht lesbar, gibt es [UNLESBAR].
     */
    internal fun artAus(o: JsonObject): String {
        val element = o["art"] ?: return ""
        // An explicit JSON null counts the same as a missing key.
        if (element is JsonNull) return ""
        // Arrays and objects are unreadable, while numbers and booleans pass through as text.
        val primitive = element as? JsonPrimitive
            ?: return UNLESBAR
        val inhalt = primitive.contentOrNull
            ?: return UNLESBAR
        return inhalt.trim()
    }

    /** Liest die Antwort auf den Start einer Sitzung; ohne gültige Pflichtfelder
     *  gibt es keine Sitzung. */
    fun sitzungAus(body: String, jetztMs: Long): Sitzung? {
        // Invalid JSON or a body that is not an object gives no session.
        val o = runCatching { json.parseToJsonElement(body).jsonObject }.getOrNull() ?: return null
        // The code is uppercased before it is checked, so a lowercase code from the service is
        // still accepted.
        val code = o.text("code")?.uppercase() ?: return null
        val geheim = o.text("geheim") ?: return null
        // A missing or non-numeric value falls back to 900 seconds.
        val gueltigSek = o.zahl("gueltigSek") ?: 900L
        // The secret must be exactly 32 lowercase hex characters, so uppercase hex is rejected.
        if (!codeGueltig(code) || !geheim.matches(Regex("[0-9a-f]{32}"))) return null
        // The lifetime is clamped to 60–3600 seconds before it becomes milliseconds, e.g.
        // gueltigSek 10 gives jetztMs + 60000, and a missing value gives jetztMs + 900000.
        return Sitzung(code, geheim, jetztMs + gueltigSek.coerceIn(60, 3600) * 1000L)
    }

    /** Liest eine Status-Antwort. */
    fun antwortAus(http: Int, body: String?): Antwort {
        // A 404 is read as expiry, not as an error.
        if (http == 404) return Antwort.Abgelaufen
        if (http != 200) return Antwort.Fehler("HTTP $http")
        // A null body becomes "", which fails to parse and gives "Antwort unlesbar".
        val o = runCatching { json.parseToJsonElement(body.orEmpty()).jsonObject }.getOrNull()
            ?: return Antwort.Fehler("Antwort unlesbar")
        return when (o.text("status")) {
            "fertig" -> {
                val user = o.text("user")?.trim().orEmpty()
                val pass = o.text("pass")?.trim().orEmpty()
                // Credentials that are only whitespace count as empty, because they are trimmed
                // first.
                if (user.isEmpty() || pass.isEmpty()) Antwort.Fehler("leere Zugangsdaten")
                else Antwort.Fertig(
                    user, pass, o.text("name").orEmpty(),
                    adresse = o.text("adresse")?.trim().orEmpty(),
                    art = artAus(o)
                )
            }
            "abgelaufen" -> Antwort.Abgelaufen
            "wartet" -> Antwort.Wartet
            "abgeholt" -> Antwort.Abgeholt
            else -> Antwort.Fehler("Status unbekannt")
        }
    }
}
