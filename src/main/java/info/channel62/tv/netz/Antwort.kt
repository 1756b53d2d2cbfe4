package info.channel62.tv.netz

import okio.BufferedSource
import java.io.Closeable

/**
 * The body can be read only once. text() and bytes() consume it, and the response should be closed
 * afterwards.
 */
interface Antwort : Closeable {
    /** HTTP-Statuscode, z. B. 200. */
    val code: Int
    /**
     * Only 2xx counts, so a 3xx seen by a client that does not follow redirects is not successful.
     */
    val erfolgreich: Boolean get() = code in 200..299

    /** Wert eines Kopfs (ohne Beachtung der Groß-/Kleinschreibung), sonst null. */
    fun kopf(name: String): String?

    /** Alle Werte eines Kopfs (z. B. mehrere Cookie-Zeilen). */
    fun koepfe(name: String): List<String>

    /** Namen aller Köpfe dieser Antwort (ohne feste Groß-/Kleinschreibung). */
    val kopfNamen: Set<String>

    /** Inhaltslänge des Körpers, oder -1, wenn unbekannt. */
    val laenge: Long

    /** Körper als Byte-Quelle (zum Weiterreichen/Durchreichen ohne ins RAM zu laden). */
    fun quelle(): BufferedSource

    /** Körper als UTF-8-Text lesen. */
    fun text(): String = quelle().readUtf8()

    /** Körper komplett als Bytes in den Speicher lesen (für Bilder, Downloads o. ä.). */
    fun bytes(): ByteArray = quelle().readByteArray()
}
