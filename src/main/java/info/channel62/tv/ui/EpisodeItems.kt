/*
 * Fills a lazy row with one EpisodeCard per episode of the open series, keyed through
 * EpisodeIdKey. For each episode it takes the card's focus requester from restoreEp, and its
 * resume progress and now-playing flag from the shared UiState. It then builds focus and play
 * callbacks from the episode, its list index and the season, together with the shared
 * episodeMemory, folgePos and folgeStaffel holders.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import info.channel62.tv.UiState
import info.channel62.tv.data.Episode
import info.channel62.tv.data.Series
import info.channel62.tv.episodeProgressKey

/**
 * Implements the LazyListScope content lambda as a class, so an instance can be passed wherever a
 * row's content block is expected.
 */
class EpisodeItems(
    private val eps: List<Episode>,
    private val open: Series,
    private val restoreEp: Episode?,
    private val epFocus: FocusRequester,
    private val state: UiState,
    private val episodeMemory: MutableMap<String, String>,
    private val folgePos: MutableIntState,
    private val folgeStaffel: MutableIntState,
    private val season: Int,
    private val onPlayEpisode: (Episode) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        with(lazyRow) {
            itemsIndexed(eps, key = EpisodeIdKey) { nr, ep ->
                // Only the episode to restore gets the focus requester
                val requester =
                    if (ep.id == restoreEp?.id) epFocus else null
                // A missing entry and an entry whose fortsetzbar flag is false both give null, so
                // the card gets progress only for resumable entries.
                val progress =
                    state.playbackProgress[episodeProgressKey(ep.id)]
                        ?.takeIf { it.fortsetzbar }
                val playing = ep.id == state.currentEpisode?.id
                // Remembered per item, so the same callback object is reused across recompositions
                // until the episode, its index, the season or a shared holder changes.
                val focusAction =
                    remember(episodeMemory, open, ep, folgePos, nr, folgeStaffel, season) {
                        EpisodeSelection(
                            episodeMemory,
                            open,
                            ep,
                            nr,
                            season,
                            folgePos,
                            folgeStaffel,
                        )
                    }
                // Uses the focus callback's keys plus onPlayEpisode, so a new play handler from
                // the caller gives a new callback.
                val playAction =
                    remember(episodeMemory, open, ep, folgePos, nr, folgeStaffel, season, onPlayEpisode) {
                        EpisodeSelectionAndPlay(
                            episodeMemory,
                            open,
                            ep,
                            nr,
                            season,
                            onPlayEpisode,
                            folgePos,
                            folgeStaffel,
                        )
                    }
                EpisodeCard(
                    ep,
                    open.name,
                    182.dp,
                    requester,
                    playing,
                    progress,
                    focusAction,
                    playAction,
                )
            }
        }
    }
}
