package info.channel62.tv.data

import info.channel62.tv.Zeitformat
import info.channel62.tv.data.StalkerQuelle.Companion.JSON
import info.channel62.tv.data.StalkerQuelle.Companion.kodiere
import info.channel62.tv.data.StalkerQuelle.Companion.number
import info.channel62.tv.data.StalkerQuelle.Companion.text
import info.channel62.tv.netz.Anfrage
import info.channel62.tv.netz.Antwort
import info.channel62.tv.netz.Netz
import info.channel62.tv.netz.Netzklient
import info.channel62.tv.sprache.t
import info.channel62.tv.wanduhrMs
import info.channel62.tv.zugang.M3uCatchup
import java.io.IOException
import java.net.URI
import java.util.Base64
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okio.Buffer
import okio.BufferedSource

/**
 * Xtream-Codes-Zugang: Anmeldung und Katalog über `player_api.php`, Stream-Adressen in der
 * Pfadform `/live|movie|series/<benutzer>/<passwort>/<id>.<endung>`.
 *
 * Scheitert die Anmeldung am Host der Zugangsdaten am Netz oder am Server, wird sie über
 * [ersatzHost] wiederholt. Gelingt sie dort, läuft die ganze Sitzung über den Ersatz
 * ([rueckfallAktiv]).
 */
class XtreamApi(
    private val creds: Credentials,
    private val ersatzHost: String?,
) : Quelle {

    private val haupt: String = normalizeHost(creds.host)

    /** Der Host, über den die Sitzung läuft: [haupt] oder nach dem Rückfall der Ersatz. */
    @Volatile private var aktiverHost: String = haupt

    override val host: String get() = aktiverHost

    override val rueckfallAktiv: Boolean get() = aktiverHost != haupt

    override fun login(): XResult<Account> {
        // Every login starts at the main host again.
        aktiverHost = haupt
        val erst = anmelden(haupt)
        val ersatz = ersatzHost?.takeIf { it.isNotBlank() }?.let(::normalizeHost)
        // Only an unreachable or failing server leads to the fallback; rejected or expired
        // credentials stay the answer.
        if (erst !is XResult.Err || erst.kind != ErrKind.NETWORK && erst.kind != ErrKind.SERVER ||
            ersatz == null || ersatz == haupt
        ) return erst
        val zweit = anmelden(ersatz)
        if (zweit is XResult.Ok) aktiverHost = ersatz
        // When the fallback is unreachable too, the main host's error is reported.
        return if (zweit is XResult.Err && zweit.kind == ErrKind.NETWORK) erst else zweit
    }

    /** `player_api.php` ohne Aktion: Konto prüfen. [ErrKind.EXPIRED], wenn es nicht aktiv ist. */
    private fun anmelden(h: String): XResult<Account> {
        val antwort = abfrage(Netz.panelApi, h, null)
        if (antwort is XResult.Err) return antwort
        // abfrage() already turned a missing or failed auth inside user_info into AUTH.
        val info = ((antwort as XResult.Ok).value as? JsonObject)?.get("user_info") as? JsonObject
            ?: return XResult.Err(ErrKind.PARSE, "ohne user_info")
        val status = text(info, "status") ?: "Active"
        // exp_date is Unix seconds; null for accounts without an end.
        val ablauf = number(info, "exp_date")?.takeIf { it > 0 }
        if (!status.equals("Active", ignoreCase = true)) {
            return XResult.Err(ErrKind.EXPIRED, status, ablaufSek = ablauf)
        }
        return XResult.Ok(Account(status, ablauf, text(info, "max_connections"), text(info, "active_cons")))
    }

    override fun liveCategories(): XResult<List<Category>> = kategorien("get_live_categories")

    override fun liveChannels(): XResult<List<Channel>> =
        liste("get_live_streams").umformen { l ->
            l.mapNotNull { o ->
                val id = text(o, "stream_id") ?: return@mapNotNull null
                Channel(
                    id = id,
                    name = text(o, "name") ?: "Kanal $id",
                    icon = text(o, "stream_icon"),
                    categoryId = text(o, "category_id"),
                    number = number(o, "num")?.toInt() ?: 0,
                    adult = text(o, "is_adult") == "1",
                    // The archive length counts only when the channel has an archive at all.
                    archiveDays = if (text(o, "tv_archive") == "1") number(o, "tv_archive_duration")?.toInt() ?: 0 else 0,
                    epgId = text(o, "epg_channel_id"),
                )
            }
        }

    override fun shortEpg(channelId: String, limit: Int): XResult<List<EpgEntry>> =
        epg(abfrage(Netz.panelDetail, aktiverHost, "get_short_epg", "stream_id" to channelId, "limit" to "$limit"))

    /** Der ganze Plan des Senders samt Archiv (`get_simple_data_table`). */
    override fun vollEpg(channelId: String): XResult<List<EpgEntry>> =
        epg(abfrage(Netz.panelApi, aktiverHost, "get_simple_data_table", "stream_id" to channelId))

    private fun epg(antwort: XResult<JsonElement>): XResult<List<EpgEntry>> {
        if (antwort is XResult.Err) return antwort
        val eintraege = ((antwort as XResult.Ok).value as? JsonObject)?.get("epg_listings") as? JsonArray
            ?: return XResult.Ok(emptyList())
        return XResult.Ok(
            eintraege.mapNotNull { it as? JsonObject }.mapNotNull { e ->
                // The Unix stamps win; the text times are panel-local (Berlin).
                val start = number(e, "start_timestamp")
                    ?: Zeitformat.parseIsoLokalSek(text(e, "start"), Zeitformat.BERLIN) ?: return@mapNotNull null
                val ende = number(e, "stop_timestamp")
                    ?: Zeitformat.parseIsoLokalSek(text(e, "end"), Zeitformat.BERLIN) ?: return@mapNotNull null
                EpgEntry(
                    title = base64(text(e, "title")),
                    description = Xmltv.bereinige(base64(text(e, "description"))),
                    startAt = start,
                    endAt = ende,
                )
            },
        )
    }

    override fun vodCategories(): XResult<List<Category>> = kategorien("get_vod_categories")

    override fun movies(): XResult<List<Movie>> =
        liste("get_vod_streams").umformen { l ->
            l.mapNotNull { o ->
                val id = text(o, "stream_id") ?: return@mapNotNull null
                Movie(
                    id = id,
                    name = text(o, "name") ?: "Film $id",
                    poster = text(o, "stream_icon"),
                    categoryId = text(o, "category_id"),
                    extension = text(o, "container_extension") ?: "mp4",
                    rating = text(o, "rating"),
                    added = number(o, "added"),
                    year = text(o, "year"),
                    adult = text(o, "is_adult") == "1",
                )
            }
        }

    override fun movieInfo(movie: Movie): XResult<Movie> {
        val antwort = abfrage(Netz.panelDetail, aktiverHost, "get_vod_info", "vod_id" to movie.id)
        if (antwort is XResult.Err) return antwort
        val wurzel = (antwort as XResult.Ok).value as? JsonObject
        // Without details the panel sends "info": [], so only the marker is set.
        val info = wurzel?.get("info") as? JsonObject ?: return XResult.Ok(movie.copy(infoLoaded = true))
        val daten = wurzel["movie_data"] as? JsonObject
        return XResult.Ok(
            movie.copy(
                plot = text(info, "plot") ?: movie.plot,
                year = jahr(text(info, "releasedate")) ?: text(info, "year") ?: movie.year,
                durationSeconds = number(info, "duration_secs")?.toInt() ?: movie.durationSeconds,
                genre = text(info, "genre") ?: movie.genre,
                backdrop = erstesBild(info["backdrop_path"]) ?: movie.backdrop,
                cast = text(info, "cast") ?: movie.cast,
                director = text(info, "director") ?: movie.director,
                trailer = text(info, "youtube_trailer") ?: movie.trailer,
                poster = movie.poster ?: text(info, "movie_image"),
                extension = daten?.let { text(it, "container_extension") } ?: movie.extension,
                infoLoaded = true,
            ),
        )
    }

    override fun movieUrl(movie: Movie): String? = adresse("movie", movie.id, movie.extension)

    override fun seriesCategories(): XResult<List<Category>> = kategorien("get_series_categories")

    override fun seriesList(): XResult<List<Series>> =
        liste("get_series").umformen { l ->
            l.mapNotNull { o ->
                val id = text(o, "series_id") ?: return@mapNotNull null
                Series(
                    id = id,
                    name = text(o, "name") ?: "Serie $id",
                    cover = text(o, "cover"),
                    categoryId = text(o, "category_id"),
                    plot = text(o, "plot"),
                    lastModified = number(o, "last_modified"),
                    genre = text(o, "genre"),
                    backdrop = erstesBild(o["backdrop_path"]),
                    cast = text(o, "cast"),
                    director = text(o, "director"),
                    rating = text(o, "rating"),
                    year = jahr(text(o, "releaseDate")),
                )
            }
        }

    override fun seriesEpisodes(seriesId: String): XResult<Pair<List<Episode>, SeriesInfo>> {
        val antwort = abfrage(Netz.panelDetail, aktiverHost, "get_series_info", "series_id" to seriesId)
        if (antwort is XResult.Err) return antwort
        val wurzel = (antwort as XResult.Ok).value as? JsonObject
            ?: return XResult.Err(ErrKind.PARSE, "kein Objekt")
        val info = wurzel["info"] as? JsonObject
        // "episodes" maps each season number to its list of episodes.
        val staffeln = (wurzel["episodes"] as? JsonObject)?.values ?: emptyList()
        val folgen = staffeln.flatMap { (it as? JsonArray) ?: emptyList() }.mapNotNull { it as? JsonObject }
            .mapNotNull { f ->
                val id = text(f, "id") ?: return@mapNotNull null
                val fi = f["info"] as? JsonObject
                Episode(
                    id = id,
                    title = text(f, "title") ?: id,
                    season = number(f, "season")?.toInt() ?: 1,
                    number = number(f, "episode_num")?.toInt() ?: 0,
                    extension = text(f, "container_extension") ?: "mp4",
                    plot = fi?.let { text(it, "plot") },
                    durationSeconds = fi?.let { number(it, "duration_secs") }?.toInt(),
                    image = fi?.let { text(it, "movie_image") },
                )
            }
        val serie = SeriesInfo(
            backdrop = info?.let { erstesBild(it["backdrop_path"]) },
            cast = info?.let { text(it, "cast") },
            director = info?.let { text(it, "director") },
            rating = info?.let { text(it, "rating") },
            year = info?.let { jahr(text(it, "releaseDate")) },
        )
        return XResult.Ok(folgen to serie)
    }

    override fun episodeUrl(episode: Episode): String? = adresse("series", episode.id, episode.extension)

    /** Zeit bis zur Antwort des Panels auf die Kontoabfrage; null, wenn es nicht antwortet. */
    override fun measureLatency(): Long? {
        val beginn = System.nanoTime()
        return try {
            // Only the time to the response head counts; the body is not read.
            Netz.panelDetail.ausfuehren(Anfrage(apiAdresse(aktiverHost, null))).use { }
            (System.nanoTime() - beginn) / 1_000_000
        } catch (e: IOException) {
            null
        }
    }

    /** Durchsatz des TS-Streams in Mbit/s über etwa [seconds] Sekunden. */
    override fun measureThroughput(channel: Channel, seconds: Int): Double? {
        val url = streamUrl(channel, "ts") ?: return null
        return try {
            Netz.http.ausfuehren(Anfrage(url)).use { r ->
                if (!r.erfolgreich) return null
                // Timing starts with the response head, so connecting does not count.
                val beginn = System.nanoTime()
                val bytes = mitlesen(r.quelle(), seconds, null)
                val sek = (System.nanoTime() - beginn) / 1e9
                if (bytes == 0L || sek <= 0.0) null else bytes * 8 / sek / 1_000_000
            }
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Die HLS-Liste des Senders als Zahlenzeile und [sekunden] Sekunden des TS-Streams als
     * Takt-Auswertung ([Tsprobe]). Die Zeilen enthalten keine Adressen (Zugangsdaten).
     */
    override fun mitschnittProbe(channel: Channel, sekunden: Int): List<String> {
        val zeilen = ArrayList<String>()
        zeilen += probe("m3u8", streamUrl(channel, "m3u8"), Netz.panelDetail) { r ->
            Tsprobe.playlistZahlen(r.text())
        }
        zeilen += probe("ts", streamUrl(channel, "ts"), Netz.http) { r ->
            val puffer = Buffer()
            val beginn = System.nanoTime()
            val bytes = mitlesen(r.quelle(), sekunden, puffer)
            val ms = (System.nanoTime() - beginn) / 1_000_000
            "$bytes B in $ms ms " + Tsprobe.auswerten(puffer.readByteArray()).zeile()
        }
        return zeilen
    }

    private fun probe(art: String, url: String?, klient: Netzklient, auswerten: (Antwort) -> String): String {
        if (url == null) return "$art: keine Adresse"
        return try {
            klient.ausfuehren(Anfrage(url)).use { r ->
                if (r.erfolgreich) "$art: " + auswerten(r) else "$art: HTTP ${r.code}"
            }
        } catch (e: IOException) {
            "$art: ${e::class.simpleName}"
        }
    }

    /**
     * Liest bis zu [sekunden] Sekunden (höchstens [MITSCHNITT_MAX] Bytes) aus [quelle]; mit
     * [behalten] wird das Gelesene dort gesammelt. Liefert die Zahl der Bytes.
     */
    private fun mitlesen(quelle: BufferedSource, sekunden: Int, behalten: Buffer?): Long {
        val ende = System.nanoTime() + sekunden * 1_000_000_000L
        val puffer = behalten ?: Buffer()
        var bytes = 0L
        while (System.nanoTime() < ende && bytes < MITSCHNITT_MAX) {
            val n = quelle.read(puffer, 64 * 1024L)
            if (n < 0) break
            bytes += n
            // Without a keeping buffer the bytes are only counted.
            if (behalten == null) puffer.clear()
        }
        return bytes
    }

    override fun streamUrl(channel: Channel, extension: String): String? = adresse("live", channel.id, extension)

    /** Archiv über `streaming/timeshift.php` in der Form von [M3uCatchup]; nur für Sender mit Archiv. */
    override fun timeshiftUrl(channel: Channel, startUnixSec: Long, durationMin: Int): String? {
        if (channel.archiveDays <= 0) return null
        val strom = streamUrl(channel, "ts") ?: return null
        return M3uCatchup.adresse(
            strom, M3uCatchup.Regel("xc", null, channel.archiveDays), startUnixSec, durationMin, wanduhrMs() / 1000L,
        )
    }

    // ---- Xtream-Abfragen ----

    private fun adresse(art: String, id: String, endung: String): String =
        "$aktiverHost/$art/${kodiere(creds.username)}/${kodiere(creds.password)}/$id.$endung"

    private fun apiAdresse(h: String, aktion: String?, vararg zusatz: Pair<String, String>): String = buildString {
        append(h).append("/player_api.php?username=").append(kodiere(creds.username))
        append("&password=").append(kodiere(creds.password))
        if (aktion != null) append("&action=").append(aktion)
        for ((k, v) in zusatz) append('&').append(k).append('=').append(kodiere(v))
    }

    // Führt eine player_api-Abfrage aus. 401/403 und user_info.auth != 1 sind AUTH.
    private fun abfrage(
        klient: Netzklient,
        h: String,
        aktion: String?,
        vararg zusatz: Pair<String, String>,
    ): XResult<JsonElement> {
        val (code, text) = try {
            klient.ausfuehren(Anfrage(apiAdresse(h, aktion, *zusatz))).use { it.code to it.text() }
        } catch (e: IOException) {
            return XResult.Err(ErrKind.NETWORK, e.message ?: e::class.simpleName)
        } catch (e: IllegalArgumentException) {
            // An address that is no http(s) URL, e.g. an empty server address, reaches no server.
            return XResult.Err(ErrKind.NETWORK, e.message)
        }
        if (code == 401 || code == 403) return XResult.Err(ErrKind.AUTH, "HTTP $code", http = code)
        if (code !in 200..299) return XResult.Err(ErrKind.SERVER, "HTTP $code", http = code)
        val wurzel = try {
            JSON.parseToJsonElement(text.trim())
        } catch (e: Exception) {
            val html = text.trimStart().startsWith("<")
            val detail = if (html) t("Die Adresse liefert eine Webseite, keine Playlist.") else "kein JSON"
            return XResult.Err(ErrKind.PARSE, detail, http = code, html = html)
        }
        // With wrong credentials every action answers only {"user_info":{"auth":0}}.
        val info = (wurzel as? JsonObject)?.get("user_info") as? JsonObject
        if (info != null && text(info, "auth") != "1") return XResult.Err(ErrKind.AUTH, "auth 0", http = code)
        return XResult.Ok(wurzel)
    }

    /** Eine Listenaktion; alles außer einem JSON-Array gilt als leere Liste. */
    private fun liste(aktion: String, klient: Netzklient = Netz.http): XResult<List<JsonObject>> {
        // The big catalogue lists use the plain client, which has no limit on the whole call.
        return abfrage(klient, aktiverHost, aktion).umformen { w ->
            (w as? JsonArray)?.mapNotNull { it as? JsonObject } ?: emptyList()
        }
    }

    private fun kategorien(aktion: String): XResult<List<Category>> =
        liste(aktion, Netz.panelApi).umformen { l ->
            l.mapNotNull { o ->
                val id = text(o, "category_id") ?: return@mapNotNull null
                val name = text(o, "category_name") ?: id
                // Xtream has no adult flag for categories, so the name decides.
                Category(id, name, ERWACHSEN.containsMatchIn(name))
            }
        }

    companion object {
        /** Obergrenze eines Probe-Mitschnitts im Speicher. */
        private const val MITSCHNITT_MAX = 32L * 1024 * 1024

        private val ERWACHSEN = Regex("""(?i)\bxxx\b|\badults?\b|\berot|18\+""")

        /**
         * Host so, wie die App ihn speichert: mit Schema (Vorgabe `http://`), ohne Anfrage,
         * abschließende "/" und ohne `player_api.php`/`get.php` am Ende.
         */
        fun normalizeHost(host: String): String {
            val h = host.trim()
            if (h.isEmpty()) return ""
            val mitSchema = if ("://" in h) h else "http://$h"
            return mitSchema.substringBefore('?').substringBefore('#').trimEnd('/')
                .removeSuffix("/player_api.php").removeSuffix("/get.php").trimEnd('/')
        }

        /**
         * Kennung des Rechners einer Adresse: der Hostname in Kleinbuchstaben, ohne Schema und
         * Port, damit Haupt- und Ersatzadresse (`https://x` und `http://x:8080`) gleich sind.
         * "" bei einer unlesbaren Adresse.
         */
        fun adresskennung(adresse: String): String =
            runCatching { URI(normalizeHost(adresse)).host }.getOrNull()?.lowercase() ?: ""

        private inline fun <T, R> XResult<T>.umformen(f: (T) -> R): XResult<R> = when (this) {
            is XResult.Ok -> XResult.Ok(f(value))
            is XResult.Err -> this
        }

        // Titel und Beschreibungen im Kurz-EPG kommen Base64-kodiert; sonst bleibt der Text.
        private fun base64(wert: String?): String {
            val w = wert ?: return ""
            return runCatching { String(Base64.getDecoder().decode(w.trim()), Charsets.UTF_8) }.getOrDefault(w)
        }

        // "2019-05-01" → "2019"; ohne vier Ziffern am Anfang null.
        private fun jahr(datum: String?): String? = datum?.trim()?.take(4)?.takeIf { j -> j.length == 4 && j.all { it.isDigit() } }

        // backdrop_path ist eine Liste von Adressen oder eine einzelne.
        private fun erstesBild(wert: JsonElement?): String? = when (wert) {
            is JsonArray -> wert.firstNotNullOfOrNull { (it as? JsonPrimitive)?.content?.takeIf(String::isNotBlank) }
            is JsonPrimitive -> wert.content.takeIf { it.isNotBlank() && it != "null" }
            else -> null
        }
    }
}
