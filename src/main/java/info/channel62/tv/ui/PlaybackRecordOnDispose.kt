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
    private val vodKeyNowDelegate: State<*>,
    private val playingIdNowDelegate: State<*>,
    private val playTokenNowDelegate: State<Int>,
) : DisposableEffectResult {
    override fun dispose() {
        // Skips when no VOD key is set or the player holds another medium, so that item's position
        // is never stored; BEREIT or a nonzero position counts as started.
        if (vodKeyNowDelegate.value != null && player.mediumKennung == playingIdNowDelegate.value &&
            (player.zustand == Abspielzustand.BEREIT || player.positionMs > 0)
        ) {
            playbackStartTracker.record(playTokenNowDelegate.value, player.positionMs)
        }
    }
}
