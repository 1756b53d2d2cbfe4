/*
 * Contract for fetching and sending sync bodies stored under a key.
 */
package info.channel62.tv

interface Abgleichtransport {
    val paketMax: Int
    fun holen(key: String): Abgleichstand
    fun senden(key: String, body: String): Abgleichsendung
}
