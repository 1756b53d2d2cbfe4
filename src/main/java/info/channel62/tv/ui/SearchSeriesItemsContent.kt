/*
 * Draws one series poster card for each search hit and opens that series when the card is clicked.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import info.channel62.tv.data.Series

internal class SearchSeriesItemsContent(private val items: List<Any?>, private val zielSerie: String?, private val serieAnker: FocusRequester, private val onOpenSeries: (Series) -> Unit) {
    // Only the target series gets the anchor focus requester.
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws if the item at this index is not a Series.
        val serie: Series = this.items.get(index) as Series;
        // The focus callback does nothing here, and the click passes this series to onOpenSeries.
        SeriesPosterCard(serie, if (serie.id == this.zielSerie) this.serieAnker else null, onFocus = {}, onClick = { this.onOpenSeries.invoke(serie) })
    }
}
