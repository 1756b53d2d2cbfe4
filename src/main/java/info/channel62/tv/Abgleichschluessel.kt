package info.channel62.tv

import info.channel62.tv.data.Credentials
import info.channel62.tv.data.XtreamApi

import okio.ByteString.Companion.encodeUtf8

/**
 * Schlüssel für den Abgleich, als SHA-256 aus dem Zugang gebildet.
 * Weicht der Host von Werksvorgabe und Ersatz ab, geht er mit in den Schlüssel ein.
 */
object Abgleichschluessel {

    private const val MARKE = "c62"

    fun fuer(creds: Credentials, werksvorgabe: String? = null, ersatz: String? = null): String {
        // Without a factory default the host never enters the key, however the host differs.
        val eigen = werksvorgabe?.let {
            val vorgaben = listOfNotNull(it, ersatz).map { h -> XtreamApi.adresskennung(h) }
            XtreamApi.adresskennung(creds.host) !in vorgaben
        } ?: false
        // Hosts that map to the default or its replacement give the same key, so either one
        // reaches the same stored data.
        val quelle = if (eigen) "$MARKE|${XtreamApi.adresskennung(creds.host)}|${creds.username}|${creds.password}"
            else "$MARKE|${creds.username}|${creds.password}"
        return quelle.encodeUtf8().sha256().hex()
    }
}
