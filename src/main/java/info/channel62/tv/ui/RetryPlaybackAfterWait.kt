/*
 * Waits the given time, then reopens playback only if nothing changed meanwhile: same lease,
 * accepted ticket, recovery allowed, playback still wanted and same medium.
 */
package info.channel62.tv.ui

import info.channel62.tv.PlaybackLease
import info.channel62.tv.abspieler.Abspieler

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal suspend fun retryPlaybackAfterWait(
    warten: Long,
    scheduledLease: PlaybackLease,
    ticket: Int,
    player: Abspieler,
    playingId: String,
    reopenPlayback: () -> Unit,
    currentLease: () -> PlaybackLease,
    canRecover: () -> Boolean,
    setRetryJob: (Job?) -> Unit,
) {
    delay(warten)
    if (
        currentLease() === scheduledLease &&
        scheduledLease.accepts(ticket) &&
        canRecover() &&
        player.abspielwunsch &&
        // Nur neu öffnen, wenn noch dasselbe Medium geladen ist.
        player.mediumKennung == playingId
    ) {
        // Clears the stored job first, so it no longer points at this retry.
        setRetryJob(null)
        reopenPlayback()
    }
}
