/*
 * Receives player events for one playback lease and turns them into Compose state updates and
 * recovery actions. Each handler checks isCurrent before touching state, so events from a replaced
 * or inactive lease, or from another medium, are dropped; only the play-intent call to
 * outputRecovery runs regardless. A remembered load error can later turn a buffering state into a
 * self-launched reopen, ready clears the failure chain, and ended either saves VOD progress or
 * asks EndedLiveRecovery whether to reopen or give up. Each new retry job cancels the one stored
 * in retryJobState before replacing it.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import info.channel62.tv.EndedLiveAction
import info.channel62.tv.EndedLiveRecovery
import info.channel62.tv.Log
import info.channel62.tv.PlaybackLease
import info.channel62.tv.PlaybackOutputRecovery
import info.channel62.tv.Protokoll
import info.channel62.tv.Wiederanlaufregeln
import info.channel62.tv.abspieler.Abspieler
import info.channel62.tv.abspieler.Abspielereignisse
import info.channel62.tv.abspieler.Abspielstoerung
import info.channel62.tv.abspieler.Abspielzustand
import info.channel62.tv.acceptsEndedLiveRecovery
import info.channel62.tv.data.Channel
import info.channel62.tv.isKnownBlackPlaylist
import info.channel62.tv.laufzeitMs
import info.channel62.tv.sprache.t

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The single-element arrays act as mutable flags shared with the owner, so writes here are seen by
 * the code that created the listener.
 */
internal class PlaybackListener(
    private val lease: PlaybackLease,
    private val player: Abspieler,
    private val playingId: String,
    private val currentLeaseState: State<PlaybackLease>,
    private val current: Channel?,
    private val placeholderDetectedState: MutableState<Boolean>,
    private val ladefehlerGemerkt: BooleanArray,
    private val extensionState: MutableState<String>,
    private val reachedReady: BooleanArray,
    private val retryScope: CoroutineScope,
    private val pauseArchiveOnReady: Array<String?>,
    private val onSavePlaybackProgress: (String, Long, Long, Boolean) -> Unit,
    private val endedLiveRecovery: EndedLiveRecovery,
    private val bufferingState: MutableState<Boolean>,
    private val rebufferCountState: MutableIntState,
    private val canRecoverState: State<Boolean>,
    private val retryJobState: MutableState<Job?>,
    private val reopenPlayback: () -> Unit,
    private val failureState: MutableState<String?>,
    private val stoerungSeitState: MutableLongState,
    private val stoerungHttpState: MutableState<Int?>,
    private val vodKeyNowState: State<String?>,
    private val vodEndedTickState: MutableIntState,
    private val fehlerklasseState: MutableState<String?>,
    private val stoerungRundeState: MutableIntState,
    private val playerIsPlayingState: MutableState<Boolean>,
    private val outputRecovery: PlaybackOutputRecovery,
    private val playerPausiertState: MutableState<Boolean>,
    private val handleErrorState: State<(Abspielstoerung) -> Unit>,
) : Abspielereignisse {
    // True only while the owner's current lease equals this lease, the lease is active and the
    // player still holds playingId, so late events after a channel switch are ignored.
    private val isCurrent: Boolean
        get() = currentLeaseState.value == lease && lease.active && player.mediumKennung == playingId

    override fun zeitachseGeaendert() {
        if (!isCurrent) return
        val playlist = player.playlist
        // Only live playback (current set) with a loaded playlist is checked, using its end tag
        // and each segment's URL and duration.
        val blackPlaylist = current != null && playlist != null &&
            isKnownBlackPlaylist(
                playlist.hasEndTag,
                playlist.segmente.map { it.url to it.dauerUs },
            )
        // Assigned on every timeline change, so a later playlist that no longer matches clears the
        // flag; the ended-live check reads it.
        placeholderDetectedState.value = blackPlaylist
    }

    override fun ladefehler(ursache: String, abgebrochen: Boolean) {
        if (!isCurrent) return
        // Whether to remember depends on live playback and the "ts" extension; a remembered error
        // stays set until ready or a self-reopen clears it.
        val merken = Wiederanlaufregeln.merken(current != null, extensionState.value == "ts")
        Log.w(
            "C62Playback",
            "loadError live=${current != null} ext=${extensionState.value} canceled=$abgebrochen merken=$merken [$ursache]",
        )
        if (merken) ladefehlerGemerkt[0] = true
    }

    override fun zustandGeaendert(zustand: Abspielzustand) {
        if (!isCurrent) return
        bufferingState.value = zustand == Abspielzustand.PUFFERT
        // Buffering counts as a rebuffer only after the first ready state: buffering at startup
        // leaves the count alone, while ready followed by two buffering states raises it by 2.
        if (zustand == Abspielzustand.PUFFERT && reachedReady[0]) {
            rebufferCountState.intValue = rebufferCountState.intValue + 1
        }
        // Live-Player selbst neu aufbauen, wenn die Wiederanlauf-Regel es verlangt.
        if (Wiederanlaufregeln.neuAufbauen(
                ladefehlerGemerkt[0], zustand == Abspielzustand.PUFFERT, reachedReady[0],
                canRecoverState.value && player.abspielwunsch,
            )
        ) {
            // Clearing the flag first stops the next buffering event from triggering another
            // reopen for the same error.
            ladefehlerGemerkt[0] = false
            Protokoll.schreib("Live-Strom abgerissen: selbst neu aufgebaut (statt innerem Wiederanlauf)")
            Log.w("C62Playback", "loadError: Puffer leer, eigener Neuaufbau")
            // The ticket is taken before launching, so the coroutine can tell whether the lease
            // moved on in the meantime.
            val retryTicket = lease.ticket()
            retryJobState.value?.cancel()
            retryJobState.value = retryScope.launch {
                browseScreenZustandGeaendertReopen(
                    lease, retryTicket, player, playingId, reopenPlayback, retryJobState, currentLeaseState,
                )
            }
            // Returning skips the ready and ended handling for this event.
            return
        }
        if (zustand == Abspielzustand.BEREIT) ladefehlerGemerkt[0] = false
        // Nach erreichter Bereitschaft den letzten Fehler und die Stoerungskette loeschen.
        if (zustand == Abspielzustand.BEREIT) {
            // From here on, buffering counts as rebuffering and can feed the self-reopen rule.
            reachedReady[0] = true
            failureState.value = null
            // -1 marks that no outage is running; the give-up branch only sets a start time when
            // it sees this value.
            stoerungSeitState.longValue = -1L
            stoerungHttpState.value = null
            // Pause setzen, sofern noch dieselbe Aufnahme aktiv ist.
            if (pauseArchiveOnReady[0] != null) {
                // The pause applies only if the archive key still matches the current VOD, and the
                // request is cleared either way so it fires once.
                if (pauseArchiveOnReady[0] == vodKeyNowState.value) player.pausiere()
                pauseArchiveOnReady[0] = null
            }
        }
        /* Ende einer Aufnahme (VOD): Fortschritt am Ende sichern und den Zaehler fuer beendete
           Aufnahmen erhoehen. */
        val beendetAufnahme = vodKeyNowState.value
        // A current VOD key takes precedence, so the live branch runs only when no recording is
        // playing.
        if (zustand == Abspielzustand.ENDE && beendetAufnahme != null) {
            // A negative duration is clamped to 0, and the same value is passed as both Long
            // arguments with true.
            val ms = player.dauerMs.coerceAtLeast(0L)
            onSavePlaybackProgress(beendetAufnahme, ms, ms, true)
            vodEndedTickState.intValue = vodEndedTickState.intValue + 1
        } else if (zustand == Abspielzustand.ENDE && current != null) {
            // Ende einer Live-Playlist: ueber einen Wiederanlauf fuer die noch aktuelle Lease entscheiden.
            val ereignisTicket = lease.ticket()
            val darfWiederanlauf = acceptsEndedLiveRecovery(
                currentLeaseState.value,
                lease,
                ereignisTicket,
                true,
                canRecoverState.value,
                player.abspielwunsch,
                placeholderDetectedState.value,
                player.unterdrueckt,
                player.mediumKennung == playingId,
            )
            // The decision carries an action, an attempt number and a delay, which are used in the
            // log and the protocol entry below.
            val entscheidung = endedLiveRecovery.onEnded(darfWiederanlauf)
            when (entscheidung.action) {
                EndedLiveAction.NONE -> Log.i(
                    "C62Playback",
                    "liveEnded=ignored eligible=false",
                )
                EndedLiveAction.REOPEN -> {
                    Log.w(
                        "C62Playback",
                        "liveEnded=reopen attempt=${entscheidung.attempt} delayMs=${entscheidung.delayMs}",
                    )
                    Protokoll.schreib("Live-Playlist beendet: sicherer Neustart ${entscheidung.attempt}/3")
                    retryJobState.value?.cancel()
                    retryJobState.value = retryScope.launch {
                        // The recheck coroutine receives the decision, the event ticket and the
                        // live states, so it can judge the lease again after the delay.
                        browseScreenZustandGeaendertRecheck(
                            entscheidung, lease, ereignisTicket, player, playingId, reopenPlayback,
                            currentLeaseState, canRecoverState, placeholderDetectedState, retryJobState,
                        )
                    }
                }
                EndedLiveAction.GIVE_UP -> {
                    Log.w("C62Playback", "liveEnded=recovery-limit")
                    Protokoll.schreib("Live-Playlist: automatische Neustarts erschoepft")
                    // Giving up stops the player and replaces buffering with a visible failure
                    // message and class.
                    player.stoppe()
                    bufferingState.value = false
                    fehlerklasseState.value = "Playlist endet wiederholt"
                    failureState.value =
                        t("Dieser Sender beendet die Wiedergabe wiederholt. ") +
                            t("Bitte versuchen Sie es erneut oder wechseln Sie den Sender.")
                    stoerungHttpState.value = null
                    // An outage start time that is already set is kept, so the time counts from
                    // the first disturbance in the chain.
                    if (stoerungSeitState.longValue == -1L) stoerungSeitState.longValue = laufzeitMs()
                    stoerungRundeState.intValue = stoerungRundeState.intValue + 1
                }
            }
        }
    }

    override fun spieltGeaendert(spielt: Boolean) {
        if (isCurrent) playerIsPlayingState.value = spielt
    }

    override fun abspielwunschGeaendert(wunsch: Boolean, grund: Int) {
        // Every play-intent change reaches outputRecovery with the current runtime, whether or not
        // this lease is current.
        outputRecovery.onPlayIntentChanged(wunsch, laufzeitMs())
        if (isCurrent) playerPausiertState.value = !wunsch
        if (isCurrent) Log.i("C62Playback", "playWhenReady=$wunsch reason=$grund")
    }

    // The error handler is read from its State at each event, so the owner can swap it without
    // rebuilding the listener.
    override fun stoerung(stoerung: Abspielstoerung): Unit = if (isCurrent) handleErrorState.value(stoerung) else Unit
}
