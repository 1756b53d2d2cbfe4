package info.channel62.tv.lizenz

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * Dekodiert Base64url (auch ohne Auffüllung); liefert null bei leerer oder
 * ungültiger Eingabe.
 */
@OptIn(ExperimentalEncodingApi::class)
fun base64urlDekodieren(s: String): ByteArray? {
    // The URL alphabet is mapped to the standard one before decoding.
    val sauber = s.trim().replace('-', '+').replace('_', '/')
    if (sauber.isEmpty()) return null
    if (!sauber.all { it.isLetterOrDigit() || it == '+' || it == '/' || it == '=' }) return null
    val rest = sauber.length % 4
    // Example: six characters leave a remainder of 2, so two "=" are added to reach eight.
    val gefuellt = if (rest == 0) sauber else sauber + "=".repeat(4 - rest)
    return try {
        Base64.decode(gefuellt)
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * Wandelt einen PEM-kodierten öffentlichen Schlüssel in DER-Bytes; null, wenn
 * die Kopfzeile fehlt oder der Inhalt kein gültiges Base64 ist.
 */
@OptIn(ExperimentalEncodingApi::class)
fun pemZuDer(pem: String): ByteArray? {
    val zeilen = pem.lines().map { it.trim() }
    if (zeilen.none { it == "-----BEGIN PUBLIC KEY-----" }) return null
    // Header, footer and blank lines are dropped, and the remaining lines are joined into one
    // Base64 body.
    val b64 = zeilen.filter { it.isNotEmpty() && !it.startsWith("-----") }.joinToString("")
    return try {
        Base64.decode(b64)
    } catch (e: IllegalArgumentException) {
        null
    }
}
