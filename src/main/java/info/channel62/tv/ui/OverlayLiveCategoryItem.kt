/*
 * Builds one row per index: reads the category at that index and gives CatRow its name, count,
 * selection flag, a focus requester from katAnker, and remembered long-click and click actions.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import info.channel62.tv.UiState
import info.channel62.tv.data.Category

// Row content for the live category list.
class OverlayLiveCategoryItem(
    private val items: List<Category>,
    private val liveCounts: Map<String, Int>,
    private val state: UiState,
    private val katMenueAnker: FocusRequester,
    private val firstCategory: FocusRequester,
    private val onCategoryContext: (Category, String) -> Unit,
    private val onSelectCategory: (String?) -> Unit,
    private val letzteKatMenueId: MutableState<String?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, otherwise this access throws.
        val cat = items[index]
        CatRow(
            title = cat.name,
            count = liveCounts[cat.id] ?: 0,
            selected = state.selectedCategoryId == cat.id,
            focusRequester = katAnker(
                cat.id,
                letzteKatMenueId.value,
                katMenueAnker,
                state.selectedCategoryId == cat.id,
                firstCategory
            ),
            onLongClick = remember(cat, onCategoryContext) { LiveCategoryContextAction(cat, onCategoryContext, letzteKatMenueId) },
            onClick = remember(onSelectCategory, cat) { LiveCategorySelectAction(onSelectCategory, cat) }
        )
    }
}
