package info.channel62.tv.netz

import java.net.Inet4Address
import java.net.InetAddress
import java.util.concurrent.TimeUnit

import okhttp3.Dns
import okhttp3.OkHttpClient

/** Namensauflösung, die IPv4-Adressen vor allen anderen liefert. */
val ipv4First: Dns = object : Dns {
    // sortedBy is stable, so order within each family is kept. For example, [v6a, v4a, v6b, v4b]
    // becomes [v4a, v4b, v6a, v6b].
    override fun lookup(hostname: String): List<InetAddress> =
        Dns.SYSTEM.lookup(hostname).sortedBy { if (it is Inet4Address) 0 else 1 }
}

/** IPv4 bevorzugt, retry-fähig, normale Laufzeitgrenzen; ohne Cache. */
internal fun grundklient(): Netzklient = OkHttpKlient(
    OkHttpClient.Builder()
        .dns(ipv4First)
        .connectTimeout(12, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()
)

/** Durchgriff auf den OkHttpClient für Bibliotheken, die direkt einen OkHttpClient nehmen.
 *  Alles andere läuft über [Netzklient]. */
internal val Netzklient.okhttp: OkHttpClient
    get() = (this as? OkHttpKlient)?.client
        ?: error("Dieser Netzklient ist kein OkHttp-Klient: ${this::class.simpleName}")
