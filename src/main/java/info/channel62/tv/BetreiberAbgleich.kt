/*
 * Reads and writes the sync state over HTTP at one address, sending the key in the X-C62-Key
 * header for both GET and POST. holen turns the reply into Vorhanden, Leer or Fehler. senden wraps
 * the status and the parsed reply in an Abgleichsendung. Neither method throws, because failures
 * are caught by runCatching and turned into a fallback value.
 */
package info.channel62.tv

import info.channel62.tv.data.SyncBlob
import info.channel62.tv.netz.Anfrage
import info.channel62.tv.netz.Netz
import info.channel62.tv.netz.Netzklient

/**
 * Spricht die beim Betreiber eingebaute Stelle an (/api/tvsync).
 */
class BetreiberAbgleich(
    private val adresse: String = dienstadresse(Brand.TVSYNC_URL),
    private val netz: Netzklient = Netz.eigeneDienste,
) : Abgleichtransport {

    override val paketMax = 60_000

    /**
     * A success body that does not decode as SyncBlob throws inside runCatching, so it ends as
     * Fehler rather than Leer.
     */
    override fun holen(key: String): Abgleichstand = runCatching {
        netz.ausfuehren(
            Anfrage(adresse, koepfe = mapOf("X-C62-Key" to key))
        ).use { r ->
            when {
                r.erfolgreich -> Abgleichstand.Vorhanden(
                    LENIENT_JSON.decodeFromString(SyncBlob.serializer(), r.text())
                )
                // A 404 status means nothing is stored yet, so it is reported as Leer instead of
                // as an error.
                r.code == 404 -> Abgleichstand.Leer
                else -> { Protokoll.schreib("Abgleich holen: HTTP ${r.code}"); Abgleichstand.Fehler }
            }
        }
    }.onFailure {
        // Only the exception's class name is logged, not its message.
        Protokoll.schreib("Abgleich holen fehlgeschlagen: ${it::class.simpleName}")
    }.getOrDefault(Abgleichstand.Fehler)

    /**
     * code is null if the request threw. antwort is null on a non-success status or an
     * unparseable body.
     */
    override fun senden(key: String, body: String): Abgleichsendung = runCatching {
        netz.ausfuehren(
            Anfrage(
                adresse,
                methode = "POST",
                koepfe = mapOf("X-C62-Key" to key),
                koerper = body,
                koerperTyp = "application/json",
            )
        ).use { r ->
            Abgleichsendung(
                code = r.code,
                antwort = r.takeIf { it.erfolgreich }
                    ?.let { runCatching { LENIENT_JSON.decodeFromString(SyncPushAntwort.serializer(), it.text()) }.getOrNull() },
            )
        }
    }.getOrElse { Abgleichsendung(null, null) }
}
