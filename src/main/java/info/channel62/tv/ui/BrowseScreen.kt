/*
 * Builds the full TV screen and drives playback from what the UI state selects: a movie, episode
 * or archive entry (keyed by a progress key) takes precedence over the live channel. A platform
 * player is remembered per decoder generation, and one effect sets its medium whenever the playing
 * id, play token, stream format or reopen tick changes. Listener effects, a per-lease ticket and
 * the retry job share the error, buffering and recovery state. Timed loops run the live watchdog,
 * progress saving, sleep timer and idle check. A root key handler, the picture, the overlay, hints
 * and dialogs all read and write the same remembered flags.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import info.channel62.tv.AudioTimestampDiscontinuityFallback
import info.channel62.tv.Bedientexte
import info.channel62.tv.BildInBild
import info.channel62.tv.EinblendungZurueck
import info.channel62.tv.EndedLiveRecovery
import info.channel62.tv.Inhaltsart
import info.channel62.tv.LivePlaybackWatchdog
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.LocalPlattform
import info.channel62.tv.Lautstaerke
import info.channel62.tv.Lautstaerkegriffe
import info.channel62.tv.PlaybackButton
import info.channel62.tv.PlaybackLease
import info.channel62.tv.PlaybackOutputRecovery
import info.channel62.tv.PlaybackStartTracker
import info.channel62.tv.Protokoll
import info.channel62.tv.RecoveryAction
import info.channel62.tv.Ruheregeln
import info.channel62.tv.Section
import info.channel62.tv.Startmessung
import info.channel62.tv.UiState
import info.channel62.tv.Zurueckregeln
import info.channel62.tv.abspieler.Abspieler
import info.channel62.tv.abspieler.Abspielstoerung
import info.channel62.tv.abspieler.Abspielzustand
import info.channel62.tv.abspieler.Medium
import info.channel62.tv.abspieler.Spurliste
import info.channel62.tv.abspieler.Stoerungsart
import info.channel62.tv.data.Channel
import info.channel62.tv.data.EpgEntry
import info.channel62.tv.deuteAbspielfehler
import info.channel62.tv.episodeProgressKey
import info.channel62.tv.lizenz.Freigabe
import info.channel62.tv.laufzeitMs
import info.channel62.tv.movieProgressKey
import info.channel62.tv.shouldFallbackToPlaylist
import info.channel62.tv.shouldFallbackToTransportStream
import info.channel62.tv.shouldStartPreparedPlayback
import info.channel62.tv.sprache.t
import info.channel62.tv.wanduhrMs
import info.channel62.tv.wechsleAufSoftwareBild
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Der Fernsehschirm: das Bild der Plattform, darüber die Einblendung ([Overlay]) mit Leiste,
 * Kategorien und Inhalt, dazu Hinweise ([BrowseHinweise]), Menüs ([BrowseMenues]), die
 * Beenden-Frage, Nummerneingabe, Lautstärke, Sleep-Timer und Ruhezustand.
 *
 * Alles kommt über [state] und [actions]. [homeMode]: die App ist die Startseite des Geräts –
 * Beenden gibt es dann nicht.
 */
@Composable
fun BrowseScreen(state: UiState, actions: BrowseActions, homeMode: Boolean) {
    val plattform = LocalPlattform.current
    val geraeteart = LocalGeraeteart.current
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current

    // ---- Was läuft: Film, Folge oder Archiv gehen vor dem Live-Sender.
    val current = state.currentChannel
    val movie = state.currentMovie
    val episode = state.currentEpisode
    val archive = state.currentArchive
    // The order of the branches sets the precedence: movie, then episode, then archive. A null key
    // means either live playback or nothing at all.
    val vodKey = when {
        movie != null -> movieProgressKey(movie.id)
        episode != null -> episodeProgressKey(episode.id)
        archive != null -> archive.progressKey
        else -> null
    }
    // Many remembered values below are keyed on this id, so switching content resets them: for
    // example the live pause flag, the software-picture flag, the watchdog and the ended-live
    // recovery.
    val playingId = vodKey ?: current?.id
    // Live only when no on-demand key exists and a channel is selected; an archive entry therefore
    // counts as on-demand even though it belongs to a channel.
    val live = vodKey == null && current != null

    // ---- Was zu sehen ist
    val overlayOffen = remember { mutableStateOf(true) }
    val showTracks = remember { mutableStateOf(false) }
    val exitFrage = remember { mutableStateOf(false) }
    val programmAuswahl = remember { mutableStateOf<Pair<Channel, EpgEntry>?>(null) }
    val nummer = remember { mutableStateOf("") }
    val lautstaerkeSichtbar = remember { mutableStateOf(false) }
    val lautTick = remember { mutableIntStateOf(0) }
    val hinweisSichtbar = remember { mutableStateOf(false) }
    // Keyed on playingId, so a live pause never carries over to the next channel or title.
    val livePause = remember(playingId) { mutableStateOf(false) }
    val herkunft = remember { mutableStateOf<Section?>(null) }
    // A plain map, not snapshot state: writing to it does not trigger recomposition, but it
    // survives the overlay being closed and reopened because it is remembered here.
    val catScroll = remember { mutableMapOf<Section, Pair<Int, Int>>() }
    val foreground = remember { mutableStateOf(true) }
    val sleepFrage = remember { mutableStateOf(false) }
    val sleepDone = remember { mutableStateOf(false) }
    val ruheFrage = remember { mutableStateOf(false) }
    // A one-element array used as a mutable box: the key handler, pointer input and idle dialog
    // write it without causing recomposition, and the idle loop reads it.
    val letzteEingabe = remember { longArrayOf(laufzeitMs()) }
    val naechsteFolgeFrage = remember { mutableStateOf(false) }
    val playerFocus = remember { FocusRequester() }
    // Wall-clock seconds refreshed only every 15 s, so anything drawn from now can lag by up to 15
    // seconds.
    val now by produceState(wanduhrMs() / 1000L) {
        while (true) {
            delay(15_000)
            value = wanduhrMs() / 1000L
        }
    }
    // Über Filmen, Serien, Meiner Liste und der Suche läuft kein Bild weiter.
    val libraryOverlay = overlayOffen.value && state.section != Section.LIVE && state.section != Section.GUIDE
    val performanceMode = plattform.wenigSpeicher

    // ---- Abspieler
    val decoderGeneration = remember { mutableIntStateOf(0) }
    // Keyed on playingId, so a switch to software decoding applies only to the content that
    // failed.
    val softwareBild = remember(playingId) { mutableStateOf(false) }
    val swKanal = current?.id in state.swDecoderChannels
    // Read through updated state so the lambda handed to the player always sees the latest choice
    // without rebuilding the player for it.
    val softwareWunsch = rememberUpdatedState(softwareBild.value || swKanal)
    val player = plattform.rememberAbspieler(
        state, decoderGeneration.intValue, bufferTierBytes(state.bufferTier, plattform.wenigSpeicher),
    ) { softwareWunsch.value }
    // Der Software-Decoder je Sender wirkt erst mit einem neu aufgebauten Abspieler.
    val swVorher = remember { booleanArrayOf(swKanal) }
    LaunchedEffect(swKanal) {
        if (swVorher[0] != swKanal) {
            swVorher[0] = swKanal
            decoderGeneration.intValue++
        }
    }
    // "ts" only when the state asks for it and the platform allows direct streams; every other
    // case starts with "m3u8".
    val startExtension = if (state.streamFormat == "ts" && plattform.direktstromMoeglich) "ts" else "m3u8"
    // Reset to the start format for each new content or play token; the error fallbacks change it,
    // which restarts the medium effect below with the other format.
    val extension = remember(playingId, state.playToken) { mutableStateOf(startExtension) }
    // A fresh lease per player, content and play token; scheduled retries take a ticket from it
    // and are checked against the lease current at run time.
    val lease = remember(player, playingId, state.playToken) { PlaybackLease() }
    val currentLease = rememberUpdatedState(lease)
    val retryJob = remember { mutableStateOf<Job?>(null) }
    // Runs again whenever the lease is replaced, passing read and write access to the shared retry
    // job to RetryLeaseDisposable.
    DisposableEffect(lease) { RetryLeaseDisposable(lease, { retryJob.value }, { retryJob.value = it }) }
    val reopenTick = remember { mutableIntStateOf(0) }
    // Remembered once, so the same lambda instance goes to listeners and retry helpers;
    // incrementing reopenTick reruns the medium effect and also disposes the position-recording
    // effect first.
    val reopenPlayback = remember { { reopenTick.intValue++; Unit } }

    val buffering = remember { mutableStateOf(false) }
    val rebufferCount = remember { mutableIntStateOf(0) }
    val failure = remember { mutableStateOf<String?>(null) }
    val fehlerklasse = remember { mutableStateOf<String?>(null) }
    // -1 means no disturbance time is recorded; handleError writes it only while it still holds
    // -1.
    val stoerungSeit = remember { mutableLongStateOf(-1L) }
    val stoerungHttp = remember { mutableStateOf<Int?>(null) }
    val stoerungRunde = remember { mutableIntStateOf(0) }
    // Counts scheduled retries for this content and token; deuteAbspielfehler receives it, so
    // later attempts can be interpreted differently.
    val fehlerVersuch = remember(playingId, state.playToken) { mutableIntStateOf(0) }
    val placeholderDetected = remember { mutableStateOf(false) }
    val playerIsPlaying = remember { mutableStateOf(false) }
    val playerPausiert = remember { mutableStateOf(false) }
    val vodEndedTick = remember { mutableIntStateOf(0) }
    val tracks = remember { mutableStateOf(Spurliste.LEER) }
    val videoDecoderName = remember { mutableStateOf<String?>(null) }
    val audioDecoderName = remember { mutableStateOf<String?>(null) }
    // Both flag arrays are keyed on the lease, so they start false again with every new player,
    // content or play token.
    val ladefehlerGemerkt = remember(lease) { BooleanArray(1) }
    val reachedReady = remember(lease) { BooleanArray(1) }
    val pauseArchiveOnReady = remember { arrayOfNulls<String>(1) }
    val endedLiveRecovery = remember(playingId) { EndedLiveRecovery() }
    val watchdog = remember(playingId) { LivePlaybackWatchdog() }
    val outputRecovery = remember { PlaybackOutputRecovery() }
    val audioTimestampFallback = remember(playingId) { AudioTimestampDiscontinuityFallback() }
    val playbackStartTracker = remember { PlaybackStartTracker() }
    // Recovery is allowed only in the foreground, before the sleep timer has finished, and while
    // no library section covers the picture.
    val canRecover = rememberUpdatedState(foreground.value && !sleepDone.value && !libraryOverlay)
    val libraryOverlayNow = rememberUpdatedState(libraryOverlay)
    // Remembers whether playback was wanted when a block started, so it can be resumed once the
    // block ends.
    val liefVorher = remember { booleanArrayOf(false) }
    val vodKeyNow = rememberUpdatedState(vodKey)
    val playingIdNow = rememberUpdatedState(playingId)
    val playTokenNow = rememberUpdatedState(state.playToken)
    val playerNow = rememberUpdatedState(player)

    // Störung: Bild-Decoder auf Software, Formatwechsel beim Live-Strom, sonst Meldung und
    // – wo vorgesehen – ein weiterer Versuch nach der Wartezeit.
    val handleError = rememberUpdatedState<(Abspielstoerung) -> Unit> { s ->
        buffering.value = false
        when {
            // Setting the flag makes softwareWunsch true, and the generation increment builds a
            // new player that reads it.
            wechsleAufSoftwareBild(s.decoder, s.tonDecoder, softwareBild.value) -> {
                softwareBild.value = true
                decoderGeneration.intValue++
            }
            // Changing extension is enough to switch format, because it is a key of the medium
            // effect.
            shouldFallbackToTransportStream(live, extension.value, s.httpCode, canRecover.value, player.abspielwunsch, startExtension) ->
                extension.value = "ts"
            shouldFallbackToPlaylist(live, extension.value, startExtension, s.httpCode, canRecover.value, player.abspielwunsch) ->
                extension.value = "m3u8"
            else -> {
                // The content kind follows the same precedence as vodKey, with live channel as the
                // last case.
                val art = when {
                    movie != null -> Inhaltsart.FILM
                    episode != null -> Inhaltsart.FOLGE
                    archive != null -> Inhaltsart.ARCHIV
                    else -> Inhaltsart.SENDER
                }
                // The interpretation takes the kind, HTTP code, network flag, attempt count and
                // stall flag, and returns the text, an identifier and an optional wait before the
                // next attempt.
                val deutung = deuteAbspielfehler(art, s.httpCode, s.netz, fehlerVersuch.intValue, s.stillstand)
                Protokoll.schreib("Wiedergabe gestört: ${deutung.kennung} (${s.ursache})")
                failure.value = deutung.text
                fehlerklasse.value = deutung.kennung
                stoerungHttp.value = s.httpCode
                // Keeps the time of the first recorded disturbance; later errors only increment
                // the round counter.
                if (stoerungSeit.longValue == -1L) stoerungSeit.longValue = laufzeitMs()
                stoerungRunde.intValue++
                val id = playingIdNow.value
                val warten = deutung.naechsterVersuchMs
                // A retry is scheduled only when the interpretation gives a wait and something is
                // playing; the attempt counter grows first, so the next interpretation sees the
                // higher count.
                if (warten != null && id != null) {
                    fehlerVersuch.intValue++
                    val l = currentLease.value
                    // The ticket is taken at scheduling time and any pending retry is cancelled,
                    // so at most one retry job runs; the helper also gets the current-lease getter
                    // to compare against.
                    val ticket = l.ticket()
                    retryJob.value?.cancel()
                    retryJob.value = scope.launch {
                        retryPlaybackAfterWait(
                            warten, l, ticket, player, id, reopenPlayback,
                            { currentLease.value }, { canRecover.value }, { retryJob.value = it },
                        )
                    }
                }
            }
        }
    }

    // Medium setzen, sobald etwas anderes laufen soll, bei neuem Format und bei jedem Neuanlauf.
    LaunchedEffect(player, playingId, state.playToken, extension.value, reopenTick.intValue) {
        // Nothing selected: the player is stopped and no medium is set.
        if (playingId == null) {
            player.stoppe()
            return@LaunchedEffect
        }
        // A null URL leaves the effect without touching the player.
        val url = browseRawUrl(
            movie, actions.movieUrlFor, episode, actions.episodeUrlFor, archive, actions.archiveUrlFor,
            current, actions.urlFor, extension,
        ) ?: return@LaunchedEffect
        // Marks the start of a switch as live or on-demand for the start measurement.
        Startmessung.umschaltenBegonnen(if (live) "live" else "abruf")
        placeholderDetected.value = false
        watchdog.resetObservation()
        // Abruf beginnt beim gemerkten Fortschritt; ein Neuaufbau bei derselben Wiedergabe dort,
        // wo sie zuletzt stand.
        val start = when {
            // Archive starts from its own start position and on-demand from the saved position
            // only when it is marked resumable, otherwise 0; the tracker decides per play token,
            // and live uses the unknown-time constant.
            archive != null -> playbackStartTracker.positionFor(state.playToken, archive.startPositionMs)
            vodKey != null -> playbackStartTracker.positionFor(
                state.playToken, state.playbackProgress[vodKey]?.takeIf { it.fortsetzbar }?.positionMs ?: 0L,
            )
            else -> Abspieler.ZEIT_UNBEKANNT
        }
        // Title precedence matches the content precedence: movie name, episode title with series
        // name, archive title, then channel name.
        val titel = movie?.name ?: episode?.let { folgenTitel(state.openSeries?.name, it.title) } ?: archive?.title ?: current?.name
        player.setze(Medium(kennung = playingId, adresse = url, titel = titel, live = live), start)
        // A blank audio language is passed as null; the subtitle value "aus" switches text off,
        // any other value is used as a language.
        player.spurwahl {
            tonSprache(state.audioLanguage.ifBlank { null })
            if (state.subtitleLanguage == "aus") textAus() else textSprache(state.subtitleLanguage)
        }
        player.bereite()
        // Read through updated state, so the decision uses the overlay state at the moment the
        // medium is set.
        player.abspielwunsch = shouldStartPreparedPlayback(true, player.abspielwunsch, libraryOverlayNow.value)
        // Eine neue Auswahl, die nur die Mediathek zurückhält, läuft danach weiter wie eine, die vorher lief.
        if (libraryOverlayNow.value) liefVorher[0] = true
    }
    // Die erreichte Stelle merken, bevor ein Neuaufbau das Medium ersetzt.
    DisposableEffect(player, reopenTick.intValue, extension.value) {
        PlaybackRecordOnDispose(player, playbackStartTracker, vodKeyNow, playingIdNow, playTokenNow)
    }

    // ---- Zuhörer am Abspieler
    DisposableEffect(player, lease, playingId) {
        // Without content no listener is registered and disposal does nothing.
        val id = playingId ?: return@DisposableEffect onDispose { }
        AbmeldungDisposable(
            player.hoere(
                PlaybackListener(
                    lease, player, id, currentLease, current, placeholderDetected, ladefehlerGemerkt, extension,
                    reachedReady, scope, pauseArchiveOnReady, actions.onSavePlaybackProgress, endedLiveRecovery,
                    buffering, rebufferCount, canRecover, retryJob, reopenPlayback, failure, stoerungSeit,
                    stoerungHttp, vodKeyNow, vodEndedTick, fehlerklasse, stoerungRunde, playerIsPlaying,
                    outputRecovery, playerPausiert, handleError,
                ),
            ),
        )
    }
    // Track changes are observed per player only, so the list survives lease changes.
    DisposableEffect(player) { AbmeldungOnlyDisposable(player.hoere(TrackEventListener(tracks))) }
    DisposableEffect(player, current, libraryOverlay) {
        AbmeldenOnDispose(
            player.hoere(
                BrowseScreenPlaybackEvents(
                    videoDecoderName, audioDecoderName, current, plattform, libraryOverlay, player,
                    audioTimestampFallback, startExtension, extension, foreground, sleepDone,
                ),
            ),
        )
    }
    // Frame-rate matching needs both the user setting and the platform display permission.
    val frameMatchOn = rememberUpdatedState(state.frameRateMatch && plattform.anzeige.automatikErlaubt)
    DisposableEffect(player) {
        AbmeldungAnzeigeDisposable(player.hoere(BrowseScreenFrameRateEvents(player, frameMatchOn, plattform.anzeige)), plattform.anzeige)
    }
    // Kommt das Netz zurück, nach kurzer Pause neu anlaufen, falls die Wiedergabe hängt.
    val networkJob = remember { mutableStateOf<Job?>(null) }
    // Reopens only when an error is shown or the player is buffering; healthy playback is left
    // alone.
    val kickAfterNetwork = rememberUpdatedState {
        if (failure.value != null || buffering.value) reopenPlayback()
    }
    DisposableEffect(plattform) {
        // On each available event a ticket is taken, any earlier check is cancelled and a new
        // check runs; network loss itself does nothing.
        val abmeldung = plattform.netzBeobachten(
            verfuegbar = {
                val l = currentLease.value
                val ticket = l.ticket()
                networkJob.value?.cancel()
                networkJob.value = scope.launch {
                    checkNetworkRecovery(l, ticket, currentLease, canRecover, playerNow, kickAfterNetwork)
                }
            },
            verloren = { },
        )
        AbmeldungAndCancelJobOnDispose(abmeldung, networkJob)
    }
    // Vordergrund: im Hintergrund hält das Bild an.
    DisposableEffect(lifecycleOwner) {
        // ON_START both requests a sync pull and sets foreground; ON_STOP only clears foreground.
        val beobachter = LifecycleEventObserver { _, ereignis ->
            // Nach vorn gekommen: was ein anderes Gerät inzwischen abgeglichen hat, holen.
            if (ereignis == Lifecycle.Event.ON_START) actions.onPullSync()
            when (ereignis) {
                Lifecycle.Event.ON_START -> foreground.value = true
                Lifecycle.Event.ON_STOP -> foreground.value = false
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(beobachter)
        ObserverRemovalOnDispose(lifecycleOwner, beobachter)
    }
    // Angehalten wird im Hintergrund, nach dem Sleep-Timer und unter der Mediathek; danach
    // läuft weiter, was vorher lief.
    val blockiert = !foreground.value || sleepDone.value || libraryOverlay
    // Example: playing, app goes to background, so liefVorher becomes true and playback stops; on
    // return it is cleared and playback resumes. The OR keeps an earlier true when a second block
    // overlaps the first.
    LaunchedEffect(player, blockiert) {
        if (blockiert) {
            liefVorher[0] = liefVorher[0] || player.abspielwunsch
            player.abspielwunsch = false
        } else if (liefVorher[0]) {
            liefVorher[0] = false
            player.abspielwunsch = true
        }
    }
    // Bild-in-Bild nur, solange etwas läuft.
    DisposableEffect(playingId != null) {
        // A global flag, updated only when the boolean key flips between nothing playing and
        // something playing.
        BildInBild.erlaubt = playingId != null
        BildInBildDisableOnDispose()
    }
    // Lautstärke in Software, wenn eingestellt.
    LaunchedEffect(player, state.lautstaerke, state.softwareLautstaerke) {
        // Without software volume the player stays at factor 1 and volume is left to the system.
        player.lautstaerke = if (state.softwareLautstaerke) Lautstaerke.faktor(state.lautstaerke) else 1f
    }
    // Live-Wächter: hängt der Strom, erst neu öffnen, dann neu aufbauen, zuletzt aufgeben.
    LaunchedEffect(player, lease) {
        // Samples once per second; keyed on the lease, so a new player or content restarts the
        // loop. GIVE_UP is turned into a stall error and goes through handleError like any other
        // failure.
        while (true) {
            delay(1_000)
            val jetzt = laufzeitMs()
            // Counts as healthy only when the player is ready and actually playing.
            endedLiveRecovery.sampleHealthy(jetzt, player.zustand == Abspielzustand.BEREIT && player.spielt)
            // The watchdog is active only for live content that may recover and should be playing;
            // it gets buffering and ready states, position, rendered frame count and whether
            // counters and a picture exist.
            val aktion = watchdog.sample(
                jetzt, live && canRecover.value && player.abspielwunsch,
                player.zustand == Abspielzustand.PUFFERT, player.zustand == Abspielzustand.BEREIT,
                player.positionMs, player.zaehler?.rendered ?: 0L, player.zaehler != null && player.bild != null,
            )
            when (aktion) {
                RecoveryAction.NONE -> Unit
                // Reopen after a delay, cancelling any pending retry so only one runs.
                RecoveryAction.REOPEN -> {
                    val ticket = lease.ticket()
                    retryJob.value?.cancel()
                    retryJob.value = scope.launch {
                        retryPlaybackAfterDelay(lease, ticket, player, reopenPlayback, { currentLease.value }, { retryJob.value = it })
                    }
                }
                RecoveryAction.REBUILD -> decoderGeneration.intValue++
                RecoveryAction.GIVE_UP -> handleError.value(Abspielstoerung(Stoerungsart.SONSTIGE, 0, stillstand = true))
            }
        }
    }
    // Fortschritt beim Abruf regelmäßig sichern.
    LaunchedEffect(player, vodKey) {
        // Saves every 10 s, but only while the player's medium matches this key, is ready, playing
        // and past position 0.
        val key = vodKey ?: return@LaunchedEffect
        while (true) {
            delay(10_000)
            if (player.mediumKennung == key && player.zustand == Abspielzustand.BEREIT && player.spielt && player.positionMs > 0) {
                actions.onSavePlaybackProgress(key, player.positionMs, player.dauerMs, false)
            }
        }
    }
    // Ende eines Abrufs: bei einer Folge die nächste anbieten, sonst zurück in die Einblendung.
    LaunchedEffect(vodEndedTick.intValue) {
        // Skips the first run at tick 0, so only a real end of on-demand playback acts.
        if (vodEndedTick.intValue == 0) return@LaunchedEffect
        if (naechsteFolge(state) != null) {
            naechsteFolgeFrage.value = true
        } else {
            actions.onStopVod()
            overlayOffen.value = true
        }
    }
    // Sleep-Timer: eine Minute vorher fragen, zur Zeit anhalten.
    LaunchedEffect(state.sleepAt) {
        // Every change of the sleep time clears both flags before scheduling again, so an extended
        // timer starts fresh.
        sleepFrage.value = false
        sleepDone.value = false
        val bis = state.sleepAt ?: return@LaunchedEffect
        // Example: sleepAt five minutes ahead asks after four minutes and stops one minute later;
        // with less than a minute left, the delay is clamped to 0 and the question appears at
        // once.
        delay((bis - 60_000L - wanduhrMs()).coerceAtLeast(0L))
        sleepFrage.value = true
        delay((bis - wanduhrMs()).coerceAtLeast(0L))
        sleepDone.value = true
    }
    // Ruhezustand: nach langer Stille bei laufendem Bild nachfragen.
    LaunchedEffect(playingId) {
        // playingId is captured per run, so the loop runs only for content that exists and stops
        // when the effect restarts with null.
        while (playingId != null) {
            delay(30_000)
            // The idle question is raised when Ruheregeln judges the time since the last input
            // long enough.
            if (Ruheregeln.untaetigFrage(laufzeitMs() - letzteEingabe[0])) ruheFrage.value = true
        }
    }
    // Nummerneingabe: zwei Sekunden nach der letzten Ziffer umschalten.
    val nummerUebernehmen = { nummer.value.toIntOrNull()?.let { actions.onPlayByNumber(it) }; nummer.value = "" }
    // Each new digit changes the key and restarts the 2 s wait; typing 1 then 2 switches to 12 two
    // seconds after the 2.
    LaunchedEffect(nummer.value) {
        if (nummer.value.isEmpty()) return@LaunchedEffect
        delay(2_000)
        nummerUebernehmen()
    }
    // Every volume key press restarts the 2 s display; tick 0 is the initial value and shows
    // nothing.
    LaunchedEffect(lautTick.intValue) {
        if (lautTick.intValue == 0) return@LaunchedEffect
        lautstaerkeSichtbar.value = true
        delay(2_000)
        lautstaerkeSichtbar.value = false
    }
    // Im Vollbild den Bedienhinweis kurz zeigen und den Tastenfokus aufs Bild legen.
    LaunchedEffect(overlayOffen.value) {
        // Runs only when the overlay closes; focus is requested inside runCatching so a missing
        // focus target does not throw.
        if (overlayOffen.value) return@LaunchedEffect
        runCatching { playerFocus.requestFocus() }
        hinweisSichtbar.value = true
        delay(4_000)
        hinweisSichtbar.value = false
    }
    // Nach der Erinnerung im Vollbild den Tastenfokus zurück aufs Bild.
    LaunchedEffect(state.reminderDue == null) {
        // Keyed on the boolean, so it fires when a reminder disappears, and refocuses the picture
        // only in full screen.
        if (state.reminderDue == null && !overlayOffen.value) runCatching { playerFocus.requestFocus() }
    }
    LaunchedEffect(state.error) {
        // A shown state error is dismissed automatically after 5 s; a new error restarts the wait.
        if (state.error == null) return@LaunchedEffect
        delay(5_000)
        actions.onDismissError()
    }

    // Zurück im Vollbild öffnet zuerst die Einblendung; nach einer Archivsendung dort, wo sie
    // gewählt wurde.
    ZurueckHandler(aktiv = !overlayOffen.value) {
        // Only after an archive entry does back return to the section it was picked from; the
        // origin is cleared either way.
        if (archive != null) herkunft.value?.let { actions.onSelectSection(it) }
        herkunft.value = null
        overlayOffen.value = true
    }
    // Opens the overlay and, when a section is given, selects it first.
    val oeffnen = { bereich: Section? ->
        bereich?.let(actions.onSelectSection)
        overlayOffen.value = true
    }
    // Pausing by the user also cancels output recovery. Live pause is tracked separately, and
    // resuming live reopens the stream so it continues at the live point.
    val umschalten = {
        player.abspielwunsch = PlaybackButton.TOGGLE.requestsPlayback(player.abspielwunsch)
        if (!player.abspielwunsch) outputRecovery.cancelForUserPause()
        // Live gibt es keinen Zeitversatz: weiter geht es am Live-Punkt.
        if (live) {
            livePause.value = !player.abspielwunsch
            if (player.abspielwunsch) reopenPlayback()
        }
    }

    Box(
        Modifier.fillMaxSize().background(Color.Black).onPreviewKeyEvent { e ->
            val druck = e.tastendruck()
            if (!druck.gedrueckt) return@onPreviewKeyEvent false
            // Every press, including ones not handled here, counts as input for the idle check.
            letzteEingabe[0] = laufzeitMs()
            val taste = druck.taste
            val ziffer = zifferVonTaste(taste)
            val vollbild = !overlayOffen.value
            when {
                // Im Programmraster blättern Bild ↑/↓ die Seite (GuideKeyHandler).
                taste == Key.ChannelUp && (vollbild || state.section != Section.GUIDE) -> { actions.onSwitchRelative(1); true }
                taste == Key.ChannelDown && (vollbild || state.section != Section.GUIDE) -> { actions.onSwitchRelative(-1); true }
                // Volume keys are handled only when the platform does not handle them itself; each
                // press also restarts the volume display.
                !plattform.lautstaerkeTastenSystem && taste == Key.VolumeUp -> { actions.onLautstaerke(1); lautTick.intValue++; true }
                !plattform.lautstaerkeTastenSystem && taste == Key.VolumeDown -> { actions.onLautstaerke(-1); lautTick.intValue++; true }
                !plattform.lautstaerkeTastenSystem && taste == Key.VolumeMute -> { actions.onLautstaerkeStumm(); lautTick.intValue++; true }
                taste == Key.Guide -> { oeffnen(Section.GUIDE); true }
                taste == Key.Captions -> { showTracks.value = true; oeffnen(null); true }
                // Die Leertaste gehört außerhalb des Vollbilds den Textfeldern.
                taste == Key.MediaPlayPause && playingId != null && (vollbild || e.key != Key.Spacebar) -> { umschalten(); true }
                !vollbild -> false
                // Die fällige Erinnerung hält den Fokus: OK gilt „Umschalten“.
                state.reminderDue != null -> false
                // Only the first press of a digit counts, and only the last four digits are kept:
                // typing 12345 leaves 2345.
                ziffer != null && druck.ersterDruck -> { nummer.value = (nummer.value + ziffer).takeLast(4); true }
                taste == Key.Info || taste == Key.Menu -> { oeffnen(null); true }
                // OK is always consumed, but acts only on the first press, so holding it does not
                // repeat the action.
                taste == Key.DirectionCenter || taste == Key.Enter || taste == Key.NumPadEnter -> {
                    if (druck.ersterDruck) {
                        // Eine begonnene Nummer gilt sofort; sonst hält OK den Abruf an oder öffnet die Einblendung.
                        when {
                            nummer.value.toIntOrNull() != null -> nummerUebernehmen()
                            vodKey != null -> umschalten()
                            else -> oeffnen(null)
                        }
                    }
                    true
                }
                // The step comes from the repeat count and the target is clamped at 0 for
                // rewinding; forward seeking below is not clamped here.
                vodKey != null && (taste == Key.DirectionLeft || taste == Key.MediaRewind) -> {
                    player.springe((player.positionMs - seekStepMs(druck.wiederholung)).coerceAtLeast(0L)); true
                }
                vodKey != null && (taste == Key.DirectionRight || taste == Key.MediaFastForward) -> {
                    player.springe(player.positionMs + seekStepMs(druck.wiederholung)); true
                }
                // In live full screen, up and down switch channels like the channel keys.
                live && taste == Key.DirectionUp -> { actions.onSwitchRelative(1); true }
                live && taste == Key.DirectionDown -> { actions.onSwitchRelative(-1); true }
                else -> false
            }
        }.pointerInput(Unit) { awaitPointerEventScope { trackLastInteraction(letzteEingabe) } },
    ) {
        // ---- Bild
        Box(
            Modifier.fillMaxSize().focusRequester(playerFocus).focusable()
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                    // Clicking the picture closes the overlay when open, otherwise opens it.
                    if (overlayOffen.value) overlayOffen.value = false else oeffnen(null)
                },
        ) {
            // The picture surface exists only while something is selected.
            if (playingId != null) {
                plattform.Bildflaeche(
                    player, state.resizeMode, state.subtitleSize, state.subtitleStyle,
                    playerIsPlaying.value, Modifier.fillMaxSize(),
                )
            }
        }
        // Receives the player, software volume handlers, lease, frame-rate settings, recovery
        // state and reopen callback, so it can act alongside playback.
        plattform.Spielerbegleiter(
            player,
            state.softwareLautstaerke,
            Lautstaerkegriffe(
                prozent = { state.lautstaerke },
                hoch = { actions.onLautstaerke(1) },
                runter = { actions.onLautstaerke(-1) },
                setzen = actions.onLautstaerkeSetzen,
                stumm = actions.onLautstaerkeStumm,
            ),
            lease,
            state.frameRateMatch,
            { frameMatchOn.value },
            plattform.anzeige::bildrateSetzen,
            canRecover.value,
            outputRecovery,
            scope,
            reopenPlayback,
        )

        // ---- Einblendung
        if (overlayOffen.value) {
            // The live preview is shown only for live content; track selection and text off go
            // straight to the player.
            Overlay(
                state = state,
                actions = actions,
                now = now,
                homeMode = homeMode,
                performanceMode = performanceMode,
                vorschau = live,
                spuren = tracks.value,
                showTracks = showTracks,
                onSelectTrack = { gruppe, i -> player.spurwahl { waehle(gruppe, i) } },
                onDisableText = { player.spurwahl { textAus() } },
                catScroll = catScroll,
                onProgramme = { ch, e -> programmAuswahl.value = ch to e },
                programmOffen = programmAuswahl.value != null,
                onAskExit = { exitFrage.value = true },
                onVollbild = { overlayOffen.value = false },
                onZurueck = {
                    when (Zurueckregeln.einblendungZurueck(playingId != null, state.section)) {
                        // Back in the overlay is decided by Zurueckregeln from whether something
                        // plays and the current section; in home mode the exit question is never
                        // shown.
                        EinblendungZurueck.SCHLIESSEN -> overlayOffen.value = false
                        EinblendungZurueck.ZUM_MENUE -> actions.onSelectSection(Section.LIVE)
                        EinblendungZurueck.BEENDEN_FRAGEN -> if (!homeMode) exitFrage.value = true
                    }
                },
            )
        } else if (hinweisSichtbar.value) {
            // The remote hint appears only in full screen, for the 4 s set by the overlay effect.
            RemoteHinweis(Bedientexte.playerHinweis(geraeteart, live))
        }

        // ---- Hinweise, Menüs und Dialoge
        failure.value?.let { KurzHinweis(it, Modifier.align(Alignment.Center)) }
        // Playback failure is shown centred, a state error near the bottom.
        state.error?.let { KurzHinweis(it, Modifier.align(Alignment.BottomCenter).padding(bottom = 40.dp)) }
        if (nummer.value.isNotEmpty()) NummernEingabe(nummer.value, state)
        // Shown for a live pause when the channel has no archive days or the account lacks
        // catch-up.
        val pauseOhneArchiv = livePause.value && current != null &&
            (current.archiveDays <= 0 || !Freigabe.catchup(state.konto))
        BrowseHinweise(
            state, actions,
            erinnerungSichtbar = true,
            lautstaerkeSichtbar = lautstaerkeSichtbar.value,
            pauseOhneArchivSichtbar = pauseOhneArchiv,
            pauseNurPremium = current != null && current.archiveDays > 0,
            stoerungSichtbar = failure.value != null,
        )
        // Menus report the section an archive entry was chosen from; back in full screen returns
        // there.
        BrowseMenues(state, actions, now) { herkunft.value = it }
        programmAuswahl.value?.let { auswahl ->
            ProgrammeAuswahl(auswahl, state, actions, now, { programmAuswahl.value = null }) { overlayOffen.value = false }
        }
        // The dialog needs both the flag and a next episode still found in the current state.
        if (naechsteFolgeFrage.value) naechsteFolge(state)?.let { folge ->
            NextEpisodeDialog(
                folge,
                onPlay = { naechsteFolgeFrage.value = false; actions.onPlayEpisode(folge) },
                onCancel = {
                    naechsteFolgeFrage.value = false
                    actions.onStopVod()
                    actions.onZeigeFolgen()
                    overlayOffen.value = true
                },
            )
        }
        if (sleepFrage.value || sleepDone.value) {
            // Turning the timer off after it ran out clears liefVorher, so playback stays paused
            // when the block lifts.
            SleepDialog(
                done = sleepDone.value,
                onContinue = {
                    sleepFrage.value = false
                    sleepDone.value = false
                    actions.onExtendSleep()
                },
                onOff = {
                    // Nach Ablauf bleibt die Wiedergabe angehalten.
                    if (sleepDone.value) liefVorher[0] = false
                    sleepFrage.value = false
                    actions.onSetSleep(0)
                },
            )
        }
        // Continuing resets the input time; answering now stops the player and tries to sleep the
        // device, ending the app if sleeping is refused.
        if (ruheFrage.value) {
            RuheDialog(
                titel = t("Noch dran?"),
                text = Bedientexte.untaetigSatz(geraeteart, Ruheregeln.UNTAETIG_MIN) +
                    if (plattform.ruhe.freigegeben) t("Ohne Antwort geht das Gerät in den Ruhezustand.")
                    else t("Ohne Antwort endet die Wiedergabe und die App schließt."),
                weiterText = t("Weiterschauen"),
                sekunden = Ruheregeln.VORWARNUNG_S,
                onWeiter = {
                    ruheFrage.value = false
                    letzteEingabe[0] = laufzeitMs()
                },
                onJetzt = {
                    ruheFrage.value = false
                    player.stoppe()
                    if (!plattform.ruhe.schlafen()) plattform.beenden()
                },
            )
        }
        // Only shown after an explicit request; the back rule never asks in home mode.
        if (exitFrage.value) {
            ExitDialog(onExit = actions.onExit, onStay = { exitFrage.value = false })
        }
    }
}

/** Die Folge nach der laufenden in der geöffneten Serie, sonst null. */
private fun naechsteFolge(state: UiState) = state.currentEpisode?.let { laufend ->
    val folgen = state.episodesBySeason.flatMap { it.second }
    // Seasons are flattened in their given order; example [a, b, c] with b playing gives c, while
    // c or an episode not in the list gives null.
    val i = folgen.indexOfFirst { it.id == laufend.id }
    if (i >= 0) folgen.getOrNull(i + 1) else null
}
