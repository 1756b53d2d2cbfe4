/*
 * Wraps one OkHttp Response as an Antwort, forwarding status, headers and body to it; close()
 * closes that Response.
 */
package info.channel62.tv.netz

import okhttp3.Response

import okio.Buffer
import okio.BufferedSource

/** Übersetzung der eingehenden Antwort; gibt keinen OkHttp-Typ an die Kernschicht weiter. */
internal class OkHttpAntwort(private val r: Response) : Antwort {
    override val code: Int get() = r.code
    override fun kopf(name: String): String? = r.header(name)
    override fun koepfe(name: String): List<String> = r.headers(name)
    override val kopfNamen: Set<String> get() = r.headers.names()
    override val laenge: Long get() = r.body?.contentLength() ?: -1L
    /**
     * Without a body an empty Buffer is returned, so text() and bytes() yield empty results.
     */
    override fun quelle(): BufferedSource = r.body?.source() ?: Buffer()
    override fun close() = r.close()
}
