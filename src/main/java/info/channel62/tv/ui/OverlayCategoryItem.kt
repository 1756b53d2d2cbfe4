package info.channel62.tv.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import info.channel62.tv.MediathekListen
import info.channel62.tv.UiState
import info.channel62.tv.data.Category

/**
 * Builds one category row per list index from values captured once for the whole list.
 */
class OverlayCategoryItem(
    private val items: List<Category>,
    private val mediathek: MediathekListen,
    private val filmAuswahlAktiv: Boolean,
    private val state: UiState,
    private val katMenueAnker: FocusRequester,
    private val firstCategory: FocusRequester,
    private val onCategoryContext: (String, String) -> Unit,
    private val onSelectMovieCategory: (Category) -> Unit,
    private val letzteKatMenueId: MutableState<String?>
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        val cat = items[index]
        val name = cat.name
        // Categories missing from filmZaehler show a count of zero.
        val zaehl  = mediathek.filmZaehler[cat.id] ?: 0
        // Highlighted only while film selection is active and this is the selected category.
        val aktiv  = filmAuswahlAktiv && state.selectedMovieCategoryId == cat.id
        val anker  = katAnker(
            katId            = cat.id,
            letzteKatMenueId = letzteKatMenueId.value,
            ankerIntern      = katMenueAnker,
            aktiv            = aktiv,
            firstItem        = firstCategory
        )
        // Remember the last category whose context menu was opened, so focus can return to it
        val onContextClick: () -> Unit = remember(cat, onCategoryContext) {
            {
                // The id is stored before the callback runs, so it is already set when the
                // callback's code reads it.
                letzteKatMenueId.value = cat.id
                onCategoryContext(cat.id, cat.name)
            }
        }
        // Keyed on callback and category, so recompositions reuse one lambda until either changes.
        val onSelectClick: () -> Unit = remember(onSelectMovieCategory, cat) {
            { onSelectMovieCategory(cat) }
        }
        CatRow(
            label           = name,
            movieCount      = zaehl,
            machInsContent  = aktiv,
            focusRequester  = anker,
            onContext        = onContextClick,
            onClick          = onSelectClick
        )
    }
}
