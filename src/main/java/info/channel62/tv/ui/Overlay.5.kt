package info.channel62.tv.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusEvent
import info.channel62.tv.MediathekListen
import info.channel62.tv.UiState
import info.channel62.tv.data.Category
import info.channel62.tv.sprache.t

// Category rows of the series overview: the reihen overview row, the continue,
// watchlist, new and all-series rows, and the key helper for categories.
@Composable
private fun SeriesOverviewItem(
  focusManager: FocusManager,
  mediathek: MediathekListen,
  firstCategoryFocus: FocusRequester,
  onOpenSeriesOverview: () -> Unit,
  seriesOverviewTickState: MutableIntState,
  seriesGridOpenState: MutableState<Boolean>,
  seriesOverviewFocusedState: MutableState<Boolean>,
) {
  val seriesOverviewTickValue = readSeriesOverviewTick(
    tickState = seriesOverviewTickState,
  )
  val seriesGridOpen = readSeriesGridOpen(
    gridState = seriesGridOpenState,
  )
  // Keyed on both values so the focus logic reruns whenever the tick changes or the grid opens or
  // closes, not just on first composition.
  LaunchedEffect(
    key1 = seriesOverviewTickValue,
    key2 = seriesGridOpen,
  ) {
    applySeriesOverviewFocus(
      focusManager = focusManager,
      tickState = seriesOverviewTickState,
      gridState = seriesGridOpenState,
      focusedState = seriesOverviewFocusedState,
      categoryFocus = firstCategoryFocus,
    )
  }
  // While the grid is open, this row is neither selected nor given firstCategoryFocus, so that
  // requester is not bound here.
  CatRow(
    name = t("Übersicht · Reihen"),
    count = mediathek.serienReihen.anzahl,
    isSel = !seriesGridOpen,
    requester = if(seriesGridOpen) null else firstCategoryFocus,
    modifier = Modifier.onFocusEvent { focusState ->
      onSeriesOverviewFocusChanged(
        state = seriesOverviewFocusedState,
        focusState = focusState,
      )
    },
  ) {
    onOpenSeriesOverview()
  }
}

@Composable
private fun SeriesContinueItem(
  watchingCount: Int,
  seriesFilterActive: Boolean,
  state: UiState,
  firstCategoryFocus: FocusRequester,
  selectSeriesCategory: (String?) -> Unit,
) {
  // Only the active row gets firstCategoryFocus, so focus lands on the current category. The id
  // here must match the one passed on click.
  CatRow(
    name = t("Weiterschauen"),
    count = watchingCount,
    isSel = seriesFilterActive && state.selectedSeriesCategoryId == "__continue__",
    requester = if(seriesFilterActive && state.selectedSeriesCategoryId == "__continue__") firstCategoryFocus else null,
  ) {
    selectSeriesCategory("__continue__")
  }
}

@Composable
private fun SeriesWatchlistItem(
  watchlistCount: Int,
  seriesFilterActive: Boolean,
  state: UiState,
  firstCategoryFocus: FocusRequester,
  selectSeriesCategory: (String?) -> Unit,
) {
  // Same pattern as the continue row, with the "__watchlist__" id.
  CatRow(
    name = t("Merkliste"),
    count = watchlistCount,
    isSel = seriesFilterActive && state.selectedSeriesCategoryId == "__watchlist__",
    requester = if(seriesFilterActive && state.selectedSeriesCategoryId == "__watchlist__") firstCategoryFocus else null,
  ) {
    selectSeriesCategory("__watchlist__")
  }
}

@Composable
private fun SeriesNewItem(
  mediathek: MediathekListen,
  seriesFilterActive: Boolean,
  state: UiState,
  firstCategoryFocus: FocusRequester,
  selectSeriesCategory: (String?) -> Unit,
) {
  // The count is capped at 200, so 350 series show as 200 here; the full total appears on the
  // all-series row.
  CatRow(
    name = "Neu",
    count = mediathek.serienGesamt.coerceAtMost(200),
    isSel = seriesFilterActive && state.selectedSeriesCategoryId == "__new__",
    requester = if(seriesFilterActive && state.selectedSeriesCategoryId == "__new__") firstCategoryFocus else null,
  ) {
    selectSeriesCategory("__new__")
  }
}

@Composable
private fun SeriesAllItem(
  mediathek: MediathekListen,
  seriesFilterActive: Boolean,
  state: UiState,
  firstCategoryFocus: FocusRequester,
  selectSeriesCategory: (String?) -> Unit,
) {
  // A null category id stands for all series, so this row is selected only when no specific
  // category is chosen.
  CatRow(
    name = t("Alle Serien"),
    count = mediathek.serienGesamt,
    isSel = seriesFilterActive && state.selectedSeriesCategoryId == null,
    requester = if(seriesFilterActive && state.selectedSeriesCategoryId == null) firstCategoryFocus else null,
  ) {
    selectSeriesCategory(null)
  }
}

// List key for series categories, prefixed so it cannot collide with other rows.
private fun StableKey(category: Category): Any =
  "s${category.id}"
