package info.channel62.tv.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import info.channel62.tv.Seitenliste
import info.channel62.tv.UiState
import info.channel62.tv.data.Channel
import info.channel62.tv.data.Movie
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Each pair below reads or writes one state holder; reading during composition subscribes to it,
 * and writing schedules recomposition of those readers.
 */
internal fun Overlay_lambda_1(filmRasterOffen: MutableState<Boolean>): Boolean {
    return filmRasterOffen.value
}

private fun Overlay_lambda_2(filmRasterOffen: MutableState<Boolean>, value: Boolean) {
    filmRasterOffen.value = value
}

internal fun Overlay_lambda_4(serienRasterOffen: MutableState<Boolean>): Boolean {
    return serienRasterOffen.value
}

private fun Overlay_lambda_5(serienRasterOffen: MutableState<Boolean>, value: Boolean) {
    serienRasterOffen.value = value
}

/**
 * Int states go through intValue, which avoids boxing the number.
 */
internal fun Overlay_lambda_7(filmUebersichtTick: MutableIntState): Int {
    return filmUebersichtTick.intValue
}

private fun Overlay_lambda_8(filmUebersichtTick: MutableIntState, value: Int) {
    filmUebersichtTick.intValue = value
}

internal fun Overlay_lambda_10(serienUebersichtTick: MutableIntState): Int {
    return serienUebersichtTick.intValue
}

private fun Overlay_lambda_11(serienUebersichtTick: MutableIntState, value: Int) {
    serienUebersichtTick.intValue = value
}

internal fun Overlay_lambda_13(filmUebersichtFokussiert: MutableState<Boolean>): Boolean {
    return filmUebersichtFokussiert.value
}

private fun Overlay_lambda_14(filmUebersichtFokussiert: MutableState<Boolean>, value: Boolean) {
    filmUebersichtFokussiert.value = value
}

internal fun Overlay_lambda_16(serienUebersichtFokussiert: MutableState<Boolean>): Boolean {
    return serienUebersichtFokussiert.value
}

private fun Overlay_lambda_17(serienUebersichtFokussiert: MutableState<Boolean>, value: Boolean) {
    serienUebersichtFokussiert.value = value
}

/**
 * Null is a valid stored value here, not just a sign that nothing was set.
 */
internal fun Overlay_lambda_27(letzteKatMenueId: MutableState<String?>): String? {
    return letzteKatMenueId.value
}

internal fun Overlay_lambda_28(letzteKatMenueId: MutableState<String?>, value: String?) {
    letzteKatMenueId.value = value
}

private fun Overlay_lambda_52(catsFocused: MutableState<Boolean>): Boolean {
    return catsFocused.value
}

private fun Overlay_lambda_53(catsFocused: MutableState<Boolean>, value: Boolean) {
    catsFocused.value = value
}

private fun Overlay_lambda_55(railFokusDa: MutableState<Boolean>): Boolean {
    return railFokusDa.value
}

private fun Overlay_lambda_56(railFokusDa: MutableState<Boolean>, value: Boolean) {
    railFokusDa.value = value
}

private fun Overlay_lambda_58(katFokusTick: MutableIntState): Int {
    return katFokusTick.intValue
}

private fun Overlay_lambda_59(katFokusTick: MutableIntState, value: Int) {
    katFokusTick.intValue = value
}

private fun Overlay_lambda_63(liveRestoreTick: MutableIntState): Int {
    return liveRestoreTick.intValue
}

private fun Overlay_lambda_64(liveRestoreTick: MutableIntState, value: Int) {
    liveRestoreTick.intValue = value
}

private fun Overlay_lambda_67(showTracks: MutableState<Boolean>): Boolean {
    return showTracks.value
}

private fun Overlay_lambda_68(showTracks: MutableState<Boolean>, value: Boolean) {
    showTracks.value = value
}

private fun Overlay_lambda_70(showHidden: MutableState<Boolean>): Boolean {
    return showHidden.value
}

private fun Overlay_lambda_71(showHidden: MutableState<Boolean>, value: Boolean) {
    showHidden.value = value
}

private fun Overlay_lambda_73(movieDetail: MutableState<Movie?>): Movie? {
    return movieDetail.value
}

private fun Overlay_lambda_74(movieDetail: MutableState<Movie?>, value: Movie?) {
    movieDetail.value = value
}

private fun Overlay_lambda_104_2_1(railWasVisible: MutableState<Boolean>): Boolean {
    return railWasVisible.value
}

private fun Overlay_lambda_104_2_2(railWasVisible: MutableState<Boolean>, value: Boolean) {
    railWasVisible.value = value
}

/**
 * railWidth is a read-only State, so it has no setter alongside it.
 */
private fun Overlay_lambda_104_2_5(railWidth: State<Dp>): Dp {
    return railWidth.value
}

private fun Overlay_lambda_104_2_14(catsWereVisible: MutableState<Boolean>): Boolean {
    return catsWereVisible.value
}

private fun Overlay_lambda_104_2_15(catsWereVisible: MutableState<Boolean>, value: Boolean) {
    catsWereVisible.value = value
}

private fun Overlay_lambda_104_2_17(railWasVisibleForCategories: MutableState<Boolean>): Boolean {
    return railWasVisibleForCategories.value
}

private fun Overlay_lambda_104_2_18(railWasVisibleForCategories: MutableState<Boolean>, value: Boolean) {
    railWasVisibleForCategories.value = value
}

// Name of the category the channel belongs to, or null if it is not among the loaded categories.
private fun Overlay_lambda_104_4_0(state: UiState, ch: Channel): String? {
    // firstOrNull returns the first match when several categories share an id, and null when the
    // list is empty.
    return state.categories.firstOrNull { it.id == ch.categoryId }?.name
}

// Movie poster grid; focus changes inside it are reported to rasterFokus.
@Composable
private fun Overlay_lambda_104_2_25_68(
    movieCols: Int,
    columnScope: ColumnScope,
    rasterFokus: Array<Boolean?>,
    movieGrid: LazyGridState,
    films: Seitenliste,
    onBraucheFilmSeite: (Movie) -> Unit,
    state: UiState,
    restoreMovieId: String?,
    movieFocus: Array<String?>,
    filmPos: MutableIntState,
    actions: BrowseActions,
    previewJob: Array<Job?>,
    performanceMode: Boolean,
    previewScope: CoroutineScope,
    previewIdState: MutableState<String?>,
    moviePosterFocus: FocusRequester,
    movieDetail: MutableState<Movie?>
) {
    // This must stay paired with spurZu below; an early return between the two would leave this
    // call unmatched.
    spurAuf("C62 MovieGridCompose")
    LazyVerticalGrid(
        columns = GridCells.Fixed(movieCols),
        modifier = with(columnScope) { Modifier.weight(1f) }.onFocusChanged {
            // This modifier sits on the grid itself, so it fires as focus enters or leaves the
            // grid as a whole, not once per poster.
            Overlay_lambda_104_2_25_68_0_0(rasterFokus, it)
        },
        state = movieGrid,
        contentPadding = PaddingValues(end = 0.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(7.dp),
        horizontalArrangement = Arrangement.spacedBy(7.dp)
    ) {
        // The grid's own scope is passed as the last argument, so the items are declared inside
        // that helper.
        Overlay_lambda_104_2_25_68_1_0(
            films, onBraucheFilmSeite, state, restoreMovieId, moviePosterFocus, movieFocus, filmPos,
            actions, previewJob, performanceMode, previewScope, previewIdState, movieDetail, this
        )
    }
    spurZu()
}
