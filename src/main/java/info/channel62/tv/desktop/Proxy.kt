/*
 * Runs a local HTTP proxy on the loopback address that maps short marks back to registered http
 * and https upstream addresses, fetches them with OkHttp and streams the answers to the local
 * client. A caller first calls start, then adresseFuer for each upstream address to get a local
 * URL. Each accepted connection is served on a pool thread by bediene, which looks up the mark,
 * follows redirects itself, and then either rewrites a complete playlist so its entries also go
 * through the proxy or passes the body through unchanged. The maps of marks, resolved targets and
 * last answers share the lock markenSperre, while counters and the latest message go out through
 * the stand StateFlow and the optional beobachter callback. close stops accepting, forgets all
 * marks and cancels running upstream calls.
 */
package info.channel62.tv.desktop

import info.channel62.tv.Log
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Inet4Address
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import okhttp3.Call
import okhttp3.Dns
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Ein DNS-Dienst, der die Adressen des vorhandenen Dienstes so umsortiert,
 * daß IPv4-Adressen zuerst kommen.
 */
fun ipv4Zuerst(basis: Dns = Dns.SYSTEM): Dns = object : Dns {
    // sortedBy is stable, so each address family keeps the base resolver's order: [v6a, v4a, v6b,
    // v4b] becomes [v4a, v4b, v6a, v6b].
    override fun lookup(hostname: String) =
        basis.lookup(hostname).sortedBy { if (it is Inet4Address) 0 else 1 }
}

/**
 * Lokaler HTTP-Proxy auf der Loopback-Adresse.
 *
 * Upstream-Adressen stehen hinter Marken, die aus einem pro Start neuen
 * Geheimnis abgeleitet sind. Playlists werden umgeschrieben, damit auch ihre
 * Eintraege ueber den Proxy laufen.
 */
class Proxy(private val http: OkHttpClient = Upstream.klient()) : Closeable {

    /** Zustand fuer die Oberflaeche. `ziel` in den Meldungen ist maskiert. */
    data class Stand(
        val letzte: Meldung? = null,
        val anfragen: Int = 0,
        val offen: Int = 0,
        val abgebrochen: Int = 0,
        val bytesGesamt: Long = 0,
    )

    /**
     * One request can produce several messages: one when the response head arrives with bytes 0,
     * interim ones with the running count while streaming, and a last one with fertig = true;
     * error paths emit a single message with fehler set and fertig true.
     */
    data class Meldung(
        val marke: String,
        val ziel: String,
        val code: Int?,
        val contentType: String?,
        val bytes: Long,
        val dauerMs: Long,
        /** Range-Kopfzeile aus der Anfrage. */
        val range: String? = null,
        val fehler: String? = null,
        /** `true` am Ende der Antwort – erst dann ist [bytes] die Summe. */
        val fertig: Boolean = false,
    )

    /**
     * Connection threads change it only through update, so concurrent counter increments are
     * applied by compare-and-set and none is lost.
     */
    private val _stand = MutableStateFlow(Stand())
    val stand: StateFlow<Stand> = _stand.asStateFlow()

    /**
     * Ob die zuletzt gesehene Medienliste ein `#EXT-X-ENDLIST` enthielt,
     * oder `null`, solange noch keine da war.
     */
    @Volatile var letzteMedienlisteFertig: Boolean? = null
        /**
         * Written by schreibePlaylistUm on any connection thread and reset by
         * medienlisteVergessen; the volatile field makes the latest value visible to readers on
         * other threads.
         */
        private set

    /** Wird bei jeder Meldung aufgerufen. */
    @Volatile var beobachter: ((Meldung) -> Unit)? = null

    /**
     * 32 random bytes per instance: within one instance the same URL always gives the same mark,
     * but marks from another instance do not match.
     */
    private val geheim = ByteArray(32).also { SecureRandom().nextBytes(it) }
    /**
     * Guards marken, aufgeloest and letzteAntworten, none of which is synchronized itself.
     */
    private val markenSperre = Any()

    /** Marke → Upstream-Adresse. Begrenzt; die am laengsten unbenutzte
     *  Marke faellt heraus. */
    private val marken = object : LinkedHashMap<String, String>(256, 0.75f, true) {
        // The map is access-ordered (third constructor argument true), so a lookup also counts as
        // use; after each put the least recently used entry is dropped once size exceeds
        // MAX_MARKEN (8192).
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, String>?) =
            size > MAX_MARKEN
    }
    /**
     * Set by start and cleared by close; port reads it.
     */
    private var server: ServerSocket? = null
    /**
     * close clears this before closing the server socket, so the accept exception that follows
     * ends the loop instead of retrying.
     */
    @Volatile private var laeuft = false

    /**
     * A cached pool creates a thread when none is idle, so a long stream does not hold up other
     * requests; daemon threads do not keep the JVM running.
     */
    private val arbeiter: ExecutorService = Executors.newCachedThreadPool { r ->
        Thread(r, "c62-proxy-verbindung").apply { isDaemon = true }
    }

    /** Marke → Ziel nach gefolgten Umleitungen. */
    private val aufgeloest = HashMap<String, String>()
    private val abgelehnt = AtomicInteger(0)

    /**
     * Throws IllegalStateException before start and after close.
     */
    val port: Int
        get() = server?.localPort ?: error("Proxy nicht gestartet")

    fun medienlisteVergessen() { letzteMedienlisteFertig = null }

    /**
     * Binds to port 0, so the system picks a free port, on the loopback address with a backlog of
     * 64; the accept loop runs on its own daemon thread and the chosen port is returned.
     */
    fun start(): Int {
        check(server == null) { "Proxy laeuft schon" }
        val s = ServerSocket(0, 64, InetAddress.getLoopbackAddress())
        server = s
        laeuft = true
        val annahme = Thread({ annehmen(s) }, "c62-proxy-annahme").apply { isDaemon = true }
        annahme.start()
        return s.localPort
    }

    /**
     * Meldet eine Upstream-Adresse an und liefert die lokale Proxy-Adresse
     * dafuer. Adressen ausser http und https werden abgelehnt.
     */
    fun adresseFuer(upstream: String): String {
        // A rejected address still yields a local URL, but "abgelehnt" has 9 characters while
        // markeAusPfad requires exactly 22, so a request to it ends in 404 "unbekannte Marke".
        if (!istErlaubt(upstream)) {
            abgelehnt.incrementAndGet()
            melde(Meldung("-", Maskierung.maskiere(upstream), null, null, 0, 0,
                fehler = "Adresse abgelehnt: nur http und https", fertig = true))
            return "http://127.0.0.1:$port/m/abgelehnt"
        }
        // The same URL always gives the same mark, so registering it again only refreshes its
        // position in the LRU map.
        val marke = markeFuer(upstream)
        synchronized(markenSperre) { marken[marke] = upstream }
        // The upstream's last path segment follows the mark, so the HLS demuxer of ffmpeg sees
        // the segment's extension (allowed_segment_extensions); the proxy ignores it.
        return "http://127.0.0.1:$port/m/$marke/" + upstream.substringAfter("://").substringBefore('?')
            .substringBefore('#').substringAfter('/', "").substringAfterLast('/')
    }

    /** Anzahl der abgelehnten Adressen. */
    internal fun abgelehnteAdressen(): Int = abgelehnt.get()

    /** Nur http und https werden durchgereicht. */
    internal fun istErlaubt(upstream: String): Boolean =
        upstream.startsWith("http://", ignoreCase = true) ||
            upstream.startsWith("https://", ignoreCase = true)

    /** Vergisst alle Marken, Umleitungen und letzten Antworten. */
    fun vergessen() {
        // After this every previously issued proxy URL answers 404 until its address is registered
        // again.
        synchronized(markenSperre) {
            aufgeloest.clear(); marken.clear(); letzteAntworten.clear()
        }
    }

    /**
     * Hashes the secret and then the URL bytes with SHA-256; the 32-byte digest becomes 43
     * base64url characters without padding, of which the first 22 are kept, all from A–Z, a–z,
     * 0–9, '-' and '_', which is what markeAusPfad accepts.
     */
    private fun markeFuer(url: String): String {
        val md = MessageDigest.getInstance("SHA-256")
        md.update(geheim)
        md.update(url.toByteArray())
        // Die ersten 22 Zeichen des Base64-kodierten Hashes ueber Geheimnis und Adresse.
        return Base64.getUrlEncoder().withoutPadding()
            .encodeToString(md.digest())
            .take(MARKEN_LAENGE)
    }

    /**
     * Accept errors while running are retried; if the pool refuses the task, for example after
     * shutdownNow, the new socket is closed at once.
     */
    private fun annehmen(s: ServerSocket) {
        while (laeuft) {
            val klient = try { s.accept() } catch (e: IOException) {
                if (laeuft) continue else return
            }
            // Jede Verbindung laeuft in einem eigenen Faden aus dem Pool.
            try { arbeiter.execute { bediene(klient) } }
            catch (e: Exception) { try { klient.close() } catch (_: IOException) {} }
        }
    }

    /** Hoechstzahl der gefolgten Umleitungen. */
    private val MAX_UMLEITUNGEN = 5

    /**
     * Serves exactly one request per connection: reads the head, checks method and mark, fetches
     * upstream, writes the answer and always closes the socket in finally.
     */
    private fun bediene(socket: Socket) {
        // offen goes up here and down in finally, so it always counts the connections being served
        // right now.
        _stand.update { it.copy(offen = it.offen + 1) }
        // Pool threads are reused, so the previous connection's last message is cleared; otherwise
        // stoerungMelden could attach an error to it.
        eigeneLetzte.remove()
        var call: Call? = null
        try {
            socket.tcpNoDelay = true
            // A client that stays silent for 15 s while sending its request causes a
            // SocketTimeoutException, which is an IOException and is reported through
            // stoerungMelden.
            socket.soTimeout = 15_000
            val ein = BufferedInputStream(socket.getInputStream())
            // Wraps the output so every write failure becomes KlientWeg, which is counted as an
            // abort and not reported as an error.
            val aus = KlientAusgabe(BufferedOutputStream(socket.getOutputStream(), 65536))
            // null means the client closed before sending a complete head; finally still closes
            // the socket.
            val anfrage = leseAnfrage(ein) ?: return
            if (anfrage.methode != "GET" && anfrage.methode != "HEAD") {
                sendeFehler(aus, 405, "Method Not Allowed", "nur GET und HEAD")
                return
            }
            val marke = markeAusPfad(anfrage.pfad)
            // Nur Marken, hinter denen ein angemeldetes Ziel steht.
            val ziel = marke?.let { synchronized(markenSperre) { marken[it] } }
            // Requests without a valid registered mark are counted and reported with the first 60
            // characters of the path, then answered with 404.
            if (marke == null || ziel == null) {
                _stand.update { it.copy(anfragen = it.anfragen + 1) }
                melde(Meldung(marke ?: "-", anfrage.pfad.take(60),
                    404, null, 0, 0, fehler = "unbekannte Marke (Adresse nicht ueber den Proxy angemeldet)", fertig = true))
                sendeFehler(aus, 404, "Not Found", "unbekannte Marke")
                return
            }
            val maskiert = Maskierung.maskiere(ziel)
            // Used only in messages; forwarding of Range follows the header loop below.
            val range = anfrage.kopf("Range")
            val start = System.nanoTime()
            _stand.update { it.copy(anfragen = it.anfragen + 1) }

            // Ein frueher ermitteltes Ziel nach Umleitungen hat Vorrang.
            val zielAnfang = synchronized(markenSperre) { aufgeloest[marke] } ?: ziel
            // Only the URL is known before the request, so this check relies on the extension; for
            // a playlist Range is dropped so the whole list comes back for rewriting.
            val playlistAdresse = istPlaylist(null, zielAnfang)
            val bau = Request.Builder().url(zielAnfang)
            for ((namen, wert) in anfrage.kopf) {
                // Hop-by-hop headers plus Host, User-Agent and Content-Length are never forwarded;
                // OkHttp sets Host and Content-Length itself.
                if (namen.lowercase() in NICHT_ZUM_UPSTREAM) continue
                // Playlists werden ganz geholt, weil sie umgeschrieben werden.
                if (playlistAdresse && namen.equals("Range", ignoreCase = true)) continue
                bau.header(namen, wert)
            }
            bau.header("User-Agent", Upstream.KENNUNG)
            // Without a client Accept-Encoding, OkHttp would add gzip and decompress on its own,
            // which would not match the forwarded length headers; with the client's own value
            // OkHttp passes the raw bytes, which is why the playlist path unpacks gzip itself.
            if (anfrage.kopf("Accept-Encoding") == null) bau.header("Accept-Encoding", "identity")
            if (anfrage.methode == "HEAD") bau.head()

            var zielJetzt = zielAnfang
            var antwort: Response = try {
                call = http.newCall(bau.build())
                // call is kept in a variable so the catch blocks can cancel it when the client
                // goes away.
                call!!.execute()
            } catch (e: IOException) {
                melde(Meldung(marke, maskiert, null, null, 0, msSeit(start),
                    range, fehler = e.toString(), fertig = true))
                sendeFehler(aus, 502, "Bad Gateway", "Upstream nicht erreichbar: ${e.javaClass.simpleName} ${e.message.orEmpty()}")
                return
            }

            // Umleitungen werden hier selbst verfolgt, damit das endgueltige Ziel bekannt ist.
            var spruenge = 0
            // Runs while the answer is a redirect and fewer than MAX_UMLEITUNGEN (5) hops were
            // taken; Location is resolved against the request URL, and a missing, unresolvable or
            // non-http(s) target stops the loop so the redirect answer itself goes to the client.
            while (antwort.isRedirect && spruenge < MAX_UMLEITUNGEN) {
                val ort = antwort.header("Location")
                    ?.let { antwort.request.url.resolve(it)?.toString() }
                if (ort == null || !istErlaubt(ort)) break
                // The previous answer is closed before the next request so its connection is
                // released.
                antwort.close(); spruenge++; zielJetzt = ort
                if (System.getProperty("c62.playlistLog") == "1")
                    Log.i("C62Proxy", "Umleitung -> ${Maskierung.maskiere(ort)}")
                val umleitungBau = Request.Builder().url(ort)
                // The playlist decision is made again for the new URL, and the same header rules
                // as for the first request apply.
                val istJetztPlaylist = istPlaylist(null, ort)
                for ((namen, wert) in anfrage.kopf) {
                    if (namen.lowercase() in NICHT_ZUM_UPSTREAM) continue
                    if (istJetztPlaylist && namen.equals("Range", ignoreCase = true)) continue
                    umleitungBau.header(namen, wert)
                }
                umleitungBau.header("User-Agent", Upstream.KENNUNG)
                if (anfrage.kopf("Accept-Encoding") == null) umleitungBau.header("Accept-Encoding", "identity")
                if (anfrage.methode == "HEAD") umleitungBau.head()
                antwort = try {
                    call = http.newCall(umleitungBau.build())
                    call!!.execute()
                } catch (e: IOException) {
                    melde(Meldung(marke, Maskierung.maskiere(ort), null, null, 0, msSeit(start),
                        range, fehler = e.toString(), fertig = true))
                    sendeFehler(aus, 502, "Bad Gateway", "Upstream nicht erreichbar: ${e.javaClass.simpleName} ${e.message.orEmpty()}")
                    return
                }
            }

            antwort.use { upstreamAntwort ->
            val code = upstreamAntwort.code
            val ct = upstreamAntwort.header("Content-Type")
            if (System.getProperty("c62.playlistLog") == "1")
                Log.i("C62Proxy", "Antwortkopf $code ${Maskierung.maskiere(zielJetzt)}" +
                    " | Type=$ct Length=${upstreamAntwort.header("Content-Length")}" +
                    " Content-Range=${upstreamAntwort.header("Content-Range")}" +
                    " Accept-Ranges=${upstreamAntwort.header("Accept-Ranges")}" +
                    " Transfer=${upstreamAntwort.header("Transfer-Encoding")}" +
                    " Server=${upstreamAntwort.header("Server")}" +
                    " | Anfrage-Range=$range")

            // Fehler vergessen das gemerkte Ziel, erfolgreiche Umleitungen merken es sich.
            synchronized(markenSperre) {
                // An error answer (400 and above) drops the remembered final target so the next
                // request starts again at the registered address; a successful answer after
                // redirects stores it, but only while fewer than 8192 entries exist, since this
                // map never evicts.
                if (code >= 400) aufgeloest.remove(marke)
                else if (spruenge > 0 && aufgeloest.size < MAX_MARKEN) aufgeloest[marke] = zielJetzt
            }
            // The first message for this request, sent once the head is known; bytes is still 0
            // and fertig is false.
            melde(Meldung(marke, maskiert, code, ct, 0, msSeit(start), range))
            val körper = upstreamAntwort.body
            var gesamt: Long = 0
            // Nur eine ganz gelieferte Playlist wird umgeschrieben.
            val ganz = code == 200 ||
                (code == 206 && ganzerBereich(upstreamAntwort.header("Content-Range")))
            val kodierung = upstreamAntwort.header("Content-Encoding")
            // Only a GET whose body is complete, either 200 or 206 covering the whole file, and
            // uncompressed or gzip is rewritten; for example 206 with "bytes 0-499/1000" is passed
            // through unchanged.
            val playlist = anfrage.methode == "GET" && ganz && körper != null &&
                istPlaylist(ct, zielJetzt) && (kodierung == null ||
                    kodierung.equals("identity", true) || kodierung.equals("gzip", true))
            if (playlist && körper != null) {
                // Reads the whole playlist into memory, since rewriting needs the full text; the
                // text is decoded as UTF-8.
                val roh = körper.bytes()
                val text = String(if (kodierung.equals("gzip", true))
                    GZIPInputStream(roh.inputStream()).use { it.readBytes() } else roh, Charsets.UTF_8)
                val neu = schreibePlaylistUm(text, zielJetzt).toByteArray(Charsets.UTF_8)
                // The rewritten body is complete and uncompressed, so Content-Range and
                // Content-Encoding are dropped, schreibeKopf sets the new Content-Length, and the
                // status becomes 200 even if upstream sent 206.
                val kopf = upstreamAntwort.headers.newBuilder()
                    .removeAll("Content-Range")
                    .removeAll("Content-Encoding")
                    .build()
                schreibeKopf(aus, 200, "OK", kopf, laenge = neu.size.toLong(), chunked = false)
                aus.write(neu)
                gesamt = neu.size.toLong()
            } else {
                // The length comes from the header, else from the body, else -1 for unknown.
                val laenge = upstreamAntwort.header("Content-Length")?.toLongOrNull() ?: körper?.contentLength() ?: -1
                // Ohne bekannte Laenge wird chunked ausgeliefert.
                val chunked = anfrage.methode == "GET" && körper != null && laenge < 0
                // HEAD answers get headers only; with an unknown length a HEAD answer carries
                // neither Content-Length nor chunked framing.
                schreibeKopf(aus, code, upstreamAntwort.message, upstreamAntwort.headers, laenge, chunked)
                if (anfrage.methode == "GET" && körper != null) {
                    // The callback is called about every 250 ms with the bytes sent so far.
                    gesamt = streame(körper.byteStream(), aus, chunked) { d ->
                        melde(Meldung(marke, maskiert, code, ct, d, msSeit(start), range))
                    }
                }
            }
            aus.flush()
            melde(Meldung(marke, maskiert, code, ct, gesamt, msSeit(start), range, fertig = true))
            // Only completed transfers add to bytesGesamt; aborted ones leave it unchanged.
            _stand.update { it.copy(bytesGesamt = it.bytesGesamt + gesamt) }
            }
        } catch (@Suppress("UNUSED_PARAMETER") e: KlientWeg) {
            // Der Klient hat die Verbindung getrennt.
            call?.cancel()
            // KlientWeg is a subclass of IOException, so this catch must come before the general
            // IOException catch to count the abort instead of reporting an error.
            _stand.update { it.copy(abgebrochen = it.abgebrochen + 1) }
        } catch (e: IOException) {
            call?.cancel()
            // Also reached for a too-large or unreadable request head and for read timeouts.
            stoerungMelden(e)
        } catch (e: RuntimeException) {
            call?.cancel()
            stoerungMelden(e)
        } finally {
            try { socket.close() } catch (_: IOException) {}
            _stand.update { it.copy(offen = it.offen - 1) }
        }
    }

    /** Letzte fertige oder fehlerhafte Meldung zur Marke in einer Proxy-Adresse. */
    fun letzteAntwort(proxyAdresse: String): Meldung? {
        // Takes the path segment between "/m/" and the next '/' or '?'; for …/m/<mark>/seg1.ts
        // that is <mark>.
        val marke = proxyAdresse.substringAfter("/m/").substringBefore('/').substringBefore('?')
        if (marke.isEmpty()) return null
        return synchronized(markenSperre) { letzteAntworten[marke] }
    }

    /**
     * Same LRU scheme as marken and the same 8192 cap, but it holds only final or failed messages,
     * one per mark.
     */
    private val letzteAntworten = object : LinkedHashMap<String, Meldung>(64, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Meldung>?) =
            size > MAX_MARKEN
    }

    /** Letzte Meldung des eigenen Verbindungsfadens. */
    private val eigeneLetzte = ThreadLocal<Meldung?>()

    /**
     * Runs on the connection thread, so beobachter is called from pool threads and must not block
     * for long.
     */
    private fun melde(m: Meldung) {
        eigeneLetzte.set(m)
        _stand.update { it.copy(letzte = m) }
        if (m.fertig || m.fehler != null) synchronized(markenSperre) { letzteAntworten[m.marke] = m }
        beobachter?.invoke(m)
    }

    /**
     * Meldet eine unerwartete Ausnahme einer Verbindung als Fehler zur
     * letzten Meldung, mit maskierten Adressen.
     */
    private fun stoerungMelden(e: Throwable) {
        // The base is the most recent message of this connection.
        val letzte = eigeneLetzte.get()
        // If this connection has not yet sent a message, a placeholder with "-" for mark and
        // target is used.
        melde((letzte ?: Meldung("-", "-", null, null, 0, 0)).copy(
            fehler = ohneZugangsdaten(e.toString()),
            fertig = true,
        ))
    }

    /** Maskiert alle Adressen im Text. */
    internal fun ohneZugangsdaten(text: String): String = ADRESSE_IM_TEXT.replace(text) {
        // Each http or https URL in the text, up to whitespace, a quote or a backslash, is
        // replaced by its masked form.
        Maskierung.maskiere(it.value)
    }

    /**
     * Integer division, so 1.9 ms counts as 1.
     */
    private fun msSeit(startNs: Long) = (System.nanoTime() - startNs) / 1_000_000

    private fun ganzerBereich(contentRange: String?): Boolean {
        val m = Regex("bytes 0-(\\d+)/(\\d+)").matchEntire(contentRange?.trim() ?: return false) ?: return false
        val ende = m.groupValues[1].toLongOrNull() ?: return false
        return ende + 1 == m.groupValues[2].toLongOrNull()
    }

    private fun markeAusPfad(pfad: String): String? {
        if (!pfad.startsWith("/m/")) return null
        val s = pfad.substring(3).substringBefore('?').substringBefore('/')
        // Exactly MARKEN_LAENGE (22) characters from letters, digits, '-' and '_'; anything
        // longer, shorter or with other characters returns null and leads to 404.
        return s.takeIf { it.length == MARKEN_LAENGE && it.all { c -> c.isLetterOrDigit() || c == '-' || c == '_' } }
    }

    private fun istPlaylist(contentType: String?, ziel: String): Boolean {
        // Matches content types such as application/vnd.apple.mpegurl or audio/mpegurl; otherwise
        // the path without query and fragment decides.
        if (contentType?.contains("mpegurl", ignoreCase = true) == true) return true
        val pfad = ziel.substringBefore('?').substringBefore('#')
        return pfad.endsWith(".m3u8", true) || pfad.endsWith(".m3u", true)
    }

    /**
     * Schreibt alle Verweise einer Playlist, auch `URI="…"` in Steuerzeilen,
     * auf Proxy-Adressen um und merkt sich bei Medienlisten, ob sie fertig sind.
     */
    internal fun schreibePlaylistUm(text: String, basis: String): String {
        // With the system property c62.playlistLog set to "1", all tag lines are logged on one
        // line.
        if (System.getProperty("c62.playlistLog") == "1") {
            val steuer = text.lineSequence().map { it.trim() }
                .filter { it.startsWith("#") }.joinToString(" | ")
            Log.i("C62Proxy", "Playlist (${text.length} B): $steuer")
        }
        // Only media playlists carry #EXTINF, so a master list leaves the flag unchanged.
        if (text.contains("#EXTINF"))
            letzteMedienlisteFertig = text.contains("#EXT-X-ENDLIST")

        // An unparseable base leaves basisUri null, and aufloese then uses its string fallback.
        val basisUri = try { URI(basis) } catch (_: Exception) { null }
        val sb = StringBuilder(text.length + 512)
        for (zeile in text.lineSequence()) {
            val t = zeile.trim()
            if (t.isEmpty()) { sb.append(zeile).append('\n'); continue }
            // Tag lines are kept except for their URI="…" values; every other non-blank line is
            // taken as a reference and replaced by a proxy URL.
            if (t.startsWith("#")) {
                sb.append(
                    if (!t.contains("URI=\"")) zeile
                    else URI_MUSTER.replace(zeile) { m ->
                        "URI=\"${adresseFuer(aufloese(basisUri, basis, m.groupValues[1]))}\""
                    }
                )
            } else {
                // Each reference is registered through adresseFuer, so a playlist with n entries
                // adds up to n marks to the map.
                sb.append(adresseFuer(aufloese(basisUri, basis, t)))
            }
            // Every output line ends with '\n', also when the input used "\r\n".
            sb.append('\n')
        }
        return sb.toString()
    }

    private fun aufloese(basisUri: URI?, basis: String, verweis: String): String {
        // Absolute http(s) references are kept as they are; adresseFuer later decides whether they
        // are allowed.
        if (verweis.startsWith("http://", true) || verweis.startsWith("https://", true)) return verweis
        // Relative Verweise gegen die Basis aufloesen.
        if (basisUri != null) {
            try { return basisUri.resolve(verweis).toString() } catch (_: IllegalArgumentException) {}
        }
        // Ersatz, wenn die Basis keine gueltige URI ist.
        val ohneAbfrage = basis.substringBefore('?').substringBefore('#')
        return when {
            verweis.startsWith("/") -> ohneAbfrage.substring(0,
                ohneAbfrage.indexOf('/', ohneAbfrage.indexOf("://") + 3)
                    .let { if (it < 0) ohneAbfrage.length else it }) + verweis
            else -> ohneAbfrage.substringBeforeLast('/') + "/" + verweis
        }
    }

    /**
     * Copies the body in blocks of up to 64 KiB; in chunked mode each block is framed as hex
     * length, CRLF, data, CRLF, and "0" CRLF CRLF ends the body. Example: a read of 4096 bytes
     * writes "1000" first.
     */
    private fun streame(
        quelle: InputStream, ziel: OutputStream, chunked: Boolean,
        zwischen: (Long) -> Unit,
    ): Long {
        val puffer = ByteArray(65536)
        var gesamt: Long = 0
        var letzteMeldung = System.nanoTime()
        while (true) {
            val n = quelle.read(puffer)
            if (n < 0) break
            // Zero-length reads are skipped, since a chunk of size 0 would end the chunked body
            // early.
            if (n == 0) continue
            if (chunked) {
                ziel.write(n.toString(16).toByteArray(Charsets.US_ASCII))
                ziel.write(CRLF)
            }
            ziel.write(puffer, 0, n)
            if (chunked) ziel.write(CRLF)
            // Flushes after each block so the player gets data without waiting for the 64 KiB
            // output buffer.
            ziel.flush()
            gesamt += n
            val jetzt = System.nanoTime()
            // 250_000_000 ns is 250 ms, the least time between two interim messages.
            if (jetzt - letzteMeldung > 250_000_000) {
                letzteMeldung = jetzt
                zwischen(gesamt)
            }
        }
        if (chunked) ziel.write(CHUNK_ENDE)
        return gesamt
    }

    /**
     * Copies upstream headers except hop-by-hop ones and Content-Length, then adds its own length
     * or chunked framing; header text is written as ISO-8859-1.
     */
    private fun schreibeKopf(aus: OutputStream, code: Int, nachricht: String, kopf: Headers, laenge: Long, chunked: Boolean) {
        val sb = StringBuilder(512)
        sb.append("HTTP/1.1 ").append(code).append(' ')
            .append(nachricht.ifBlank { "Status" }).append("\r\n")
        for (i in 0 until kopf.size) {
            val name = kopf.name(i)
            val klein = name.lowercase()
            if (klein in HOP_BY_HOP || klein == "content-length") continue
            sb.append(name).append(": ").append(kopf.value(i)).append("\r\n")
        }
        if (!chunked && laenge >= 0) sb.append("Content-Length: ").append(laenge).append("\r\n")
        if (chunked) sb.append("Transfer-Encoding: chunked\r\n")
        sb.append("X-C62-Upstream-Code: ").append(code).append("\r\n")
        // Each connection serves one request, so the client is always told that the connection
        // closes.
        sb.append("Connection: close\r\n\r\n")
        aus.write(sb.toString().toByteArray(Charsets.ISO_8859_1))
    }

    private fun sendeFehler(aus: OutputStream, code: Int, text: String, grund: String) {
        val körper = "$code $text - $grund\n".toByteArray()
        // Rewrites CR and LF to spaces so the reason cannot split the X-C62-Fehler header.
        val grundEinzeilig = grund.replace('\r', ' ').replace('\n', ' ') // Zeilenumbrueche wuerden die Kopfzeile aufbrechen
        val kopf = "HTTP/1.1 $code $text\r\n" +
                "Content-Type: text/plain; charset=utf-8\r\n" +
                "Content-Length: ${körper.size}\r\n" +
                "X-C62-Fehler: $grundEinzeilig\r\n" +
                "Connection: close\r\n\r\n"
        aus.write(kopf.toByteArray(Charsets.ISO_8859_1))
        aus.write(körper)
        aus.flush()
    }

    override fun close() {
        // A second call returns here, so close can be called more than once.
        if (server == null && !laeuft) return
        laeuft = false
        try { server?.close() } catch (_: IOException) {}
        server = null
        vergessen()
        arbeiter.shutdownNow()
        // Cancels upstream calls still running on the client's dispatcher so streaming threads
        // stop.
        http.dispatcher.cancelAll()
    }

    private class Anfrage(val methode: String, val pfad: String, val kopf: List<Pair<String, String>>) {
        /**
         * Header names are compared ignoring case; with duplicate names the first value wins.
         */
        fun kopf(name: String) = kopf.firstOrNull { it.first.equals(name, true) }?.second
    }

    /** Schreibfehler zum Klienten: der Klient ist weg. */
    private class KlientWeg(ursache: IOException) : IOException(ursache)

    /**
     * Turns every IOException of the client stream into KlientWeg so bediene can tell a vanished
     * client from an upstream failure.
     */
    private class KlientAusgabe(private val roh: OutputStream) : OutputStream() {
        override fun write(b: Int) = sicher { roh.write(b) }
        override fun write(b: ByteArray, off: Int, len: Int) = sicher { roh.write(b, off, len) }
        override fun flush() = sicher { roh.flush() }
        override fun close() = sicher { roh.close() }
        private inline fun sicher(block: () -> Unit) {
            try { block() } catch (e: IOException) { throw KlientWeg(e) }
        }
    }

    /**
     * Reads byte by byte up to the empty line and no further, so no body bytes are consumed; each
     * byte becomes one character, as in Latin-1.
     */
    private fun leseAnfrage(ein: InputStream): Anfrage? {
        val zeilen = ArrayList<String>()
        val sb = StringBuilder()
        var gesamt = 0
        while (true) {
            val b = ein.read()
            if (b < 0) return null
            gesamt++
            if (gesamt > 32768) throw IOException("Anfragekopf zu gross")
            if (b == '\n'.code) {
                val zeile = sb.toString().trimEnd('\r')
                sb.setLength(0)
                if (zeile.isEmpty()) {
                    // Leerzeilen vor der Anfragezeile werden uebersprungen.
                    if (zeilen.isEmpty()) continue
                    break
                }
                zeilen.add(zeile)
            } else {
                sb.append(b.toChar())
            }
        }
        // "GET /m/x HTTP/1.1" splits into method "GET" and path "/m/x"; the protocol version is
        // ignored.
        val teile = zeilen[0].split(' ')
        if (teile.size < 2) throw IOException("Anfragezeile unlesbar")
        // Lines without a colon, or with one at position 0, are dropped; names and values are
        // trimmed.
        val kopf = zeilen.drop(1).mapNotNull {
            val i = it.indexOf(':')
            if (i <= 0) null else it.substring(0, i).trim() to it.substring(i + 1).trim()
        }
        return Anfrage(teile[0], teile[1], kopf)
    }

    companion object {
        /** Laenge einer Marke in Zeichen. */
        const val MARKEN_LAENGE = 22
        /**
         * Caps both LRU maps and limits new entries to aufgeloest.
         */
        private const val MAX_MARKEN = 8192
        private val CRLF = "\r\n".toByteArray(Charsets.US_ASCII)
        private val CHUNK_ENDE = "0\r\n\r\n".toByteArray(Charsets.US_ASCII)

        /** `URI="…"`-Attribute in Steuerzeilen einer Playlist. */
        private val URI_MUSTER = Regex("URI=\"([^\"]*)\"")
        private val ADRESSE_IM_TEXT = Regex("https?://[^\\s\"\\\\]+")

        private val HOP_BY_HOP = setOf(
            "connection", "keep-alive", "proxy-authenticate", "proxy-authorization",
            "te", "trailer", "transfer-encoding", "upgrade", "proxy-connection",
        )

        /**
         * Host, User-Agent and Content-Length are also withheld, because the proxy sets User-Agent
         * itself and OkHttp sets the others.
         */
        private val NICHT_ZUM_UPSTREAM = HOP_BY_HOP + setOf("host", "user-agent", "content-length")
    }
}
