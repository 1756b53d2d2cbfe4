/*
 * Holds delayed follow-ups to a playback state change that may reopen playback. Each clears
 * retryJob and reopens only if conditions captured at scheduling time still match live state. The
 * first checks directly that the same lease and medium are still in place. The second waits the
 * decision's delay and then hands the check to acceptsEndedLiveRecovery.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import info.channel62.tv.EndedLiveDecision
import info.channel62.tv.PlaybackLease
import info.channel62.tv.acceptsEndedLiveRecovery
import info.channel62.tv.abspieler.Abspieler
import info.channel62.tv.abspieler.Abspielzustand

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal suspend fun browseScreenZustandGeaendertReopen(
    scheduledLease: PlaybackLease,
    ticket: Int,
    player: Abspieler,
    playingId: String?,
    reopenPlayback: () -> Unit,
    retryJob: MutableState<Job?>,
    currentLease: State<PlaybackLease>,
) {
    // Cleared before the check, so the finished job is dropped whether or not it reopens.
    retryJob.value = null
    // The identity comparison (===) means that a replaced lease blocks the reopen even if the new
    // lease is equal in value.
    if (currentLease.value === scheduledLease && scheduledLease.accepts(ticket) &&
        player.mediumKennung == playingId
    ) {
        reopenPlayback()
    }
}

internal suspend fun browseScreenZustandGeaendertRecheck(
    decision: EndedLiveDecision,
    scheduledLease: PlaybackLease,
    ticket: Int,
    player: Abspieler,
    playingId: String?,
    reopenPlayback: () -> Unit,
    currentLease: State<PlaybackLease>,
    canRecover: State<Boolean>,
    placeholderDetected: MutableState<Boolean>,
    retryJob: MutableState<Job?>,
) {
    // All state below is read only after the delay, so the check reflects conditions after the
    // wait.
    delay(decision.delayMs)
    val stillEligible = acceptsEndedLiveRecovery(
        currentLease.value,
        scheduledLease,
        ticket,
        true,
        canRecover.value,
        player.abspielwunsch,
        placeholderDetected.value,
        player.unterdrueckt,
        player.mediumKennung == playingId &&
            player.zustand == Abspielzustand.ENDE,
    )
    retryJob.value = null
    if (stillEligible) reopenPlayback()
}
