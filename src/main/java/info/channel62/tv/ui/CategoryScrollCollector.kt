/*
 * Stores each emitted pair in the shared map under state.section as read at emit time, so the map
 * keeps one latest pair per section.
 */
package info.channel62.tv.ui

import info.channel62.tv.Section
import info.channel62.tv.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class CategoryScrollCollector(
    private val catScroll: MutableMap<Section, Pair<Int, Int>>,
    private val state: UiState,
) : FlowCollector<Pair<Int, Int>> {
  override suspend fun emit(value: Pair<Int, Int>) {
    catScroll[state.section] = value
  }
}
