package info.channel62.tv.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import info.channel62.tv.FolgenPlatz
import info.channel62.tv.Reihen
import info.channel62.tv.Section
import info.channel62.tv.Seitenliste
import info.channel62.tv.UiState
import info.channel62.tv.data.Episode
import info.channel62.tv.data.Series
import info.channel62.tv.episodeProgressKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private fun seriesGridItems(
    list: Seitenliste,
    onBraucheSeite: (Int) -> Unit,
    restoreId: String?,
    posterFocus: FocusRequester,
    seriesFocus: Array<String?>,
    onMediathekFokus: (Section, String) -> Unit,
    previewJob: Array<Job?>,
    performanceMode: Boolean,
    previewScope: CoroutineScope,
    previewIdState: MutableState<String?>,
    onOpenSeries: (Series) -> Unit,
    lazyGrid: LazyGridScope
) {
    // Creates one cell per index from 0 to list.gesamt - 1, with the key and content type derived
    // from that index.
    lazyGrid.items(
        list.gesamt,
        key = { gridItemKey(it) },
        contentType = { gridContentType(it) }
    ) { index ->
        seriesGridItem(list, onBraucheSeite, restoreId, posterFocus, seriesFocus, onMediathekFokus, previewJob, performanceMode, previewScope, previewIdState, onOpenSeries, index)
    }
}

/**
 * Two-press confirmation. The first call only arms the prompt. A second call while it is armed
 * disarms it, sets entfernenNachlauf[0], and only then calls onNichtWeiterschauen with the series
 * id.
 */
private fun rueckfrageConfirm(
    rueckfrage: MutableState<Boolean>,
    entfernenNachlauf: Array<Boolean?>, open: Series,
    onNichtWeiterschauen: (String) -> Unit
) {
    if (rueckfrage.value) { rueckfrage.value = false; entfernenNachlauf[0] = true; onNichtWeiterschauen(open.id) }
    else rueckfrage.value = true
}

/**
 * Moving focus away from the confirm control drops an armed prompt, so a later press starts over
 * at the first step.
 */
private fun rueckfrageFocusLost(rueckfrage: MutableState<Boolean>, f: FocusState) {
    if (!f.isFocused) rueckfrage.value = false
}

private fun isRueckfrage(rueckfrage: MutableState<Boolean>): Boolean = rueckfrage.value

private fun setRueckfrage(rueckfrage: MutableState<Boolean>, rueckfrageAktiv: Boolean) {
    rueckfrage.value = rueckfrageAktiv
}

/**
 * An episode with no progress entry counts as not resumable.
 */
private fun isResumable(state: UiState, f: FolgenPlatz) =
    state.playbackProgress[episodeProgressKey(f.id)]?.fortsetzbar ?: false

private fun episodeIdOf(f: FolgenPlatz): String = f.id

/**
 * Lazy list keys must be unique. Season 2 yields "st2", so two entries with equal first values
 * would collide.
 */
private fun seasonKey(t: Pair<*, *>): Any = "st${t.first}"

private fun seasonItems(
    seasons: List<Pair<*, *>>,
    reihenZustand: Map<String, Any?>,
    open: Series,
    restoreEp: Episode?,
    state: UiState,
    episodeMemory: Map<String, Any?>,
    folgePos: MutableIntState,
    folgeStaffel: MutableIntState,
    onPlayEpisode: (Episode) -> Unit,
    epFocus: FocusRequester,
    lazyColumn: LazyListScope
) {
    lazyColumn.items(
        seasons,
        key = { seasonKey(it) }
    ) { season ->
        seasonItemContent(season, reihenZustand, open, restoreEp, state, episodeMemory, folgePos, folgeStaffel, onPlayEpisode, epFocus)
    }
}

private fun readSeriesWasOpen(seriesWasOpen: MutableState<Boolean>): Boolean = seriesWasOpen.value

private fun writeSeriesWasOpen(seriesWasOpen: MutableState<Boolean>, seriesWasOpenNext: Boolean) {
    seriesWasOpen.value = seriesWasOpenNext
}

private fun readSerienSortWahl(serienSortWahl: MutableState<Boolean>): Boolean = serienSortWahl.value

private fun writeSerienSortWahl(serienSortWahl: MutableState<Boolean>, serienSortWahlNext: Boolean) {
    serienSortWahl.value = serienSortWahlNext
}

@Composable
private fun seriesGridCell(
    nr: Int,
    spalte: Int,
    serie: Series,
    kategorieAnker: Pair<Int, Int>,
    categoryFocus: FocusRequester,
    ankerReihe: Pair<Int, Int>,
    posterFocus: FocusRequester,
    seriesFocus: Array<String?>,
    fokusReihe: Array<String?>,
    reihen: Reihen,
    onReihenFokus: (Int, Int) -> Unit,
    onMediathekFokus: (Section, String) -> Unit,
    previewJob: Array<Job?>,
    previewScope: CoroutineScope,
    previewIdState: MutableState<String?>,
    onOpenSeries: (Series) -> Unit
) {
    // The category anchor cell takes the category focus; the row anchor cell gets the poster focus.
    val modifier = if (nr == kategorieAnker.first && spalte == kategorieAnker.second)
        Modifier.focusRequester(categoryFocus) else Modifier
    // Only the row anchor cell gets posterFocus; every other card receives null.
    val requester = if (nr == ankerReihe.first && spalte == ankerReihe.second) posterFocus else null
    // The callback is rebuilt only when one of these keys changes, so it always refers to the
    // current serie and its row and column.
    val onFocus = remember(serie, nr, spalte, seriesFocus, fokusReihe, reihen, onReihenFokus, onMediathekFokus, previewJob, previewScope, previewIdState) {
        {
            // These single-slot arrays are written directly from the focus callback, so recording
            // the focused series and row does not go through Compose state.
            seriesFocus[0] = serie.id
            // Precondition: nr must be a valid index into reihen.liste, otherwise this throws.
            fokusReihe[0] = reihen.liste[nr].id
            onReihenFokus(nr, spalte)
            onMediathekFokus(Section.SERIES, serie.id)
            // Cancelling the previous job means that, when focus moves quickly across posters, an
            // older launch that has not yet run never writes its id over the newest one.
            previewJob[0]?.cancel()
            previewJob[0] = previewScope.launch { previewIdState.value = serie.id }
        }
    }
    val onOpen = remember(onOpenSeries, serie) { { onOpenSeries(serie) } }
    SeriesPosterCard(serie, requester, true, modifier, onFocus, onOpen)
}

@Composable
private fun ColumnScope.seriesColumn(
    gridCols: Int,
    rasterFokus: Array<Boolean?>,
    seriesGrid: LazyGridState,
    list: Seitenliste,
    onBraucheSeite: (Int) -> Unit,
    restoreId: String?,
    posterFocus: FocusRequester,
    seriesFocus: Array<String?>,
    onMediathekFokus: (Section, String) -> Unit,
    previewJob: Array<Job?>,
    performanceMode: Boolean,
    previewScope: CoroutineScope,
    previewIdState: MutableState<String?>,
    onOpenSeries: (Series) -> Unit
) {
    // weight(1f) gives the grid the column's remaining height. The focus listener also sees focus
    // on any cell inside the grid.
    LazyVerticalGrid(
        columns = GridCells.Fixed(gridCols),
        modifier = Modifier.weight(1f).onFocusChanged { rasterFocusChanged(rasterFokus, it) },
        state = seriesGrid,
        contentPadding = PaddingValues(end = 0.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(7.dp),
        horizontalArrangement = Arrangement.spacedBy(7.dp)
    ) {
        seriesGridItems(list, onBraucheSeite, restoreId, posterFocus, seriesFocus, onMediathekFokus, previewJob, performanceMode, previewScope, previewIdState, onOpenSeries, this)
    }
}
