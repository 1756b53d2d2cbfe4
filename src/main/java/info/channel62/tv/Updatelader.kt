/*
 * Downloads and checks an app update into the app's data folder. manifestLaden fetches and parses
 * a JSON manifest, and laden uses its URL, size rules and SHA-256 to fetch the APK. The APK is
 * streamed into a partial file, hashed while it is written, checked against the manifest and by
 * the installation path, then moved onto the final name. Errors come back as Updatefehler values
 * rather than exceptions. resteLoeschen and teilstueckLoeschen clear both files between attempts.
 */
package info.channel62.tv

import info.channel62.tv.netz.Anfrage
import info.channel62.tv.netz.Fristen
import info.channel62.tv.netz.Netz
import info.channel62.tv.netz.Netzklient
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okio.FileSystem
import okio.HashingSink
import okio.Path
import okio.buffer

/**
 * Laedt die aktuelle APK fuer die App. Manifest und APK kommen ueber [Netzklient].
 */
class Updatelader(
    private val ablage: Ablage,
    internal val installation: Installationsweg,
    rohKlient: Netzklient = Netz.eigeneDienste,
    internal val freierPlatz: () -> Long = { freierPlatzBytes(ablage.daten) },
    internal val fs: okio.FileSystem = okio.FileSystem.SYSTEM
) {
    /** Vom Rohklienten abgeleiteter Update-Transport; nur die Gesamtfrist der [Fristen] wird abgeschaltet (0 = keine). */
    internal val klient = rohKlient.abgeleitet(Fristen(gesamtMs = 0))

    // Both paths are resolved from ablage.daten on every access, so they follow that folder if it
    // changes.
    val ziel: Path get() = ablage.daten.resolve(ZIEL)
    val teilstueck: Path get() = ablage.daten.resolve(TEILSTUECK)

    // Failures, such as a missing file, are ignored, so this can be called at any time.
    fun teilstueckLoeschen() { runCatching { fs.delete(teilstueck) } }

    suspend fun resteLoeschen() {
        withContext(Dispatchers.IO) {
            runCatching { fs.delete(ziel) }
            runCatching { fs.delete(teilstueck) }
        }
    }

    /** Liest das Manifest von [url]. Null bei jedem Fehler. */
    suspend fun manifestLaden(url: String): UpdateInfo? = withContext(Dispatchers.IO) {
        runCatching {
            // use closes the response on every path, including the early null return.
            klient.ausfuehren(Anfrage(url)).use { raw ->
                if (!raw.erfolgreich) { Log.i("C62Update", "Manifest nicht geladen: ${Updatefehlertext.kuerzel(Updatefehler.HTTP, raw.code)}"); return@withContext null }
                JSON.decodeFromString(UpdateInfo.serializer(), raw.text())
            }
        }.onFailure { e -> Log.i("C62Update", "Manifest nicht geladen: ${e::class.simpleName}") }.getOrNull()
    }

    /**
     * Laedt die APK-Bytes nach [ziel], prueft Groesse/Speicher/SHA-256 und liefert das Ergebnis.
     * [fortschritt] meldet 0f..1f. [paketName] ist das Paket, gegen das Manifest und APK-Archiv
     * geprueft werden.
     */
    suspend fun laden(info: UpdateInfo, paketName: String, fortschritt: (Float) -> Unit): Ergebnis {
        // httpCode stays 0 unless the APK request itself gets a non-success status.
        val datei = ziel; val teil = teilstueck; var httpCode = 0
        val fehler = withContext(Dispatchers.IO) {
            try {
                runCatching {
                    // The trust check runs before anything is deleted, so a rejected manifest
                    // leaves an earlier download in place.
                    if (!info.isTrustedFor(paketName)) { Log.i("C62Update", "Manifest nicht vertrauenswuerdig fuer $paketName"); return@runCatching Updatefehler.MANIFEST }
                    // Any previous partial or finished APK is removed first, so an old file cannot
                    // be mistaken for this one.
                    runCatching { fs.delete(teil) }; runCatching { fs.delete(datei) }
                    klient.ausfuehren(Anfrage(info.apkUrl)).use { r ->
                        if (!r.erfolgreich) { httpCode = r.code; return@runCatching Updatefehler.HTTP }
                        val gesamt = r.laenge
                        if (!Updateregeln.apkLaengeErlaubt(gesamt)) return@runCatching Updatefehler.ZU_GROSS
                        if (!Updateregeln.platzReicht(freierPlatz(), gesamt)) return@runCatching Updatefehler.SPEICHER
                        // The SHA-256 is computed as the bytes are written, so the file is not
                        // read a second time.
                        val roh = HashingSink.sha256(fs.sink(teil))
                        var geladen = 0L; var letzteProzent = -1
                        r.quelle().use { quelle ->
                            roh.buffer().use { ausgabe ->
                                val puffer = ByteArray(64 * 1024)
                                while (true) {
                                    // Cancellation is checked before each block; the finally block
                                    // then removes the partial file.
                                    if (!isActive) return@runCatching Updatefehler.ABGEBROCHEN
                                    val gelesen = quelle.read(puffer)
                                    if (gelesen < 0) break
                                    // The size limit is checked before the block is written, so a
                                    // block that goes over the limit never reaches the file.
                                    if (!Updateregeln.apkBlockErlaubt(geladen, gelesen)) return@runCatching Updatefehler.ZU_GROSS
                                    ausgabe.write(puffer, 0, gelesen); geladen += gelesen
                                    if (gesamt > 0) {
                                        // With 10,000,000 bytes in total and 65,536 loaded,
                                        // prozent is 0, so the callback fires only when the whole
                                        // percent changes.
                                        val prozent = (geladen * 100 / gesamt).toInt()
                                        if (prozent != letzteProzent) { letzteProzent = prozent; fortschritt((geladen.toFloat() / gesamt).coerceIn(0f, 1f)) }
                                    }
                                }
                            }
                        }
                        // If no length was announced, completeness cannot be checked and only the
                        // digest guards the file.
                        val ergaenzt = gesamt <= 0 || geladen == gesamt
                        // The hash is read after the buffered sink has been closed, so every byte
                        // has passed through it.
                        val digest = roh.hash.hex()
                        if (!ergaenzt) { runCatching { fs.delete(teil) }; return@runCatching Updatefehler.UNVOLLSTAENDIG }
                        if (!digest.equals(info.sha256, ignoreCase = true)) { runCatching { fs.delete(teil) }; return@runCatching Updatefehler.PRUEFSUMME }
                        installation.archivPruefen(teil, paketName, info.versionCode)?.let { return@runCatching it }
                        // After a successful move the partial path no longer exists, so the delete
                        // in finally does nothing.
                        try { fs.atomicMove(teil, datei) } catch (e: IOException) { return@runCatching Updatefehler.UMBENENNEN }
                    }
                    null
                }.getOrElse { e -> Updatefehlertext.ausAusnahme(e::class.simpleName ?: "Fehler", e.message) }
            } finally {
                // This runs on every exit, including cancellation and early returns.
                runCatching { fs.delete(teil) }
            }
        }
        return Ergebnis(fehler, httpCode)
    }

    /** Ergebnis des APK-Downloads: Null-Fehler heisst Erfolg, die APK liegt dann unter [ziel]. */
    data class Ergebnis(val fehler: Updatefehler?, val httpCode: Int = 0)

    private companion object {
        const val ZIEL = "update.apk"
        const val TEILSTUECK = "update.apk.part"
        val JSON = Json { ignoreUnknownKeys = true }
    }
}
