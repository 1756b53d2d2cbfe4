/*
 * Callable that remembers an episode under its series id, writes nr and season into the two int
 * states, then plays it.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.MutableIntState
import info.channel62.tv.data.Episode
import info.channel62.tv.data.Series

internal class EpisodeSelectionAndPlay(
    private val episodeMemory: MutableMap<String, String>,
    private val series: Series,
    private val episode: Episode,
    private val nr: Int,
    private val season: Int,
    private val onPlayEpisode: (Episode) -> Unit,
    private val folgePosDelegate: MutableIntState,
    private val folgeStaffelDelegate: MutableIntState
) : () -> Unit {
    override fun invoke() {
        episodeMemory[series.id] = episode.id
        folgePosDelegate.intValue = nr
        folgeStaffelDelegate.intValue = season
        // Called last, so memory and states are already set when playback begins.
        onPlayEpisode(episode)
    }
}
