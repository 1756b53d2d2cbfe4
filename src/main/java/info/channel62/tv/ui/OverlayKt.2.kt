package info.channel62.tv.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import info.channel62.tv.MediathekListen
import info.channel62.tv.Section
import info.channel62.tv.Seitenliste
import info.channel62.tv.UiState
import info.channel62.tv.data.Category
import info.channel62.tv.data.Channel
import info.channel62.tv.data.Movie
import info.channel62.tv.data.Series
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Builds the overlay list for the current section. LIVE and GUIDE share one layout, MOVIES has its
 * own, and every other section gets the series layout.
 */
private fun LazyListScope.addOverlayItems(
    state: UiState,
    allowedCategories: List<Category>,
    mediathek: MediathekListen,
    firstCategory: FocusRequester,
    onSelectCategory: (Category) -> Unit,
    allowedChannels: List<Channel>,
    liveCounts: Map<String, Int>,
    katMenueAnker: FocusRequester,
    onCategoryContext: (Category, FocusRequester) -> Unit,
    letzteKatMenueId: androidx.compose.runtime.MutableState<String?>,
    focusManager: FocusManager,
    zurFilmUebersicht: () -> Unit,
    filmUebersichtTick: androidx.compose.runtime.MutableIntState,
    filmRasterOffen: androidx.compose.runtime.MutableState<Boolean>,
    filmUebersichtFokussiert: androidx.compose.runtime.MutableState<Boolean>,
    filmAuswahlAktiv: Boolean,
    onSelectMovieCategory: (Category) -> Unit,
    zurSerienUebersicht: () -> Unit,
    serienUebersichtTick: androidx.compose.runtime.MutableIntState,
    serienRasterOffen: androidx.compose.runtime.MutableState<Boolean>,
    serienUebersichtFokussiert: androidx.compose.runtime.MutableState<Boolean>,
    serienAuswahlAktiv: Boolean,
    onSelectSeriesCategory: (Category) -> Unit,
) {
    when (state.section) {
        Section.LIVE, Section.GUIDE -> {
            item { liveHeaderItem(state, firstCategory, onSelectCategory) }
            // "Letzte Sender" nur dann, wenn es überhaupt etwas gibt.
            if (state.recentChannels.isNotEmpty()) {
                item { recentChannelsItem(state, firstCategory, onSelectCategory) }
            }
            item { allowedChannelsItem(allowedChannels, state, firstCategory, onSelectCategory) }
            // Category ids serve as lazy-list keys, so they must be unique within
            // allowedCategories; duplicate keys make the lazy list throw.
            items(allowedCategories, key = { it.id }) { category ->
                liveCategoryRowItem(
                    category, liveCounts, state, katMenueAnker,
                    firstCategory, onCategoryContext, onSelectCategory, letzteKatMenueId
                )
            }
        }

        Section.SEARCH -> item { searchListingItem() }

        Section.MOVIES -> {
            // The overview row only exists when mediathekReihen is on. Its fixed key keeps its
            // identity stable while the optional rows below it come and go.
            if (state.mediathekReihen)
                item(key = "film-uebersicht") {
                    filmOverviewItem(
                        focusManager, mediathek, firstCategory,
                        zurFilmUebersicht, filmUebersichtTick,
                        filmRasterOffen, filmUebersichtFokussiert
                    )
                }
            // Nur zeigen, was etwas enthält.
            mediathek.weiterFilme.takeIf { it > 0 }?.let { n ->
                item {
                    continueFilmsItem(n, filmAuswahlAktiv, state, firstCategory, onSelectMovieCategory)
                }
            }
            mediathek.gemerktFilme.takeIf { it > 0 }?.let { n ->
                item {
                    watchFilmsItem(n, filmAuswahlAktiv, state, firstCategory, onSelectMovieCategory)
                }
            }
            // The selector and sort rows are always added, even when filmKategorien is empty.
            item {
                filmSelectorItem(
                    mediathek, filmAuswahlAktiv, state, firstCategory, onSelectMovieCategory
                )
            }
            item {
                filmSortItem(
                    mediathek, filmAuswahlAktiv, state, firstCategory, onSelectMovieCategory
                )
            }
            items(mediathek.filmKategorien, key = { filmCategoryKey(it) }) { category ->
                filmCategoryRowItem(
                    category,
                    mediathek, filmAuswahlAktiv, state, katMenueAnker, firstCategory,
                    onCategoryContext, onSelectMovieCategory, letzteKatMenueId
                )
            }
        }

        else -> {
            // The series branch mirrors the film branch row for row. Changes to one layout usually
            // need the same change in the other.
            if (state.mediathekReihen)
                item(key = "serien-uebersicht") {
                    seriesOverviewItem(
                        focusManager, mediathek, firstCategory,
                        zurSerienUebersicht, serienUebersichtTick,
                        serienRasterOffen, serienUebersichtFokussiert
                    )
                }
            mediathek.weiterSerien.takeIf { it > 0 }?.let { n ->
                item {
                    continueSeriesItem(n, serienAuswahlAktiv, state, firstCategory, onSelectSeriesCategory)
                }
            }
            mediathek.gemerktSerien.takeIf { it > 0 }?.let { n ->
                item {
                    watchSeriesItem(n, serienAuswahlAktiv, state, firstCategory, onSelectSeriesCategory)
                }
            }
            item {
                seriesSelectorItem(
                    mediathek, serienAuswahlAktiv, state, firstCategory, onSelectSeriesCategory
                )
            }
            item {
                seriesFilterItem(
                    mediathek, serienAuswahlAktiv, state, firstCategory, onSelectSeriesCategory
                )
            }
            items(mediathek.serienKategorien, key = { seriesCategoryKey(it) }) { category ->
                seriesCategoryRowItem(
                    category,
                    mediathek, serienAuswahlAktiv, state, katMenueAnker, firstCategory,
                    onCategoryContext, onSelectSeriesCategory, letzteKatMenueId
                )
            }
        }
    }
}

private fun onContentFocusChanged(contentFocused: MutableState<Boolean>, it: FocusState) {
    // hasFocus is also true when a child holds focus, so the flag stays set while focus moves
    // inside the content.
    contentFocused.value = it.hasFocus
}

private fun showMovieDetail(movieDetail: MutableState<Movie?>, movie: Movie?) {
    movieDetail.value = movie
}

/**
 * A one-element array serves as a mutable holder. Writes to it are not Compose state, so they
 * trigger no recomposition.
 */
private fun setRasterFokus(rasterFokus: Array<Boolean>, fokus: Boolean) {
    rasterFokus[0] = fokus
}

private fun setListeSpalte(listeSpalte: IntArray, spalte: Int) {
    listeSpalte[0] = spalte
}

private fun LazyListScope.addChannelRows(
    visible: List<Channel>,
    restoreId: String?,
    rowFocus: FocusRequester,
    state: UiState,
    now: Long,
    liveFocus: Array<String?>,
    onPlay: (Channel) -> Unit,
    onContext: (Channel) -> Unit,
    schmal: Boolean,
    infoChannelId: MutableState<String?>,
) {
    // The shared contentType lets composition be reused between channel rows as they scroll.
    items(visible, key = { it.id }, contentType = { "sender" }) { channel ->
        channelRowItem(
            channel, restoreId, rowFocus, state, now, liveFocus,
            onPlay, onContext, schmal, infoChannelId
        )
    }
}

private fun openSeriesFromSearch(
    serieAusListe: BooleanArray,
    serieAusSuche: Array<String?>,
    onSelectSection: (Section) -> Unit,
    onOpenSeries: (Series) -> Unit,
    s: Series,
) {
    // The series is marked as opened from search, and the section switches to SERIES before it
    // opens. Keep this order so the marker is already set when the series opens.
    serieAusListe[0] = false
    serieAusSuche[0] = s.id
    onSelectSection(Section.SERIES)
    onOpenSeries(s)
}

private fun openSeries(
    serieAusListe: BooleanArray,
    serieAusSuche: Array<String?>,
    onOpenSeries: (Series) -> Unit,
    s: Series,
) {
    serieAusListe[0] = false
    // Clears any search origin left from an earlier search, so this open does not count as coming
    // from search.
    serieAusSuche[0] = null
    onOpenSeries(s)
}

private fun removeSeries(actions: BrowseActions, id: String) {
    // The series is removed first, then its view is closed.
    actions.onEntferneSerie(id)
    actions.onCloseSeries()
}

private fun setReihenFokus(reihenFokus: ReihenFokus, nr: Int, spalte: Int) {
    reihenFokus.setze(nr, spalte)
}

private fun reihenFilm(reihenTitel: Map<String, Movie>, id: String): Movie? =
    reihenTitel[id]

private fun listenFilm(films: Seitenliste<Movie>, id: String): Movie? =
    films.perKennung(id)

private fun chooseMovieSort(
    onSetMovieSort: (String) -> Unit,
    filmSortWahl: MutableState<Boolean>,
    it: String,
) {
    // The sort picker closes before the new sort is applied.
    filmSortWahl.value = false
    onSetMovieSort(it)
}

private fun movieInfo(state: UiState, id: String): Movie? =
    state.movieInfo[id]

private fun movieKey(it: Movie): String = it.id

private fun movieItemKey(it: Movie): String = it.id

private fun movieListKey(it: Movie): String = it.id

private fun onRasterFocusChanged(rasterFokus: Array<Boolean>, it: FocusState) {
    rasterFokus[0] = it.hasFocus
}

private fun openFilmDetail(film: Movie, movieDetail: MutableState<Movie?>) {
    movieDetail.value = film
}

private fun onRasterRowFocusChanged(rasterFokus: Array<Boolean>, it: FocusState) {
    rasterFokus[0] = it.hasFocus
}

/**
 * Records the focused film and its position, then updates the preview so only the most recent
 * focus wins.
 */
private fun onFilmFocused(
    movieFocus: Array<String?>,
    film: Movie,
    i: Int,
    actions: BrowseActions,
    previewJob: Array<Job?>,
    performanceMode: Boolean,
    previewScope: CoroutineScope,
    previewIdState: MutableState<String?>,
    filmPos: MutableIntState,
) {
    movieFocus[0] = film.id
    filmPos.intValue = i
    actions.onMediathekFokus(Section.MOVIES, film.id)
    // Eine noch laufende Vorschau-Auswahl wird abgebrochen.
    previewJob[0]?.cancel()
    // In performance mode the preview id is set from a launched coroutine. If focus moves on
    // before that coroutine runs, the next call cancels it, and the skipped film never becomes the
    // preview. Otherwise the id is set at once.
    if (performanceMode) {
        previewJob[0] = previewScope.launch {
            previewIdState.value = film.id
        }
    } else {
        previewIdState.value = film.id
    }
}

private fun openFocusedFilmDetail(film: Movie, movieDetail: MutableState<Movie?>) {
    movieDetail.value = film
}

/**
 * Films are keyed by index, so an item's identity follows its position rather than the film.
 */
private fun filmIndexKey(it: Int): Any = it

private fun filmContentType(it: Int): Any = "film"
