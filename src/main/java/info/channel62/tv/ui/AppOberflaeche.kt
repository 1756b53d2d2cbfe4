package info.channel62.tv.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import info.channel62.tv.AppViewModel
import info.channel62.tv.GeraetMeldung
import info.channel62.tv.LocalPlattform
import info.channel62.tv.Screen
import info.channel62.tv.Section
import info.channel62.tv.schriftFaktor
import info.channel62.tv.sprache.Sprache
import info.channel62.tv.sprache.Sprachen

// Liest ViewModel und Plattform, startet die Start-Effekte und baut die Aktions-Bündel,
// die an den Inhalt weitergereicht werden.
@Composable
private fun AppOberflaecheInhalt(vm: AppViewModel) {
    // Collection pauses while the lifecycle is below STARTED, so state.value holds the last value
    // until it resumes.
    val state = vm.state.collectAsStateWithLifecycle()
    val plattform = LocalPlattform.current

    // Bittet über die Plattform um die Erlaubnis für Benachrichtigungen.
    val benachrichtigungErbitten = remember(plattform) { { plattform.meldungenErbitten() } }

    // Beim Start Hinweise und Updates prüfen und die Geräte-Kennung setzen.
    LaunchedEffect(Unit) {
        // Runs once per entry into composition, not on recomposition. If this composable leaves
        // and re-enters, all four calls run again. They run in this order in one coroutine.
        vm.neuHinweisPruefen()
        vm.checkForUpdate()
        vm.kachelHinweisPruefen()
        vm.geraetKennungSetzen(GeraetMeldung.geraetId(plattform.geraetKennung, plattform.bau.paketName))
    }

    // Startseiten-Modus: ob die App als Standard-Startseite läuft.
    val homeMode = remember { mutableStateOf(plattform.startseite?.istStandard == true) }

    // Auf Lebenszyklus-Ereignisse der Hauptansicht reagieren.
    val lifecycleOwner = LocalLifecycleOwner.current
    // The block must end in a DisposableEffectResult, so lifecycleEffect receives the effect scope
    // and has to return its onDispose. The observer is replaced whenever lifecycleOwner changes.
    // homeMode is passed as a MutableState so the effect can update it.
    DisposableEffect(lifecycleOwner) { lifecycleEffect(lifecycleOwner, vm, plattform, homeMode, this) }

    // Aktions-Bündel einmal pro ViewModel binden, damit die Referenzen stabil bleiben.
    val browseActions = remember(vm) {
        // Keyed on vm only. The plattform captured by onQuit, onOpenTrailer and onOpenMultiview
        // stays the one from the first composition, and the Multiview check is evaluated once. A
        // new plattform or a changed adresseNoetig takes effect only when vm changes.
        BrowseActions(
            onCategorySelect = vm::selectCategory,
            onPlayChannel = vm::play,
            onToggleFavorite = vm::toggleFavorite,
            onOpenContext = vm::openContext,
            onCloseContext = vm::closeContext,
            onOpenArchiv = vm::openArchiv,
            onCloseArchiv = vm::closeArchiv,
            onOpenCategoryContext = vm::openCategoryContext,
            onCloseCategoryContext = vm::closeCategoryContext,
            onMoveCategory = vm::moveCategory,
            onOpenSort = vm::sortierenOeffnen,
            onCloseSort = vm::sortierenSchliessen,
            onReorderChange = vm::reihenfolgeSetzen,
            onClearReorder = vm::reihenfolgeZuruecksetzen,
            onToggleCategoryHidden = vm::kategorieAusblendenUmschalten,
            onShowAllCategories = vm::alleKategorienEinblenden,
            onVisibilityChange = vm::sichtbarkeit,
            onToggleHidden = vm::toggleHidden,
            onToggleBlocked = vm::toggleBlocked,
            onOpenSettings = vm::openSettings,
            onSignOut = vm::signOut,
            onQuit = { plattform.beenden() },
            onSwitchRelative = vm::switchRelative,
            onRemoveFromHistory = vm::removeChannelFromHistory,
            onOpenTrailer = { trailerOpen(plattform, it) },
            onPlayByNumber = vm::playByNumber,
            onSwitchMode = { section -> vm.selectSection(section) },
            onOpenSeriesSection = { vm.selectSection(Section.SERIES, true) },
            onSelectMovieCategory = vm::selectMovieCategory,
            onPlayMovie = vm::playMovie,
            onToggleWatch = vm::toggleWatch,
            onRemoveWeiterschauenFilm = vm::entferneFilmAusWeiterschauen,
            onRemoveWeiterschauenSerie = vm::entferneSerieAusWeiterschauen,
            onRemoveAusWeiterschauen = vm::entferneAusWeiterschauen,
            onSetSeriesGenre = vm::setSeriesGenre,
            onCheckConnection = vm::checkConnection,
            onAbgleichNachholen = vm::abgleichNachholen,
            onClearConnectionBusy = vm::clearConnectionBusy,
            onReportContent = vm::reportContent,
            onSelectSeriesCategory = vm::selectSeriesCategory,
            onOpenSeries = vm::openSeries,
            onSerieOeffnenPerId = vm::serieOeffnenPerId,
            onCloseSeries = vm::closeSeries,
            onPlayEpisode = vm::playEpisode,
            onEnsureMovieInfo = vm::ensureMovieInfo,
            onFilmSeiteLaden = vm::filmSeiteLaden,
            onSerienSeiteLaden = vm::serienSeiteLaden,
            onFilmReiheLaden = vm::filmReiheLaden,
            onSerienReiheLaden = vm::serienReiheLaden,
            onSetMovieSort = vm::setMovieSort,
            onSetSeriesSort = vm::setSeriesSort,
            onInstallUpdate = vm::installUpdate,
            onDismissUpdate = vm::dismissUpdate,
            onSchliessenUpdateDialog = vm::updateDialogSchliessen,
            onIstUpdatePflicht = vm::updateIstPflicht,
            onErlaubnisJetzt = { vm.erlaubnisJetzt() },
            onErlaubnisSpaeter = vm::erlaubnisSpaeter,
            onStopVod = vm::stopVod,
            onPlay = { stream, start, ende, live -> archiveSelect(vm, stream, start, ende, live) },
            onQueryChange = vm::setQuery,
            onAskPin = vm::askPin,
            onLockAdult = vm::lockAdult,
            onSetBufferTier = vm::setBufferTier,
            onSetDecoderMode = vm::setDecoderMode,
            onSetTunneling = vm::setTunneling,
            onSetDolbyDurchreichen = vm::setDolbyDurchreichen,
            onSetStreamFormat = vm::setStreamFormat,
            onSetFrameRateMatch = vm::setFrameRateMatch,
            onToggleSwDecoder = vm::toggleSwDecoder,
            onEnsureEpgFor = vm::ensureEpgFor,
            onEnsureEpgBis = vm::ensureEpgBis,
            onRasterSichtbar = vm::rasterSichtbar,
            onMediathekFokus = vm::mediathekFokus,
            onChannelSource = { channel, quelle -> channelSourceOpen(vm, channel, quelle) },
            onMovieSource = { movie -> movieOpen(vm, movie) },
            onEpisodeSource = { episode -> episodeOpen(vm, episode) },
            onMoveChannel = vm::moveChannel,
            onArchiveStart = { channel, start, ende, titel -> archiveStart(benachrichtigungErbitten, vm, channel, start, ende, titel) },
            onRemoveReminder = vm::removeReminder,
            onJumpToReminder = vm::jumpToReminder,
            onDismissReminderDue = vm::dismissReminderDue,
            onSetSleepMinutes = vm::setSleepMinutes,
            onLautstaerkeSchritt = vm::lautstaerkeSchritt,
            onLautstaerkeSetzen = vm::lautstaerkeSetzen,
            onLautstaerkeStumm = vm::lautstaerkeStumm,
            onExtendSleep = vm::extendSleep,
            onSetResizeMode = vm::setResizeMode,
            onSetSubtitleSize = vm::setSubtitleSize,
            onSetSubtitleStyle = vm::setSubtitleStyle,
            onSetAudioLanguage = vm::setAudioLanguage,
            onSetSubtitleLanguage = vm::setSubtitleLanguage,
            onSetAutostart = vm::setAutostart,
            onPlayArchive = vm::playArchive,
            onDismissAnnouncement = vm::dismissAnnouncement,
            onDismissError = vm::dismissError,
            onArchivePlayback = { archive -> archivePlaybackOpen(vm, archive) },
            // Multiview nur, wenn die Plattform mehrere Abspieler hat und eine Adresse nötig ist.
            onOpenMultiview = if (plattform.mehrereAbspieler && vm.adresseNoetig) {
                { vm.multiviewStarten() }
            } else null,
        )
    }
    // Multiview-Aktionsbündel.
    val multiviewAktionen = remember(vm) {
        // Bound once per vm like the other bundles, so the references handed down stay equal
        // across recompositions.
        MultiviewAktionen(
            onMultiviewBeenden = vm::multiviewBeenden,
            onMultiviewRaster = vm::multiviewRaster,
            onMultiviewTon = vm::multiviewTon,
            onMultiviewWahlOeffnen = vm::multiviewWahlOeffnen,
            onMultiviewWahlSchliessen = vm::multiviewWahlSchliessen,
            onMultiviewWahlQuelle = vm::multiviewWahlQuelle,
            onMultiviewSenderSetzen = vm::multiviewSenderSetzen,
            onMultiviewKachelLeeren = vm::multiviewKachelLeeren,
            onMultiviewVollbild = vm::multiviewVollbild,
            onMultiviewHinweisWeg = vm::multiviewHinweisWeg,
        )
    }
    // Konto-Aktionsbündel.
    val kontoAktionen = remember(vm) {
        // Also keyed on vm only. onOpenAboVerwaltung asks for the address at click time and does
        // nothing when it is null.
        KontoAktionen(
            onKontoOeffnen = vm::kontoOeffnen,
            onKontoAnmeldungStarten = vm::kontoAnmeldungStarten,
            onKontoAnmeldungAbbrechen = vm::kontoAnmeldungAbbrechen,
            onKontoCodeAnfordern = vm::kontoCodeAnfordern,
            onKontoAnmelden = vm::kontoAnmelden,
            onKontoAbmelden = vm::kontoAbmelden,
            onKontoGeraetAbmelden = vm::kontoGeraetAbmelden,
            onKontoLoeschcodeAnfordern = vm::kontoLoeschcodeAnfordern,
            onKontoLoeschungAbbrechen = vm::kontoLoeschungAbbrechen,
            onKontoLoeschen = vm::kontoLoeschen,
            onKoppelnStarten = vm::koppelnStarten,
            onKoppelnStoppen = vm::koppelnStoppen,
            onKaufen = vm::kaufen,
            onKaeufeWiederherstellen = vm::kaeufeWiederherstellen,
            onKontoMeldungWeg = vm::kontoMeldungWeg,
            // Öffnet die Adresse zur Abo-Verwaltung, falls der Server eine liefert.
            onOpenAboVerwaltung = { vm.aboVerwaltungsAdresse()?.let { plattform.oeffneLink(it) } },
            onKontoQuelleVerwenden = vm::kontoQuelleVerwenden,
            onKontoQuelleUebernehmen = vm::kontoQuelleUebernehmen,
            onMacSchluesselNeu = vm::macSchluesselNeu,
            onOpenProvider = { anbieter -> providerOpen(vm, plattform, anbieter) },
            onKontoLizenzcodeEinloesen = vm::kontoLizenzcodeEinloesen,
            onKontoKaufPruefen = vm::kontoKaufPruefen,
        )
    }
    // Quellenverwaltungs-Bündel.
    val quellenAktionen = remember(vm) {
        // onKontoQuelleUebernehmen is the same vm function as in the account bundle, so both entry
        // points behave alike.
        QuellenAktionen(
            onQuelleWechseln = vm::quelleWechseln,
            onQuelleHinzufuegenStarten = vm::quelleHinzufuegenStarten,
            onQuelleEintrag = { quelleEintrag(it) },
            onKontoQuelleUebernehmen = vm::kontoQuelleUebernehmen,
        )
    }
    // Hält den gespeicherten Zustand des Anmeldeformulars.
    val formularHalter = rememberSaveableStateHolder()
    // In der Senderansicht den gespeicherten Zustand der Anmeldung verwerfen.
    val inSenderansicht = state.value.screen is Screen.Browse
    // Keyed on the boolean, so this runs only when the screen switches into or out of Browse. Each
    // entry into Browse drops the saved login form, and the form opens empty the next time. The
    // key must equal the one the form registers with formularHalter, or nothing is removed.
    LaunchedEffect(inSenderansicht) { if (inSenderansicht) formularHalter.removeState("anmeldung") }

    // Systemsprache übernehmen; solange keine Adresse nötig ist, Deutsch erzwingen.
    LaunchedEffect(plattform) {
        // These are process-wide writes, repeated only when plattform changes. adresseNoetig is
        // read once here and is not observed afterwards.
        Sprachen.system = plattform.systemsprache
        Sprachen.erzwungen = if (vm.adresseNoetig) null else Sprache.DE
    }

    // Schrift nach der gewählten Schriftgröße skalieren; der Inhalt lebt in appContent.
    SchriftSkalierung(schriftFaktor(state.value.schriftgroesse)) {
        // The State object itself is passed rather than its value, so appContent can read it where
        // needed. This function still recomposes on state changes because it reads schriftgroesse
        // and screen.
        appContent(vm, formularHalter, multiviewAktionen, browseActions, kontoAktionen, quellenAktionen, state, homeMode)
    }
}
