/*
 * Keeps the app's screen state in one StateFlow of UiState, and most user actions write their
 * change to the Store first and then copy it into that state. Each login sets api and bumps
 * sitzungNr, and coroutines compare the number they captured so results of an older session are
 * dropped. After login the live catalogue loads with retries. Programme data comes from the
 * provider and from XMLTV imports held in the database, while movies and series are cached in the
 * database and paged into a library snapshot. Local list and setting changes mark the account
 * sync, which fetches, merges and sends in its own job.
 */
package info.channel62.tv

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import info.channel62.tv.data.Account
import info.channel62.tv.data.CatalogCache
import info.channel62.tv.data.Category
import info.channel62.tv.data.Channel
import info.channel62.tv.data.Credentials
import info.channel62.tv.data.Datensicherung
import info.channel62.tv.data.EpgEntry
import info.channel62.tv.data.EpgFenster
import info.channel62.tv.data.EpgImport
import info.channel62.tv.data.EpgListe
import info.channel62.tv.data.EpgSpeicher
import info.channel62.tv.data.EpgStand
import info.channel62.tv.data.Episode
import info.channel62.tv.data.EpisodeMeta
import info.channel62.tv.data.ErrKind
import info.channel62.tv.data.Erinnerungsregeln
import info.channel62.tv.data.M3uQuelle
import info.channel62.tv.data.Movie
import info.channel62.tv.data.PinBremse
import info.channel62.tv.data.PinRegeln
import info.channel62.tv.data.Quelle
import info.channel62.tv.data.Reminder
import info.channel62.tv.data.SendungsSuche
import info.channel62.tv.data.SensibleAktionSchutz
import info.channel62.tv.data.Series
import info.channel62.tv.data.SicherungsPaket
import info.channel62.tv.data.SicherungsZugang
import info.channel62.tv.data.StalkerQuelle
import info.channel62.tv.data.Store
import info.channel62.tv.data.SyncBlob
import info.channel62.tv.data.UMFANG_KOMPLETT
import info.channel62.tv.data.XResult
import info.channel62.tv.data.XtreamApi
import info.channel62.tv.data.message
import info.channel62.tv.data.Xmltv
import info.channel62.tv.data.db.C62Datenbank
import info.channel62.tv.data.db.Datenbankheilung
import info.channel62.tv.data.db.SerieRow
import info.channel62.tv.data.db.schreibTransaktion
import info.channel62.tv.data.db.zuEintrag
import info.channel62.tv.data.db.zuRow
import info.channel62.tv.data.edit
import info.channel62.tv.data.sicherheitskonsistent
import info.channel62.tv.lizenz.Anmeldeschritt
import info.channel62.tv.lizenz.Freigabe
import info.channel62.tv.lizenz.Geraetangaben
import info.channel62.tv.lizenz.Kaufdienst
import info.channel62.tv.lizenz.KontoZustand
import info.channel62.tv.lizenz.Koppelstatus
import info.channel62.tv.lizenz.Kopplung
import info.channel62.tv.lizenz.LizenzApi
import info.channel62.tv.lizenz.Lizenzdienst
import info.channel62.tv.lizenz.Lizenztexte
import info.channel62.tv.lizenz.Loeschschritt
import info.channel62.tv.lizenz.alsQuellenfelder
import info.channel62.tv.lizenz.alsZugang
import info.channel62.tv.lizenz.entspricht
import info.channel62.tv.multiview.MultiviewKachel
import info.channel62.tv.multiview.MultiviewZustand
import info.channel62.tv.multiview.Multiviewregeln
import info.channel62.tv.netz.Anfrage
import info.channel62.tv.netz.Netz
import info.channel62.tv.sprache.Sprachen
import info.channel62.tv.sprache.t
import info.channel62.tv.zugang.Quelleneintrag
import info.channel62.tv.zugang.Quellenschluessel
import info.channel62.tv.zugang.Zugang
import info.channel62.tv.zugang.Zugangsart
import info.channel62.tv.zugang.Zugangsvorgabe
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.put

/**
 * Six hours in milliseconds (6 × 3,600,000 = 21,600,000). filmeLaden and serienLaden reuse the
 * stored catalogue without asking the provider while its timestamp is younger than this.
 */
private const val KATALOG_FRISCH_MS = 6 * 3_600_000L

/**
 * epgFaellig reloads the XMLTV sources once the last successful import is this old.
 */
private const val EPG_FRISCH_MS = 6 * 3_600_000L
private const val SENDER_FRISCH_MS = 6 * 3_600_000L

/**
 * Fifteen minutes. After an import that recorded a failed source, epgFaellig uses this shorter
 * span, so the sources are tried again long before six hours pass.
 */
private const val EPG_FEHLER_WIEDERHOLUNG_MS = 15 * 60_000L

/**
 * Name of the working slot each XMLTV source is imported into first. epgGetauschtSpeichern swaps
 * it in for the source; on a failed or refused import the slot is emptied, so the old programmes
 * stay in use.
 */
private const val EPG_ARBEITSNAME = "#neu"

private const val DB_FEHLER_WIEDERHOLUNG_MS = 60L * 60_000L

internal const val AUTH_BESTAETIGUNG_MS = 20_000L

/**
 * Twenty-four hours between device reports in geraetKennungSetzen while logged in. Without a login
 * the loop only waits 60 seconds before looking again.
 */
private const val GERAET_MELDUNG_TAKT_MS = 24L * 3_600_000L

private const val UPDATE_WIEDERHOLUNG_RESUME_MS = 6L * 3_600_000L

private const val UPDATE_WIEDERHOLUNG_TAKT_MS = 24L * 3_600_000L

private const val RUECKFALL_ERSTER_VERSUCH_MS = 1L * 3_600_000L
private const val RUECKFALL_PRUEFTAKT_MS = 6L * 3_600_000L
/**
 * holeReplayEpg keeps at most this many entries of a full archive table.
 */
private const val EPG_VOLL_LIMIT = 150
/**
 * Sixty hours (60 × 3,600 = 216,000 s): the forward edge of the programme window in epgFensterFuer
 * and epgAusDatenbank.
 */
internal const val EPG_VOLL_FENSTER_SEK = 60L * 3600L
private const val EPG_VOLL_DECKEL = 60
/**
 * Number of entries asked from the short EPG for channels without archive days.
 */
internal const val EPG_KURZ_LIMIT = 32
/**
 * Twenty-four hours of past programmes that ensureEpgBis keeps when it merges fresh provider
 * entries into the ones already held.
 */
private const val EPG_SPAR_FENSTER_SEK = 24L * 3600L
/**
 * Stored with each EpgStand. epgFaellig treats a stand with another version as due, so raising
 * this number forces a full XMLTV reload on the next catalogue load.
 */
private const val EPG_SCHEMA = 5
internal const val FOLGEN_SERIEN_MAX = 40

internal const val SUCHE_SENDUNGEN_ROH = 200

internal const val SUCHE_SENDUNGEN_MAX = 60

private const val VORLADE_VERZOEGERUNG_MS = 8_000L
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
    // The key is computed once per element and carried in a pair, so an expensive key runs n times
    // instead of once per comparison.
    val dekoriert = map { schluessel(it) to it }
    // sortedBy and sortedByDescending are stable, so elements with equal keys keep their input
    // order in both directions.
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
    playbackProgress = store.playbackProgress(),
    recentVod = store.recentVod(),
    hidden = store.hidden(),
    blocked = store.blocked(),
    watchlist = store.watchlist(),
    episodeMeta = store.episodeMeta(),
    bufferTier = store.bufferTier,
    decoderMode = store.decoderMode,
    tunneling = store.tunneling,
    frameRateMatch = store.frameRateMatch,
    streamFormat = store.streamFormat,
    swDecoderChannels = store.swDecoderChannels(),
    epgQuellen = EpgQuellenState(quellen = store.epgQuellen()),
    audioLanguage = store.audioLanguage,
    subtitleLanguage = store.subtitleLanguage,
    movieSort = store.movieSort,
    seriesSort = store.seriesSort,
    channelOrder = store.channelOrder(),
    categoryOrder = store.categoryOrder(),
    reminders = store.reminders(),
    loginUser = store.userHint.orEmpty(),
    loginAdresse = store.zugang()?.adresse.orEmpty(),
    loginArt = store.zugang()?.art ?: Zugangsart.XTREAM,
    pinIstWerkseinstellung = store.pinIstWerkseinstellung,
    resizeMode = store.resizeMode,
    subtitleSize = store.subtitleSize,
    subtitleStyle = store.subtitleStyle,
    schriftgroesse = store.schriftgroesse,
    autostart = store.autostart,
    erinnerungVorlaufMin = store.erinnerungVorlaufMin,
    sprache = store.sprache,
)

/**
 * Das Ansichtsmodell der ganzen App: hält den [UiState], meldet bei der Quelle an, lädt Katalog
 * und Programm und führt jede Nutzeraktion aus. Die Plattform reicht ihre Dienste herein
 * (siehe desktop/Verdrahtung.kt).
 */
class AppViewModel(
    internal val store: Store,
    internal val cache: CatalogCache,
    bibliothek: C62Datenbank,
    internal val bau: BauInfo,
    internal val absturz: Absturzschreiber,
    internal val erinnerung: Erinnerungsdienst,
    sicherung: Sicherungsablage,
    internal val geraet: Geraeteinfo,
    internal val datenbankheilung: Datenbankheilung,
    internal val zugang: Zugangsvorgabe?,
    internal val updatelader: Updatelader,
    internal val installationsweg: Installationsweg,
) : ViewModel() {

    /** Der Grundzustand samt den Einstellungen, die [grundzustand] nicht enthält. */
    private fun neuerZustand(konto: KontoZustand) = grundzustand(store).copy(
        mediathekReihen = store.mediathekReihen,
        softwareLautstaerke = store.softwareLautstaerke,
        lautstaerke = store.lautstaerkeProzent,
        dolbyDurchreichen = store.dolbyDurchreichen,
        update = UpdateState(moeglich = installationsweg.updateMoeglich),
        konto = konto,
    )

    // All screen state lives in this one flow. Changes go through update with copy, so coroutines
    // touching different fields do not lose each other's writes. konto.vorhanden is true only when
    // the active brand has a licence service.
    internal val _state = MutableStateFlow(neuerZustand(KontoZustand(vorhanden = Marke.aktiv.lizenzdienst != null)))
    // Read-only view handed to the UI.
    val state: StateFlow<UiState> = _state.asStateFlow()

    /** Die Datenbank; nach einem Schemafehler wird sie neu angelegt und hier ersetzt. */
    internal var db: C62Datenbank = bibliothek
    internal val sicherungen: Sicherungsablage = sicherung
    // Alternate host from the fixed access preset, null without a preset. It is passed to each
    // XtreamApi created in signIn and is checked in handyFertig.
    internal val ersatzHost: String? = zugang?.ersatzHost

    /** Ohne feste Zugangsvorgabe muss der Nutzer die Adresse seines Anbieters eingeben. */
    val adresseNoetig: Boolean get() = zugang == null

    /** Die MAC dieses Geräts für Stalker-Portale. */
    val geraeteMac: String get() = store.geraeteMac

    /** Was nach der Installation eines Updates zu tun ist. */
    val hinweisNachInstallation: String get() = installationsweg.hinweisNachInstallation

    /** Die angemeldete Quelle. */
    internal var api: Quelle? = null

    /** Zählt jede Anmeldung; Ergebnisse einer älteren Sitzung werden verworfen. */
    internal var sitzungNr = 0
    // Set when an Xtream login fails as expired, so that zugangErneutPruefen retries exactly those
    // credentials. A successful login and zugangAendern clear it.
    internal var abgelaufenerZugang: Credentials? = null
    internal var cacheKennung: String? = null
    internal var cacheSavedAt: Long = 0L
    // katalogLaden resets this before cacheVorabLaden runs. When it is set, a fresh catalogue
    // whose kennungLive equals cacheKennung is not published again, and a failed provider load
    // ends without retries because the cached list is already on screen.
    internal var cacheVorabVeroeffentlicht = false
    // Channel ids with a provider EPG request running. ensureEpgBis reserves an id with add, which
    // returns false for an id already present, so a second call skips a channel that is being
    // fetched. It is concurrent because IO coroutines release entries.
    internal val epgInFlight: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    // Cleared on logout and after an XMLTV refresh, and handed to the programme search in
    // setQuery.
    internal val epgAusDb: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    // Channel id to wall-clock ms of its last full programme load, set in epgVollBuchen. Logout
    // and an XMLTV refresh clear it.
    internal val epgGeladenAm: MutableMap<String, Long> = java.util.concurrent.ConcurrentHashMap()
    // Source key to a logged-in client for multiview tiles. multiviewStarten registers the active
    // api here under the active key.
    internal val multiviewKlienten: MutableMap<String, Quelle> = HashMap()
    // Source key to the number of streams multiview may open for it. Multiviewregeln.platzFrei
    // reads it before a tile gets a channel.
    internal val multiviewVerbindungen: MutableMap<String, Int> = HashMap()
    // Reads library rows, pages and counts for mediathekAufbauen and the row and page loaders.
    internal val lader = Mediathekladen(this)

    /** Der Lizenzdienst der Marke, sofern sie einen hat. */
    internal val d: Lizenzdienst? = Marke.aktiv.lizenzdienst?.let { basis ->
        Lizenzdienst(
            LizenzApi(System.getProperty("c62.lizenzdienst") ?: basis, Netz.eigeneDienste, Marke.aktiv.userAgent),
            store.einstellungsspeicher, store.geheimnisablage, Marke.aktiv.lizenzSchluesselPem.orEmpty(),
            Geraetangaben.aus(geraet, bau),
        )
    }
    // kaufen, kaeufeWiederherstellen and aboVerwaltungsAdresse all go through this Keiner
    // instance.
    internal val kaufdienst: Kaufdienst = Kaufdienst.Keiner

    // Handles of long-running coroutines. Several starters cancel their predecessor through these,
    // and startAbbrechen, koppelnStoppen, handyStoppen and updateDownloadAbbrechen stop them from
    // outside.
    private var startJob: Job? = null
    private var katalogJob: Job? = null
    private var handyJob: Job? = null
    private var sucheJob: Job? = null
    private var updateJob: Job? = null
    private var koppelJob: Job? = null
    private var abgleichJob: Job? = null

    /** Der Abgleich des gemerkten Zugangs; die Fehlschläge in Folge bestimmen die Wartezeit bis zum nächsten Versuch. */
    private val abgleich = SyncCoordinator()
    // Consecutive failed sync runs. syncRetryDelayMs turns this count into the wait before the
    // next try; abgleichStarten and every successful run reset it to 0.
    private var abgleichFehler = 0

    // Order matters here: the language comes first, so texts built with t in the later steps
    // already use it.
    init {
        Sprachen.gewaehlt = store.sprache
        // Aligns the reminder service with the stored reminders at start.
        erinnerung.angleichen()
        // The periodic check runs for the life of the view model scope.
        viewModelScope.launch { periodicCheck() }
        // Fills the source list before starten, so settings can show the remembered sources even
        // when no login follows.
        quellenAktualisieren()
        // Only brands with a licence service check the licence, register the MAC and may take a
        // source from the account.
        d?.let { lizenzStarten(it) }
        // The automatic login comes last, after state and services are set up.
        starten()
    }

    // ---- Anmeldung ------------------------------------------------------------------------

    /** Mit einem gemerkten Zugang meldet sich die App von selbst an, sonst zeigt sie die Anmeldung. */
    private fun starten() {
        // Without a stored access nothing starts and the initial screen stays as it is.
        val z = store.zugang() ?: return
        _state.update { it.copy(screen = Screen.Splash, loadingStep = t("Anmeldung …")) }
        // Kept in startJob so that cancelAutoLogin can stop it. The when sends each stored access
        // type to its own login path.
        startJob = viewModelScope.launch {
            when (z.art) {
                // An Xtream access that yields no credentials ends the job without a login
                // attempt.
                Zugangsart.XTREAM -> autoLoginVersuche(z.alsCredentials() ?: return@launch, merken = true)
                Zugangsart.M3U -> runM3uAnmelden(z.adresse, remember = true)
                // STALKER and MAC share the portal login and use the stored device id as the MAC.
                Zugangsart.STALKER, Zugangsart.MAC -> stalkerAnmelden(z.adresse, z.geraetekennung, remember = true)
            }
        }
    }

    /** Bricht den laufenden Start ab (Anmeldeversuche und Katalog). */
    internal fun startAbbrechen() {
        // The auto-login loop calls this from inside its own job; it returns right after without
        // suspending, so the cancellation does not cut it short.
        startJob?.cancel()
        // Dropped so that a later cancel does not reach a finished job.
        startJob = null
        // A running catalogue load belongs to the start too and stops with it.
        katalogJob?.cancel()
    }

    /** Anmeldung mit Xtream-Zugangsdaten aus dem Formular. */
    fun login(adresse: String, user: String, pass: String) {
        // An empty address falls back to the preset host, or to an empty host without a preset,
        // before normalizeHost runs.
        val host = XtreamApi.normalizeHost(adresse.ifBlank { zugang?.host.orEmpty() })
        // Checked before any network use. The form shows the error and nothing else changes.
        if (user.isBlank() || pass.isBlank()) {
            _state.update { it.copy(error = t("Bitte Benutzername und Passwort ausfüllen.")) }
            return
        }
        // Username and password are trimmed. remember = true stores them once the login succeeds.
        signIn(Credentials(host, user.trim(), pass.trim()), remember = true)
    }

    internal fun signIn(creds: Credentials, remember: Boolean) {
        // Clears any earlier error or expiry notice and fills the form fields, so they survive a
        // failed attempt.
        _state.update { it.copy(busy = true, error = null, zugangAbgelaufen = null, loginUser = creds.username, loginAdresse = creds.host, loginArt = Zugangsart.XTREAM) }
        startJob = viewModelScope.launch {
            // The client also gets the preset's alternate host.
            val client = XtreamApi(creds, ersatzHost)
            // The network call runs on IO; the when continues on the dispatcher of viewModelScope.
            when (val r = withContext(Dispatchers.IO) { loginErgebnis(client) }) {
                is XResult.Ok -> onSignedIn(client, creds, r.value, remember)
                is XResult.Err -> {
                    // Only the error kind goes to the log, never the credentials.
                    Protokoll.kern("Anmeldung fehlgeschlagen: ${r.kind}")
                    // An expired account shows the expiry notice with its detail (or "abgelaufen")
                    // and its end time instead of a normal error text. Every other failure shows
                    // message(r) and no notice.
                    _state.update {
                        it.copy(
                            busy = false, screen = Screen.Login,
                            error = if (r.kind == ErrKind.EXPIRED) null else message(r),
                            zugangAbgelaufen = if (r.kind == ErrKind.EXPIRED) ZugangAbgelaufen(r.detail ?: "abgelaufen", r.ablaufSek) else null,
                        )
                    }
                    // Kept so that zugangErneutPruefen can retry this exact attempt.
                    if (r.kind == ErrKind.EXPIRED) abgelaufenerZugang = creds
                }
            }
        }
    }

    /** Anmeldung mit einer M3U-Playlist-Adresse. */
    fun signInM3u(adresse: String) {
        // For an invalid address, the reason becomes the error and no login starts.
        M3uQuelle.adressfehler(adresse)?.let { f -> _state.update { it.copy(error = f) }; return }
        _state.update { it.copy(busy = true, error = null, loginAdresse = adresse.trim(), loginArt = Zugangsart.M3U) }
        // The trimmed address is used for both the form field and the login.
        startJob = viewModelScope.launch { runM3uAnmelden(adresse.trim(), remember = true) }
    }

    /** Anmeldung an einem Stalker-Portal mit der MAC des Geräts. */
    fun signInStalker(adresse: String, mac: String) {
        // A blank MAC means this device's own MAC, both in the check and in the login below.
        StalkerQuelle.eingabefehler(adresse, mac.trim().ifBlank { store.geraeteMac })?.let { f -> _state.update { it.copy(error = f) }; return }
        _state.update { it.copy(busy = true, error = null, loginAdresse = adresse.trim(), loginArt = Zugangsart.STALKER) }
        startJob = viewModelScope.launch { stalkerAnmelden(adresse.trim(), mac.trim().ifBlank { store.geraeteMac }, remember = true) }
    }

    private suspend fun stalkerAnmelden(adresse: String, mac: String, remember: Boolean) {
        val quelle = StalkerQuelle(adresse, mac)
        // A Stalker login is passed on as Credentials with the MAC as username and an empty
        // password. onSignedIn then stores the username as the device id.
        when (val r = withContext(Dispatchers.IO) { quelle.login() }) {
            is XResult.Ok -> onSignedIn(quelle, Credentials(adresse, mac, ""), r.value, remember)
            is XResult.Err -> {
                Protokoll.kern("Anmeldung (Stalker) fehlgeschlagen: ${r.kind}")
                // A failed start from the splash lands on the login form with the loading text
                // cleared.
                _state.update { it.copy(screen = Screen.Login, busy = false, error = message(r), loadingStep = "") }
            }
        }
    }

    /**
     * Nach gelungener Anmeldung: Quelle übernehmen, den Zugang merken und den Live-Katalog laden.
     */
    internal fun onSignedIn(client: Quelle, creds: Credentials, account: Account, remember: Boolean) {
        // api changes before sitzungNr grows. Jobs started below see the new client, and any older
        // job that compares its captured number drops its result.
        api = client
        sitzungNr++
        abgelaufenerZugang = null
        // The access type follows the client's class. Anything that is neither M3U nor Stalker
        // counts as Xtream.
        val art = when (client) {
            is M3uQuelle -> Zugangsart.M3U
            is StalkerQuelle -> Zugangsart.STALKER
            else -> Zugangsart.XTREAM
        }
        if (remember) {
            val alt = store.zugang()
            // Storing is best effort: a failure is only logged and the login goes on, so the app
            // works for this session without a saved access.
            val gemerkt = runCatching {
                when (art) {
                    Zugangsart.XTREAM -> store.saveCredentials(creds)
                    // An M3U access remembers the playlist's first EPG source as its programme
                    // address, or an empty one if the playlist has none.
                    Zugangsart.M3U -> store.speichereZugang(Zugang(Zugangsart.M3U, creds.host, programmAdresse = (client as M3uQuelle).epgQuellen.firstOrNull().orEmpty()))
                    else -> store.speichereZugang(Zugang(art, creds.host, geraetekennung = creds.username))
                }
                // Adds the access just stored to the list of remembered sources.
                store.zugang()?.let { store.quelleMerken(it) }
            }.isSuccess
            if (!gemerkt) Protokoll.kern("Anmeldung gelungen, Zugang aber nicht sicher gespeichert")
            // Eine hinzugefügte Quelle bekommt wie beim Wechseln ihre eigenen persönlichen Listen.
            val neu = aktiveQuelleSchluessel()
            // Example: while adding a second source, old key A and new key B differ. A's
            // favourites and orders are saved, B's are loaded, the old catalogue is dropped, and
            // the state is rebuilt from the store with the account kept.
            if (_state.value.quelleHinzufuegen && alt != null && Quellenschluessel.fuer(alt) != neu) {
                store.persoenlichesSichern(Quellenschluessel.fuer(alt))
                store.persoenlichesLaden(neu)
                katalogLeeren()
                _state.update { neuerZustand(it.konto) }
            }
            // Nach dem Abmelden bekommt die Quelle ihre dabei gesicherten Listen zurück.
            if (alt == null && store.persoenlichesLaden(neu)) _state.update { neuerZustand(it.konto) }
        }
        // Timing mark for start-up measurement.
        Startmessung.marke("Angemeldet")
        // A browse screen stays where it is; otherwise the splash shows the channel loading. Phone
        // pairing and the add-source flag are reset, and loginUser changes only for Xtream.
        _state.update {
            it.copy(
                busy = false, error = null, account = account, loggedIn = true, zugangAbgelaufen = null,
                screen = if (it.screen is Screen.Browse) it.screen else Screen.Splash,
                loadingStep = t("Sender werden geladen"), splashRetry = 0,
                loginUser = if (art == Zugangsart.XTREAM) creds.username else it.loginUser,
                loginAdresse = creds.host, loginArt = art,
                credUser = creds.username, credPass = creds.password,
                handy = HandyZustand(), quelleHinzufuegen = false,
            )
        }
        // The order matters: the source list comes first so the new key is marked active, then the
        // catalogue loads for this session, and sync starts only for a remembered access.
        quellenAktualisieren()
        katalogLaden(client, sitzungNr)
        if (remember) abgleichStarten()
    }

    /** Fehlertext zu einem fehlgeschlagenen Abruf. */
    internal fun message(err: XResult<*>): String = (err as? XResult.Err)?.message() ?: ""

    /** Den Start abbrechen und zur Anmeldung wechseln (Knopf im Startbild). */
    fun cancelAutoLogin() {
        // Stops the attempts and the catalogue, then shows the form without a busy indicator.
        startAbbrechen()
        _state.update { it.copy(screen = Screen.Login, busy = false, loadingStep = "") }
    }

    /** Prüft einen abgelaufenen Zugang erneut. */
    fun zugangErneutPruefen() {
        // The remembered expired attempt wins over the stored credentials. With neither there is
        // nothing to retry.
        val creds = abgelaufenerZugang ?: store.credentials() ?: return
        _state.update { it.copy(zugangAbgelaufen = null) }
        signIn(creds, remember = true)
    }

    /** Der abgelaufene Zugang bleibt stehen, die Anmeldung zeigt wieder das Formular. */
    fun zugangAendern() {
        // The stored access itself is untouched; only the expiry notice and the error go.
        abgelaufenerZugang = null
        _state.update { it.copy(zugangAbgelaufen = null, error = null) }
    }

    /** Adresse für die Anmeldung beim Lizenzdienst über einen anderen Anbieter (im Browser). */
    fun externeAnmeldung(anbieter: String): String? =
        Marke.aktiv.lizenzdienst?.let { "${it.trimEnd('/')}/anmeldung/extern/$anbieter" }

    /** Die nächste Quelle beginnt ohne die Sender, Filme und Serien der bisherigen. */
    private fun katalogLeeren() {
        // Empties the in-memory cache and sets both library timestamps to 0, so the next
        // filmeLaden or serienLaden treats stored rows as stale. The database is emptied in the
        // background, and a failure there is only logged by dbSicher.
        cache.clear()
        store.setKatalogStand("filme", 0L); store.setKatalogStand("serien", 0L)
        viewModelScope.launch { dbSicher("Katalog leeren") { KatalogDatenbankLeeren(this@AppViewModel)() } }
    }

    /** Abmelden: Zugang vergessen, Sitzung beenden, zurück zur Anmeldung. */
    fun signOut() {
        // The start is cancelled first, so no login can finish after the session has ended.
        startAbbrechen()
        // Bumping the session makes any running load discard its result.
        sitzungNr++
        api = null
        // Sync stops before the credentials go, so it sends nothing for the old account
        // afterwards.
        abgleichJob?.cancel(); abgleich.end()
        // The personal lists are saved under the key of the access that is still stored, because
        // aktiveQuelleSchluessel reads store.zugang(). The lists of the empty key are then loaded
        // for the logged-out state.
        store.persoenlichesSichern(aktiveQuelleSchluessel())
        store.persoenlichesLaden("")
        store.clearCredentials()
        katalogLeeren()
        // EPG bookkeeping is cleared so the next session fetches everything again.
        epgInFlight.clear(); epgAusDb.clear(); epgGeladenAm.clear()
        // Builds a fresh state on the login screen; only the account and the source list carry
        // over.
        _state.update { neuerZustand(it.konto).copy(screen = Screen.Login, quellen = it.quellen) }
    }

    // ---- Live-Katalog ----------------------------------------------------------------------

    private fun katalogLaden(client: Quelle, sitzung: Int) {
        // Only one catalogue load runs; a new one cancels the previous one.
        katalogJob?.cancel()
        katalogJob = viewModelScope.launch {
            // The preview flag is reset before cacheVorabLaden gets the chance to set it.
            cacheVorabVeroeffentlicht = false
            // Any cached preview published here is marked through cacheVorabVeroeffentlicht, which
            // the loop below reads.
            cacheVorabLaden(sitzung)
            var versuch = 0
            // Retries until success, cancellation or a newer session. Each pass fetches categories
            // and channels together.
            while (sitzung == sitzungNr) {
                val (kat, sender) = loadCatalogPair(client)
                // A login or logout during the fetch makes this result stale.
                if (sitzung != sitzungNr) return@launch
                if (kat is XResult.Ok && sender is XResult.Ok) {
                    val kennung = kennungLive(kat.value, sender.value)
                    // Publishes unless the cached preview already shows the same catalogue.
                    if (!cacheVorabVeroeffentlicht || kennung != cacheKennung) publishLive(kat.value, sender.value)
                    // Saving is best effort on IO; a failure leaves the shown catalogue as it is.
                    withContext(Dispatchers.IO) { runCatching { saveLiveCatalog(kat.value, sender.value, kennung) } }
                    Startmessung.marke("Senderliste geladen, ${sender.value.size} Sender")
                    // When the XMLTV data is due, a full refresh runs. Otherwise the stored
                    // programmes of all channels are merged into the state.
                    if (epgFaellig()) epgAktualisieren() else {
                        // Frisches Programm: das gespeicherte aller Sender kommt in den Zustand wie nach dem Laden.
                        val ausDb = epgAusDatenbank(_state.value.channels.map { it.id })
                        _state.update { it.copy(epg = mitEpgDeckel(it.epg + ausDb)) }
                    }
                    return@launch
                }
                // The channel error is reported in preference to the category error.
                val fehler = (sender as? XResult.Err) ?: (kat as XResult.Err)
                Protokoll.kern("Senderliste nicht geladen: ${fehler.kind}")
                // With the cached list on screen, the loop gives up instead of holding the user
                // with retries.
                if (cacheVorabVeroeffentlicht) return@launch
                versuch++
                val warteSek = listOf(3L, 5L, 8L, 12L).getOrElse(versuch - 1) { 15L }
                // The splash shows the countdown and the attempt number.
                _state.update { it.copy(loadingStep = t("Senderliste nicht erreichbar — neuer Versuch in {0} s", warteSek), splashRetry = versuch) }
                delay(warteSek * 1000)
            }
        }
    }

    /** Das Programm aus den XMLTV-Quellen ist zu alt, fehlt oder gehört zu anderen Quellen. */
    private fun epgFaellig(): Boolean {
        // No stand means nothing was ever imported, so the import is due.
        val stand = store.epgStand() ?: return true
        // Example: a stand 5 h old is fresh after a good run, but after a failed one it is due
        // once 15 minutes have passed.
        val frist = if (stand.fehler) EPG_FEHLER_WIEDERHOLUNG_MS else EPG_FRISCH_MS
        // The import is also due when the schema version changed or the source list differs. The
        // list is compared joined with "|", so a new order counts as a change.
        return stand.version != EPG_SCHEMA || stand.quellen != store.epgQuellenAlle().joinToString("|") ||
            wanduhrMs() - stand.stand >= frist
    }

    /** Übernimmt Kategorien und Sender in den Zustand und setzt den zuletzt gesehenen Sender fort. */
    internal fun publishLive(categories: List<Category>, channels: List<Channel>) {
        // Works on a snapshot to pick the resume channel and the category before the atomic
        // update.
        val s0 = _state.value
        // baueVorlauf gets the last channel id and the hidden, blocked and favourite sets. It
        // returns the sorted list, the open category ids, a favourites flag and an optional
        // channel to resume.
        val vorlauf = baueVorlauf(channels, store.lastChannelId, s0.hidden, s0.blocked, s0.favorites)
        // The last category comes back unless it was "*", and only if it still exists: an open
        // category, favourites when there are any, or the recent list.
        val kategorie = store.lastCategoryId?.takeIf { it != "*" }
            ?.takeIf { it in vorlauf.openIds || (it == "__favorites__" && vorlauf.hatFavoriten) || it == "__recent__" }
        // A category the user chose meanwhile wins over the restored one, and the splash turns
        // into the browse screen.
        _state.update { s ->
            val neu = s.copy(
                categories = categories, channels = vorlauf.sorted,
                selectedCategoryId = s.selectedCategoryId ?: kategorie,
                screen = if (s.screen is Screen.Splash) Screen.Browse else s.screen,
                loadingStep = "",
            )
            // Live lists are recomputed for the new channels, given the previous live data.
            neu.copy(live = neu.berechneLive(s.live))
        }
        // Resuming starts playback only when nothing is playing yet.
        if (_state.value.currentChannel == null) vorlauf.resume?.let { play(it) }
    }

    /** Adresse des Streams eines Senders in der angemeldeten Quelle. */
    internal fun streamUrl(ch: Channel, ext: String): String? =
        api?.streamUrl(ch, ext.ifBlank { _state.value.streamFormat })

    // ---- Bereiche und Kategorien ----------------------------------------------------------

    fun selectSection(s: Section, zeigeFolgen: Boolean = false) {
        // Movies and series need the library permission. A locked account gets the hint and the
        // section stays as it was.
        if ((s == Section.MOVIES || s == Section.SERIES) && gesperrt(Freigabe::mediathek, if (s == Section.MOVIES) t("Filme") else t("Serien"))) return
        // The open series survives only when the caller asks for its episodes to be shown.
        _state.update { it.copy(section = s, openSeries = if (zeigeFolgen) it.openSeries else null) }
        // Starts the loads this section needs; they return early when the data is already loaded
        // or loading.
        bereichLaden(s)
    }

    /** Lädt, was der Bereich [s] braucht: Filme, Serien oder beides. */
    private fun bereichLaden(s: Section) = when (s) {
        Section.MOVIES -> filmeLaden()
        Section.SERIES -> serienLaden()
        // The list and search sections draw from both catalogues.
        Section.LISTE, Section.SEARCH -> { filmeLaden(); serienLaden() }
        else -> Unit
    }

    /** Ob das Konto die Funktion sperrt; dann zeigt die App den Hinweis aus [Freigabe.hinweis]. */
    private fun gesperrt(frei: (KontoZustand) -> Boolean, funktion: String): Boolean {
        // frei reads one permission from the account state, for example Freigabe::catchup.
        val k = _state.value.konto
        if (frei(k)) return false
        // The hint names the function and reflects the account state.
        _state.update { it.copy(error = Freigabe.hinweis(funktion, k)) }
        return true
    }

    fun selectCategory(id: String?) {
        // "*" stands for all channels and is kept as null, both here and in the store.
        val neu = id?.takeIf { it != "*" }
        store.lastCategoryId = neu
        _state.update { it.copy(selectedCategoryId = neu) }
    }

    fun openSettings() = _state.update { it.copy(screen = Screen.Settings, einstellungenStart = null) }
    fun openSupport() = _state.update { it.copy(screen = Screen.Support) }
    // Without a login there is no browse screen, so going back leads to the form.
    fun backToBrowse() = _state.update {
        it.copy(screen = if (it.loggedIn) Screen.Browse else Screen.Login, einstellungenStart = null)
    }

    // ---- Wiedergabe -----------------------------------------------------------------------

    fun play(ch: Channel) {
        // History and last channel are written first; publishLive hands lastChannelId to
        // baueVorlauf to resume after a restart.
        store.pushHistory(ch.id)
        store.lastChannelId = ch.id
        store.letzterSender = ch
        // playToken grows on every play, so the player restarts even for the same channel. Any
        // movie, episode or archive playback ends, and the context menu closes.
        _state.update {
            val n = it.copy(
                currentChannel = ch, currentMovie = null, currentEpisode = null, currentArchive = null,
                playToken = it.playToken + 1, history = store.history(), contextChannel = null,
            )
            // History feeds the live lists, so they are recomputed.
            n.copy(live = n.berechneLive(it.live))
        }
        // Requests programme data for the new channel.
        ensureEpgFor(listOf(ch.id))
    }

    /** Schaltet in der sichtbaren Senderliste um [delta] Plätze weiter (ringförmig). */
    fun switchRelative(delta: Int) {
        val s = _state.value
        // Falls back to all allowed channels when the visible list is empty.
        val liste = s.visibleChannels.ifEmpty { s.allowedChannels }
        if (liste.isEmpty()) return
        val i = liste.indexOfFirst { it.id == s.currentChannel?.id }
        // floorMod wraps in both directions. With 10 channels, delta -1 from index 0 goes to 9,
        // and delta 1 from 9 goes to 0. An unknown current channel starts at index 0.
        val ziel = if (i < 0) 0 else Math.floorMod(i + delta, liste.size)
        play(liste[ziel])
    }

    /** Schaltet auf den Sender mit der Nummer [n]; false, wenn es ihn nicht gibt. */
    fun playByNumber(n: Int): Boolean {
        // senderPerNummer resolves the number; without a match nothing plays.
        val ch = _state.value.senderPerNummer(n) ?: return false
        play(ch)
        return true
    }

    /** Beendet Film, Folge oder Archiv und kehrt zum Live-Sender zurück. */
    fun stopVod() = _state.update {
        // Clearing all on-demand playback leaves the live channel current, and the new token
        // restarts it.
        it.copy(currentMovie = null, currentEpisode = null, currentArchive = null, playToken = it.playToken + 1)
    }

    fun playArchive(ch: Channel, titel: String, startSec: Long, dauerMin: Int, positionMs: Long) {
        // Catch-up is a licensed function.
        if (gesperrt(Freigabe::catchup, t("Catch-up"))) return
        val url = api?.timeshiftUrl(ch, startSec, dauerMin)
        // When the source gives no timeshift address, the archive dialog shows an error instead of
        // playing.
        if (url == null) {
            _state.update { it.copy(archivFehler = true) }
            return
        }
        // Starts the archive at positionMs and closes the archive dialog.
        _state.update {
            it.copy(
                currentArchive = ArchivePlayback(ch, titel, startSec, dauerMin, positionMs),
                currentMovie = null, currentEpisode = null, archivSender = null, archivFehler = false,
                playToken = it.playToken + 1,
            )
        }
    }

    // All three return null without a logged-in source.
    internal fun archiveUrl(a: ArchivePlayback): String? = api?.timeshiftUrl(a.channel, a.startSec, a.durationMin)
    internal fun movieUrl(m: Movie): String? = api?.movieUrl(m)
    internal fun episodeUrl(e: Episode): String? = api?.episodeUrl(e)

    /** Merkt den Fortschritt eines Films, einer Folge oder einer Archivsendung. */
    internal fun savePlaybackProgress(key: String, positionMs: Long, durationMs: Long, fertig: Boolean) {
        // A finished item is marked done, which drops it from continue watching; otherwise the
        // position is stored. Both calls return the whole new progress map.
        val fortschritt = if (fertig) store.markiereErledigt(listOf(key)) else store.savePlaybackProgress(key, positionMs, durationMs)
        _state.update { it.copy(playbackProgress = fortschritt) }
        // Continue-watching rows depend on progress, so the library is rebuilt.
        mediathekAufbauen()
    }

    // Lautstaerke.schritt computes the next level from the current one.
    fun lautstaerkeSchritt(delta: Int) = lautstaerkeSetzen(Lautstaerke.schritt(_state.value.lautstaerke, delta))

    fun lautstaerkeSetzen(prozent: Int) {
        // Clamped to 0..100: 120 becomes 100 and -5 becomes 0.
        val p = prozent.coerceIn(0, 100)
        store.lautstaerkeProzent = p
        _state.update { it.copy(lautstaerke = p) }
    }

    // Muting goes to 0; unmuting goes to 100, not back to the earlier level.
    fun lautstaerkeStumm() = lautstaerkeSetzen(if (_state.value.lautstaerke > 0) 0 else 100)

    fun toggleSwDecoder(ch: Channel) {
        val neu = store.toggleSwDecoder(ch.id)
        // The token grows only when the switched channel is playing, so it restarts with the other
        // decoder.
        _state.update { it.copy(swDecoderChannels = neu, playToken = if (it.currentChannel?.id == ch.id) it.playToken + 1 else it.playToken) }
        // Decoder choices are part of the sync.
        abgleichVormerken()
    }

    // ---- Favoriten, Ausblenden, Sperren, Verlauf ------------------------------------------

    /** Ändert den Zustand und rechnet die Senderlisten neu, wenn sich ihre Eingaben geändert haben. */
    private fun aendern(f: (UiState) -> UiState) = _state.update { alt ->
        val neu = f(alt)
        // Recomputing the live lists is work, so it runs only when liveEingabenGleich sees changed
        // inputs.
        if (liveEingabenGleich(alt, neu)) neu else neu.copy(live = neu.berechneLive(alt.live))
    }

    fun toggleFavorite(ch: Channel) {
        // The store toggles and returns the new set. The favourite order is read again because
        // toggling changes it as well.
        val fav = store.toggleFavorite(ch.id)
        aendern { it.copy(favorites = fav, favoriteOrder = store.favoriteOrder(), contextChannel = null) }
        abgleichVormerken()
    }

    fun toggleHidden(ch: Channel) {
        // Hidden channels leave the live lists through aendern.
        val h = store.toggleHidden(ch.id)
        aendern { it.copy(hidden = h, contextChannel = null) }
        abgleichVormerken()
    }

    fun toggleBlocked(ch: Channel) {
        val b = store.toggleBlocked(ch.id)
        aendern { it.copy(blocked = b, contextChannel = null) }
        abgleichVormerken()
    }

    fun removeChannelFromHistory(ch: Channel) {
        // Removing a channel from history is not synced.
        val h = store.removeHistory(ch.id)
        aendern { it.copy(history = h, contextChannel = null) }
    }

    fun clearChannelHistory() {
        store.clearHistory()
        aendern { it.copy(history = store.history()) }
    }

    // Movie and episode progress keys start with these prefixes.
    fun clearMovieHistory() = vodVerlaufLeeren("movie:")
    fun clearSeriesHistory() = vodVerlaufLeeren("episode:")

    private fun vodVerlaufLeeren(praefix: String) {
        // Clears both the recent list and the progress of the entries with the prefix.
        val (verlauf, fortschritt) = store.clearVodHistory(praefix)
        _state.update { it.copy(recentVod = verlauf, playbackProgress = fortschritt) }
    }

    fun openContext(ch: Channel) = _state.update { it.copy(contextChannel = ch) }
    fun closeContext() = _state.update { it.copy(contextChannel = null) }
    // Gated like playArchive; the archive dialog opens for the channel and the context menu
    // closes.
    fun openArchiv(ch: Channel) = if (gesperrt(Freigabe::catchup, t("Catch-up"))) Unit else _state.update { it.copy(archivSender = ch, archivFehler = false, contextChannel = null) }
    fun closeArchiv() = _state.update { it.copy(archivSender = null, archivFehler = false) }
    fun openCategoryContext(c: Category, bereich: String) = _state.update { it.copy(contextCategory = c, contextCategoryBereich = bereich) }
    fun closeCategoryContext() = _state.update { it.copy(contextCategory = null) }

    /** Verschiebt die Kategorie des Kontextmenüs um [delta] Plätze. */
    fun moveCategory(delta: Int) {
        val s = _state.value
        val kat = s.contextCategory ?: return
        // The order to move within is the one on screen: movie or series categories as ordered,
        // and the live categories for any other area.
        val sichtbar = when (s.contextCategoryBereich) {
            "filme" -> s.ordneKategorien("filme", s.movieCategories)
            "serien" -> s.ordneKategorien("serien", s.seriesCategories)
            else -> s.allowedCategories
        }.map { it.id }
        // The store gets the visible ids, so the move counts places the way the user sees them.
        val order = store.moveCategory(s.contextCategoryBereich, sichtbar, kat.id, delta)
        _state.update { it.copy(categoryOrder = order) }
        abgleichVormerken()
    }

    /** Verschiebt einen Sender in der sichtbaren Liste um [delta] Plätze. */
    fun moveChannel(ch: Channel, delta: Int) {
        val s = _state.value
        // No selected category means the all-channels list, keyed "*".
        val key = s.selectedCategoryId ?: "*"
        // Favourites keep their own order list.
        if (key == "__favorites__") {
            aendern { it.copy(favoriteOrder = store.moveFavorite(ch.id, delta)) }
            abgleichVormerken()
            return
        }
        val sichtbar = s.visibleChannels.map { it.id }
        // The store gets both the visible list and basisSender of the key.
        val basis = s.basisSender(key).map { it.id }
        aendern { it.copy(channelOrder = store.moveChannel(key, sichtbar, basis, ch.id, delta)) }
        abgleichVormerken()
    }

    fun sortierenOeffnen(modus: Sortiermodus) = _state.update { it.copy(sortiermodus = modus, contextCategory = null, contextChannel = null) }
    fun sortierenSchliessen() = _state.update { it.copy(sortiermodus = null) }

    /** Übernimmt eine neue Reihenfolge aus dem Sortierdialog. */
    fun reihenfolgeSetzen(modus: Sortiermodus, ids: List<String>) {
        val s = _state.value
        when (modus.art) {
            // Category orders are kept per area (modus.bereich).
            Sortiermodus.Art.KATEGORIEN -> _state.update { it.copy(categoryOrder = store.setzeKategorieReihenfolge(modus.bereich, ids)) }
            Sortiermodus.Art.FAVORITEN -> aendern { it.copy(favoriteOrder = store.setzeFavoritenReihenfolge(ids)) }
            Sortiermodus.Art.SENDER -> {
                // The channel order is stored under the category key, with "*" for all channels.
                val key = modus.key ?: "*"
                val basis = s.basisSender(key).map { it.id }
                aendern { it.copy(channelOrder = store.setzeSenderReihenfolge(key, ids, basis)) }
            }
        }
        // Every sort change is synced.
        abgleichVormerken()
    }

    fun reihenfolgeZuruecksetzen(modus: Sortiermodus) {
        when (modus.art) {
            Sortiermodus.Art.KATEGORIEN -> _state.update { it.copy(categoryOrder = store.kategorieReihenfolgeZuruecksetzen(modus.bereich)) }
            // An empty list resets the favourite order.
            Sortiermodus.Art.FAVORITEN -> aendern { it.copy(favoriteOrder = store.setzeFavoritenReihenfolge(emptyList())) }
            Sortiermodus.Art.SENDER -> aendern { it.copy(channelOrder = store.senderReihenfolgeZuruecksetzen(modus.key ?: "*")) }
        }
        abgleichVormerken()
    }

    fun kategorieAusblendenUmschalten(bereich: String, id: String) {
        // Hiding a category changes the hidden set, which feeds the live lists.
        store.toggleHiddenCategory(bereich, id)
        aendern { it.copy(hidden = store.hidden(), contextCategory = null) }
        abgleichVormerken()
    }

    fun alleKategorienEinblenden(bereich: String) {
        store.alleKategorienEinblenden(bereich)
        aendern { it.copy(hidden = store.hidden()) }
        abgleichVormerken()
    }

    /** Öffnet (Bereich) oder schließt (null) den Dialog für die Sichtbarkeit der Kategorien. */
    fun sichtbarkeit(bereich: String?) = _state.update { it.copy(sichtbarkeitBereich = bereich?.ifEmpty { null }, contextCategory = null) }

    // ---- Einstellungen --------------------------------------------------------------------

    fun setBufferTier(v: Int) { store.bufferTier = v; _state.update { it.copy(bufferTier = v) }; abgleichVormerken() }
    // Each setter writes the store first and then the state. These playback and display settings
    // also mark the sync.
    fun setDecoderMode(v: String) { store.decoderMode = v; _state.update { it.copy(decoderMode = v) }; abgleichVormerken() }
    fun setTunneling(v: Boolean) { store.tunneling = v; _state.update { it.copy(tunneling = v) }; abgleichVormerken() }
    // Dolby passthrough, autostart, software volume and library rows are stored but do not mark
    // the sync.
    fun setDolbyDurchreichen(v: Boolean) { store.dolbyDurchreichen = v; _state.update { it.copy(dolbyDurchreichen = v) } }
    // A new token restarts the stream in the new format.
    fun setStreamFormat(v: String) { store.streamFormat = v; _state.update { it.copy(streamFormat = v, playToken = it.playToken + 1) }; abgleichVormerken() }
    fun setFrameRateMatch(v: Boolean) { store.frameRateMatch = v; _state.update { it.copy(frameRateMatch = v) }; abgleichVormerken() }
    fun setResizeMode(v: String) { store.resizeMode = v; _state.update { it.copy(resizeMode = v) }; abgleichVormerken() }
    fun setSubtitleSize(v: String) { store.subtitleSize = v; _state.update { it.copy(subtitleSize = v) }; abgleichVormerken() }
    fun setSubtitleStyle(v: String) { store.subtitleStyle = v; _state.update { it.copy(subtitleStyle = v) }; abgleichVormerken() }
    fun setSchriftgroesse(v: String) { store.schriftgroesse = v; _state.update { it.copy(schriftgroesse = v) }; abgleichVormerken() }
    fun setAudioLanguage(v: String) { store.audioLanguage = v; _state.update { it.copy(audioLanguage = v) }; abgleichVormerken() }
    fun setSubtitleLanguage(v: String) { store.subtitleLanguage = v; _state.update { it.copy(subtitleLanguage = v) }; abgleichVormerken() }
    fun setAutostart(v: Boolean) { store.autostart = v; _state.update { it.copy(autostart = v) } }
    fun setSoftwareLautstaerke(v: Boolean) { store.softwareLautstaerke = v; _state.update { it.copy(softwareLautstaerke = v) } }
    fun setzeMediathekReihen(v: Boolean) { store.mediathekReihen = v; _state.update { it.copy(mediathekReihen = v) } }

    fun setErinnerungVorlauf(min: Int) {
        // Changing the lead time reschedules reminders through angleichen.
        store.erinnerungVorlaufMin = min
        _state.update { it.copy(erinnerungVorlaufMin = min) }
        erinnerung.angleichen()
    }

    fun setSprache(kennung: String) {
        store.sprache = kennung
        // Sprachen.gewaehlt switches t for the whole app right away.
        Sprachen.gewaehlt = kennung
        _state.update { it.copy(sprache = kennung) }
    }

    // Sorting changes the library snapshot, so it is rebuilt.
    fun setMovieSort(v: String) { store.movieSort = v; _state.update { it.copy(movieSort = v) }; mediathekAufbauen(); abgleichVormerken() }
    fun setSeriesSort(v: String) { store.seriesSort = v; _state.update { it.copy(seriesSort = v) }; mediathekAufbauen(); abgleichVormerken() }
    fun setSeriesGenre(g: String?) {
        // A blank genre filter becomes null. The filter lives only in the state and is neither
        // stored nor synced.
        _state.update { it.copy(seriesGenre = g?.takeIf { n -> n.isNotBlank() }) }
        mediathekAufbauen()
    }

    // ---- PIN und Jugendschutz -------------------------------------------------------------

    /** Öffnet (true) oder schließt (false) die PIN-Abfrage zum Freischalten. */
    fun askPin(offen: Boolean) = _state.update { it.copy(askPin = offen, pinError = false, pinHinweis = null) }

    /** Sperrt Erwachseneninhalte und gesperrte Sender wieder. */
    fun lockAdult() {
        // 0 means no unlock, so jugendschutzPruefen has nothing left to end.
        freigegebenBis = 0L
        // aendern recomputes the live lists without adult channels before the playing channel is
        // checked.
        aendern { it.copy(adultUnlocked = false) }
        // Ein nun gesperrter Sender endet, eine nun verborgene Kategorie wird verlassen.
        _state.update { s ->
            s.copy(
                currentChannel = s.currentChannel?.takeIf { !it.adult && it.id !in s.blocked },
                selectedCategoryId = s.selectedCategoryId?.takeIf { k -> k.startsWith("__") || s.allowedCategories.any { it.id == k } },
            )
        }
    }

    // Wall-clock ms until which the PIN unlock holds; 0 means there is none. It is kept in memory
    // only.
    private var freigegebenBis = 0L

    /** Prüft die PIN mit Wartezeit nach Fehlversuchen; richtig schaltet für zwei Stunden frei. */
    fun pinStimmt(pin: String): Boolean {
        // The lockout is measured in wall-clock time and kept in the store.
        val jetzt = wanduhrMs()
        if (store.pinSperreBis > jetzt) {
            // Remaining seconds are rounded up: 1,500 ms left shows 2 s. A try during the lockout
            // does not count as a new failure.
            _state.update { it.copy(pinError = true, pinHinweis = t("Zu viele Fehlversuche — bitte {0} Sekunden warten.", (store.pinSperreBis - jetzt + 999) / 1000)) }
            return false
        }
        // A correct PIN resets the failure count; the caller does the unlock.
        if (pin == store.pin) {
            store.pinFehlversuche = 0
            return true
        }
        val fehl = store.pinFehlversuche + 1
        store.pinFehlversuche = fehl
        // PinBremse maps the failure count to a wait, and the lock ends at now + wait × 1,000 ms.
        // A wait of 0 adds no lock and no hint.
        val warte = PinBremse.warteSekunden(fehl)
        store.pinSperreBis = jetzt + warte * 1000
        _state.update { it.copy(pinError = true, pinHinweis = if (warte > 0) t("Zu viele Fehlversuche — bitte {0} Sekunden warten.", warte) else null) }
        return false
    }

    /** Eingabe im PIN-Dialog: richtig gibt frei, falsch zeigt den Fehler. */
    internal fun pinEingeben(pin: String) {
        if (pinStimmt(pin)) {
            // The unlock lasts PinBremse.FREIGABE_MS from now, and aendern brings adult content
            // back into the live lists.
            freigegebenBis = wanduhrMs() + PinBremse.FREIGABE_MS
            aendern { it.copy(adultUnlocked = true, askPin = false, pinError = false, pinHinweis = null) }
        } else if (!_state.value.pinError || _state.value.pinHinweis == null) {
            _state.update { it.copy(pinError = true) }
        }
    }

    /** Setzt eine neue PIN; false, wenn sie den Regeln nicht genügt. */
    fun pinSetzen(neu: String): Boolean {
        // Any rule violation rejects the PIN without storing it.
        if (PinRegeln.pruefeNeue(neu) != null) return false
        store.pin = neu
        // Reports whether the stored PIN is still the factory one.
        _state.update { it.copy(pinIstWerkseinstellung = store.pinIstWerkseinstellung) }
        return true
    }

    /** Prüft das Kontopasswort vor einer sensiblen Aktion, mit Wartezeit nach Fehlversuchen. */
    fun sensibleEingabeStimmt(eingabe: String): Boolean {
        val jetzt = wanduhrMs()
        // During a lockout every input fails without counting.
        if (store.sensibleSperreBis > jetzt) return false
        // Compared with the stored Xtream password. The failure count and lock are separate from
        // the PIN's but use the same PinBremse steps.
        if (SensibleAktionSchutz.kontopasswortStimmt(eingabe, store.credentials()?.password)) {
            store.sensibleFehlversuche = 0
            return true
        }
        val fehl = store.sensibleFehlversuche + 1
        store.sensibleFehlversuche = fehl
        store.sensibleSperreBis = jetzt + PinBremse.warteSekunden(fehl) * 1000
        return false
    }

    /** Nach Ablauf der Freigabe wird wieder gesperrt. */
    internal fun jugendschutzPruefen(jetztMs: Long) {
        // The range 1..now skips 0, meaning no unlock, and fires once the unlock time has passed.
        if (_state.value.adultUnlocked && freigegebenBis in 1..jetztMs) lockAdult()
    }

    // ---- Programmführer -------------------------------------------------------------------

    /** Lädt das Programm für [ids] nach, bis es mindestens bis [bisSek] reicht. */
    fun ensureEpgBis(ids: List<String>, bisSek: Long) {
        val s = _state.value
        // A channel needs loading when its held programme ends before bisSek; a missing programme
        // counts as 0. add comes last, so only those channels get reserved in epgInFlight.
        val offen = ids.distinct().filter { id ->
            (EpgListe.letztesEnde(s.epg[id]) ?: 0L) < bisSek && epgInFlight.add(id)
        }
        // Returns when nothing is missing or everything is already in flight.
        if (offen.isEmpty()) return
        // Without a source, the reservations are released at once.
        val client = api ?: run { offen.forEach(epgInFlight::remove); return }
        // The session is captured so that a login change during the fetch discards the result.
        val sitzung = sitzungNr
        viewModelScope.launch {
            var erledigt = 0
            try {
                // Blocks of four: 10 ids go as 4, 4 and 2, and each block reaches the state before
                // the next one starts.
                for (block in offen.chunked(4)) {
                    // ensureEpgBisErgebnisse fetches the block on IO and yields one result per
                    // channel.
                    val ergebnisse = withContext(Dispatchers.IO) { ensureEpgBisErgebnisse(block, this@AppViewModel, client) }
                    // Released right after the fetch, so a later call can ask again.
                    block.forEach(epgInFlight::remove)
                    // Counts released ids for the finally block.
                    erledigt += block.size
                    if (sitzung != sitzungNr) return@launch
                    val jetztSek = wanduhrMs() / 1000
                    // Only successful results count. Each is merged with what the state holds now,
                    // keeping 24 h of the past.
                    val frisch = ergebnisse.mapNotNull { (sid, r) ->
                        (r as? XResult.Ok)?.let { ok ->
                            sid to EpgListe.mische(_state.value.epg[sid].orEmpty(), ok.value.eintraege, jetztSek, EPG_SPAR_FENSTER_SEK)
                        }
                    }.toMap()
                    // The merged map is capped before it goes into the state.
                    if (frisch.isNotEmpty()) _state.update { it.copy(epg = mitEpgDeckel(it.epg + frisch)) }
                }
            } finally {
                // Cancellation or an early return leaves later blocks reserved; this releases the
                // ids not yet handled.
                offen.drop(erledigt).forEach(epgInFlight::remove)
            }
        }
    }

    /** Kurz-EPG eines Senders beim Anbieter. */
    internal suspend fun panelProgramm(q: Quelle, sid: String, limit: Int): XResult<PanelProgramm> =
        withContext(Dispatchers.IO) {
            // The short EPG runs on IO and is marked as not full.
            when (val r = q.shortEpg(sid, limit)) {
                is XResult.Ok -> XResult.Ok(PanelProgramm(r.value, voll = false))
                is XResult.Err -> r
            }
        }

    /** Volles Programm (mit Archiv) für Sender mit Archiv, sonst das Kurz-EPG. */
    internal fun holeReplayEpg(client: Quelle, streamId: String): XResult<PanelProgramm> =
        if (archivTageFuer(streamId) != null) {
            // Channels with archive days get the full table; the others get the short EPG.
            when (val r = client.vollEpg(streamId)) {
                // Die Tabelle kommt älteste zuerst: behalten werden die Einträge ab dem Rückblick vor
                // jetzt und voraus, davor Archiv, soweit EPG_VOLL_LIMIT reicht.
                is XResult.Ok -> {
                    // ab is the lookback edge before now, in seconds.
                    val ab = wanduhrMs() / 1000 - EpgFenster.RUECKBLICK_SEK
                    // Example with the limit of 150: 400 entries, 30 of which end after ab, give
                    // the last 150 (120 archive and 30 current or upcoming). If 200 end after ab,
                    // the last 200 are cut to their first 150, which keeps everything from the
                    // lookback edge on and drops the farthest future.
                    XResult.Ok(PanelProgramm(r.value.takeLast(maxOf(EPG_VOLL_LIMIT, r.value.count { it.endAt > ab })).take(EPG_VOLL_LIMIT), voll = true))
                }
                is XResult.Err -> r
            }
        } else {
            // Channels without archive get EPG_KURZ_LIMIT entries of the short EPG.
            when (val r = client.shortEpg(streamId, EPG_KURZ_LIMIT)) {
                is XResult.Ok -> XResult.Ok(PanelProgramm(r.value, voll = false))
                is XResult.Err -> r
            }
        }

    // null for unknown channels and for 0 or negative archive days.
    internal fun archivTageFuer(sid: String): Int? =
        _state.value.channels.firstOrNull { it.id == sid }?.archiveDays?.takeIf { it > 0 }

    // True for a non-Xtream source when the channel has no EPG id or is not found. Xtream sources
    // never count here.
    internal fun ohneEpgKennung(sid: String): Boolean =
        api !is XtreamApi && _state.value.channels.firstOrNull { it.id == sid }?.epgId.isNullOrBlank()

    /** Schneidet die Einträge auf das Fenster des Senders: Archivtiefe zurück, 60 h voraus. */
    internal fun epgFensterFuer(sid: String, e: List<EpgEntry>, jetztSek: Long): List<EpgEntry> {
        // Archive depth sets how far back the window reaches; 0 days still gives rueckblick(0).
        val zurueck = EpgFenster.rueckblick(archivTageFuer(sid) ?: 0)
        // Entries are cut to the span from now minus the lookback to now plus 60 h.
        return EpgListe.beschneiden(e, jetztSek - zurueck, jetztSek + EPG_VOLL_FENSTER_SEK)
    }

    /** Merkt das volle Programm eines Archivsenders auch in der Datenbank-Sicht vor. */
    internal fun epgVollBuchen(sid: String, jetzt: Long, jetztSek: Long, frisch: MutableMap<String, List<EpgEntry>>) {
        // Records when the full programme arrived.
        epgGeladenAm[sid] = jetzt
        // Merges the held entries with the fresh ones over the archive lookback and writes the
        // result back into frisch for the caller.
        frisch[sid] = EpgListe.mische(_state.value.epg[sid].orEmpty(), frisch[sid].orEmpty(), jetztSek, EpgFenster.rueckblick(archivTageFuer(sid) ?: 0))
    }

    /** Hält nur so viele Sender im Speicher, wie [EpgSpeicher] erlaubt; der laufende bleibt. */
    internal fun mitEpgDeckel(m: Map<String, List<EpgEntry>>): Map<String, List<EpgEntry>> {
        // EpgSpeicher sees each channel with a flag for a non-empty list, plus the playing channel
        // id.
        val behalten = EpgSpeicher.behalten(m.map { (k, v) -> k to v.isNotEmpty() }, _state.value.currentChannel?.id)
        // When nothing is dropped, the same map is returned without a copy.
        return if (behalten.size == m.size) m else m.filterKeys { it in behalten }
    }

    /** Programm aus der Datenbank (XMLTV) für die Sender, denen eine Zuordnung gehört. */
    internal suspend fun epgAusDatenbank(ids: List<String>): Map<String, List<EpgEntry>> {
        // No ids means no database call.
        if (ids.isEmpty()) return emptyMap()
        val jetztSek = wanduhrMs() / 1000
        // A database error yields an empty map; dbSicher logs it.
        return dbSicher("EPG aus der Datenbank") {
            val dao = db.epg()
            // Mapping lookups run in chunks of 400 ids. Each mapping reads its programmes from the
            // archive lookback to 60 h ahead, and empty results are dropped.
            ids.chunked(400).flatMap { dao.zuordnungen(it) }.associate { z ->
                val von = jetztSek - EpgFenster.rueckblick(archivTageFuer(z.senderId) ?: 0)
                z.senderId to dao.programme(z.xmltvId, z.quelle, von, jetztSek + EPG_VOLL_FENSTER_SEK).map { it.zuEintrag() }
            }.filterValues { it.isNotEmpty() }
        } ?: emptyMap()
    }

    // Same as epgAusDatenbank under another name.
    internal suspend fun loadAusDb(ids: List<String>): Map<String, List<EpgEntry>> = epgAusDatenbank(ids)

    /** Führt [block] gegen die Datenbank aus; null bei einem Datenbankfehler (der gemeldet wird). */
    internal suspend fun <T> dbSicher(was: String, block: suspend () -> T): T? =
        try {
            // Runs on the caller's dispatcher; callers that need IO wrap the call themselves.
            block()
        } catch (e: CancellationException) {
            // Cancellation passes through, so a cancelled job really stops.
            throw e
        } catch (e: Exception) {
            Protokoll.kern("$was: Datenbankfehler (${e::class.simpleName})")
            // A schema error replaces db with a newly created database, and later calls that read
            // db use the new one.
            if (C62Datenbank.istSchemafehler(e)) {
                db = withContext(Dispatchers.IO) { datenbankheilung.neuAnlegenNachSchemafehler() }
            }
            null
        }

    /** Name einer EPG-Quelle für Meldungen. */
    internal fun quellenName(url: String): String =
        if (url in Brand.EPG_EINGEBAUT) Brand.EPG_EINGEBAUT_NAME else Xmltv.kurz(url)

    fun epgQuelleHinzufuegen(url: String) {
        // Blank input is ignored; distinct keeps a source from being listed twice.
        val u = url.trim()
        if (u.isBlank()) return
        val neu = (store.epgQuellen() + u).distinct()
        store.setEpgQuellen(neu)
        _state.update { it.copy(epgQuellen = it.epgQuellen.copy(quellen = neu)) }
        // Any change in the source list starts a reload.
        epgAktualisieren()
        abgleichVormerken()
    }

    fun epgQuelleEntfernen(url: String) {
        // Removing an unknown url leaves the list unchanged but still reloads.
        val neu = store.epgQuellen() - url
        store.setEpgQuellen(neu)
        _state.update { it.copy(epgQuellen = it.epgQuellen.copy(quellen = neu)) }
        epgAktualisieren()
        abgleichVormerken()
    }

    fun epgQuellenZuruecksetzen() {
        // Resets to the store's default list and reloads.
        store.epgQuellenZuruecksetzen()
        _state.update { it.copy(epgQuellen = it.epgQuellen.copy(quellen = store.epgQuellen())) }
        epgAktualisieren()
        abgleichVormerken()
    }

    /**
     * Lädt alle XMLTV-Quellen neu: jede in einen Arbeitsstand, der die alten Sendungen erst
     * ersetzt, wenn die Quelle etwas lieferte; danach die Sender neu zuordnen.
     */
    fun epgAktualisieren() {
        val s0 = _state.value
        // One refresh at a time; the laeuft flag also drives the progress message.
        if (s0.epgQuellen.laeuft) return
        // The same list is compared by epgFaellig and written into the stand.
        val quellen = store.epgQuellenAlle()
        _state.update { it.copy(epgQuellen = it.epgQuellen.copy(laeuft = true, meldung = t("Programmquellen werden geladen …"))) }
        viewModelScope.launch {
            val dao = db.epg()
            val jetztSek = wanduhrMs() / 1000
            // Works with the channels present at the start of the refresh.
            val channels = _state.value.channels
            // EPG ids and names of the channels are the match keys for the import.
            val (ids, namen) = epgIdsAndNames(channels)
            // The archive window sets how far back programmes are kept.
            val fenster = archivFenster(channels)
            // Insertion-ordered. The first source that maps a channel keeps it, so the source
            // order acts as a priority.
            val zuordnung = LinkedHashMap<String, String>()
            val quelleJe = HashMap<String, String>()
            var fehler: String? = null   // Name der ersten Quelle, die nicht lud
            for (url in quellen) {
                // Imports the source into the working slot on IO.
                val r = withContext(Dispatchers.IO) { epgGeladen(url, jetztSek, ids, namen, fenster, dao, EPG_ARBEITSNAME) }
                // The number of programmes the source had before, 0 when unknown.
                val bisher = bisherigeSendungen(this@AppViewModel, dao, url) ?: 0
                // New data replaces the old only if the load succeeded, darfErsetzen accepts the
                // new count against bisher, and the swap was saved.
                if (r is XResult.Ok && EpgImport.darfErsetzen(r.value.anzahlSendungen, bisher) &&
                    epgGetauschtSpeichern(dao, url, EPG_ARBEITSNAME) != null
                ) {
                    // A channel takes a mapping only from the first source that assigns it.
                    for ((sid, xid) in epgZuordnungen(channels, r, Xmltv.DEUTSCHE_PRAEFIXE)) {
                        if (sid !in zuordnung) { zuordnung[sid] = xid; quelleJe[sid] = url }
                    }
                } else {
                    // Only the first failing source is named. A source that loaded but was refused
                    // is not an error.
                    if (r is XResult.Err) fehler = fehler ?: quellenName(url)
                    // The working slot is emptied, so the next source starts clean.
                    withContext(Dispatchers.IO) { arbeitProgrammeLoeschenSicher(dao, EPG_ARBEITSNAME) }
                    // The source keeps its old mappings, so its stored programmes stay in use.
                    for (alt in alteZuordnungenLaden(dao, url)) {
                        if (alt.senderId !in zuordnung) { zuordnung[alt.senderId] = alt.xmltvId; quelleJe[alt.senderId] = url }
                    }
                    if (r is XResult.Err) Protokoll.kern("EPG-Quelle ${quellenName(url)}: ${r.kind} ${r.detail.orEmpty()}")
                }
            }
            // Stores each channel's mapping together with its source.
            epgZuordnungSpeichern(dao, zuordnung, quellen, quelleJe)
            // The error flag makes the next refresh due after 15 minutes instead of six hours.
            val stand = EpgStand(wanduhrMs(), quellen.joinToString("|"), EPG_SCHEMA, zuordnung.size, fehler != null)
            store.setEpgStand(stand)
            // Provider EPG bookkeeping is reset so the lists are rebuilt from the new data.
            epgGeladenAm.clear(); epgAusDb.clear(); epgInFlight.clear()
            // Reads the fresh programmes for every channel, then shows the result or names the
            // first failing source.
            val ausDb = epgAusDatenbank(channels.map { it.id })
            _state.update {
                it.copy(
                    epg = mitEpgDeckel(it.epg + ausDb),
                    epgQuellen = it.epgQuellen.copy(
                        laeuft = false, stand = stand.stand, standFehler = fehler != null,
                        meldung = fehler?.let { q -> t("Quelle nicht erreichbar: ") + q } ?: t("Programm für {0} Sender geladen.", zuordnung.size),
                    ),
                )
            }
        }
    }

    // ---- Suche ----------------------------------------------------------------------------

    /** Sucht nach kurzer Pause in Sendern, Filmen, Serien und Sendungen. */
    fun setQuery(q: String) {
        // The typed text shows at once; results come later.
        _state.update { it.copy(suche = it.suche.copy(query = q)) }
        // Each keystroke cancels the last search, including its 300 ms wait, so a search runs only
        // after a 300 ms pause.
        sucheJob?.cancel()
        val begriff = q.trim()
        // Fewer than two characters clear the results.
        if (begriff.length < 2) {
            _state.update { it.copy(suche = SearchState(query = q)) }
            return
        }
        sucheJob = viewModelScope.launch {
            delay(300)
            _state.update { it.copy(suche = it.suche.copy(laeuft = true)) }
            // One snapshot feeds all parts, so the results match the same state.
            val snapshot = _state.value
            // The folded term is what the channel search matches against.
            val gefaltet = SendungsSuche.falten(begriff)
            val sender = scheduleSearchSender(snapshot, gefaltet)
            val (filme, serien) = scheduleSearchMediathek(begriff, snapshot)
            val jetzt = wanduhrMs() / 1000
            // Programme rows come from the database for the current time and all sources.
            val rows = sendungsSucheRows(begriff, jetzt, store.epgQuellenAlle())
            val zuordnung = senderJeQuelleUndXmltv(rows)
            val sendungen = sendungenSuche(rows, zuordnung, snapshot, epgAusDb, begriff, jetzt)
            _state.update {
                it.copy(suche = SearchState(q, sender, filme, serien, sendungen, laeuft = false))
            }
        }
    }

    // ---- Hinweise, Erinnerungen, Sleep ----------------------------------------------------

    fun dismissAnnouncement() {
        // The id is stored so that kachelHinweisPruefen does not show it again.
        _state.value.announcement?.let { store.lastAnsageId = it.id }
        _state.update { it.copy(announcement = null) }
    }

    fun dismissError() = _state.update { it.copy(error = null) }

    fun neuigkeitWeg() {
        // Marks the news of this version as seen.
        store.neuHinweisVersion = bau.versionCode
        _state.update { it.copy(neuigkeit = null) }
    }

    /** Nach einem Update einmal zeigen, was neu ist. */
    fun neuHinweisPruefen() {
        val zuletzt = store.neuHinweisVersion
        // On the first run nothing is shown; the current version is recorded.
        if (zuletzt <= 0) { store.neuHinweisVersion = bau.versionCode; return }
        // The same version means the note was already handled.
        if (zuletzt == bau.versionCode) return
        viewModelScope.launch {
            // The manifest may supply the newest version and its notes for this package; either
            // may be missing.
            val info = updatelader.manifestLaden(bau.updateManifestUrl)?.fuerPaket(bau.paketName)
            val text = Neuigkeiten.hinweis(zuletzt, bau.versionCode, bau.versionName, info?.versionCode ?: -1, info?.notes, _state.value.announcement != null)
            // No text means nothing to say, and the version is marked as seen. With a text it
            // stays unmarked until neuigkeitWeg.
            if (text != null) _state.update { it.copy(neuigkeit = text) } else store.neuHinweisVersion = bau.versionCode
        }
    }

    /** Holt die Betreiber-Ansage, sofern die Marke Betreiberdienste hat. */
    fun kachelHinweisPruefen() {
        if (!Marke.aktiv.betreiberdienste) return
        viewModelScope.launch {
            // Fetched on IO; without an announcement the job ends here.
            val ansage = withContext(Dispatchers.IO) { ansageLaden() } ?: return@launch
            val s = _state.value
            // A seen id is not shown again. Ansageregeln decides, given whether an update, a due
            // reminder or an error is showing.
            if (ansage.id != store.lastAnsageId &&
                Ansageregeln.ansageZeigen(s.update.info != null, s.reminderDue != null, s.error != null)
            ) _state.update { it.copy(announcement = ansage) }
        }
    }

    /** Meldet das Gerät einmal am Tag beim Betreiber, sobald es angemeldet ist. */
    fun geraetKennungSetzen(id: String) {
        if (!Marke.aktiv.betreiberdienste) return
        viewModelScope.launch {
            // Runs for the life of the scope; each call starts its own loop.
            while (true) {
                val s = _state.value
                // Only a logged-in state is reported, on IO.
                if (s.loggedIn) withContext(Dispatchers.IO) {
                    val protokoll = absturz.alles()
                    // Only crashes newer than the last reported time go in, with their kind.
                    val (abstuerze, fehlerart) = Absturzauszug.neueSeit(protokoll, store.absturzGemeldetBis, bau.versionName)
                    val paket = GeraetMeldung.paket(
                        s.credUser, id, geraet.modell, geraet.systemfassung, geraet.systemstufe, geraet.fireTv,
                        bau.versionName, bau.versionCode, s.account?.expiresAt, s.account?.status.orEmpty(),
                        s.account?.maxConnections?.toIntOrNull() ?: 0, api?.rueckfallAktiv == true,
                        zurueckgestellt = store.updateZurueckgestellt, abstuerze = abstuerze, fehlerart = fehlerart,
                    )
                    // A network failure counts as not reported.
                    val gemeldet = runCatching {
                        Netz.eigeneDienste.ausfuehren(
                            Anfrage(dienstadresse(GeraetMeldung.URL), "POST", koerper = paket, koerperTyp = "application/json"),
                        ).use { it.erfolgreich }
                    }.getOrDefault(false)
                    // Only a successful report moves the reported-until time, so unreported
                    // crashes go out with the next report.
                    if (gemeldet) Absturzauszug.juengsteZeit(protokoll)?.let { store.absturzGemeldetBis = it }
                }
                // Waits 24 h after a report attempt. While logged out it waits 60 s, so a login is
                // noticed soon.
                delay(if (s.loggedIn) GERAET_MELDUNG_TAKT_MS else 60_000L)
            }
        }
    }

    fun removeReminder(r: Reminder) {
        // Reminders are keyed by schluessel; the store returns the saved list.
        val neu = store.saveReminders(_state.value.reminders.filter { it.schluessel != r.schluessel })
        // Removes the reminder from the reminder service.
        erinnerung.wegnehmen(r.schluessel)
        // A due reminder that is being removed is dismissed as well.
        _state.update { it.copy(reminders = neu, reminderDue = if (it.reminderDue?.schluessel == r.schluessel) null else it.reminderDue) }
        abgleichVormerken()
    }

    internal fun addReminder(ch: Channel, start: Long, ende: Long, titel: String) {
        // Reminders are a licensed function.
        if (gesperrt(Freigabe::erinnerungen, t("Erinnerungen"))) return
        val r = Reminder(ch.id, ch.name, start, titel, ende)
        // A reminder with the same key is replaced, and the list stays sorted by start.
        val neu = store.saveReminders((_state.value.reminders.filter { it.schluessel != r.schluessel } + r).sortedBy { it.start })
        _state.update { it.copy(reminders = neu) }
        erinnerung.angleichen()
        abgleichVormerken()
    }

    /** Zeigt eine fällige Erinnerung an. */
    internal fun erinnerungenPruefen(jetztSek: Long) {
        val s = _state.value
        // One due reminder at a time; nothing happens while one is showing.
        if (s.reminderDue != null) return
        // Was auf dem laufenden Live-Sender gleich beginnt oder läuft, ist erledigt.
        val liveSenderId = s.currentChannel?.id?.takeIf { s.currentMovie == null && s.currentEpisode == null && s.currentArchive == null }
        // vorbei joins the expired reminders and those Erinnerungsregeln.erledigt finds for the
        // live channel. The live channel is null during on-demand or archive playback.
        val vorbei = Erinnerungsregeln.verfallen(s.reminders, jetztSek) + Erinnerungsregeln.erledigt(s.reminders, jetztSek, liveSenderId)
        // Only reminders not already done can become due.
        val faellig = Erinnerungsregeln.faellig(s.reminders - vorbei.toSet(), jetztSek, emptySet())
        if (vorbei.isNotEmpty()) {
            // Done reminders are dropped from both the store and the state.
            val neu = store.saveReminders(s.reminders - vorbei.toSet())
            _state.update { it.copy(reminders = neu) }
        }
        if (faellig != null) _state.update { it.copy(reminderDue = faellig) }
    }

    fun jumpToReminder() {
        val r = _state.value.reminderDue ?: return
        // Dismissing removes the reminder before the switch.
        dismissReminderDue()
        // Plays the channel only if it still exists.
        _state.value.senderPerId(r.channelId)?.let { play(it) }
    }

    fun dismissReminderDue() {
        val r = _state.value.reminderDue ?: return
        removeReminder(r)
    }

    /** Stellt den Sleep-Timer; 0 schaltet ihn aus. */
    fun setSleepMinutes(min: Int) {
        // Example: 30 minutes sets sleepAt to now + 1,800,000 ms; 0 or less sets it to null.
        val bis = if (min > 0) wanduhrMs() + min * 60_000L else null
        _state.update { it.copy(sleepMinutes = min, sleepAt = bis) }
    }

    /** Verlängert einen laufenden Sleep-Timer um seine Stufe. */
    fun extendSleep() = setSleepMinutes(_state.value.sleepMinutes.takeIf { it > 0 } ?: SleepStufen.STUFEN[1])

    // ---- Diagnose und Support -------------------------------------------------------------

    fun runDiagnosis() {
        // Needs a logged-in source.
        val client = api ?: return
        _state.update { it.copy(diagnose = it.diagnose.copy(diagnosing = true)) }
        viewModelScope.launch {
            // Diagnoses the source with the current channel on IO.
            val d = withContext(Dispatchers.IO) { runDiagnosisResult(client, _state.value.currentChannel) }
            _state.update { it.copy(diagnose = it.diagnose.copy(diagnosis = d, diagnosing = false)) }
        }
    }

    fun sendDiagnosis() {
        _state.update { it.copy(diagnose = it.diagnose.copy(diagSending = true, diagResult = null)) }
        viewModelScope.launch {
            // The payload is built from the current state before the switch to IO.
            val payload = diagnosePaket()
            val ok = withContext(Dispatchers.IO) { sendDiagnosisOk(payload) }
            _state.update {
                it.copy(diagnose = it.diagnose.copy(diagSending = false,
                    diagResult = if (ok) t("Gesendet — der Support meldet sich.") else t("Senden fehlgeschlagen. Bitte später erneut versuchen.")))
            }
        }
    }

    // JSON with app and device text, the last diagnosis, the last crash and the log text. Missing
    // values become empty strings.
    private fun diagnosePaket(): String = kotlinx.serialization.json.buildJsonObject {
        put("app", "${Marke.aktiv.name} ${bau.versionName} (${bau.versionCode})")
        put("geraet", "${geraet.modell} · ${geraet.plattformText} · ${geraet.architektur}")
        put("diagnose", _state.value.diagnose.diagnosis?.toString().orEmpty())
        put("absturz", absturz.letzter().orEmpty())
        put("protokoll", Protokoll.diagnoseText())
    }.toString()

    fun checkConnection() {
        val client = api ?: return
        _state.update { it.copy(diagnose = it.diagnose.copy(connectionBusy = t("Verbindung wird geprüft …"))) }
        viewModelScope.launch {
            val r = withContext(Dispatchers.IO) { checkConnectionRes(client) }
            _state.update {
                it.copy(
                    account = (r as? XResult.Ok)?.value ?: it.account,
                    diagnose = it.diagnose.copy(connectionBusy = when (r) {
                        is XResult.Ok -> t("Verbindung steht.")
                        is XResult.Err -> message(r)
                        // A null result clears the message.
                        null -> null
                    }),
                )
            }
        }
    }

    fun clearConnectionBusy() = _state.update { it.copy(diagnose = it.diagnose.copy(connectionBusy = null)) }

    /** Meldet einen Inhalt, der nicht geht, an den Support. */
    fun reportContent(art: String, id: String, titel: String) {
        _state.update { it.copy(diagnose = it.diagnose.copy(reportSending = true, reportResult = null)) }
        viewModelScope.launch {
            // Kind, id and title of the failing item, plus app name and version.
            val payload = kotlinx.serialization.json.buildJsonObject {
                put("art", art); put("id", id); put("titel", titel)
                put("app", "${Marke.aktiv.name} ${bau.versionName}")
            }.toString()
            val ok = withContext(Dispatchers.IO) { reportContentOk(payload) }
            _state.update {
                it.copy(diagnose = it.diagnose.copy(reportSending = false,
                    reportResult = if (ok) t("Danke — der Support ist informiert.") else t("Die Meldung konnte nicht gesendet werden. Bitte später erneut versuchen.")))
            }
        }
    }

    // ---- Filme und Serien ----------------------------------------------------------------

    private var filmeJob: Job? = null
    // Jobs of the library loads and of the snapshot builder.
    private var serienJob: Job? = null
    private var mediathekJob: Job? = null

    /** Lädt Filme und Filmkategorien beim Anbieter, speichert sie und baut die Mediathek. */
    private fun filmeLaden() {
        val client = api ?: return
        val s0 = _state.value
        // Returns at once when the movies are already loaded or loading.
        if (s0.moviesLoaded || s0.filmeLaden) return
        _state.update { it.copy(filmeLaden = true) }
        // Results of an older session are dropped after the fetch.
        val sitzung = sitzungNr
        filmeJob = viewModelScope.launch {
            // Der gespeicherte Katalog gilt, solange er frisch ist, und wenn der Anbieter nicht antwortet.
            val (gespeichert, anzahl) = dbSicher("Filme lesen") { readMovieCategories(db.katalog()) } ?: (emptyList<Category>() to 0)
            // Example: movies saved 2 h ago are used without asking the provider. After 7 h, or
            // with none stored, the provider is asked.
            if (anzahl > 0 && wanduhrMs() - store.katalogStand("filme") < KATALOG_FRISCH_MS) {
                _state.update { it.copy(movieCategories = gespeichert, moviesLoaded = true, filmeLaden = false) }
                mediathekAufbauen()
                return@launch
            }
            // Categories and movies are fetched in one IO block, one after the other.
            val (kat, filme) = withContext(Dispatchers.IO) { client.vodCategories() to client.movies() }
            if (sitzung != sitzungNr) return@launch
            // On failure the stored categories are shown if there are any. The movie error is
            // preferred for the message.
            if (kat !is XResult.Ok || filme !is XResult.Ok) {
                val err = (filme as? XResult.Err) ?: (kat as XResult.Err)
                _state.update { it.copy(movieCategories = if (anzahl > 0) gespeichert else it.movieCategories, filmeLaden = false, error = message(err)) }
                if (anzahl > 0) mediathekAufbauen()
                return@launch
            }
            // The adult category ids go into prepareMovies.
            val adult = kat.value.filter { it.adult }.map { it.id }.toSet()
            val prepared = prepareMovies(filme.value, adult).orEmpty()
            // Rows and timestamp are written together; a database error leaves the old timestamp.
            dbSicher("Filme speichern") { speichereFilme(prepared, db.katalog(), kat.value); store.setKatalogStand("filme", wanduhrMs()) }
            // filmeVersion grows, so snapshots can tell the new catalogue apart.
            _state.update { it.copy(movieCategories = kat.value, moviesLoaded = true, filmeLaden = false, filmeVersion = it.filmeVersion + 1) }
            mediathekAufbauen()
            setQuery(_state.value.suche.query) // eine schon getippte Suche findet jetzt auch Filme
        }
    }

    private fun serienLaden() {
        val client = api ?: return
        val s0 = _state.value
        // Returns at once when the series are already loaded or loading.
        if (s0.seriesLoaded || s0.serienLaden) return
        _state.update { it.copy(serienLaden = true) }
        val sitzung = sitzungNr
        serienJob = viewModelScope.launch {
            // Wie bei den Filmen: der gespeicherte Katalog, solange er frisch ist oder der Anbieter nicht antwortet.
            val (gespeichert, anzahl) = dbSicher("Serien lesen") { readCategoriesAndSeriesCount(db.katalog()) } ?: (emptyList<Category>() to 0)
            if (anzahl > 0 && wanduhrMs() - store.katalogStand("serien") < KATALOG_FRISCH_MS) {
                _state.update { it.copy(seriesCategories = gespeichert, seriesLoaded = true, serienLaden = false) }
                mediathekAufbauen()
                return@launch
            }
            // Categories and shows are fetched in two IO steps.
            val kat = withContext(Dispatchers.IO) { fetchSeriesCategories(client) }
            val serien = withContext(Dispatchers.IO) { fetchSeriesShows(client) }
            if (sitzung != sitzungNr) return@launch
            // On failure the stored categories stay if there are any, with the series error
            // preferred.
            if (kat !is XResult.Ok || serien !is XResult.Ok) {
                val err = (serien as? XResult.Err) ?: (kat as XResult.Err)
                _state.update { it.copy(seriesCategories = if (anzahl > 0) gespeichert else it.seriesCategories, serienLaden = false, error = message(err)) }
                if (anzahl > 0) mediathekAufbauen()
                return@launch
            }
            val adult = kat.value.filter { it.adult }.map { it.id }.toSet()
            val prepared = preparedSeries(serien.value, adult).orEmpty()
            // Rows and timestamp are written together; a database error leaves the old timestamp.
            dbSicher("Serien speichern") { speichereSerien(prepared, kat.value); store.setKatalogStand("serien", wanduhrMs()) }
            _state.update { it.copy(seriesCategories = kat.value, seriesLoaded = true, serienLaden = false, serienVersion = it.serienVersion + 1) }
            mediathekAufbauen()
            setQuery(_state.value.suche.query) // eine schon getippte Suche findet jetzt auch Serien
        }
    }

    private suspend fun speichereSerien(prepared: List<Series>, kategorien: List<Category>) {
        val dao = db.katalog()
        // Everything happens in one transaction, so readers see either the old or the new
        // catalogue.
        db.schreibTransaktion {
            val zeilen = prepared.map { it.zuRow() }
            // Stored id-to-kennung map. katalogUnterschied compares it with the new rows and
            // yields ids to delete and rows to write.
            val vorher = dao.serienKennungen().associate { it.id to it.kennung }
            val u = katalogUnterschied(vorher, zeilen, SerieRow::id, SerieRow::kennung)
            // Deletes in chunks of 900 ids and inserts in chunks of 500 rows.
            u.loeschen.chunked(900).forEach { dao.serienLoeschen(it) }
            u.schreiben.chunked(500).forEach { dao.serienEinfuegen(it) }
            // Categories are replaced outright, and each one's index becomes its position.
            dao.kategorienLeeren("serien")
            dao.kategorienEinfuegen(kategorien.mapIndexed { i, c -> c.zuRow("serien", i) })
        }
    }

    /** Baut den Mediathek-Schnappschuss (erste Seiten, Zähler, Reihenköpfe) zum aktuellen Zustand. */
    internal fun mediathekAufbauen() {
        // Only the newest build may finish; a rebuild cancels the previous one.
        mediathekJob?.cancel()
        mediathekJob = viewModelScope.launch {
            // Everything reads one state snapshot, so counts, pages and rows agree.
            val s = _state.value
            val neu = withContext(Dispatchers.IO) {
                dbSicher("Mediathek lesen") {
                    val dao = db.katalog()
                    // Counts per category; movies without a category count under "".
                    val filmZaehler = dao.filmZaehler(s.adultUnlocked).associate { (it.categoryId ?: "") to it.anzahl }
                    val serienZaehler = dao.serienZaehler(s.adultUnlocked, s.seriesGenre).associate { (it.categoryId ?: "") to it.anzahl }
                    val filmeGesamt = dao.filmeAnzahl(s.adultUnlocked, null)
                    // The series total is the sum of the per-category counts, which follow the
                    // genre filter.
                    val serienGesamt = serienZaehler.values.sum()
                    // Adult categories are left out while locked.
                    val filmKat = s.ordneKategorien("filme", s.movieCategories.filter { s.adultUnlocked || !it.adult })
                    val serienKat = s.ordneKategorien("serien", s.seriesCategories.filter { s.adultUnlocked || !it.adult })
                    val weiterFilme = lader.filmReihe(s, CONTINUE_ID, Mediathekreihen.JE_REIHE)
                    val weiterSerien = lader.serienReihe(s, CONTINUE_ID, Mediathekreihen.JE_REIHE)
                    val topFilme = lader.filmReihe(s, TOP_ID, TOP_ANZAHL).size
                    val topSerien = lader.serienReihe(s, TOP_ID, TOP_ANZAHL).size
                    // When a fixed row is the selected category, that row's items show instead of
                    // a paged list.
                    val festFilm = s.selectedMovieCategoryId?.takeIf { it in Mediathekladen.FESTE_REIHEN }
                    val festSerie = s.selectedSeriesCategoryId?.takeIf { it in Mediathekladen.FESTE_REIHEN }
                    // Int.MAX_VALUE takes the whole watch list; only its size is kept.
                    val gemerktFilme = lader.filmReihe(s, WATCH_ID, Int.MAX_VALUE).size
                    val gemerktSerien = lader.serienReihe(s, WATCH_ID, Int.MAX_VALUE).size
                    // Each build gets a new generation, which marks the pages and rows of this
                    // snapshot.
                    val generation = s.mediathek.generation + 1
                    val filmKoepfe = Mediathekreihen.koepfe(filmKat, filmZaehler, weiterFilme.size, gemerktFilme, filmeGesamt, s.selectedMovieCategoryId, topFilme)
                    val serienKoepfe = Mediathekreihen.koepfe(serienKat, serienZaehler, weiterSerien.size, gemerktSerien, serienGesamt, s.selectedSeriesCategoryId, topSerien)
                    MediathekListen(
                        filme = festFilm?.let { Seitenliste.ganz(lader.filmReihe(s, it, MediathekAbfrage.SEITE), generation) { f -> f.id } }
                            ?: Seitenliste<Movie>(lader.filmeAnzahl(s), MediathekAbfrage.SEITE, generation, kennung = { it.id })
                                .mitSeite(0, lader.filmSeite(s, 0)),
                        serien = festSerie?.let { Seitenliste.ganz(lader.serienReihe(s, it, MediathekAbfrage.SEITE), generation) { f -> f.id } }
                            ?: Seitenliste<Series>(lader.serienAnzahl(s), MediathekAbfrage.SEITE, generation, kennung = { it.id })
                                .mitSeite(0, lader.serienSeite(s, 0)),
                        filmReihen = Reihen(filmKoepfe.map { Reihe<Movie>(it.id, it.titel, emptyList(), it.gesamt, geladen = false) }, "f$generation", generation),
                        serienReihen = Reihen(serienKoepfe.map { Reihe<Series>(it.id, it.titel, emptyList(), it.gesamt, geladen = false) }, "s$generation", generation),
                        filmKategorien = filmKat, serienKategorien = serienKat,
                        filmZaehler = filmZaehler, serienZaehler = serienZaehler,
                        filmeGesamt = filmeGesamt, serienGesamt = serienGesamt,
                        weiterFilme = weiterFilme.size, gemerktFilme = gemerktFilme,
                        weiterSerien = weiterSerien.size, gemerktSerien = gemerktSerien,
                        weiterFilmeListe = weiterFilme, weiterSerienListe = weiterSerien,
                        serienGenres = MediathekAbfrage.genres(dao.serienGenreFelder(s.adultUnlocked)),
                        gesperrt = if (s.adultUnlocked) 0 else dao.filmeGesperrt() + dao.serienGesperrt(),
                        generation = generation,
                        filmeVersion = s.filmeVersion, serienVersion = s.serienVersion,
                        filmKategorieId = s.selectedMovieCategoryId, filmSort = s.movieSort,
                        serienKategorieId = s.selectedSeriesCategoryId, serienSort = s.seriesSort,
                        genre = s.seriesGenre, jugendschutzFrei = s.adultUnlocked, reihen = s.mediathekReihen,
                    )
                }
            } ?: return@launch
            // On a database error the block returned above, and the old snapshot stays.
            _state.update { it.copy(mediathek = neu) }
        }
    }

    fun selectMovieCategory(id: String?) {
        // "*" and blank both mean no filter.
        _state.update { it.copy(selectedMovieCategoryId = id?.takeIf { k -> k != "*" && k.isNotBlank() }) }
        mediathekAufbauen()
    }

    fun selectSeriesCategory(id: String?) {
        _state.update { it.copy(selectedSeriesCategoryId = id?.takeIf { k -> k != "*" && k.isNotBlank() }) }
        mediathekAufbauen()
    }

    /** Lädt die Seite [nr] der Filmliste nach. */
    fun filmSeiteLaden(nr: Int) {
        val s = _state.value
        // Pages already held are not loaded again.
        if (s.mediathek.filme.hatSeite(nr)) return
        viewModelScope.launch {
            // The page is read against the state at call time and inserted into whatever list is
            // current then.
            val items = withContext(Dispatchers.IO) { dbSicher("Filmseite") { lader.filmSeite(s, nr) } } ?: return@launch
            _state.update { it.copy(mediathek = it.mediathek.copy(filme = it.mediathek.filme.mitSeite(nr, items))) }
        }
    }

    fun serienSeiteLaden(nr: Int) {
        val s = _state.value
        if (s.mediathek.serien.hatSeite(nr)) return
        viewModelScope.launch {
            val items = withContext(Dispatchers.IO) { dbSicher("Serienseite") { serienSeiteAbrufen(s, nr) } } ?: return@launch
            _state.update { it.copy(mediathek = it.mediathek.copy(serien = it.mediathek.serien.mitSeite(nr, items))) }
        }
    }

    fun filmReiheLaden(id: String) {
        val s = _state.value
        viewModelScope.launch {
            // filmReiheTitelIo reads the row's items; a database error loads nothing.
            val items = dbSicher("Filmreihe") { filmReiheTitelIo(this@AppViewModel, s, id) } ?: return@launch
            _state.update { it.copy(mediathek = it.mediathek.copy(filmReihen = it.mediathek.filmReihen.mitReihe(id, items))) }
        }
    }

    fun serienReiheLaden(id: String) {
        val s = _state.value
        viewModelScope.launch {
            val items = dbSicher("Serienreihe") { serienReiheTitelAbrufen(s, id) } ?: return@launch
            _state.update { it.copy(mediathek = it.mediathek.copy(serienReihen = it.mediathek.serienReihen.mitReihe(id, items))) }
        }
    }

    /** Merkt, welche Mediathek-Zeile den Fokus hat (für die Rückkehr aus einem Titel). */
    fun mediathekFokus(bereich: Section, id: String) { mediathekFokusId[bereich] = id }
    // Last focused row per section, written by mediathekFokus.
    private val mediathekFokusId = HashMap<Section, String>()

    /** Das Raster eines Bereichs wurde sichtbar: dann braucht es einen aktuellen Schnappschuss. */
    fun rasterSichtbar(bereich: Section?) {
        if (bereich == null) return
        // Rebuilt only when the snapshot no longer matches the state.
        if (!_state.value.mediathek.passtZu(_state.value)) mediathekAufbauen()
    }

    fun playMovie(m: Movie) {
        if (gesperrt(Freigabe::mediathek, t("Filme"))) return
        // The movie goes to the top of the recent items; the store returns recents and progress
        // together.
        val (verlauf, fortschritt) = store.pushRecentVod(movieProgressKey(m.id))
        _state.update {
            it.copy(currentMovie = m, currentEpisode = null, currentArchive = null, playToken = it.playToken + 1, recentVod = verlauf, playbackProgress = fortschritt)
        }
        mediathekAufbauen()
    }

    internal fun movieInfoUebernehmen(m: Movie, r: XResult<Movie>) {
        // Failed lookups are ignored and the cache keeps its entries.
        val info = (r as? XResult.Ok)?.value ?: return
        _state.update { it.copy(movieInfo = it.movieInfo + (m.id to info)) }
    }

    fun toggleWatch(key: String) {
        val w = store.toggleWatch(key)
        _state.update { it.copy(watchlist = w) }
        mediathekAufbauen()
        abgleichVormerken()
    }

    fun entferneFilmAusWeiterschauen(id: String) = entferneAusWeiterschauen(listOf(movieProgressKey(id)))

    fun entferneSerieAusWeiterschauen(serieId: String) {
        val s = _state.value
        // Finds the episode keys whose series id, looked up through episodeMeta, matches.
        val keys = s.recentVod.filter { k -> k.startsWith("episode:") && s.episodeMeta[k.removePrefix("episode:")]?.seriesId == serieId }
        entferneAusWeiterschauen(keys)
    }

    /** Markiert die Einträge als erledigt, damit sie aus "Weiterschauen" verschwinden. */
    fun entferneAusWeiterschauen(keys: List<String>) {
        if (keys.isEmpty()) return
        val fortschritt = store.markiereErledigt(keys)
        _state.update { it.copy(playbackProgress = fortschritt) }
        mediathekAufbauen()
    }

    fun openSeries(serie: Series) {
        if (gesperrt(Freigabe::mediathek, t("Serien"))) return
        // The client is taken at the start; without one, stored episodes still show.
        val client = api
        _state.update { it.copy(openSeries = serie, episodes = emptyList(), episodesLoading = true, episodesError = null) }
        viewModelScope.launch {
            // Stored episodes show first if the same series is still open; a read error counts as
            // none.
            val gespeichert = runCatching { gespeicherteFolgen(serie) }.getOrDefault(emptyList())
            if (gespeichert.isNotEmpty()) _state.update {
                if (it.openSeries?.id != serie.id) it else it.copy(episodes = gespeichert.map { f -> Episode(f.id, f.title, f.season, f.number, f.extension, f.plot, f.durationSeconds, f.image) })
            }
            if (client == null) { _state.update { it.copy(episodesLoading = false) }; return@launch }
            val r = withContext(Dispatchers.IO) { ladeSerienEpisoden(client, serie) }
            // If another series was opened meanwhile, this result is dropped.
            if (_state.value.openSeries?.id != serie.id) return@launch
            when (r) {
                is XResult.Ok -> {
                    val folgen = r.value.first
                    _state.update { it.copy(episodes = folgen, episodesLoading = false) }
                    // Episodes are saved with the current time; a database error is only logged.
                    withContext(Dispatchers.IO) { dbSicher("Folgen merken") { merkeFolgenSpeichern(serie.id, folgen, wanduhrMs()) } }
                }
                is XResult.Err -> _state.update {
                    // The error text shows only when no stored episodes are on screen.
                    it.copy(episodesLoading = false, episodesError = if (it.episodes.isEmpty()) t("Die Folgen konnten nicht geladen werden.") else null)
                }
            }
        }
    }

    fun serieOeffnenPerId(id: String) {
        val sitzung = sitzungNr
        viewModelScope.launch { serieOeffnenPerIdAbrufen(sitzung, id) }
    }

    fun closeSeries() = _state.update { it.copy(openSeries = null, episodes = emptyList(), episodesError = null) }

    fun playEpisode(e: Episode) {
        if (gesperrt(Freigabe::mediathek, t("Serien"))) return
        val serie = _state.value.openSeries
        // Episode meta links the episode to its series for continue watching. Without an open
        // series, none is saved.
        if (serie != null) store.saveEpisodeMeta(e.id, EpisodeMeta(serie.id, e.season, e.number, e.extension, e.title))
        val (verlauf, fortschritt) = store.pushRecentVod(episodeProgressKey(e.id))
        _state.update {
            it.copy(currentEpisode = e, currentMovie = null, currentArchive = null, playToken = it.playToken + 1,
                recentVod = verlauf, playbackProgress = fortschritt, episodeMeta = store.episodeMeta())
        }
        mediathekAufbauen()
    }

    // ---- Updates --------------------------------------------------------------------------

    /** Sucht beim Start nach einem Update (nur mit Selbstupdater). */
    fun checkForUpdate() {
        // Reste eines früheren Updates (Paket, Teilstück) wegräumen
        viewModelScope.launch { updatelader.resteLoeschen() }
        // Leftovers are removed on every start. The automatic check needs a self-updating brand
        // and an install path.
        if (!Marke.aktiv.selbstupdater || !installationsweg.updateMoeglich) return
        updateSuchen(vonHand = false)
    }

    fun updateJetztSuchen() { if (installationsweg.updateMoeglich) updateSuchen(vonHand = true) }

    private fun updateSuchen(vonHand: Boolean) {
        viewModelScope.launch {
            val info = updatelader.manifestLaden(bau.updateManifestUrl)?.fuerPaket(bau.paketName)
            // An offer must be newer and trusted for this package. An automatic check also
            // requires the rollout share for this device's MAC, and either a mandatory update or
            // one due again after a postponement; a manual search skips those two conditions.
            val neu = info?.takeIf {
                it.versionCode > bau.versionCode && it.isTrustedFor(bau.paketName) &&
                    (vonHand || Updateregeln.imAusrollfenster(store.geraeteMac, it.versionCode, it.anteilProzent)) &&
                    (vonHand || Updateregeln.istPflicht(bau.versionCode, it.mindestVersion) ||
                        Updateregeln.erneutAnbieten(store.updateZurueckgestellt, store.updateZurueckgestelltAm, it.versionCode, wanduhrMs()))
            }
            // Only a manual search shows a hint when nothing is offered.
            _state.update {
                // Von Hand: ohne Manifest der Grund, sonst der Stand
                it.copy(update = it.update.copy(info = neu, hint = if (neu != null || !vonHand) null
                    else if (info == null) Updatefehlertext.mitKuerzel(Updatefehler.MANIFEST) else t("Die App ist auf dem neuesten Stand.")))
            }
        }
    }

    fun updateIstPflicht(): Boolean = Updateregeln.istPflicht(bau.versionCode, _state.value.update.info?.mindestVersion)

    /** Lädt das Update und startet die Installation. */
    fun installUpdate() {
        val info = _state.value.update.info ?: return
        // Without install permission, the state asks first and nothing downloads.
        if (!installationsweg.installierenErlaubt()) {
            _state.update { it.copy(update = it.update.copy(frage = true)) }
            return
        }
        // A previous download is cancelled.
        updateJob?.cancel()
        updateJob = viewModelScope.launch {
            _state.update { it.copy(update = it.update.copy(progress = 0f, hint = null)) }
            // Progress updates arrive through the callback.
            val e = updatelader.laden(info, bau.paketName) { p -> _state.update { it.copy(update = it.update.copy(progress = p)) } }
            // A failed download shows its error code, and nothing is installed.
            if (e.fehler != null) {
                Log.i("C62Update", "Update nicht geladen: ${Updatefehlertext.kuerzel(e.fehler, e.httpCode)}")
                _state.update { it.copy(update = it.update.copy(progress = null, hint = Updatefehlertext.mitKuerzel(e.fehler, e.httpCode))) }
                return@launch
            }
            val gestartet = withContext(Dispatchers.IO) { installationsweg.installerStarten(updatelader.ziel) }
            // If the installer fails to start, the downloaded files are removed.
            if (!gestartet) updatelader.resteLoeschen()
            _state.update { it.copy(update = it.update.copy(progress = null, hint = if (gestartet) installationsweg.hinweisNachInstallation else t("Die Installation konnte nicht gestartet werden."))) }
        }
    }

    /** Später: dieses Update für die Frist zurückstellen. */
    fun dismissUpdate() {
        // Remembers the version and time of the postponement, which Updateregeln.erneutAnbieten
        // checks.
        _state.value.update.info?.let { store.updateZurueckgestellt = it.versionCode; store.updateZurueckgestelltAm = wanduhrMs() }
        updateDownloadAbbrechen()
        _state.update { it.copy(update = it.update.copy(info = null, progress = null, hint = null)) }
    }

    fun updateDialogSchliessen() = _state.update { it.copy(update = it.update.copy(info = null, progress = null, hint = null, frage = false)) }

    fun updateDownloadAbbrechen() {
        updateJob?.cancel()
        updateJob = null
        // Removes the partial download.
        updatelader.teilstueckLoeschen()
        _state.update { it.copy(update = it.update.copy(progress = null)) }
    }

    /** Die Installation erlauben: öffnet die Einstellung des Systems. */
    fun erlaubnisJetzt(): Boolean {
        // Both answers store the time of asking.
        store.updateErlaubnisGefragtAm = wanduhrMs()
        _state.update { it.copy(update = it.update.copy(frage = false)) }
        return installationsweg.erlaubnisBildschirmOeffnen()
    }

    fun erlaubnisSpaeter() {
        store.updateErlaubnisGefragtAm = wanduhrMs()
        _state.update { it.copy(update = it.update.copy(frage = false)) }
    }

    // ---- Multiview ------------------------------------------------------------------------

    internal fun aktiveQuelleSchluessel(): String =
        store.zugang()?.let { Quellenschluessel.fuer(it) } ?: ""

    internal suspend fun ladeQuelle(z: Zugang): Result<Triple<Quelle, Int, List<Channel>>> = multiviewErgebnis(z, this)

    // Uses the main source's address for the starting channel; aktiv is not needed for that.
    internal suspend fun multiviewAdresse(aktiv: String, start: Channel): String? = streamUrl(start, _state.value.streamFormat)

    fun multiviewStarten() {
        if (gesperrt(Freigabe::multiview, t("Multiview"))) return
        val s = _state.value
        val aktiv = aktiveQuelleSchluessel()
        // Allowed streams depend on the login type and the account's max connections.
        val verbindungen = Multiviewregeln.verbindungen(s.loginArt, s.account?.maxConnections)
        multiviewVerbindungen[aktiv] = verbindungen
        api?.let { multiviewKlienten[aktiv] = it }
        val start = s.currentChannel
        viewModelScope.launch {
            val adresse = start?.let { multiviewStartenAdresse(aktiv, it) }
            // Two tiles: one with the current channel, only if it has an address, and an empty
            // one.
            val kacheln = listOf(MultiviewKachel(aktiv, start?.takeIf { adresse != null }, adresse), MultiviewKachel(aktiv))
            // Locked when the connections and the number of remembered sources do not allow
            // multiview. The active source's channels are known right away.
            _state.update {
                it.copy(
                    screen = Screen.Multiview,
                    multiview = MultiviewZustand(
                        kacheln = kacheln,
                        gesperrt = Multiviewregeln.gesperrt(verbindungen, store.quellen().size),
                        quellenSender = mapOf(aktiv to it.allowedChannels),
                    ),
                )
            }
        }
    }

    fun multiviewBeenden() = _state.update { it.copy(screen = Screen.Browse, multiview = null) }

    fun multiviewRaster(vier: Boolean) = _state.update { s ->
        val mv = s.multiview ?: return@update s
        // Rearranges the tiles for two or four, and the audio index is corrected to a tile that
        // exists.
        val kacheln = Multiviewregeln.raster(mv.kacheln, vier, aktiveQuelleSchluessel())
        s.copy(multiview = mv.copy(vier = vier, kacheln = kacheln, ton = Multiviewregeln.tonKorrigieren(kacheln, mv.ton)))
    }

    fun multiviewTon(index: Int) = _state.update { s -> s.multiview?.let { s.copy(multiview = it.copy(ton = index)) } ?: s }
    fun multiviewWahlOeffnen(index: Int) = _state.update { s -> s.multiview?.let { s.copy(multiview = it.copy(wahlFuer = index, wahlQuelle = it.kacheln.getOrNull(index)?.quelle)) } ?: s }
    fun multiviewWahlSchliessen() = _state.update { s -> s.multiview?.let { s.copy(multiview = it.copy(wahlFuer = null)) } ?: s }
    fun multiviewHinweisWeg() = _state.update { s -> s.multiview?.let { s.copy(multiview = it.copy(hinweis = null)) } ?: s }

    /** Wählt die Quelle der Senderwahl; eine noch nicht geladene wird angemeldet. */
    fun multiviewWahlQuelle(schluessel: String) {
        val mv = _state.value.multiview ?: return
        _state.update { s -> s.copy(multiview = mv.copy(wahlQuelle = schluessel)) }
        // A source that is known or already loading needs no login.
        if (schluessel in mv.quellenSender || schluessel in mv.laedt) return
        // Unknown keys do nothing.
        val z = store.quellen().firstOrNull { Quellenschluessel.fuer(it) == schluessel } ?: return
        // Marked as loading first, so a second tap does not start another login.
        _state.update { s -> s.multiview?.let { s.copy(multiview = it.copy(laedt = it.laedt + schluessel)) } ?: s }
        viewModelScope.launch { multiviewQuelleLaden(z, schluessel) }
    }

    fun multiviewSenderSetzen(index: Int, quelle: String, ch: Channel, extension: String) {
        val mv = _state.value.multiview ?: return
        // When no connection slot is free, a hint replaces the change.
        Multiviewregeln.platzFrei(mv.kacheln, index, quelle, multiviewVerbindungen)?.let { hinweis ->
            _state.update { s -> s.copy(multiview = mv.copy(hinweis = hinweis, wahlFuer = null)) }
            return
        }
        viewModelScope.launch {
            val adresse = multiviewSenderAdresse(quelle, ch, extension)
            _state.update { s ->
                val m = s.multiview ?: return@update s
                // Only the chosen tile changes. The state is read again because the address fetch
                // suspended.
                val kacheln = m.kacheln.mapIndexed { i, k -> if (i == index) MultiviewKachel(quelle, ch, adresse) else k }
                s.copy(multiview = m.copy(kacheln = kacheln, wahlFuer = null, ton = Multiviewregeln.tonKorrigieren(kacheln, m.ton),
                    hinweis = if (adresse == null) t("Für diesen Sender gibt es keine Stream-Adresse.") else m.hinweis))
            }
        }
    }

    fun multiviewKachelLeeren(index: Int) = _state.update { s ->
        val mv = s.multiview ?: return@update s
        // The tile keeps its source.
        val kacheln = mv.kacheln.mapIndexed { i, k -> if (i == index) MultiviewKachel(k.quelle) else k }
        s.copy(multiview = mv.copy(kacheln = kacheln, ton = Multiviewregeln.tonKorrigieren(kacheln, mv.ton)))
    }

    /** Die Kachel [index] im Vollbild: ihr Sender läuft wieder in der normalen Ansicht. */
    fun multiviewVollbild(index: Int) {
        val k = _state.value.multiview?.kacheln?.getOrNull(index)
        multiviewBeenden()
        // Only channels of the active source play in the normal view.
        if (k?.channel != null && k.quelle == aktiveQuelleSchluessel()) play(k.channel)
    }

    // ---- Quellen --------------------------------------------------------------------------

    /** Die gemerkten Quellen als Einträge der Quellenliste, die angemeldete als aktiv. */
    internal fun quellenAktualisieren() {
        val aktiv = aktiveQuelleSchluessel()
        val konto = _state.value.konto.quellen
        // Each remembered access becomes an entry, and kontoId links it to the matching account
        // source.
        val liste = store.quellen().map { z ->
            val schluessel = Quellenschluessel.fuer(z)
            Quelleneintrag(schluessel, "", z.art, z.adresse, z.benutzer,
                kontoId = konto.firstOrNull { z.entspricht(it) }?.id, lokal = true, aktiv = schluessel == aktiv)
        }
        _state.update { it.copy(quellen = liste) }
    }

    /** Wechselt zur gemerkten Quelle [id]: persönliche Listen tauschen und dort anmelden. */
    fun quelleWechseln(id: String) {
        val aktiv = aktiveQuelleSchluessel()
        // The active source needs no switch.
        if (id == aktiv) return
        val z = store.quellen().firstOrNull { Quellenschluessel.fuer(it) == id } ?: return
        // If the access cannot be stored, nothing changes.
        if (runCatching { store.speichereZugang(z) }.isFailure) return
        // Personal lists are swapped before the restart, so the new source starts with its own.
        store.persoenlichesSichern(aktiv)
        store.persoenlichesLaden(id)
        startAbbrechen()
        abgleichJob?.cancel(); abgleich.end()
        sitzungNr++
        api = null
        katalogLeeren()
        _state.update { neuerZustand(it.konto).copy(screen = Screen.Splash, loadingStep = t("Anmeldung …")) }
        // starten reads the access stored above.
        starten()
    }

    /** Zeigt die Anmeldung, um eine weitere Quelle hinzuzufügen. */
    fun quelleHinzufuegenStarten() = _state.update { it.copy(quelleHinzufuegen = true, screen = Screen.Login, error = null) }

    fun quelleHinzufuegenAbbrechen() = _state.update {
        it.copy(quelleHinzufuegen = false, screen = if (it.loggedIn) Screen.Settings else Screen.Login, error = null, busy = false)
    }

    /** Vergisst eine gemerkte Quelle (und löscht sie im Konto, wenn sie dort liegt). */
    fun quelleEntfernen(id: String) {
        val eintrag = _state.value.quellen.firstOrNull { it.schluessel == id } ?: return
        store.quelleVergessen(id)
        quellenAktualisieren()
        val dienst = d
        // An account source is deleted in the account too.
        if (eintrag.imKonto && dienst != null) kontoAktion(dienst, erfolg = t("Quelle entfernt.")) { quelleEntfernen(it, eintrag) }
        // Removing the active source logs out.
        if (eintrag.aktiv) signOut()
    }

    /** Lädt Senderliste, Filme und Serien der Quelle neu. */
    fun wiedergabelisteAktualisieren() {
        val client = api ?: return
        // Resetting the loaded flags and timestamps makes the library loads fetch fresh data.
        _state.update { it.copy(moviesLoaded = false, seriesLoaded = false, katalog = KatalogState(laeuft = true)) }
        store.setKatalogStand("filme", 0L); store.setKatalogStand("serien", 0L)
        viewModelScope.launch {
            // M3U- und Stalker-Quellen halten ihre Liste seit der Anmeldung; erneutes Anmelden holt sie neu.
            if (client is M3uQuelle || client is StalkerQuelle) withContext(Dispatchers.IO) { client.login() }
            // The catalogue loads for the current session, and join waits for that job.
            katalogLaden(client, sitzungNr)
            katalogJob?.join()
            _state.update { it.copy(katalog = KatalogState(meldung = t("Aktualisiert um {0}: {1} Sender.", Zeitformat.hhmm(wanduhrMs()), it.channels.size))) }
            // Reloads whatever the current section shows.
            bereichLaden(_state.value.section)
        }
    }

    // ---- Datensicherung und Abgleich -------------------------------------------------------

    fun sicherungenLaden() = _state.update { it.copy(sicherung = it.sicherung.copy(liste = sicherungenListe())) }

    /** Schreibt eine Sicherung im Umfang [umfang] (komplett oder Benutzerwechsel). */
    internal fun sicherungSchreiben(umfang: String) {
        val komplett = umfang == UMFANG_KOMPLETT
        val creds = store.credentials()
        // A complete backup carries the Xtream credentials and the synced data including the PIN;
        // otherwise it holds settings only.
        val paket = SicherungsPaket(
            umfang = umfang, erstellt = wanduhrMs(), app = "${Marke.aktiv.name} ${bau.versionName}",
            benutzer = creds?.username.orEmpty(),
            zugang = if (komplett) creds?.let { SicherungsZugang(it.host, it.username, it.password) } else null,
            daten = if (komplett) store.syncExport(mitPin = true) else store.einstellungenExport(),
        )
        // Write failures count as no location.
        val orte = runCatching { sicherungSchreibenOrte(paket) }.getOrDefault(emptyList())
        _state.update {
            it.copy(sicherung = SicherungState(sicherungenListe(),
                if (orte.isEmpty()) t("Sicherung fehlgeschlagen — kein beschreibbarer Speicher gefunden.") else t("Gespeichert in: ") + orte.joinToString(", ")))
        }
    }

    /** Übernimmt die Sicherung unter [pfad]. */
    internal fun sicherungUebernehmen(pfad: String) {
        val paket = Datensicherung.lies(pfad)
        // Unreadable or inconsistent backups are rejected without touching anything.
        if (paket == null || !paket.sicherheitskonsistent()) {
            _state.update { it.copy(sicherung = it.sicherung.copy(meldung = t("Die Sicherung wurde nicht übernommen."))) }
            return
        }
        // Der Stand bleibt nicht älter als der jetzige, damit der folgende Abgleich die Sicherung sendet statt sie einzumischen.
        if (paket.umfang == UMFANG_KOMPLETT) store.syncImport(paket.daten.copy(stamp = maxOf(paket.daten.stamp, store.syncStamp)), mitPin = true) else store.einstellungenImport(paket.daten)
        // Credentials are stored on a best-effort basis.
        paket.zugang?.let { z -> runCatching { store.saveCredentials(Credentials(z.host, z.username, z.password)) } }
        // speicherStand pulls everything that was imported into the state.
        aendern { s -> speicherStand(s).copy(sicherung = s.sicherung.copy(meldung = t("Die Sicherung wurde übernommen."))) }
        mediathekAufbauen()
        // Eine übernommene Sicherung ist eine lokale Änderung, die der folgende Abgleich sendet.
        abgleichVormerken()
        // A backup that includes access logs in with it.
        if (paket.zugang != null) starten()
    }

    internal fun sicherungLoeschen(pfad: String) {
        val ok = sicherungDateiLoeschen(pfad)
        _state.update { it.copy(sicherung = SicherungState(sicherungenListe(), if (ok) t("Sicherung gelöscht.") else t("Die Sicherung konnte nicht gelöscht werden."))) }
    }

    /** Ein gemerkter Xtream-Zugang schaltet den Abgleich unter seinem Schlüssel ein und holt ihn. */
    private fun abgleichStarten() {
        abgleichJob?.cancel()
        // Without stored credentials, the sync ends.
        val creds = store.credentials() ?: return abgleich.end()
        // The key is built from the credentials and the preset hosts.
        val key = Abgleichschluessel.fuer(creds, zugang?.host, zugang?.ersatzHost)
        store.activateSyncAccount(key)
        abgleich.begin(key)
        abgleichFehler = 0
        abgleichNachholen()
    }

    /** Eine lokale Änderung (Favoriten, Ausblenden, Sperren, Reihenfolgen, Merkliste, Erinnerungen, Einstellungen, Sicherung) wartet auf den automatischen Versand. */
    private fun abgleichVormerken() {
        // Without a running sync session there is nothing to mark.
        val key = abgleich.operation()?.key ?: return
        store.markSyncDirty(key)
        // localChanged raises the local revision, which tells a running send that newer changes
        // follow.
        abgleich.localChanged()
        _state.update { it.copy(syncStatus = it.syncStatus.copy(ausstehend = true)) }
        // Ein laufender Abgleich sendet sie danach, ein wartender beim nächsten Versuch.
        abgleichHolen()
    }

    /** Holt den Abgleich, wenn keiner läuft oder auf seinen nächsten Versuch wartet. */
    fun abgleichHolen() {
        if (abgleichJob?.isActive != true) abgleichNachholen()
    }

    /** Holt den Abgleich (Favoriten, Reihenfolgen, Einstellungen) vom Dienst und sendet den eigenen. */
    fun abgleichNachholen() {
        // The account must allow sync.
        if (!Freigabe.abgleich(_state.value.konto)) return
        val op = abgleich.operation() ?: return
        // The licence account syncs when there is a licence service; otherwise the operator
        // service does, if the brand has one. Failing both, nothing happens.
        val transport: Abgleichtransport = d?.let { KontoAbgleich(it) } ?: if (Marke.aktiv.betreiberdienste) BetreiberAbgleich() else return
        val key = op.key
        _state.update { it.copy(syncStatus = it.syncStatus.copy(aktiv = true, laeuft = true)) }
        abgleichJob = viewModelScope.launch {
            var geholt = false
            val ok = withContext(Dispatchers.IO) {
                when (val stand = transport.holen(key)) {
                    // Wartende eigene Änderungen werden auf den neueren Stand gesetzt statt von ihm überschrieben.
                    is Abgleichstand.Vorhanden -> if (stand.blob.shouldImportOver(store.syncStamp)) {
                        geholt = true
                        // darfZusammenfuehren decides from the local stamp whether the import
                        // merges.
                        if (store.syncDirty) store.rebaseSyncRemote(stand.blob) else store.syncImport(stand.blob, zusammenfuehren = darfZusammenfuehren(store.syncStamp))
                    }
                    Abgleichstand.Leer -> Unit
                    // Ohne gelesenen Stand wird nichts gesendet, er würde sonst überschrieben.
                    Abgleichstand.Fehler -> return@withContext false
                }
                val blob = store.syncExport()
                // Der gesendete Stand ist die neue Basis und kommt beim nächsten Holen nicht als neuerer zurück.
                transport.senden(key, LENIENT_JSON.encodeToString(SyncBlob.serializer(), blob)).gesendet
                    .also { if (it) { store.syncStamp = blob.stamp; store.saveSyncBaseline(blob) } }
            }
            // A new session or the end of sync drops the result.
            if (!abgleich.isSameSession(op)) return@launch
            if (ok) store.syncErfolgAm = wanduhrMs()
            // The dirty flag clears only if no local change arrived during the send.
            if (ok && abgleich.isCurrent(op)) store.clearSyncDirty(key)
            abgleichFehler = if (ok) 0 else abgleichFehler + 1
            aendern { s ->
                speicherStand(s).copy(
                    syncStatus = s.syncStatus.copy(laeuft = false, ausstehend = store.syncDirty, wiederholung = !ok, letzterErfolgAm = store.syncErfolgAm),
                )
            }
            // Imported lists change the library, so it is rebuilt.
            if (geholt) mediathekAufbauen()
            // Fehlgeschlagen: nach syncRetryDelayMs erneut; eine während des Versands gemachte Änderung gleich hinterher.
            if (!ok) delay(syncRetryDelayMs(abgleichFehler))
            if (!ok || abgleich.hasNewerLocalRevision(op)) abgleichNachholen()
        }
    }

    /** [s] mit allem, was der Speicher nach einem Import hält (Abgleich und Sicherung); Geladenes und Laufendes bleiben. */
    private fun speicherStand(s: UiState): UiState {
        // Favourites and orders come from the store getters directly; the rest comes from one
        // grundzustand read.
        val g = grundzustand(store)
        return s.copy(
            favorites = store.favorites(), favoriteOrder = store.favoriteOrder(), hidden = store.hidden(),
            blocked = store.blocked(), channelOrder = store.channelOrder(), categoryOrder = store.categoryOrder(),
            watchlist = g.watchlist, reminders = g.reminders, playbackProgress = g.playbackProgress, recentVod = g.recentVod,
            episodeMeta = g.episodeMeta, bufferTier = g.bufferTier, decoderMode = g.decoderMode, tunneling = g.tunneling,
            frameRateMatch = g.frameRateMatch, streamFormat = g.streamFormat, swDecoderChannels = g.swDecoderChannels,
            epgQuellen = s.epgQuellen.copy(quellen = g.epgQuellen.quellen), movieSort = g.movieSort, seriesSort = g.seriesSort,
            resizeMode = g.resizeMode, subtitleSize = g.subtitleSize, subtitleStyle = g.subtitleStyle,
            schriftgroesse = g.schriftgroesse, audioLanguage = g.audioLanguage, subtitleLanguage = g.subtitleLanguage,
            pinIstWerkseinstellung = g.pinIstWerkseinstellung,
        )
    }

    // ---- Konto (Marken mit Lizenzdienst) --------------------------------------------------

    fun kontoOeffnen() {
        _state.update { it.copy(screen = Screen.Settings, einstellungenStart = "konto") }
        // Without a licence service the settings open on the account tab, but nothing loads.
        val l = d ?: return
        _state.update { it.copy(konto = it.konto.mit(l.stand.value)) }
        viewModelScope.launch { kontoOeffnenUpdate(l, this@AppViewModel) }
        kontoAktion(l) {
            // Devices and sources of the account load on IO.
            val k = withContext(Dispatchers.IO) { kontoNachladenAufruf(it) }
            _state.update { s -> s.copy(konto = s.konto.mit(it.stand.value).copy(geraete = k.geraete, geraeteGeladen = true, quellen = k.quellen)) }
        }
    }

    fun kontoAnmeldungStarten() = _state.update { it.copy(konto = it.konto.copy(anmeldung = Anmeldeschritt.EMAIL, meldung = null)) }
    fun kontoAnmeldungAbbrechen() = _state.update { it.copy(konto = it.konto.copy(anmeldung = Anmeldeschritt.ZU, meldung = null)) }

    /** Meldet mit dem Code aus der E-Mail an. */
    fun kontoAnmelden(code: String) {
        // The e-mail address comes from the state.
        kontoAnmelden(_state.value.konto.anmeldeEmail, code.trim())
    }

    fun kontoAbmelden() {
        val l = d ?: return
        kontoAktion(l, erfolg = t("Dieses Gerät wurde vom Konto abgemeldet.")) {
            withContext(Dispatchers.IO) { it.abmelden() }
            _state.update { s -> s.copy(konto = s.konto.mit(it.stand.value).copy(geraete = emptyList(), quellen = emptyList())) }
        }
    }

    fun kontoLoeschungAbbrechen() = _state.update { it.copy(konto = it.konto.copy(loeschung = Loeschschritt.ZU)) }

    fun kontoLoeschen(code: String) {
        val l = d ?: return
        kontoAktion(l, erfolg = t("Das Konto wurde gelöscht.")) {
            withContext(Dispatchers.IO) { kontoLoeschenAufruf(it, code.trim()) }
            _state.update { s -> s.copy(konto = s.konto.mit(it.stand.value).copy(loeschung = Loeschschritt.ZU, geraete = emptyList(), quellen = emptyList())) }
        }
    }

    /** Koppelt dieses Gerät per QR-Code mit einem Konto und fragt den Stand ab, bis er feststeht. */
    fun koppelnStarten() {
        val l = d ?: return
        koppelJob?.cancel()
        _state.update { it.copy(konto = it.konto.copy(kopplung = Kopplung())) }
        koppelJob = viewModelScope.launch {
            // Failing to get a code sets FEHLER with a text; cancellation passes through.
            val code = runCatching { withContext(Dispatchers.IO) { koppelnCodeAufruf(l) } }.getOrElse { e ->
                if (e is CancellationException) throw e
                _state.update { it.copy(konto = it.konto.copy(kopplung = Kopplung(status = Koppelstatus.FEHLER), meldung = Lizenztexte.fehlertext(e as? Exception ?: Exception(e)), meldungIstFehler = true)) }
                return@launch
            }
            // Example: a code valid for 600 s ends 600,000 ms from now.
            val ende = wanduhrMs() + code.laeuftInS * 1000L
            while (true) {
                val rest = ((ende - wanduhrMs()) / 1000).toInt()
                if (rest <= 0) { _state.update { it.copy(konto = it.konto.copy(kopplung = it.konto.kopplung?.copy(status = Koppelstatus.ABGELAUFEN, restS = 0))) }; return@launch }
                _state.update { it.copy(konto = it.konto.copy(kopplung = Kopplung(code.userCode, code.pruefAdresseMitCode, code.pruefAdresse, Koppelstatus.WARTET, rest))) }
                // Polls at the given interval, but no more often than every 2 s, so 1 s becomes 2
                // s.
                delay(code.abfrageAlleS.coerceAtLeast(2) * 1000L)
                // A failed poll simply tries again.
                val stand = runCatching { withContext(Dispatchers.IO) { koppelnStandAufruf(l, code) } }.getOrElse { e ->
                    if (e is CancellationException) throw e
                    null
                } ?: continue
                when (stand) {
                    is LizenzApi.Koppelstand.Wartet -> Unit
                    is LizenzApi.Koppelstand.Bestaetigt -> {
                        // On confirmation the account state is taken over from the service.
                        _state.update { it.copy(konto = it.konto.mit(l.stand.value).copy(kopplung = it.konto.kopplung?.copy(status = Koppelstatus.BESTAETIGT))) }
                        return@launch
                    }
                    LizenzApi.Koppelstand.Abgelehnt -> { _state.update { it.copy(konto = it.konto.copy(kopplung = it.konto.kopplung?.copy(status = Koppelstatus.ABGELEHNT))) }; return@launch }
                    LizenzApi.Koppelstand.Abgelaufen -> { _state.update { it.copy(konto = it.konto.copy(kopplung = it.konto.kopplung?.copy(status = Koppelstatus.ABGELAUFEN))) }; return@launch }
                }
            }
        }
    }

    fun koppelnStoppen() {
        koppelJob?.cancel()
        koppelJob = null
        _state.update { it.copy(konto = it.konto.copy(kopplung = null)) }
    }

    /** Kauf im Store; ohne Store auf diesem Gerät geht nichts. */
    fun kaufen(kennung: String) {
        val l = d ?: return
        kontoAktion(l) {
            // Lizenztexte turns the result into a text and an error flag.
            val (text, fehler) = Lizenztexte.kaufabschluss(it.kaufen(kaufdienst, kennung))
            _state.update { s -> s.copy(konto = s.konto.mit(it.stand.value).copy(meldung = text, meldungIstFehler = fehler)) }
        }
    }

    fun kaeufeWiederherstellen() {
        val l = d ?: return
        kontoAktion(l) {
            val (text, fehler) = Lizenztexte.kaufabschluss(it.wiederherstellen(kaufdienst))
            _state.update { s -> s.copy(konto = s.konto.mit(it.stand.value).copy(meldung = text, meldungIstFehler = fehler)) }
        }
    }

    fun kontoMeldungWeg() = _state.update { it.copy(konto = it.konto.copy(meldung = null, meldungIstFehler = false)) }

    /** Die Adresse, unter der sich ein Abo verwalten lässt. */
    fun aboVerwaltungsAdresse(): String? = kaufdienst.aboVerwaltungsAdresse()

    /** Das Gerät nutzt die Kontoquelle [id]. */
    fun kontoQuelleVerwenden(id: String) {
        val l = d ?: return
        val q = _state.value.konto.quellen.firstOrNull { it.id == id } ?: return
        kontoAktion(l) {
            withContext(Dispatchers.IO) { kontoQuelleVerwendenAufruf(it, q) }
            // A source that converts to an access is remembered and switched to.
            q.alsZugang()?.let { z -> store.quelleMerken(z); quellenAktualisieren(); quelleWechseln(Quellenschluessel.fuer(z)) }
        }
    }

    /** Legt die angemeldete Quelle im Konto an. */
    fun kontoQuelleUebernehmen() {
        val l = d ?: return
        val z = store.zugang() ?: return
        // The fields need the display name; an access that cannot convert does nothing.
        val felder = z.alsQuellenfelder(Quelleneintrag(Quellenschluessel.fuer(z), "", z.art, z.adresse, z.benutzer).anzeigename) ?: return
        kontoAktion(l, erfolg = t("Quelle ins Konto übernommen – Ihre anderen Geräte holen sie beim nächsten Start.")) {
            val q = withContext(Dispatchers.IO) { kontoQuelleUebernehmenAufruf(it, felder) }
            _state.update { s -> s.copy(konto = s.konto.copy(quellen = s.konto.quellen + q)) }
            quellenAktualisieren()
        }
    }

    fun macSchluesselNeu() {
        val l = d ?: return
        viewModelScope.launch { macSchluesselNeuAktualisieren(l) }
    }

    /** Meldet die MAC beim Lizenzdienst an und zeigt MAC und Schlüssel. */
    internal fun macMelden(l: Lizenzdienst) = viewModelScope.launch {
        // Failures are ignored, and a returned key replaces the stored one.
        runCatching { withContext(Dispatchers.IO) { l.macAnmelden(store.geraeteMac, neu = false) } }
            .onSuccess { a ->
                a.schluessel?.let { store.macSchluessel = it }
                _state.update { it.copy(macZugang = MacZugang(a.mac, store.macSchluessel, MAC_WEBSEITE)) }
            }
    }

    /**
     * Beim Start: die Lizenz nachprüfen, wenn es fällig ist (täglich), den Stand übernehmen, die MAC
     * melden und ohne eigenen Zugang die auf der Website zur MAC hinterlegte Quelle verwenden.
     */
    private fun lizenzStarten(l: Lizenzdienst) = viewModelScope.launch {
        // Rechecks only when due, passing the open-receipt flag.
        if (l.sollteNachpruefen()) lizenzNachpruefenFallsFaelligAblauf(store.einstellungsspeicher.getBoolean(KEY_BELEG_OFFEN, false), l)
        _state.update { it.copy(konto = it.konto.mit(l.stand.value)) }
        // Waits for the MAC registration before looking for a source.
        macZugangStartenMelden(l).join()
        // A stored access wins over account sources.
        if (store.zugang() != null) return@launch
        val q = runCatching { withContext(Dispatchers.IO) { macZugangStartenQuellen(l) } }.getOrNull()
        // The first source that converts to an access is remembered and switched to.
        q?.firstNotNullOfOrNull { it.alsZugang() }?.let { z -> store.quelleMerken(z); quellenAktualisieren(); quelleWechseln(Quellenschluessel.fuer(z)) }
    }

    internal fun belegOffenMerken(offen: Boolean) {
        store.einstellungsspeicher.edit { putBoolean(KEY_BELEG_OFFEN, offen) }
    }

    // ---- Anmeldung per Handy (Betreiberdienst) ---------------------------------------------

    private var handyErneuert = 0

    fun handyStarten() {
        // Both starts reset the renewal count; a new code keeps the current error.
        handyErneuert = 0
        handyKoppeln()
    }

    fun handyNeuerCode() {
        handyErneuert = 0
        handyKoppeln(retry = true)
    }

    fun handyStoppen() {
        handyJob?.cancel()
        handyJob = null
        _state.update { it.copy(handy = HandyZustand()) }
    }

    /** Holt einen Code beim Dienst und fragt alle drei Sekunden ab, bis das Handy die Daten schickt. */
    internal fun handyKoppeln(retry: Boolean = false) {
        // Only one pairing runs at a time.
        handyJob?.cancel()
        _state.update { it.copy(handy = HandyZustand(status = HandyStatus.LAEDT), error = if (retry) it.error else null) }
        handyJob = viewModelScope.launch {
            // Gets a session from the service on IO; any failure gives null.
            val sitzung = withContext(Dispatchers.IO) { handySitzungHolen() }
            if (sitzung == null) {
                _state.update { it.copy(handy = HandyZustand(status = HandyStatus.FEHLER)) }
                return@launch
            }
            _state.update { it.copy(handy = HandyZustand(sitzung.code, HandyStatus.WARTET, sitzung.gueltigBisMs)) }
            while (true) {
                // Waits before each poll and checks expiry first.
                delay(HandyAnmeldung.ABFRAGE_MS)
                if (wanduhrMs() >= sitzung.gueltigBisMs) { handyAbgelaufen(); return@launch }
                when (val a = withContext(Dispatchers.IO) { HandySitzungAbfragen(this@AppViewModel, sitzung)() }) {
                    HandyAnmeldung.Antwort.Wartet -> Unit
                    // An expired or collected code is renewed or the pairing stops.
                    HandyAnmeldung.Antwort.Abgelaufen, HandyAnmeldung.Antwort.Abgeholt -> { handyAbgelaufen(); return@launch }
                    is HandyAnmeldung.Antwort.Fehler -> Protokoll.schreib("Handy-Anmeldung: ${a.grund}")
                    is HandyAnmeldung.Antwort.Fertig -> { handyFertig(a); return@launch }
                }
            }
        }
    }

    /** Ein abgelaufener Code wird bis zu zweimal von selbst erneuert. */
    private fun handyAbgelaufen() {
        // handyKoppeln cancels the job that called this. The caller returns right after without
        // suspending, so nothing is cut off.
        if (handyErneuert < HandyAnmeldung.MAX_ERNEUERUNGEN) {
            handyErneuert++
            handyKoppeln(retry = true)
        } else {
            _state.update { it.copy(handy = it.handy.copy(status = HandyStatus.ABGELAUFEN)) }
        }
    }

    private suspend fun handyFertig(a: HandyAnmeldung.Antwort.Fertig) {
        val vorgabe = zugang?.host.orEmpty()
        // Checks the access type and address against the preset and the alternate host.
        val ablehnung = HandyZugangPruefung.pruefe(a.art, a.adresse, vorgabe, ersatzHost.orEmpty())
        if (ablehnung != null) {
            Protokoll.schreib("Handy-Anmeldung abgelehnt: $ablehnung")
            _state.update {
                it.copy(
                    handy = it.handy.copy(status = HandyStatus.ABGELEHNT),
                    error = if (ablehnung == HandyZugangPruefung.Ablehnung.FREMDE_ART) t("Diese Art der Anmeldung kennt dieser Fernseher noch nicht. Bitte am Fernseher anmelden.")
                    else t("Diese Anmeldung zeigt auf eine andere Adresse. Bitte am Fernseher anmelden."),
                )
            }
            return
        }
        _state.update { it.copy(handy = it.handy.copy(status = HandyStatus.EMPFANGEN), busy = true, loadingStep = t("Zugangsdaten empfangen – Anmeldung läuft …")) }
        // A blank address means the preset host.
        val host = XtreamApi.normalizeHost(a.adresse.ifBlank { vorgabe })
        HandyZugangAnmelden(Credentials(host, a.user, a.pass), this)()
    }

    /** Startet eine Sitzung beim Handy-Dienst. */
    private fun handySitzungHolen(): HandyAnmeldung.Sitzung? = runCatching {
        // Any failure or unsuccessful response gives null.
        Netz.eigeneDienste.ausfuehren(Anfrage(dienstadresse(HandyAnmeldung.API + "/start"), "POST", koerper = "{}", koerperTyp = "application/json")).use { r ->
            if (r.erfolgreich) HandyAnmeldung.sitzungAus(r.text(), wanduhrMs()) else null
        }
    }.getOrNull()

    /** Fragt den Stand einer Sitzung ab. */
    internal suspend fun handyAbfragen(s: HandyAnmeldung.Sitzung): HandyAnmeldung.Antwort = withContext(Dispatchers.IO) {
        runCatching {
            // Code and secret go into the query string.
            Netz.eigeneDienste.ausfuehren(Anfrage(dienstadresse("${HandyAnmeldung.API}/status?code=${s.code}&geheim=${s.geheim}"))).use { r ->
                HandyAnmeldung.antwortAus(r.code, r.text())
            }
        }.getOrElse { HandyAnmeldung.Antwort.Fehler(it::class.simpleName ?: "Netz") }
    }

    private companion object {
        /**
         * Settings key of the open-receipt flag. It is read at licence start and written by
         * belegOffenMerken, with false as the default.
         */
        const val KEY_BELEG_OFFEN = "lizenz.belegOffen"
    }
}
