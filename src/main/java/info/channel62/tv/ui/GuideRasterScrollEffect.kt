/*
 * Scrolls the guide list to the start GuideModell computes for the row, animating only once the
 * list is aligned and outside performance and fast mode.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/** Scrollt die Liste zur Zeile; bei Berührung nicht, sobald sie schon senkrecht ausgerichtet ist. */
@Suppress("LongParameterList")
internal suspend fun scrollGuideRasterToZeile(
    leer: Boolean,
    beruehrung: Boolean,
    zeileSicher: Int,
    performanceMode: Boolean,
    listState: LazyListState,
    senkrechtState: MutableState<Boolean>,
    zeilePx: Float,
    schnellState: MutableState<Boolean>,
) {
    if (leer) return
    // Touch scrolling is left alone once the list is vertically aligned.
    if (beruehrung && senkrechtState.value) return
    val ziel = GuideModell.listenAnfang(zeileSicher, sichtbareZeilen(listState, zeilePx))
    if (senkrechtState.value && !performanceMode && !schnellState.value) {
        listState.animateScrollToItem(ziel)
    } else {
        listState.scrollToItem(ziel)
        // A jump marks the list aligned, so later calls may animate.
        senkrechtState.value = true
    }
}
