package info.channel62.tv

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

import okio.ByteString.Companion.encodeUtf8

/**
 * Die Geräte-Meldung der App an den Server.
 *
 * Sie enthält die anonymisierte Geräte-ID ([geraetId]), Gerätemodell, Android-Version,
 * SDK-Stufe, Fire-TV-Kennung, App-Version und Versionscode, den Ablaufzeitpunkt des Abos,
 * den Kontostatus, MaxCon sowie:
 * - die Rückfall-Auswahl (`rueckfall`, `erlaubt`);
 * - die Anzahl der Zurückstellungen ([zurueckgestellt]);
 * - die Absturz-Zählung ([abstuerze]) und die Art des letzten Fehlers ([fehlerart]).
 */
object GeraetMeldung {
    /** Zielpfad der Meldung. */
    const val URL = "https://geraete.example/api/geraet"

    /**
     * Stabile, anonymisierte Geräte-ID als 16 Hex-Zeichen: das Präfix eines SHA-256 über ein
     * festes Präfix, die Android-ID und den Paketnamen. Fehlt die Android-ID, geht nur der
     * Paketname in den Hash ein.
     */
    fun geraetId(androidId: String?, paket: String): String =
        "c62-geraet|${androidId ?: ""}|$paket".encodeUtf8().sha256().hex().take(16)

    /**
     * Das JSON der Meldung. Die Zeichenketten werden auf feste Längen gekürzt; `erlaubt` wird
     * nur gesendet, wenn es bekannt ist, `fehlerart` nur, wenn es nicht leer ist.
     */
    fun paket(
        user: String,
        geraetId: String,
        modell: String,
        android: String,
        sdk: Int,
        fireTv: Boolean,
        app: String,
        code: Long,
        ablauf: Long?,
        status: String,
        maxCon: Int,
        rueckfall: Boolean = false,
        erlaubt: Boolean? = null,
        zurueckgestellt: Long = 0,
        abstuerze: Int = 0,
        fehlerart: String? = null,
    ): String =
        buildJsonObject {
            // take cuts text fields by character count, not bytes. For example, a 70-character
            // user is sent as its first 64.
            put("user", user.take(64))
            // The geraet field is not shortened; geraetId already yields exactly 16 hex
            // characters.
            put("geraet", geraetId)
            put("modell", modell.take(64))
            put("android", android.take(16))
            put("sdk", sdk)
            put("fireTv", fireTv)
            put("app", app.take(24))
            put("code", code)
            // 0, wenn der Ablaufzeitpunkt unbekannt ist.
            put("ablauf", ablauf ?: 0L)
            put("status", status.take(16))
            put("maxCon", maxCon)
            put("rueckfall", rueckfall)
            // erlaubt is left out when unknown, so unknown stays distinct from false in the JSON.
            // rueckfall is always sent.
            if (erlaubt != null) put("erlaubt", erlaubt)
            put("zurueckgestellt", zurueckgestellt)
            put("abstuerze", abstuerze)
            // A whitespace-only fehlerart is left out just like null or empty. Otherwise it is
            // capped at 120 characters.
            if (!fehlerart.isNullOrBlank()) put("fehlerart", fehlerart.take(120))
        }.toString()
}
