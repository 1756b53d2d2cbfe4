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
import androidx.compose.foundation.lazy.itemsIndexed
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
    val (season, eps) = items[index]
    Column(Modifier.padding(bottom = 14.dp)) {
        Row(
            Modifier.fillMaxWidth().padding(start = 4.dp, bottom = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                if (season > 0) "${t("Staffel ")}$season" else t("Folgen"),
                color = goldLight, fontSize = 12.5.sp, fontWeight = FontWeight.SemiBold,
                modifier = Modifier.weight(1f),
            )
            // The position is 1-based, so folgePos 2 in a 10-episode season shows "3 / 10". Other
            // rows show only the count.
            Text(
                if (folgeStaffel.intValue == season && folgePos.intValue >= 0) "${folgePos.intValue + 1} / ${eps.size}" else "${eps.size}",
                color = textMuted, fontSize = 12.sp, modifier = Modifier.padding(end = 8.dp),
            )
        }
        // Each season keeps one scroll state in the caller's map, created on first use, so a row
        // keeps its position across recompositions.
        val reihe = reihenZustand.getOrPut(season) { LazyListState() }
        // The keys are the state holders, not their values, so the row content is rebuilt only
        // when a holder or another key changes.
        val ep: LazyListScope.() -> Unit = remember(eps, open, restoreEp, state, episodeMemory, folgePos, folgeStaffel, season, onPlayEpisode) {
            {
                itemsIndexed(eps) { i, ep ->
                    val nachW = eps.getOrNull(i + 1)
                    // The first card gets initial focus only when no episode is being restored and
                    // the row's season equals its first episode's season (unparseable counts as
                    // 0). nextW is the following episode's rating times ten, so 7.5 gives 75.0.
                    // The last card gets 0 for nextW and dauerS.
                    EpCard(
                        ep, open, onClick = { onPlayEpisode(ep) },
                        initialFocus = restoreEp == null && season == (eps.first().season.toIntOrNull() ?: 0) && i == 0,
                        focusRequester = if (season == (restoreEp?.season?.toIntOrNull() ?: -1) && ep.id == restoreEp?.id) epFocus else null,
                        memory = episodeMemory,
                        progress = progressOf(state, ep.id),
                        markWatched = season == folgeStaffel.intValue && i == folgePos.intValue,
                        nextW = (nachW?.rating ?: 0.0) * 10,
                        dauerS = nachW?.duration ?: 0,
                    )
                }
            }
        }
        LazyRow(
            state = reihe, contentPadding = PaddingValues(end = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp), content = ep,
        )
    }
}
