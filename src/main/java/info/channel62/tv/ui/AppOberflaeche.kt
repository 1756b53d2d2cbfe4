/*
 * Builds the app's root screen from the view model's UI state. AppOberflaeche sets the layout
 * direction, and AppOberflaecheInhalt then runs the start-up and lifecycle effects and binds the
 * view model's methods into action bundles once per view model. AppOberflaecheInhaltBox picks one
 * screen from UiState.screen and stacks the update or permission dialog, the news banner and the
 * PIN dialog above it. The helper functions at the end connect the bundles to the view model and
 * the platform, for example by opening links, building playback addresses or handling back while a
 * dialog is open.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import info.channel62.tv.AppViewModel
import info.channel62.tv.kontoKaufPruefen
import info.channel62.tv.kontoLizenzcodeEinloesen
import info.channel62.tv.kontoLoeschcodeAnfordern
import info.channel62.tv.kontoGeraetAbmelden
import info.channel62.tv.kontoCodeAnfordern
import info.channel62.tv.ensureEpgFor
import info.channel62.tv.ensureMovieInfo
import info.channel62.tv.ArchivePlayback
import info.channel62.tv.GeraetMeldung
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.LocalPlattform
import info.channel62.tv.Marke
import info.channel62.tv.Plattform
import info.channel62.tv.Screen
import info.channel62.tv.Section
import info.channel62.tv.UiState
import info.channel62.tv.data.Channel
import info.channel62.tv.data.Episode
import info.channel62.tv.data.Movie
import info.channel62.tv.schriftFaktor
import info.channel62.tv.sprache.Sprache
import info.channel62.tv.sprache.Sprachen
import info.channel62.tv.sprache.t
import info.channel62.tv.zugang.Quelleneintrag

/**
 * Entry point of the UI tree; everything below it reads the layout direction chosen here.
 */
@Composable
fun AppOberflaeche(vm: AppViewModel) {
    // Right-to-left layout only when the active language is RTL and the device is a touch device.
    val rtl = Sprachen.aktiv.rtl && LocalGeraeteart.current.beruehrung
    // Overrides LocalLayoutDirection for the whole subtree. Every screen and dialog mirrors
    // together, so all of the UI follows the same direction.
    CompositionLocalProvider(
        LocalLayoutDirection provides
            if (rtl) LayoutDirection.Rtl else LayoutDirection.Ltr
    ) {
        AppOberflaecheInhalt(vm)
    }
}

// Liest ViewModel und Plattform, startet die Start-Effekte und baut die Aktions-Bündel,
// die an den Inhalt weitergereicht werden.
@Composable
private fun AppOberflaecheInhalt(vm: AppViewModel) {
    // Collects only while the lifecycle is at least started. The State holder, not its value, is
    // passed down, so the box and the login form read the latest value themselves.
    val state = vm.state.collectAsStateWithLifecycle()
    // The platform supplies the device identity, links, home-screen status and system language
    // used below.
    val plattform = LocalPlattform.current

    // Bittet über die Plattform um die Erlaubnis für Benachrichtigungen.
    val benachrichtigungErbitten = remember(plattform) { { plattform.meldungenErbitten() } }

    // Beim Start Hinweise und Updates prüfen und die Geräte-Kennung setzen.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so these four calls run once when this composable enters composition, not
        // on recomposition, and in this order.
        vm.neuHinweisPruefen()
        vm.checkForUpdate()
        vm.kachelHinweisPruefen()
        // The device id is derived from the platform's device identifier together with the build's
        // package name.
        vm.geraetKennungSetzen(GeraetMeldung.geraetId(plattform.geraetKennung, plattform.bau.paketName))
    }

    // Startseiten-Modus: ob die App als Standard-Startseite läuft.
    val homeMode = remember { mutableStateOf(plattform.startseite?.istStandard == true) }

    // Auf Lebenszyklus-Ereignisse der Hauptansicht reagieren.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner: if the owner changes, the old result is disposed and a new
    // observer is registered for the new owner.
    DisposableEffect(lifecycleOwner) { lifecycleEffect(lifecycleOwner, vm, plattform, homeMode, this) }

    // Aktions-Bündel einmal pro ViewModel binden, damit die Referenzen stabil bleiben.
    val browseActions = remember(vm) {
        // Keyed only on vm, so the bundle and its lambdas keep the values they captured at first
        // creation. In particular, onMultiview is decided once: it is either a lambda or null for
        // the lifetime of this view model. The URL lambdas map a missing address to an empty
        // string through the helpers below.
        BrowseActions(
            onSelectCategory = vm::selectCategory,
            onPlay = vm::play,
            onToggleFavorite = vm::toggleFavorite,
            onContext = vm::openContext,
            onCloseContext = vm::closeContext,
            onOpenArchiv = vm::openArchiv,
            onCloseArchiv = vm::closeArchiv,
            onCategoryContext = vm::openCategoryContext,
            onCloseCategoryContext = vm::closeCategoryContext,
            onMoveCategory = vm::moveCategory,
            onSortieren = vm::sortierenOeffnen,
            onSortierenSchliessen = vm::sortierenSchliessen,
            onReihenfolgeSetzen = vm::reihenfolgeSetzen,
            onReihenfolgeZuruecksetzen = vm::reihenfolgeZuruecksetzen,
            onKategorieAusblenden = vm::kategorieAusblendenUmschalten,
            onAlleKategorienEinblenden = vm::alleKategorienEinblenden,
            onSichtbarkeit = vm::sichtbarkeit,
            onToggleHidden = vm::toggleHidden,
            onToggleBlocked = vm::toggleBlocked,
            onOpenSettings = vm::openSettings,
            onSignOut = vm::signOut,
            onExit = { plattform.beenden() },
            onSwitchRelative = vm::switchRelative,
            onRemoveFromHistory = vm::removeChannelFromHistory,
            onOpenTrailer = { trailerOpen(plattform, it) },
            onPlayByNumber = vm::playByNumber,
            onSelectSection = { section -> vm.selectSection(section) },
            onZeigeFolgen = { vm.selectSection(Section.SERIES, true) },
            onSelectMovieCategory = vm::selectMovieCategory,
            onPlayMovie = vm::playMovie,
            onToggleWatch = vm::toggleWatch,
            onEntferneFilm = vm::entferneFilmAusWeiterschauen,
            onEntferneSerie = vm::entferneSerieAusWeiterschauen,
            onVerwirfFortschritt = vm::entferneAusWeiterschauen,
            onSetSeriesGenre = vm::setSeriesGenre,
            onCheckConnection = vm::checkConnection,
            onPullSync = vm::abgleichHolen,
            onClearConnectionBusy = vm::clearConnectionBusy,
            onReportContent = vm::reportContent,
            onSelectSeriesCategory = vm::selectSeriesCategory,
            onOpenSeries = vm::openSeries,
            onOpenSeriesById = vm::serieOeffnenPerId,
            onCloseSeries = vm::closeSeries,
            onPlayEpisode = vm::playEpisode,
            onEnsureMovieInfo = vm::ensureMovieInfo,
            onBraucheFilmSeite = vm::filmSeiteLaden,
            onBraucheSerienSeite = vm::serienSeiteLaden,
            onBraucheFilmReihe = vm::filmReiheLaden,
            onBraucheSerienReihe = vm::serienReiheLaden,
            onSetMovieSort = vm::setMovieSort,
            onSetSeriesSort = vm::setSeriesSort,
            onUpdateNow = vm::installUpdate,
            onUpdateLater = vm::dismissUpdate,
            onUpdateZurueck = vm::updateDialogSchliessen,
            istPflichtUpdate = vm::updateIstPflicht,
            onErlaubnisJetzt = { vm.erlaubnisJetzt() },
            onErlaubnisSpaeter = vm::erlaubnisSpaeter,
            onStopVod = vm::stopVod,
            onSavePlaybackProgress = vm::savePlaybackProgress,
            onSetQuery = vm::setQuery,
            onAskPin = vm::askPin,
            onLockAdult = vm::lockAdult,
            onSetBuffer = vm::setBufferTier,
            onSetDecoder = vm::setDecoderMode,
            onSetTunneling = vm::setTunneling,
            onSetDolbyDurchreichen = vm::setDolbyDurchreichen,
            onSetStreamFormat = vm::setStreamFormat,
            onSetFrameRate = vm::setFrameRateMatch,
            onToggleSwDecoder = vm::toggleSwDecoder,
            onNeedEpgFor = vm::ensureEpgFor,
            onNeedEpgBis = vm::ensureEpgBis,
            onRasterSichtbar = vm::rasterSichtbar,
            onMediathekFokus = vm::mediathekFokus,
            urlFor = { channel, quelle -> channelSourceUrl(vm, channel, quelle) },
            movieUrlFor = { movie -> movieUrl(vm, movie) },
            episodeUrlFor = { episode -> episodeUrl(vm, episode) },
            onMoveChannel = vm::moveChannel,
            onAddReminder = { channel, start, ende, titel -> reminderAdd(benachrichtigungErbitten, vm, channel, start, ende, titel) },
            onRemoveReminder = vm::removeReminder,
            onReminderJump = vm::jumpToReminder,
            onReminderDismiss = vm::dismissReminderDue,
            onSetSleep = vm::setSleepMinutes,
            onLautstaerke = vm::lautstaerkeSchritt,
            onLautstaerkeSetzen = vm::lautstaerkeSetzen,
            onLautstaerkeStumm = vm::lautstaerkeStumm,
            onExtendSleep = vm::extendSleep,
            onSetResize = vm::setResizeMode,
            onSetSubtitleSize = vm::setSubtitleSize,
            onSetSubtitleStyle = vm::setSubtitleStyle,
            onSetAudioLanguage = vm::setAudioLanguage,
            onSetSubtitleLanguage = vm::setSubtitleLanguage,
            onSetAutostart = vm::setAutostart,
            onPlayArchive = vm::playArchive,
            onDismissAnnouncement = vm::dismissAnnouncement,
            onDismissError = vm::dismissError,
            onOpenSupport = vm::openSupport,
            archiveUrlFor = { archive -> archivePlaybackUrl(vm, archive) },
            // Multiview nur, wenn die Plattform mehrere Abspieler hat und eine Adresse nötig ist.
            onMultiview = if (plattform.mehrereAbspieler && vm.adresseNoetig) {
                { vm.multiviewStarten() }
            } else null,
        )
    }
    // Multiview-Aktionsbündel.
    val multiviewAktionen = remember(vm) {
        // Pure method references, so this bundle carries no captured UI state.
        MultiviewAktionen(
            beenden = vm::multiviewBeenden,
            raster = vm::multiviewRaster,
            ton = vm::multiviewTon,
            wahlOeffnen = vm::multiviewWahlOeffnen,
            wahlSchliessen = vm::multiviewWahlSchliessen,
            wahlQuelle = vm::multiviewWahlQuelle,
            senderSetzen = vm::multiviewSenderSetzen,
            leeren = vm::multiviewKachelLeeren,
            vollbild = vm::multiviewVollbild,
            hinweisWeg = vm::multiviewHinweisWeg,
        )
    }
    // Konto-Aktionsbündel.
    val kontoAktionen = remember(vm) {
        // aboVerwalten does nothing when the view model returns no address, and extern opens the
        // browser only when providerOpen gets a link back.
        KontoAktionen(
            oeffnen = vm::kontoOeffnen,
            anmeldungStarten = vm::kontoAnmeldungStarten,
            anmeldungAbbrechen = vm::kontoAnmeldungAbbrechen,
            codeAnfordern = vm::kontoCodeAnfordern,
            anmelden = vm::kontoAnmelden,
            abmelden = vm::kontoAbmelden,
            geraetAbmelden = vm::kontoGeraetAbmelden,
            loeschcodeAnfordern = vm::kontoLoeschcodeAnfordern,
            loeschungAbbrechen = vm::kontoLoeschungAbbrechen,
            loeschen = vm::kontoLoeschen,
            koppelnStarten = vm::koppelnStarten,
            koppelnStoppen = vm::koppelnStoppen,
            kaufen = vm::kaufen,
            wiederherstellen = vm::kaeufeWiederherstellen,
            meldungWeg = vm::kontoMeldungWeg,
            // Öffnet die Adresse zur Abo-Verwaltung, falls der Server eine liefert.
            aboVerwalten = { vm.aboVerwaltungsAdresse()?.let { plattform.oeffneLink(it) } },
            quelleVerwenden = vm::kontoQuelleVerwenden,
            quelleUebernehmen = vm::kontoQuelleUebernehmen,
            macSchluesselNeu = vm::macSchluesselNeu,
            extern = { anbieter -> providerOpen(vm, plattform, anbieter) },
            lizenzcodeEinloesen = vm::kontoLizenzcodeEinloesen,
            kaufPruefen = vm::kontoKaufPruefen,
        )
    }
    // Quellenverwaltungs-Bündel.
    val quellenAktionen = remember(vm) {
        // entfernenFragen hands only the entry's key to the view model. uebernehmen is the same
        // view-model method as kontoAktionen.quelleUebernehmen.
        QuellenAktionen(
            wechseln = vm::quelleWechseln,
            hinzufuegen = vm::quelleHinzufuegenStarten,
            entfernenFragen = { quelleEintragEntfernen(vm, it) },
            uebernehmen = vm::kontoQuelleUebernehmen,
        )
    }
    // Hält den gespeicherten Zustand des Anmeldeformulars.
    val formularHalter = rememberSaveableStateHolder()
    // In der Senderansicht den gespeicherten Zustand der Anmeldung verwerfen.
    val inSenderansicht = state.value.screen is Screen.Browse
    // Runs each time the flag flips. When it becomes true, the saved form state under "anmeldung"
    // is dropped, so the next login form starts empty. The key must match the
    // SaveableStateProvider key used for Screen.Login.
    LaunchedEffect(inSenderansicht) { if (inSenderansicht) formularHalter.removeState("anmeldung") }

    // Systemsprache übernehmen; solange keine Adresse nötig ist, Deutsch erzwingen.
    remember(plattform) {
        // These are process-wide writes, repeated only when plattform changes, and made before the
        // first screen is drawn. adresseNoetig is read once here and is not observed afterwards.
        Sprachen.system = plattform.systemsprache
        Sprachen.erzwungen = if (vm.adresseNoetig) null else Sprache.DE
    }

    // Schrift nach der gewählten Schriftgröße skalieren; der Inhalt lebt in appContent.
    SchriftSkalierung(schriftFaktor(state.value.schriftgroesse)) {
        // Reading schriftgroesse here means a change of font size recomposes this scope and
        // rescales everything inside the box.
        AppOberflaecheInhaltBox(vm, formularHalter, multiviewAktionen, browseActions, kontoAktionen, quellenAktionen, state, homeMode)
    }
}

// Hauptfläche: wählt den aktuellen Screen und legt Update-, Erlaubnis-, Neuigkeits- und
// PIN-Anzeigen darüber.
@Composable
private fun AppOberflaecheInhaltBox(
    vm: AppViewModel,
    formularHalter: SaveableStateHolder,
    multiviewAktionen: MultiviewAktionen,
    browseActions: BrowseActions,
    kontoAktionen: KontoAktionen,
    quellenAktionen: QuellenAktionen,
    state: State<UiState>,
    homeMode: MutableState<Boolean>
) {
    // Box draws its children in order, each above the previous one: the screen first, then the
    // update or permission dialog, the news banner, and the PIN dialog on top.
    Box(modifier = Modifier.fillMaxSize()) {
        // Exactly one screen is drawn. For Settings, the account bundle is passed only when an
        // account exists, and the source bundle and language setter only when adresseNoetig is
        // true. Otherwise these are null.
        when (state.value.screen) {
            is Screen.Splash -> SplashScreen(
                state.value.loadingStep,
                state.value.splashRetry,
                vm::cancelAutoLogin
            )
            is Screen.Login -> formularHalter.SaveableStateProvider(key = "anmeldung") {
                // Inside the provider, saveable state of the form survives leaving Login and
                // returning, until it is removed on reaching the browse screen.
                LoginInhalt(vm, state)
            }
            is Screen.Multiview -> MultiviewScreen(
                state.value,
                multiviewAktionen
            )
            is Screen.Browse -> BrowseScreen(
                state.value,
                browseActions,
                homeMode.value
            )
            is Screen.Settings -> SettingsScreen(
                state.value,
                vm::setBufferTier,
                vm::setDecoderMode,
                vm::setTunneling,
                vm::setDolbyDurchreichen,
                vm::setStreamFormat,
                vm::setFrameRateMatch,
                vm::setResizeMode,
                vm::setSubtitleSize,
                vm::setSubtitleStyle,
                vm::setSchriftgroesse,
                vm::setAudioLanguage,
                vm::setSubtitleLanguage,
                vm::setAutostart,
                vm::setErinnerungVorlauf,
                vm::setSleepMinutes,
                vm::setSoftwareLautstaerke,
                vm::setzeMediathekReihen,
                vm::lautstaerkeSchritt,
                vm::askPin,
                vm::lockAdult,
                vm::pinStimmt,
                vm::sensibleEingabeStimmt,
                vm::pinSetzen,
                vm::toggleHidden,
                vm::clearChannelHistory,
                vm::clearMovieHistory,
                vm::clearSeriesHistory,
                { vm.sicherungenLaden() },
                vm::sicherungSchreiben,
                vm::sicherungUebernehmen,
                vm::sicherungLoeschen,
                vm::signOut,
                vm::wiedergabelisteAktualisieren,
                vm::epgQuelleHinzufuegen,
                vm::epgQuelleEntfernen,
                { vm.epgAktualisieren() },
                vm::epgQuellenZuruecksetzen,
                vm::removeReminder,
                vm::runDiagnosis,
                { vm.sendDiagnosis() },
                { vm.updateJetztSuchen() },
                if (state.value.konto.vorhanden) kontoAktionen else null,
                state.value.einstellungenStart,
                if (vm.adresseNoetig) quellenAktionen else null,
                vm::quelleEntfernen,
                if (vm.adresseNoetig) vm::setSprache else null,
                vm::backToBrowse
            )
            is Screen.Support -> SupportScreen(
                state.value,
                vm::runDiagnosis,
                { vm.sendDiagnosis() },
                vm::backToBrowse,
                { vm.updateJetztSuchen() },
                vm::pinStimmt,
                vm::sensibleEingabeStimmt
            )
        }

            // Über allem: das Update- oder Erlaubnis-Fenster. Ausgeblendet nur auf der
            // Anmeldemaske, wenn der Zugang abgelaufen ist.
            val updateSichtbar = state.value.zugangAbgelaufen == null ||
                    state.value.screen !is Screen.Login

            // Hidden only when both conditions meet. Example: zugangAbgelaufen is set and the
            // screen is Login, so nothing is shown. With zugangAbgelaufen set on Browse, the
            // dialogs do show.
            if (updateSichtbar) {
                // Update-Fenster
                val updateInfo = state.value.update.info
                // An update hint from the state wins; the view model's post-install hint is the
                // fallback when the state has none.
                if (updateInfo != null) {
                    // The mandatory flag is read from the view model at composition time and is
                    // not part of UiState.
                    UpdateDialog(
                        updateInfo,
                        state.value.update.progress,
                        state.value.update.hint ?: vm.hinweisNachInstallation,
                        { vm.installUpdate() },
                        vm::dismissUpdate,
                        vm::updateDialogSchliessen,
                        vm.updateIstPflicht(),
                        vm::updateDownloadAbbrechen
                    )
                }
                // Erlaubnis-Fenster
                if (updateInfo == null && state.value.update.frage) {
                    // Shown only when no update is pending, so the two dialogs never appear
                    // together and the update dialog takes precedence.
                    ErlaubnisDialog(
                        state.value.update.hint,
                        { vm.erlaubnisJetzt() },
                        vm::erlaubnisSpaeter
                    )
                }

                // Back-Handler, solange eines der Fenster offen ist
                val aktiv = (updateInfo != null ) || state.value.update.frage
                // The back handler is enabled only while one of the two dialogs is visible;
                // zurueckAktion applies the same precedence as the display above.
                ZurueckHandler(aktiv) { zurueckAktion(vm, state) }
            }

        // Neuigkeits-Band über allem, auf allen Screens außer Splash und Login.
        if (state.value.screen != Screen.Splash && state.value.screen !is Screen.Login) {
            // Drawn after the dialogs, so the banner lies above them in the box; nothing is shown
            // when neuigkeit is null.
            state.value.neuigkeit?.let { neuigkeit ->
                NeuigkeitBar(neuigkeit, vm::neuigkeitWeg)
            }
        }

        // PIN-Abfrage zum Freischalten.
        if (state.value.askPin) {
            // Chooses the hint text: one version names the factory default, the other states how
            // long the unlock lasts.
            val pinIstWerkseinstellung = state.value.pinIstWerkseinstellung
            // Dismissing calls askPin(false). The error text falls back to the generic message
            // when the state has no specific pinHinweis.
            PinDialog(
                state.value.pinError,
                { vm.askPin(false) },
                { eingabe -> pinEingabe(vm, eingabe) },
                hinweis     = if (pinIstWerkseinstellung)
                    t("Zum Freischalten die PIN eingeben (Werkseinstellung 1111).")
                else t("Zum Freischalten die PIN eingeben. Die Freigabe gilt zwei Stunden."),
                fehlerText  = state.value.pinHinweis ?:  t("Falsche PIN.")
            )
        }
    }
}

/**
 * Called inside LoginInhalt, so each read subscribes that composable to the state, and each field
 * reflects the current value.
 */
private fun uiState(stateDelegate: State<UiState>): UiState {
    return stateDelegate.value
}

private fun homeModeAktiv(homeMode: MutableState<Boolean>): Boolean {
    return homeMode.value
}

private fun homeModeSetzen(homeMode: MutableState<Boolean>, value: Boolean) {
    homeMode.value = value
}

// Login screen content, fed from the current UI state and wired to the view model's actions.
@Composable
private fun LoginInhalt(vm: AppViewModel, stateDelegate: State<UiState>) {
    // Adding a source can be cancelled; the account button shows only with a licence service,
    // and phone sign-in only where the operator runs its service.
    LoginScreen(
        busy = uiState(stateDelegate).busy,
        error = uiState(stateDelegate).error,
        lastUsername = uiState(stateDelegate).loginUser,
        lastHandy = uiState(stateDelegate).handy,
        adresseNoetig = vm.adresseNoetig,
        lastAdresse = uiState(stateDelegate).loginAdresse,
        lastArt = uiState(stateDelegate).loginArt,
        geraeteMac = vm.geraeteMac,
        macZugang = uiState(stateDelegate).macZugang,
        abgelaufenerZugang = uiState(stateDelegate).zugangAbgelaufen,
        onLogin = vm::login,
        onM3u = vm::signInM3u,
        onStalker = vm::signInStalker,
        onHandyStarten = if (Marke.aktiv.betreiberdienste && !vm.adresseNoetig) vm::handyStarten else null,
        onHandyStoppen = vm::handyStoppen,
        onHandyNeuerCode = vm::handyNeuerCode,
        onZugangErneutPruefen = vm::zugangErneutPruefen,
        onWeiterNutzen = vm::zugangAendern,
        onSupport = vm::openSupport,
        onKonto = if (uiState(stateDelegate).konto.vorhanden) vm::kontoOeffnen else null,
        onQuelleHinzufuegenAbbrechen = if (uiState(stateDelegate).quelleHinzufuegen) vm::quelleHinzufuegenAbbrechen else null,
    )
}

// ---- Glue between the bundles and the view model -------------------------------------------------

// Watches the lifecycle of the main view: on resume the home-screen mode is read again.
private fun lifecycleEffect(
    owner: LifecycleOwner,
    vm: AppViewModel,
    plattform: Plattform,
    homeMode: MutableState<Boolean>,
    scope: DisposableEffectScope,
): DisposableEffectResult {
    // Reacts only to ON_RESUME and ignores all other events.
    val beobachter = LifecycleEventObserver { _, e ->
        if (e == Lifecycle.Event.ON_RESUME) {
            // Re-read on each resume, so a change of the default home screen made while the app
            // was in the background shows up when the user returns.
            homeMode.value = plattform.startseite?.istStandard == true
            // The tile hint is checked again only for a signed-in user.
            if (vm.state.value.loggedIn) vm.kachelHinweisPruefen()
        }
    }
    // A lifecycle observer added to an owner that is already resumed receives ON_RESUME at once,
    // so homeMode is refreshed right after registration as well.
    owner.lifecycle.addObserver(beobachter)
    // Compose disposes this result when the owner key changes or the effect leaves composition.
    return ObserverRemovalOnDispose(owner, beobachter)
}

// A trailer is a YouTube id or a whole address.
private fun trailerOpen(plattform: Plattform, trailer: String) {
    plattform.oeffneLink(if (trailer.startsWith("http")) trailer else "https://www.youtube.com/watch?v=$trailer")
}

/**
 * Each wrapper turns a null address from the view model into an empty string, so the bundle's URL
 * lambdas always return a non-null String.
 */
private fun channelSourceUrl(vm: AppViewModel, channel: Channel, quelle: String): String = vm.streamUrl(channel, quelle).orEmpty()
private fun movieUrl(vm: AppViewModel, movie: Movie): String = vm.movieUrl(movie).orEmpty()
private fun episodeUrl(vm: AppViewModel, episode: Episode): String = vm.episodeUrl(episode).orEmpty()
private fun archivePlaybackUrl(vm: AppViewModel, archive: ArchivePlayback): String = vm.archiveUrl(archive).orEmpty()

// A reminder asks for permission to notify first.
private fun reminderAdd(benachrichtigungErbitten: () -> Unit, vm: AppViewModel, channel: Channel, start: Long, ende: Long, titel: String) {
    // The request returns Unit, so the reminder below is added regardless of what happens with the
    // permission.
    benachrichtigungErbitten()
    // Called after the permission request, in that order.
    vm.addReminder(channel, start, ende, titel)
}

// Sign-in with an external provider happens in the browser.
private fun providerOpen(vm: AppViewModel, plattform: Plattform, anbieter: String) {
    // The browser opens only when the view model returns an address for this provider; for null,
    // nothing happens.
    vm.externeAnmeldung(anbieter)?.let { plattform.oeffneLink(it) }
}

/**
 * Only the entry's key reaches the view model; the rest of the entry is not used.
 */
private fun quelleEintragEntfernen(vm: AppViewModel, eintrag: Quelleneintrag) = vm.quelleEntfernen(eintrag.schluessel)

// Back while the update or permission dialog is open: a mandatory update stays.
private fun zurueckAktion(vm: AppViewModel, state: State<UiState>) {
    // The first matching branch wins: a pending update is handled before the permission question.
    when {
        // Example: for a mandatory update, back does nothing and the dialog stays. For an optional
        // update, back dismisses it like "later".
        state.value.update.info != null -> if (!vm.updateIstPflicht()) vm.dismissUpdate()
        // Back on the permission dialog counts as choosing "later".
        state.value.update.frage -> vm.erlaubnisSpaeter()
    }
}

/**
 * Passes the typed PIN unchanged; checking it and setting pinError or pinHinweis happen in the
 * view model.
 */
private fun pinEingabe(vm: AppViewModel, eingabe: String) = vm.pinEingeben(eingabe)
