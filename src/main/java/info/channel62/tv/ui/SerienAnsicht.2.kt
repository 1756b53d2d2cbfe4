package info.channel62.tv.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import info.channel62.tv.Section
import info.channel62.tv.Seitenliste
import info.channel62.tv.UiState
import info.channel62.tv.data.Series
import info.channel62.tv.sprache.t
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable fun SeriesInfoPanel(previewId: MutableState<String?>, finde: (String) -> Series?) {
    // With no preview id or no match, every header field falls back to empty.
    val s = previewId.value?.let { finde(it) }
    Heldkopf(
        titel = s?.name ?: "",
        meta = listOfNotNull(s?.year, s?.genre?.takeIf { it.isNotBlank() }).joinToString("  ·  "),
        wertung = wertung(s?.rating), plot = s?.plot?.takeIf { it.isNotBlank() } ?: "",
        backdropUrl = s?.backdrop, coverUrl = s?.cover,
        cast = s?.cast?.takeIf { it.isNotBlank() } ?: "", regie = s?.director?.takeIf { it.isNotBlank() } ?: "",
        zeilen = 4, platzhalterHoehe = 250.dp,
    )
}

/** Genre-Leiste: "Alle Genres" setzt den Filter zurueck, danach ein Chip je Genre. */
private fun LazyListScope.seriesGenreRow(genres: List<String>, state: UiState, onSetSeriesGenre: (String?) -> Unit) {
    item {
        SettingChip(t("Alle Genres"), state.seriesGenre == null, null, remember(onSetSeriesGenre) { { onSetSeriesGenre(null) } })
    }
    // Genre names act as keys and must be unique.
    items(genres, key = { it }) { genre ->
        SettingChip(genre, state.seriesGenre == genre, null, remember(onSetSeriesGenre, genre) { { onSetSeriesGenre(genre) } })
    }
}

/** Raster-Eintraege der Serienliste: noch nicht geladene Plaetze zeigen einen Platzhalter
 *  und fordern ihre Seite an, geladene ein Poster. */
private fun LazyGridScope.seriesItems(
    list: Seitenliste<Series>,
    onBraucheSeite: (Int) -> Unit,
    restoreId: String?,
    posterFocus: FocusRequester,
    seriesFocus: Array<String?>,
    onMediathekFokus: (Section, String?) -> Unit,
    previewJob: Array<Job?>,
    performanceMode: Boolean,
    previewScope: CoroutineScope,
    previewIdState: MutableState<String?>,
    onOpenSeries: (Series) -> Unit,
) {
    // Keys are indices, so a slot keeps its identity when its placeholder turns into a poster.
    items(list.size, key = { it }, contentType = { "serie" }) { idx ->
        val item = list[idx]
        // Keyed on generation, so a reset list requests the page again, but ordinary recomposition
        // does not. Tapping the placeholder requests the same page manually.
        if (item == null) { LaunchedEffect(idx, list.generation) { onBraucheSeite(list.seiteVon(idx)) }; PlatzhalterKachel(remember(onBraucheSeite, list, idx) { { onBraucheSeite(list.seiteVon(idx)) } }) }
        else SeriesPosterCard(
            info = item,
            restoreFocus = if (item.id == restoreId) posterFocus else null,
            onPreview = remember(seriesFocus, item, onMediathekFokus, previewJob, performanceMode, previewScope, previewIdState) {
                {
                    // Only index 0 is used, as a slot the callbacks share.
                    seriesFocus[0] = item.id
                    onMediathekFokus(Section.SERIES, item.id)
                    // Nur die juengste Vorschau zaehlt: ein noch laufender Vorschau-Job wird verworfen.
                    previewJob[0]?.cancel()
                    if (performanceMode) {
                        // The state write goes through a job, so a newer preview can cancel it
                        // with the call above before it runs.
                        previewJob[0] = previewScope.launch { previewIdState.value = item.id }
                    } else {
                        // Written directly here. The cancel above still stops a job left over from
                        // performance mode.
                        previewIdState.value = item.id
                    }
                }
            },
            onOpen = remember(onOpenSeries, item) { { onOpenSeries(item) } },
        )
    }
}
