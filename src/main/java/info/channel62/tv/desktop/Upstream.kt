package info.channel62.tv.desktop

import java.util.concurrent.TimeUnit
import okhttp3.Dns
import okhttp3.OkHttpClient

/**
 * Der gemeinsame Upstream-Zugang der Desktop-Schicht.
 */
object Upstream {

    /** Die Kennung der Clients gegen den Upstream. */
    const val KENNUNG: String = "okhttp/4.12.0"

    /**
     * Ein OkHttp-Client mit injizierbarer Namensauflösung; ohne Angabe wird [ipv4Zuerst]
     * genommen (erst IPv4, dann IPv6).
     *
     * Redirects werden NICHT automatisch gefolgt, der Aufrufer folgt ihnen selbst.
     */
    fun klient(dns: Dns = ipv4Zuerst()): OkHttpClient =
        OkHttpClient.Builder()
            .dns(dns)
            .followRedirects(false)
            .followSslRedirects(false)
            .connectTimeout(12, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
}
