package info.channel62.tv

import info.channel62.tv.data.Store
import info.channel62.tv.zugang.Zugangsart

/**
 * 6 × 3,600,000 ms = 21,600,000 ms, i.e. six hours; the same product appears on the next two
 * lines.
 */
private const val KATALOG_FRISCH_MS = 6 * 3_600_000L

private const val EPG_FRISCH_MS = 6 * 3_600_000L
private const val SENDER_FRISCH_MS = 6 * 3_600_000L

/**
 * 15 × 60,000 ms = 900,000 ms, fifteen minutes.
 */
private const val EPG_FEHLER_WIEDERHOLUNG_MS = 15 * 60_000L

private const val EPG_ARBEITSNAME = "#neu"

private const val DB_FEHLER_WIEDERHOLUNG_MS = 60L * 60_000L

private const val AUTH_BESTAETIGUNG_MS = 20_000L

private const val GERAET_MELDUNG_TAKT_MS = 24L * 3_600_000L

private const val UPDATE_WIEDERHOLUNG_RESUME_MS = 6L * 3_600_000L

private const val UPDATE_WIEDERHOLUNG_TAKT_MS = 24L * 3_600_000L

private const val RUECKFALL_ERSTER_VERSUCH_MS = 1L * 3_600_000L
private const val RUECKFALL_PRUEFTAKT_MS = 6L * 3_600_000L
private const val EPG_VOLL_LIMIT = 150
/**
 * Unlike the ms constants, this is in seconds: 60 × 3600 = 216,000 s, sixty hours.
 */
private const val EPG_VOLL_FENSTER_SEK = 60L * 3600L
private const val EPG_VOLL_DECKEL = 60
private const val EPG_KURZ_LIMIT = 32
/**
 * Also in seconds: 24 × 3600 = 86,400 s, one day.
 */
private const val EPG_SPAR_FENSTER_SEK = 24L * 3600L
private const val EPG_SCHEMA = 5
private const val FOLGEN_SERIEN_MAX = 40

private const val SUCHE_SENDUNGEN_ROH = 200

private const val SUCHE_SENDUNGEN_MAX = 60

private const val VORLADE_VERZOEGERUNG_MS = 8_000L
/**
 * 60 × 60 × 1000 = 3,600,000 ms, one hour; the next line is 180,000 ms, three minutes.
 */
private const val VORLADE_PRUEFTAKT_MS = 60L * 60L * 1000L
private const val VORLADE_WARTE_RASTER_MS = 3L * 60L * 1000L

/**
 * Sortiert nach einem einmal je Element berechneten Schlüssel,
 * wahlweise absteigend.
 */
inline fun <T, K : Comparable<K>> List<T>.schluesselSortiert(
    absteigend: Boolean = false,
    schluessel: (T) -> K,
): List<T> {
    // The key is computed once per element here, not on every comparison during the sort.
    val dekoriert = map { schluessel(it) to it }
    // Both sorts are stable, so elements with equal keys keep their input order in either
    // direction.
    val sortiert = if (absteigend) dekoriert.sortedByDescending { it.first } else dekoriert.sortedBy { it.first }
    return sortiert.map { it.second }
}

/** Sortiert absteigend nach Zahl, bei Gleichstand nach Name ohne Groß-/Kleinschreibung. */
inline fun <T> List<T>.zahlDannName(
    zahl: (T) -> Long,
    name: (T) -> String,
): List<T> = map { Triple(zahl(it), name(it).lowercase(), it) }
    .sortedWith(compareByDescending<Triple<Long, String, T>> { it.first }.thenBy { it.second })
    .map { it.third }

/** Startzustand aus den gespeicherten Einstellungen. */
internal fun grundzustand(store: Store) = UiState(
    favorites = store.favorites(),
    favoriteOrder = store.favoriteOrder(),
    history = store.history(),
    playback = store.playbackProgress(),
    recentVod = store.recentVod(),
    hidden = store.hidden(),
    blocked = store.blocked(),
    watchlist = store.watchlist(),
    episodeMeta = store.episodeMeta(),
    bufferTier = store.bufferTier,
    decoderMode = store.decoderMode,
    tunneling = store.tunneling,
    frameRateMatching = store.frameRateMatch,
    streamFormat = store.streamFormat,
    swDecoderChannels = store.swDecoderChannels(),
    epg = EpgQuellenState(gespeichert = store.epgQuellen()),
    audioLanguage = store.audioLanguage,
    subtitleLanguage = store.subtitleLanguage,
    movieSort = store.movieSort,
    seriesSort = store.seriesSort,
    channelOrder = store.channelOrder(),
    categoryOrder = store.categoryOrder(),
    reminders = store.reminders(),
    userHint = store.userHint.orEmpty(),
    zugangAdresse = store.zugang()?.adresse.orEmpty(),
    zugangsart = store.zugang()?.art ?: Zugangsart.XTREAM,
    istWerkseinstellung = store.pinIstWerkseinstellung,
    resizeMode = store.resizeMode,
    subtitleSize = store.subtitleSize,
    subtitleStyle = store.subtitleStyle,
    schriftgroesse = store.schriftgroesse,
    autostart = store.autostart,
    erinnerungVorlaufMin = store.erinnerungVorlaufMin,
    sprache = store.sprache,
)
