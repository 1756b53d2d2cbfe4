package info.channel62.tv.data

/**
 * Wie die App mit dem Anbieter spricht. Der Rest der App muss nicht wissen, von welcher Art der
 * Zugang ist; er hält nur eine [Quelle].
 *
 * Konventionen:
 * - Listenmethoden liefern Domänentypen, kein Drahtformat.
 * - Stream-Adressen werden hier gebildet (abspielfertig); der Player öffnet nur noch die URL.
 */
interface Quelle {
    /** Zugangsart bzw. Host für Anzeige/Diagnose. */
    val host: String

    /** True, wenn ein Rückfall-Profil aktiv ist. */
    val rueckfallAktiv: Boolean
    /** Loggt ein und liefert die Account-Daten. */
    fun login(): XResult<Account>

    fun liveCategories(): XResult<List<Category>>
    /**
     * Channels from this list are what streamUrl, timeshiftUrl, shortEpg and the measuring methods
     * work with.
     */
    fun liveChannels(): XResult<List<Channel>>

    /** Kurzer EPG, standardmäßig höchstens 4 Einträge. */
    fun shortEpg(channelId: String, limit: Int = 4): XResult<List<EpgEntry>>

    /** Voller EPG des Senders. */
    fun vollEpg(channelId: String): XResult<List<EpgEntry>>
    /**
     * VOD categories are their own list, apart from live and series categories, though all share
     * the Category type.
     */
    fun vodCategories(): XResult<List<Category>>
    fun movies(): XResult<List<Movie>>
    fun movieInfo(movie: Movie): XResult<Movie>

    /** VOD-Filmadresse, abspielfertig gebildet. */
    fun movieUrl(movie: Movie): String?
    fun seriesCategories(): XResult<List<Category>>
    /**
     * Episodes are fetched per series through seriesEpisodes, using the series id.
     */
    fun seriesList(): XResult<List<Series>>

    /** Folgen einer Serie samt [SeriesInfo]. */
    fun seriesEpisodes(seriesId: String): XResult<Pair<List<Episode>, SeriesInfo>>

    /** Serienfolgen-Adresse, abspielfertig gebildet. */
    fun episodeUrl(episode: Episode): String?

    /** Antwortzeit gegen den Server in Millisekunden. */
    fun measureLatency(): Long?

    /** Gemessener Datendurchsatz über ~[seconds] Sekunden eines Live-Streams. */
    fun measureThroughput(channel: Channel, seconds: Int = 6): Double?

    /** Probe-Mitschnitt eines Senders über [sekunden] Sekunden; liefert Diagnosezeilen. */
    fun mitschnittProbe(channel: Channel, sekunden: Int): List<String>

    /** Live-Stream-Adresse, abspielfertig gebildet. */
    fun streamUrl(channel: Channel, extension: String = "m3u8"): String?

    /** Rückblick-Adresse, abspielfertig gebildet.
     *  [startUnixSec] in Unix-Sekunden, [durationMin] in Minuten. */
    fun timeshiftUrl(channel: Channel, startUnixSec: Long, durationMin: Int): String?
}
