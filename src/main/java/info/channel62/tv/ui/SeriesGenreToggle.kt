/*
 * Toggles a genre filter: choosing the currently set genre clears it to null, otherwise selects
 * genre.
 */
package info.channel62.tv.ui

import info.channel62.tv.UiState

internal class SeriesGenreToggle(
    private val onSetSeriesGenre: (String?) -> Unit,
    private val state: UiState,
    private val genre: String
) : () -> Unit {
    override fun invoke() = onSetSeriesGenre(if (state.seriesGenre == genre) null else genre)
}
