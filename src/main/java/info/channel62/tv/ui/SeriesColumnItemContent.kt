/*
 * Draws one season group, taken from items at index: a header row with the season label and an
 * episode counter, then a horizontal lazy row of episodes. Each season's row keeps its scroll
 * state in reihenZustand, so its position survives recomposition. EpisodeItems builds the row's
 * items and gets the shared focus requester, episode memory and position state. folgeStaffel and
 * folgePos together decide whether the header shows a current position or only a count.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import info.channel62.tv.UiState
import info.channel62.tv.data.Episode
import info.channel62.tv.data.Series
import info.channel62.tv.sprache.t

@Composable
internal fun LazyItemScope.SeriesColumnItemContent(
    items: List<Pair<Int, List<Episode>>>,
    reihenZustand: MutableMap<Int, LazyListState>,
    open: Series,
    restoreEp: Episode?,
    state: UiState,
    episodeMemory: MutableMap<String, String>,
    folgePos: MutableIntState,
    folgeStaffel: MutableIntState,
    onPlayEpisode: (Episode) -> Unit,
    epFocus: FocusRequester,
    index: Int,
) {
    // index must be a valid position in items.
    val (season, eps) = items[index]
    Column(Modifier.padding(bottom = 14.dp)) {
        Row(
            Modifier.fillMaxWidth().padding(start = 4.dp, bottom = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // For example, season 2 gives t("Staffel ") followed by 2, while season 0 or below
            // gives t("Folgen").
            Text(
                if (season > 0) "${t("Staffel ")}$season" else t("Folgen"),
                color = goldLight, fontSize = 12.5.sp, fontWeight = FontWeight.SemiBold,
                modifier = Modifier.weight(1f),
            )
            // The position shows only when the tracked season is this one and folgePos is not
            // negative. For example, folgePos 4 with 10 episodes gives "5 / 10"; otherwise the
            // text is just "10".
            Text(
                if (folgeStaffel.intValue == season && folgePos.intValue >= 0) "${folgePos.intValue + 1} / ${eps.size}" else "${eps.size}",
                color = textMuted, fontSize = 12.sp, modifier = Modifier.padding(end = 8.dp),
            )
        }
        // getOrPut creates the state once per season and stores it in the caller's map.
        val reihe = reihenZustand.getOrPut(season) { LazyListState() }
        // The item builder is rebuilt when any listed key changes. epFocus is not a key, so a new
        // FocusRequester alone does not rebuild it.
        val ep: LazyListScope.() -> Unit = remember(eps, open, restoreEp, state, episodeMemory, folgePos, folgeStaffel, season, onPlayEpisode) {
            EpisodeItems(eps, open, restoreEp, epFocus, state, episodeMemory, folgePos, folgeStaffel, season, onPlayEpisode)
        }
        LazyRow(
            state = reihe, contentPadding = PaddingValues(end = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp), content = ep,
        )
    }
}
