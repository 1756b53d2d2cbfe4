/*
 * Runs Anfrage objects on the wrapped OkHttpClient and derives clients whose timeouts and redirect
 * rules come from Fristen.
 */
package info.channel62.tv.netz

import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Übersetzung der Übergabe; verbirgt die Programmierschnittstelle der OkHttp-Technik. */
class OkHttpKlient(val client: OkHttpClient) : Netzklient {

    override fun ausfuehren(anfrage: Anfrage): Antwort {
        val b = Request.Builder().url(anfrage.url)
        anfrage.koepfe.forEach { (k, v) -> b.header(k, v) }
        // A null koerperTyp, or one that does not parse, leaves the body without a media type.
        val koerper = anfrage.koerper?.toRequestBody(anfrage.koerperTyp?.toMediaTypeOrNull())
        b.method(anfrage.methode, koerper)
        return OkHttpAntwort(client.newCall(b.build()).execute())
    }

    /**
     * Only non-null Fristen fields override; Fristen(gesamtMs = 20_000) keeps the parent's connect
     * and read timeouts.
     */
    override fun abgeleitet(fristen: Fristen): Netzklient {
        val b = client.newBuilder()
        fristen.verbindenMs?.let { b.connectTimeout(it, TimeUnit.MILLISECONDS) }
        fristen.lesenMs?.let { b.readTimeout(it, TimeUnit.MILLISECONDS) }
        fristen.gesamtMs?.let { b.callTimeout(it, TimeUnit.MILLISECONDS) }
        // Both flags get the same value, so false also stops redirects between HTTP and HTTPS.
        fristen.umleitungenFolgen?.let {
            b.followRedirects(it)
            b.followSslRedirects(it)
        }
        return OkHttpKlient(b.build())
    }

    override fun verbindungenTrennen() = client.connectionPool.evictAll()
}
