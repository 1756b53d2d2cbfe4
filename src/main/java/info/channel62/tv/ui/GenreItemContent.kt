/*
 * Draws the genre chip at a list index. The chip is marked selected when the UiState's seriesGenre
 * equals that genre, and its toggle callback is remembered per handler, state and genre.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import info.channel62.tv.UiState

class GenreItemContent(
    private val items: List<String>,
    private val state: UiState,
    private val onSetSeriesGenre: (String?) -> Unit,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // An index outside items throws.
        val g = items[index]
        val selected = state.seriesGenre == g
        SettingChip(
            g,
            selected,
            null,
            remember(onSetSeriesGenre, state, g) {
                SeriesGenreToggle(onSetSeriesGenre, state, g)
            },
        )
    }
}
