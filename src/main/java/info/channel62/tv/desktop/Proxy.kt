package info.channel62.tv.desktop

import java.net.Inet4Address
import okhttp3.Dns

/**
 * Ein DNS-Dienst, der die Adressen des vorhandenen Dienstes so umsortiert,
 * daß IPv4-Adressen zuerst kommen.
 */
fun ipv4Zuerst(basis: Dns = Dns.SYSTEM): Dns = object : Dns {
    // sortedBy is stable, so IPv4 and IPv6 addresses each keep the order the base service gave.
    override fun lookup(hostname: String) =
        basis.lookup(hostname).sortedBy { if (it is Inet4Address) 0 else 1 }
}
