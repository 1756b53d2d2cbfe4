/*
 * Loads an M3U playlist from one address and offers it as a source of live channels, films and
 * series. login fetches the text through the client, rejects web pages and empty lists, then
 * aufbauen sorts each entry into one of the three kinds, building categories and an id-to-URL map
 * along the way. Every list and URL method only reads what the last successful aufbauen left
 * behind, so they return empty lists or null before login. Catchup rules kept per live id feed
 * timeshiftUrl. The companion helpers split series names, pick file extensions, check addresses
 * and detect Xtream credentials hidden in a get.php address.
 */
package info.channel62.tv.data

import info.channel62.tv.netz.Anfrage
import info.channel62.tv.netz.Netz
import info.channel62.tv.netz.Netzklient
import info.channel62.tv.sprache.t
import info.channel62.tv.wanduhrMs
import info.channel62.tv.zugang.M3u
import info.channel62.tv.zugang.M3uCatchup
import java.io.IOException

/**
 * IPTV OHNE Xtream: die Playlist kommt als M3U-Datei von einer Adresse. Live-Einträge mit
 * Catchup-Angaben können Nachschau ([timeshiftUrl]); Messwerte und Mitschnittprüfung entfallen.
 * Die Liste wird beim Anmelden abgeholt, zerlegt und in Live, Film und Serie eingeordnet.
 *
 * Serien werden nach der Benennung `Name S01E02` zusammengesetzt. Die EPG-Quellen der Liste
 * werden mitgenommen ([epgQuellen]).
 */
class M3uQuelle(
    val adresse: String,
    private val klient: Netzklient = Netz.http,
) : Quelle {

    /** URL je Sendungs-/Titel-ID — direkt abspielbar. */
    private val urls = HashMap<String, String>()

    /** Catchup-Regel je Live-Kennung, sofern der Eintrag eine mitbringt. */
    private val catchup = HashMap<String, M3uCatchup.Regel>()

    /** EPG-/XMLTV-Adressen — leer, wenn die Liste keine mitbringt. */
    @Volatile
    var epgQuellen: List<String> = emptyList()
        private set

    /** Wieviele Einträge die Liste hatte (für die Rückmeldung nach dem Anmelden). */
    @Volatile
    var anzahl: Int = 0
        private set

    /**
     * These are filled only by aufbauen and replaced as a whole at its end; until a successful
     * login they stay empty.
     */
    private var liveKategorien: List<Category> = emptyList()
    private var live: List<Channel> = emptyList()
    private var filmKategorien: List<Category> = emptyList()
    private var filme: List<Movie> = emptyList()
    private var serienKategorien: List<Category> = emptyList()
    private var serien: List<Series> = emptyList()
    /**
     * Episodes per series id, in playlist order; they are sorted only when seriesEpisodes reads
     * them.
     */
    private val folgen = HashMap<String, MutableList<Episode>>()

    override val host: String get() = adresse

    override val rueckfallAktiv: Boolean get() = false

    /** Abholen und Zerlegen der Liste. [ErrKind.AUTH] bei 401 und 403. */
    override fun login(): XResult<Account> {
        // The early return for a failed status runs inside use, so the response is still closed.
        val text = try {
            klient.ausfuehren(Anfrage(adresse)).use { r ->
                if (!r.erfolgreich) {
                    val art = when (r.code) {
                        // Only 401 and 403 count as AUTH; any other failing status is SERVER, and
                        // the code is passed along in both cases.
                        401, 403 -> ErrKind.AUTH
                        else -> ErrKind.SERVER
                    }
                    return XResult.Err(art, "HTTP ${r.code}", r.code)
                }
                r.text()
            }
        } catch (e: IOException) {
            // An IOException from the request or from reading the body becomes NETWORK; without a
            // message, the exception's class name is used.
            return XResult.Err(ErrKind.NETWORK, e.message ?: e::class.simpleName)
        }
        // Zuerst klären, ob überhaupt eine Liste ankam — oft ist es eine Webseite.
        if (!M3u.siehtAusWieM3u(text)) {
            // Whitespace is skipped first, so "  <!DOCTYPE html>" counts as a web page and gets
            // its own message and flag.
            val html = text.trimStart().startsWith("<", true)
            return XResult.Err(
                ErrKind.PARSE,
                if (html) t("Die Adresse liefert eine Webseite, keine Playlist.")
                else t("Die Adresse liefert keine M3U-Playlist."),
                html = html,
            )
        }
        val liste = M3u.lesen(text)
        // An empty list ends here before aufbauen, so data from an earlier login stays in place.
        if (liste.eintraege.isEmpty()) {
            return XResult.Err(ErrKind.PARSE, t("Die Playlist enthält keine Einträge."))
        }
        aufbauen(liste)
        // M3U has no account data, so the status is fixed to Active with no expiry or connection
        // limits.
        return XResult.Ok(Account(status = "Active", expiresAt = null, activeConnections = null, maxConnections = null))
    }

    /** Verteilt die Einträge auf Live, Filme und Serien samt ihren Kategorien. */
    private fun aufbauen(liste: M3u.Playlist) {
        // Clearing first keeps entries from an earlier playlist from surviving a repeated login.
        urls.clear(); folgen.clear(); catchup.clear()
        val lk = LinkedHashMap<String, Category>(); val fk = LinkedHashMap<String, Category>()
        val sk = LinkedHashMap<String, Category>()
        val l = ArrayList<Channel>(); val f = ArrayList<Movie>()
        val s = LinkedHashMap<String, Series>()

        /** Gruppe → Kategorie, in Auftauchreihenfolge; ohne Gruppe keine Kategorie. */
        fun kategorie(m: LinkedHashMap<String, Category>, praefix: String, gruppe: String?): String? {
            if (gruppe == null) return null
            // The id counts the categories so far: the first group "News" becomes "lk1", the next
            // new group "lk2", and a repeated "News" reuses "lk1".
            return m.getOrPut(gruppe) { Category(praefix + (m.size + 1), gruppe) }.id
        }

        for (e in liste.eintraege) {
            when (M3u.einordnen(e)) {
                M3u.Art.LIVE -> {
                    // Prefixing the entry number with l, f or e keeps the ids of all three kinds
                    // apart in the shared urls map.
                    val id = "l${e.nummer}"
                    urls[id] = e.url
                    // Only entries with a catchup rule are stored here; timeshiftUrl returns null
                    // for the rest.
                    e.catchup?.let { this.catchup[id] = it }
                    l.add(
                        Channel(
                            id, e.name, e.logo, kategorie(lk, "lk", e.gruppe), l.size + 1, false,
                            e.catchup?.tage ?: 0, e.tvgId ?: e.tvgName,
                        )
                    )
                }
                M3u.Art.FILM -> {
                    val id = "f${e.nummer}"
                    urls[id] = e.url
                    f.add(
                        Movie(
                            id, e.name, e.logo, kategorie(fk, "fk", e.gruppe), endung(e.url, "mp4"),
                            null, null, null, null, null, null, true,
                        )
                    )
                }
                M3u.Art.SERIE -> {
                    val (serienName, staffel, folge) = serieTeile(e.name)
                    // The series id keeps only lowercase letters and digits, so "The Show!"
                    // becomes "stheshow" and names that differ only in case or punctuation merge;
                    // if nothing remains, the entry number makes its own series.
                    val sid = "s" + serienName.lowercase().filter { it.isLetterOrDigit() }
                        .ifEmpty { e.nummer.toString() }
                    // The first episode seen creates the series, so later episodes' logos and
                    // groups do not change it.
                    s.getOrPut(sid) { Series(sid, serienName, e.logo, kategorie(sk, "sk", e.gruppe), null, null) }
                    val eid = "e${e.nummer}"
                    urls[eid] = e.url
                    folgen.getOrPut(sid) { ArrayList() }.add(
                        Episode(
                            eid, e.name, staffel, folge, endung(e.url, "mp4"), null,
                            e.dauerS.takeIf { it > 0 }, e.logo,
                        )
                    )
                }
            }
        }

        liveKategorien = lk.values.toList(); live = l; filmKategorien = fk.values.toList()
        filme = f; serienKategorien = sk.values.toList(); serien = s.values.toList()
        // anzahl counts all parsed entries, whatever kind they were sorted into.
        epgQuellen = liste.epgQuellen; anzahl = liste.eintraege.size
    }

    override fun liveCategories(): XResult<List<Category>> = XResult.Ok(liveKategorien)
    override fun liveChannels(): XResult<List<Channel>> = XResult.Ok(live)
    // Keine Programmübersicht vom Anbieter.
    override fun shortEpg(channelId: String, limit: Int): XResult<List<EpgEntry>> = XResult.Ok(emptyList())
    override fun vollEpg(channelId: String): XResult<List<EpgEntry>> = XResult.Ok(emptyList())

    override fun vodCategories(): XResult<List<Category>> = XResult.Ok(filmKategorien)
    override fun movies(): XResult<List<Movie>> = XResult.Ok(filme)
    /** Eine M3U bringt keine Zusatzinfos mit — die Datei IST die Information. */
    override fun movieInfo(movie: Movie): XResult<Movie> = XResult.Ok(movie.copy(infoLoaded = true))
    override fun movieUrl(movie: Movie): String? = urls[movie.id]

    override fun seriesCategories(): XResult<List<Category>> = XResult.Ok(serienKategorien)
    override fun seriesList(): XResult<List<Series>> = XResult.Ok(serien)
    override fun seriesEpisodes(seriesId: String): XResult<Pair<List<Episode>, SeriesInfo>> {
        // An unknown series id gives an empty list; episodes are ordered by season, then number.
        val f = folgen[seriesId]?.sortedWith(compareBy({ it.season }, { it.number })) ?: emptyList()
        return XResult.Ok(f to SeriesInfo())
    }
    override fun episodeUrl(episode: Episode): String? = urls[episode.id]

    override fun measureLatency(): Long? = null
    override fun measureThroughput(channel: Channel, seconds: Int): Double? = null
    override fun mitschnittProbe(channel: Channel, sekunden: Int): List<String> = emptyList()

    /**
     * The extension argument is not used; the entry's URL is returned as listed.
     */
    override fun streamUrl(channel: Channel, extension: String): String? = urls[channel.id]

    override fun timeshiftUrl(channel: Channel, startUnixSec: Long, durationMin: Int): String? {
        val regel = catchup[channel.id] ?: return null
        val strom = urls[channel.id] ?: return null
        // The current wall-clock time is passed in seconds, derived from milliseconds.
        return M3uCatchup.adresse(strom, regel, startUnixSec, durationMin, wanduhrMs() / 1000L)
    }

    companion object {
        /**
         * Serienteile aus dem Namen holen: "Name - S01E02 - Zusatz" → ("Name", 1, 2);
         * keine Folgenangabe → der Name als Serie, Staffel 1, Folge 0.
         */
        fun serieTeile(name: String): Triple<String, Int, Int> {
            // No match keeps the whole trimmed name as the series, with season 1 and episode 0.
            val m = staffelFolge.find(name.trim())
                ?: return Triple(name.trim(), 1, 0)
            // Separators the lazy group left over are cut off: "Show: S02E05" gives "Show:", then
            // "Show", 2, 5; a name that starts with S01E01 leaves an empty group and keeps the
            // whole name.
            val serie = m.groupValues[1].trim().trimEnd('-', '_', '.', ':').trim()
                .ifEmpty { name.trim() }
            // The pattern allows at most 2 and 3 digits, so toInt cannot overflow.
            val staffel = m.groupValues[2].toInt()
            val folge = m.groupValues[3].toInt()
            return Triple(serie, staffel, folge)
        }

        /** Dateiendung aus der URL holen (2 bis 4 Buchstaben oder Ziffern); sonst die Vorgabe. */
        fun endung(url: String, vorgabe: String): String {
            val ohneQuery = url.substringBefore('?').substringBefore('#')
            // Only the last path segment is looked at, so dots in the host never count; a segment
            // without a dot gives "" and thus the default.
            val ext = ohneQuery.substringAfterLast('/').substringAfterLast('.', "")
            return if (ext.length in 2..4 && ext.all { it.isLetterOrDigit() }) ext.lowercase() else vorgabe
        }

        /**
         * Xtream-Zugang aus einer M3U-Adresse der Form `…/get.php?username=…&password=…` lesen.
         * Keine Zugangsdaten → null, dann bleibt es bei der M3U.
         */
        fun xtreamZugang(adresse: String): Credentials? {
            val ganz = adresse.trim()
            // Only http and https addresses are checked for credentials.
            if (!ganz.startsWith("http://", true) && !ganz.startsWith("https://", true)) return null
            val ohneAnker = ganz.substringBefore('#')
            val pfad = ohneAnker.substringBefore('?')
            if (!pfad.endsWith("/get.php", true)) return null
            val q = ohneAnker.substringAfter('?', "").split('&')
                .mapNotNull { teil ->
                    val i = teil.indexOf('=')
                    // Parts without '=' or with an empty key are dropped; keys are lowercased,
                    // values decoded, and for duplicate keys the last one wins in toMap.
                    if (i <= 0) null else
                        teil.substring(0, i).lowercase() to prozentDekodieren(teil.substring(i + 1))
                }
                .toMap()
            val benutzer = q["username"]?.trim().orEmpty()
            val kennwort = q["password"]?.trim().orEmpty()
            // Both a user name and a password are needed; otherwise the address stays a plain M3U.
            if (benutzer.isEmpty() || kennwort.isEmpty()) return null
            // "/get.php" abschneiden; ohne Host dahinter ist die Adresse unbrauchbar.
            val basis = pfad.dropLast(8)
                .also { if (it.substringAfter("://", "").trim('/').isEmpty()) return null }
                .trimEnd('/')
            return Credentials(basis, benutzer, kennwort)
        }

        /** Xtream-Zugang statt M3U versuchen — nicht bei Netzwerkfehlern. */
        fun xtreamStattM3u(adresse: String, fehler: XResult.Err): Credentials? =
            if (fehler.kind == ErrKind.NETWORK) null else xtreamZugang(adresse)

        /** Eine Adresse prüfen, bevor gelesen wird. Null heißt in Ordnung. */
        fun adressfehler(adresse: String): String? {
            val a = adresse.trim()
            if (a.isEmpty()) return t("Bitte die Playlist-Adresse (M3U) eintragen.")
            if (!a.startsWith("http://", true) && !a.startsWith("https://", true)) {
                return t("Die Playlist-Adresse muss mit http:// oder https:// beginnen.")
            }
            if (a.length < 12 || !a.substringAfter("://").contains('.') && !a.substringAfter("://").contains(':')) {
                return t("Die Playlist-Adresse ist unvollständig.")
            }
            return null
        }

        /** %XX- und '+'-Dekodieren wie bei Query-Werten, als UTF-8. */
        private fun prozentDekodieren(s: String): String {
            val roh = ArrayList<Byte>(s.length)
            var i = 0
            while (i < s.length) {
                val c = s[i]
                // Two more characters must follow the '%' for it to be decoded.
                if (c == '%' && i + 2 <= s.lastIndex) {
                    val byte = s.substring(i + 1, i + 3).toIntOrNull(16)
                    // Invalid hex falls through, and the '%' is then copied as plain text by the
                    // run below.
                    if (byte != null) { roh.add(byte.toByte()); i += 3; continue }
                }
                if (c == '+') { roh.add(' '.code.toByte()); i += 1; continue }
                // Ordinary characters up to the next '%' or '+' are copied in one run as their
                // UTF-8 bytes.
                val ende = run { var k = i + 1; while (k < s.length && s[k] != '%' && s[k] != '+') k++; k }
                for (b in s.substring(i, ende).encodeToByteArray()) roh.add(b)
                i = ende
            }
            // Decoding bytes rather than characters joins multi-byte sequences, so "%C3%A4"
            // becomes "ä".
            return roh.toByteArray().decodeToString()
        }

        /**
         * Season takes up to 2 digits and episode up to 3, followed by a word boundary; anything
         * after that is ignored.
         */
        private val staffelFolge = Regex(
            """^(.*?)[\s._-]*[Ss](\d{1,2})\s*[Ee](\d{1,3})\b.*$""",
        )
    }
}
