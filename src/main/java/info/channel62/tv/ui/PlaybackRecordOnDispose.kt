package info.channel62.tv.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State

import info.channel62.tv.PlaybackStartTracker
import info.channel62.tv.abspieler.Abspieler
import info.channel62.tv.abspieler.Abspielzustand

/** On dispose, records the player position if the current item is still the one playing and has started. */
internal class PlaybackRecordOnDispose(
    private val player: Abspieler,
    private val playbackStartTracker: PlaybackStartTracker,
    private val vodKeyNowState: State<*>,
    private val playingIdNowState: State<*>,
    private val playTokenNowState: State<Int>,
) : DisposableEffectResult {
    override fun dispose() {
        // Skips when no VOD key is set or the player holds another medium, so that item's position
        // is never stored; BEREIT or a nonzero position counts as started.
        if (vodKeyNowState.value != null && player.mediumKennung == playingIdNowState.value &&
            (player.zustand == Abspielzustand.BEREIT || player.positionMs > 0)
        ) {
            playbackStartTracker.record(playTokenNowState.value, player.positionMs)
        }
    }
}
