/*
 * Checks which row index the category column highlights. For live TV the fixed rows Favourites,
 * Recent and All come before the real categories. The Mediathek variant counts its special rows
 * only when they have content.
 */
package info.channel62.tv.ui

import info.channel62.tv.Section
import info.channel62.tv.UiState
import info.channel62.tv.data.Category
import info.channel62.tv.data.Channel
import kotlin.test.Test
import kotlin.test.assertEquals

/** Which row of the category column is the selected one. */
class KategorieIndexTest {
    /**
     * Channel a belongs to k1 and channel b to k2, and the history refers to a.
     */
    private val sender = listOf(Channel("a", "A", null, "k1", 1), Channel("b", "B", null, "k2", 2))
    private val kategorien = listOf(Category("k1", "Eins"), Category("k2", "Zwei"))

    private fun zustand(gewaehlt: String?, verlauf: List<String>) = UiState(
        section = Section.LIVE, channels = sender, categories = kategorien,
        selectedCategoryId = gewaehlt, history = verlauf,
    )

    @Test
    fun liveCategoriesFollowFavouritesRecentAndAll() {
        // Favourites, Recent (only with a history), All, then the categories.
        assertEquals(4, selectedCategoryIndex(zustand("k2", listOf("a"))))
        // Without any history the Recent row is absent, so k2 moves up from 4 to 3.
        assertEquals(3, selectedCategoryIndex(zustand("k2", emptyList())))
        // No selection means All, which sits at index 2 behind Favourites and Recent.
        assertEquals(2, selectedCategoryIndex(zustand(null, listOf("a"))))
        // A recent selection without any history falls back to the first row.
        assertEquals(0, selectedCategoryIndex(zustand("__recent__", emptyList())))
        // An id that matches no row also gives 0.
        assertEquals(0, selectedCategoryIndex(zustand("weg", listOf("a"))))
    }

    @Test
    fun mediathekRowsCountOnlyFilledSpecialRows() {
        val ids = listOf("x", "y")
        // With the Continue row filled, y lands at 4. With neither special row filled, no
        // selection lands at 1.
        assertEquals(4, mediathekCategoryIndex("y", hasContinue = true, hasWatch = false, categoryIds = ids))
        assertEquals(0, mediathekCategoryIndex(MT_WATCHLIST_ID, hasContinue = false, hasWatch = true, categoryIds = ids))
        assertEquals(1, mediathekCategoryIndex(null, hasContinue = false, hasWatch = false, categoryIds = ids))
        // An id outside the list falls back to row 0.
        assertEquals(0, mediathekCategoryIndex("z", hasContinue = true, hasWatch = true, categoryIds = ids))
    }
}
