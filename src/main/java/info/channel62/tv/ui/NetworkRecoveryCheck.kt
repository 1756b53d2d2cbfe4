/*
 * Waits 250 ms, then reads the latest lease, recovery flag, player and kick callback, and reopens
 * media only if acceptsNetworkRecovery still approves the event's lease and ticket under those
 * fresh values.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.State

import info.channel62.tv.PlaybackLease
import info.channel62.tv.acceptsNetworkRecovery
import info.channel62.tv.abspieler.Abspieler

import kotlinx.coroutines.delay

internal suspend fun checkNetworkRecovery(
    eventLease: PlaybackLease,
    ticket: Int,
    currentLeaseState: State<PlaybackLease>,
    canRecoverState: State<Boolean>,
    playerNowState: State<Abspieler>,
    kickAfterNetworkState: State<() -> Unit>,
) {
    // Revalidate the exact lease and ticket after a short debounce before reopening media resources.
    delay(250)
    if (
        acceptsNetworkRecovery(
            currentLeaseState.value,
            eventLease,
            ticket,
            canRecoverState.value,
            playerNowState.value.abspielwunsch,
        )
    ) {
        // The callback is read from its State only at this point, so the newest kick function runs
        // rather than one captured before the delay.
        kickAfterNetworkState.value()
    }
}
