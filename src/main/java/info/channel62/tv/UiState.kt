/*
 * Holds the app's whole screen state as one immutable value and derives the live channel views
 * from it. Each derived list or lookup first asks the precomputed `LiveListen` in `live` whether
 * it still matches this state and reuses its lists. Otherwise it recomputes from `channels`,
 * `hidden`, `blocked`, `adultUnlocked`, `history`, `favorites` and the order maps. `berechneLive`
 * builds such a snapshot, reusing an older one when it still matches the channel inputs.
 */
package info.channel62.tv

import info.channel62.tv.data.Account
import info.channel62.tv.data.Category
import info.channel62.tv.data.Channel
import info.channel62.tv.data.EpgEntry
import info.channel62.tv.data.Episode
import info.channel62.tv.data.EpisodeMeta
import info.channel62.tv.data.Movie
import info.channel62.tv.data.PlaybackProgress
import info.channel62.tv.data.Reminder
import info.channel62.tv.data.Series
import info.channel62.tv.lizenz.KontoZustand
import info.channel62.tv.multiview.MultiviewZustand
import info.channel62.tv.zugang.Quelleneintrag
import info.channel62.tv.zugang.Zugangsart
import kotlinx.serialization.json.Json

/**
 * The defaults describe a logged-out start on the login screen. The lazy properties in the body
 * are not constructor parameters, so they are outside `equals`, `hashCode` and `copy`, and each
 * copied instance computes them afresh on first access.
 */
data class UiState(
    val screen: Screen = Screen.Login,
    val handy: HandyZustand = HandyZustand(),
    val macZugang: MacZugang? = null,
    val konto: KontoZustand = KontoZustand(),
    val einstellungenStart: String? = null,

    val quellen: List<Quelleneintrag> = emptyList(),
    val quelleHinzufuegen: Boolean = false,
    val sprache: String = "system",

    val multiview: MultiviewZustand? = null,

    val busy: Boolean = false,
    val error: String? = null,
    val zugangAbgelaufen: ZugangAbgelaufen? = null,
    val account: Account? = null,

    val categories: List<Category> = emptyList(),
    val channels: List<Channel> = emptyList(),
    val favorites: Set<String> = emptySet(),
    // Eigene Reihenfolge der Favoriten.
    val favoriteOrder: List<String> = emptyList(),
    val selectedCategoryId: String? = null,
    val epg: Map<String, List<EpgEntry>> = emptyMap(),

    val section: Section = Section.LIVE,
    val movieCategories: List<Category> = emptyList(),
    val filmeVersion: Int = 0,
    val moviesLoaded: Boolean = false,
    val filmeLaden: Boolean = false,
    val selectedMovieCategoryId: String? = null,
    val seriesCategories: List<Category> = emptyList(),
    val serienVersion: Int = 0,
    val seriesLoaded: Boolean = false,
    val serienLaden: Boolean = false,
    val selectedSeriesCategoryId: String? = null,
    val movieSort: String = "added",
    val seriesSort: String = "added",
    val movieInfo: Map<String, Movie> = emptyMap(),
    val openSeries: Series? = null,
    // Episoden aller Staffeln der geöffneten Serie.
    val episodes: List<Episode> = emptyList(),
    val episodesLoading: Boolean = false,
    val episodesError: String? = null,

    val adultUnlocked: Boolean = false,
    val askPin: Boolean = false,
    val pinError: Boolean = false,
    val pinHinweis: String? = null,
    val pinIstWerkseinstellung: Boolean = true,

    val loadingStep: String = "",

    val history: List<String> = emptyList(),
    val playbackProgress: Map<String, PlaybackProgress> = emptyMap(),
    val recentVod: List<String> = emptyList(),
    val hidden: Set<String> = emptySet(),
    val blocked: Set<String> = emptySet(),
    val bufferTier: Int = 1,
    val decoderMode: String = "auto",
    val tunneling: Boolean = false,
    val dolbyDurchreichen: Boolean = false,
    val frameRateMatch: Boolean = true,
    val streamFormat: String = "ts",
    val swDecoderChannels: Set<String> = emptySet(),
    val contextChannel: Channel? = null,
    val archivSender: Channel? = null,
    val archivFehler: Boolean = false,
    val playToken: Int = 0,
    val currentChannel: Channel? = null,
    val currentMovie: Movie? = null,
    val currentEpisode: Episode? = null,
    val currentArchive: ArchivePlayback? = null,
    val loggedIn: Boolean = false,

    val loginUser: String = "",
    val loginAdresse: String = "",
    val loginArt: Zugangsart = Zugangsart.XTREAM,
    val credUser: String = "",
    val credPass: String = "",

    val watchlist: Set<String> = emptySet(),
    val audioLanguage: String = "",
    val subtitleLanguage: String = "aus",
    val seriesGenre: String? = null,

    val splashRetry: Int = 0,
    // Kategorie-Reihenfolge je Bereich.
    val categoryOrder: Map<String, List<String>> = emptyMap(),
    val contextCategory: Category? = null,
    val sortiermodus: Sortiermodus? = null,
    val sichtbarkeitBereich: String? = null,
    val contextCategoryBereich: String = "live",
    // Sender-Reihenfolge je Kategorie ("*" = alle Sender).
    val channelOrder: Map<String, List<String>> = emptyMap(),

    val reminders: List<Reminder> = emptyList(),
    val reminderDue: Reminder? = null,
    val sleepAt: Long? = null,
    val sleepMinutes: Int = 0,
    val mediathekReihen: Boolean = false,
    val softwareLautstaerke: Boolean = false,
    val lautstaerke: Int = 100,
    val resizeMode: String = "fit",
    val subtitleSize: String = "normal",
    val subtitleStyle: String = "standard",
    val schriftgroesse: String = "normal",
    val autostart: Boolean = false,
    val erinnerungVorlaufMin: Int = 5,

    val episodeMeta: Map<String, EpisodeMeta> = emptyMap(),
    val announcement: Ansage? = null,
    val neuigkeit: String? = null,

    val update: UpdateState = UpdateState(),
    val diagnose: DiagnoseState = DiagnoseState(),
    val sicherung: SicherungState = SicherungState(),
    val syncStatus: SyncStatusState = SyncStatusState(),
    val suche: SearchState = SearchState(),
    val epgQuellen: EpgQuellenState = EpgQuellenState(),
    val katalog: KatalogState = KatalogState(),
    val mediathek: MediathekListen = MediathekListen(),
    val live: LiveListen = LiveListen(),
) {
    // Die abgeleiteten Listen kommen aus `live`, solange diese zum aktuellen Stand passen,
    // sonst werden sie hier neu berechnet.
    val allowedChannels: List<Channel> by lazy {
        if (live.passtZuSendern(this)) {
            live.erlaubt
        } else {
            berechneErlaubteSender()
        }
    }
    val recentChannels: List<Channel> by lazy {
        if (live.passtZuVerlauf(this)) {
            live.zuletzt
        } else {
            // Keeps the order of `history` and drops ids that no longer resolve to an allowed
            // channel, such as hidden, blocked or removed ones.
            history.mapNotNull { senderPerId(it) }
        }
    }
    val favoriteChannels: List<Channel> by lazy {
        if (live.passtZuVerlauf(this)) {
            live.favoriten
        } else {
            // Favourites listed in `favoriteOrder` come first by their position, and the rest get
            // `Int.MAX_VALUE` and keep their allowed-list order because `sortedBy` is stable.
            // Example: order ["b","a"], favourites {a,b,c}, allowed [a,b,c] gives [b,a,c].
            val rang = favoriteOrder.withIndex().associate { it.value to it.index }
            allowedChannels
                .filter { it.id in favorites }
                .sortedBy { rang[it.id] ?: Int.MAX_VALUE }
        }
    }
    val allowedCategories: List<Category> by lazy {
        // A category is offered only if at least one allowed channel points to it. Adult
        // categories stay out until unlocked, and `ordneKategorien` then drops hidden ones and
        // applies the "live" order.
        val kategorienOffen =
            if (live.passtZuSendern(this)) live.kategorienOffen
            else allowedChannels.mapNotNull { it.categoryId }.toSet()
        ordneKategorien(
            "live",
            categories.filter { it.id in kategorienOffen && (adultUnlocked || !it.adult) }
        )
    }
    val blockedCount: Int by lazy {
        (if (live.passtZuSendern(this)) {
            live.gesperrt
        } else {
            // Counts every adult or blocked channel, including hidden ones and regardless of
            // `adultUnlocked`, so the count matches `gesperrt` as computed in `berechneLive`.
            channels.count { it.adult || it.id in blocked }
        }) + mediathek.gesperrt
    }
    val visibleChannels: List<Channel> by lazy {
        // Null shows all allowed channels under the "*" order, the two marker ids show favourites
        // or recent channels unchanged, and any other id shows that category's channels with its
        // own order.
        when (selectedCategoryId) {
            null -> applyOrder("*", erlaubtSortiert)
            "__favorites__" -> favoriteChannels
            "__recent__" -> recentChannels
            else ->
                applyOrder(
                    selectedCategoryId!!,
                    if (live.passtZuSendern(this)) {
                        // An id with no allowed channels yields an empty list rather than null.
                        live.proKategorie[selectedCategoryId] ?: emptyList()
                    } else {
                        erlaubtSortiert.filter { it.categoryId == selectedCategoryId }
                    },
                )
        }
    }
    val mediathekAktuell: Boolean get() = mediathek.passtZu(this)

    // Verbleibende Tage bis zum Ablauf des Zugangs; expiresAt ist in Sekunden.
    val daysLeft: Long?
        get() = account?.expiresAt?.takeIf { it > 0L }?.let { (it * 1000L - wanduhrMs()) / 86400000L }

    // Seasons are sorted in ascending order, and within a season episodes keep their order from
    // `episodes`.
    val episodesBySeason: List<Pair<Int, List<Episode>>>
        get() = episodes.groupBy { it.season }
            .toList().sortedBy { it.first }

    // As a getter this is not cached, so on the fallback path every access sorts `allowedChannels`
    // again.
    private val erlaubtSortiert: List<Channel>
        get() = if (live.passtZuSendern(this)) {
            live.sortiert
        } else {
            sortiereSender(allowedChannels)
        }

    // Hidden channels are always excluded. Once adult content is unlocked, adult and blocked
    // channels both pass; before that, both are filtered out.
    internal fun berechneErlaubteSender(): List<Channel> = channels.filter {
        it.id !in hidden && (adultUnlocked || (!it.adult && it.id !in blocked))
    }

    // The fallback scans the list linearly and returns the first channel with a matching id.
    fun senderPerId(id: String): Channel? =
        if (live.passtZuSendern(this)) {
            live.perId[id]
        } else {
            allowedChannels.firstOrNull { it.id == id }
        }

    fun senderPerNummer(nummer: Int): Channel? =
        if (live.passtZuSendern(this)) {
            live.perNummer[nummer]
        } else {
            allowedChannels.firstOrNull { it.number == nummer }
        }

    // Returns 0 for an unknown category on both paths.
    fun senderInKategorie(kategorieId: String): Int =
        if (live.passtZuSendern(this)) {
            live.kategorieZaehler[kategorieId] ?: 0
        } else {
            allowedChannels.count { it.categoryId == kategorieId }
        }

    // Category keys built by `kategorieSchluessel` share the `hidden` set with plain channel ids.
    fun kategorieAusgeblendet(bereich: String, id: String): Boolean =
        kategorieSchluessel(bereich, id) in hidden

    // Unlike `visibleChannels`, this returns the base list before any `channelOrder` entry is
    // applied.
    fun basisSender(key: String): List<Channel> =
        if (key == "*") erlaubtSortiert else if (live.passtZuSendern(this)) (live.proKategorie[key] ?: emptyList()) else erlaubtSortiert.filter { it.categoryId == key }

    // Blendet ausgeblendete Kategorien aus ("kat:"-Einträge in `hidden`) und sortiert nach categoryOrder.
    internal fun ordneKategorien(bereich: String, roh: List<Category>): List<Category> {
        // Skips the per-category lookup entirely when `hidden` holds no category entries.
        val ohne = if (hidden.any { it.startsWith("kat:") })
            roh.filter { !kategorieAusgeblendet(bereich, it.id) }
        else
            roh
        // With no order stored for the area, or an empty one, the filtered list is returned in its
        // incoming order.
        val order = categoryOrder[bereich] ?: return ohne
        if (order.isEmpty()) return ohne
        val rang = HashMap<String, Int>(order.size)
        order.forEachIndexed { i, id -> rang[id] = i }
        // Listed ids rank by their position, and unlisted ones rank at `order.size` plus their
        // original index, so they follow all listed ones in their original order. Example: order
        // ["c","a"], input [a,b,c] gives ranks a=1, b=3, c=0 and result [c,a,b]. Listed ids with
        // no matching category are ignored.
        return ohne.withIndex()
            .sortedBy { rang[it.value.id] ?: (order.size + it.index) }
            .map { it.value }
    }

    private fun applyOrder(key: String, list: List<Channel>): List<Channel> {
        val order = channelOrder[key]
        return when {
            // Without an order entry for the key, the list passes through unchanged.
            order.isNullOrEmpty() -> list
            // Uses the list precomputed in the snapshot for this key, and falls back to `ordne`
            // only if none was stored.
            live.passtZuSendern(this) -> live.geordnet[key] ?: ordne(order, list)
            else -> ordne(order, list)
        }
    }
}

/**
 * Unknown keys in the input are ignored instead of failing decoding.
 */
internal val LENIENT_JSON = Json { ignoreUnknownKeys = true }

/**
 * Vergleicht nur die Eingabedaten, aus denen alles Abgeleitete der Senderlisten entsteht,
 * und zwar nach Identität der Objekte.
 */
fun liveEingabenGleich(a: UiState, b: UiState): Boolean =
    a.channels === b.channels && a.hidden === b.hidden && a.blocked === b.blocked &&
        a.channelOrder === b.channelOrder && a.adultUnlocked == b.adultUnlocked &&
        a.history === b.history && a.favorites === b.favorites &&
        a.favoriteOrder === b.favoriteOrder

// ---- Abgeleitete Sicht -------------------------------------------------------------------

/**
 * Stabile Reihenfolge: Nummer (0 zuletzt) → Nummer → Name.
 */
fun sortiereSender(list: List<Channel>): List<Channel> =
    list.sortedWith(compareBy({ it.number == 0 }, { it.number }, { it.name }))

/**
 * Berechnet die Senderlisten. Passt `alt` noch zu den Sendern, wird davon nur der Verlauf
 * übernommen.
 */
internal fun UiState.berechneLive(alt: LiveListen? = null): LiveListen {
    // The snapshot still fits the channel inputs, so only the history-dependent part is rebuilt
    // via `mitVerlauf`.
    if (alt != null && alt.passtZuSendern(this)) return alt.mitVerlauf(this)
    val erlaubt = berechneErlaubteSender()
    val sortiert = sortiereSender(erlaubt)
    
    val perKat = HashMap<String, ArrayList<Channel>>()
    val zaehler = HashMap<String?, Int>()
    // Capacities of twice the channel count keep these maps from resizing while they are filled.
    val perId = java.util.HashMap<String, Channel>(sortiert.size * 2)
    val perNum = java.util.HashMap<Int, Channel>(sortiert.size * 2)
    // With duplicate ids, the first channel in list order keeps the id.
    for (ch in erlaubt) if (ch.id !in perId) perId[ch.id] = ch
    // `perNum` is filled in sorted order and skips number 0, so for a duplicated positive number
    // the first channel in sorted order wins and 0 never resolves through it.
    for (ch in sortiert) {
        if (ch.number > 0 && ch.number !in perNum) perNum[ch.number] = ch
        // Channels without a category are counted under a null key, which the unchecked cast below
        // carries into a map typed with String keys.
        zaehler[ch.categoryId] = (zaehler[ch.categoryId] ?: 0) + 1
        ch.categoryId?.let { perKat.getOrPut(it) { ArrayList() }.add(ch) }
    }
    // Counted over all channels, not just allowed ones, in the same way as the fallback in
    // `blockedCount`.
    val gesperrt = channels.count { it.adult || it.id in blocked }
    val geordnet = HashMap<String, List<Channel>>()
    // Precomputes each stored channel order. Empty orders are skipped, and so are category ids
    // with no allowed channels, which `applyOrder` then handles with `ordne` on its own list.
    for ((eintragId, order) in channelOrder) {
        if (order.isEmpty()) continue
        // "*" steht für die Gesamtliste aller Sender
        val basis = if (eintragId == "*") sortiert else perKat[eintragId] ?: continue
        geordnet[eintragId] = ordne(order, basis)
    }
    // This set holds exactly the categories that have at least one allowed channel.
    val katIds = perKat.keys.toHashSet()
    return LiveListen(
        @Suppress("UNCHECKED_CAST")
        erlaubt, sortiert, katIds, perKat, zaehler as Map<String, Int>, perId, perNum, gesperrt,
        zuletzt = history.mapNotNull { perId[it] },
        favoriten = LiveListen.favoritenAus(this, perId),
        geordnet = geordnet,
        // Eingabedaten mitgeben.
        channels = channels,
        hidden = hidden,
        blocked = blocked,
        adultUnlocked = adultUnlocked,
        history = history,
        favoritesQuelle = favorites,
        favoriteOrder = favoriteOrder,
        channelOrder = channelOrder,
    )
}
