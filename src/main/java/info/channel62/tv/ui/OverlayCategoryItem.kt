/*
 * Builds one category row of a lazy list from an index. It reads the category, its film count and
 * whether it is the selected movie category, picks a focus requester, and turns tap and long press
 * into remembered actions.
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

class OverlayCategoryItem(
    private val items: List<Category>,
    private val mediathek: MediathekListen,
    private val filmAuswahlAktiv: Boolean,
    private val state: UiState,
    private val katMenueAnker: FocusRequester,
    private val firstCategory: FocusRequester,
    private val onCategoryContext: (Category, String) -> Unit,
    private val onSelectMovieCategory: (String?) -> Unit,
    private val letzteKatMenueId: MutableState<String?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val cat = items[index]
        val name = cat.name
        // Categories missing from filmZaehler show a count of 0.
        val zaehl  = mediathek.filmZaehler[cat.id] ?: 0
        // The row is highlighted only while film selection is active, even if the ids match.
        val aktiv  = filmAuswahlAktiv && state.selectedMovieCategoryId == cat.id
        // Reading letzteKatMenueId.value here subscribes this row, so it recomposes when another
        // row's context menu is opened.
        val anker  = katAnker(cat.id, letzteKatMenueId.value, katMenueAnker, aktiv, firstCategory)
        // Remember the last category whose context menu was opened, so focus can return to it
        val onContextClick: () -> Unit = remember(cat, onCategoryContext) {
            MovieCategoryContextAction(cat, onCategoryContext, letzteKatMenueId)
        }
        // Keyed on category and callback, so an index that now holds another category gets a fresh
        // action.
        val onSelectClick: () -> Unit = remember(onSelectMovieCategory, cat) {
            MovieCategorySelectAction(onSelectMovieCategory, cat)
        }
        CatRow(
            title           = name,
            count           = zaehl,
            selected        = aktiv,
            focusRequester  = anker,
            onLongClick     = onContextClick,
            onClick         = onSelectClick
        )
    }
}
