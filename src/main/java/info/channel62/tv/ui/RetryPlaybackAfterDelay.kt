package info.channel62.tv.ui

import info.channel62.tv.PlaybackLease
import info.channel62.tv.abspieler.Abspieler

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Wartet 300 ms und öffnet die Wiedergabe dann neu, sofern die geplante Lease
 * noch die aktuelle ist, das Ticket annimmt und weiterhin abgespielt werden soll.
 */
internal suspend fun retryPlaybackAfterDelay(
    scheduledLease: PlaybackLease,
    ticket: Int,
    player: Abspieler,
    reopenPlayback: () -> Unit,
    currentLease: () -> PlaybackLease,
    setRetryJob: (Job?) -> Unit,
) {
    delay(300)
    // The lease is compared by identity, so a lease replaced during the wait blocks the reopen
    // even when equal.
    if (currentLease() === scheduledLease && scheduledLease.accepts(ticket) && player.abspielwunsch) {
        setRetryJob(null)
        reopenPlayback()
    }
}
