/*
 * Renders one series category row per index, taking the count from the mediathek series counter
 * and the selection from UI state, and wiring katAnker focus plus remembered context and select
 * actions.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import info.channel62.tv.MediathekListen
import info.channel62.tv.UiState
import info.channel62.tv.data.Category

// Row content for the series category list; only marked selected while series selection is active.
class OverlaySeriesCategoryItem(
    private val items: List<Category>,
    private val mediathek: MediathekListen,
    private val serienAuswahlAktiv: Boolean,
    private val state: UiState,
    private val katMenueAnker: FocusRequester,
    private val firstCategory: FocusRequester,
    private val onCategoryContext: (Category, String) -> Unit,
    private val onSelectSeriesCategory: (String?) -> Unit,
    private val letzteKatMenueId: MutableState<String?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val cat = items[index]
        CatRow(
            title = cat.name,
            count = mediathek.serienZaehler[cat.id] ?: 0,
            selected = serienAuswahlAktiv && state.selectedSeriesCategoryId == cat.id,
            focusRequester = katAnker(
                cat.id,
                letzteKatMenueId.value,
                katMenueAnker,
                serienAuswahlAktiv && state.selectedSeriesCategoryId == cat.id,
                firstCategory
            ),
            onLongClick = remember(cat, onCategoryContext) { SeriesCategoryContextAction(cat, onCategoryContext, letzteKatMenueId) },
            onClick = remember(onSelectSeriesCategory, cat) { SeriesCategorySelectAction(onSelectSeriesCategory, cat) }
        )
    }
}
