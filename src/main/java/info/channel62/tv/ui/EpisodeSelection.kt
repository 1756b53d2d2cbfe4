/*
 * Callable that records an episode choice: it stores the episode id under the series id in
 * episodeMemory, replacing any earlier entry, then writes nr and season into the two Compose int
 * states.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.MutableIntState
import info.channel62.tv.data.Episode
import info.channel62.tv.data.Series

internal class EpisodeSelection(
    private val episodeMemory: MutableMap<String, String>,
    private val series: Series,
    private val episode: Episode,
    private val nr: Int,
    private val season: Int,
    private val folgePosDelegate: MutableIntState,
    private val folgeStaffelDelegate: MutableIntState
) : () -> Unit {
    override fun invoke() {
        episodeMemory[series.id] = episode.id
        folgePosDelegate.intValue = nr
        folgeStaffelDelegate.intValue = season
    }
}
