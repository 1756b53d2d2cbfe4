/*
 * Binds one category to onSelectSeriesCategory and passes only its id when invoked as a
 * no-argument callback.
 */
package info.channel62.tv.ui

import info.channel62.tv.data.Category

internal class SeriesCategorySelectAction(
    private val onSelectSeriesCategory: (String?) -> Unit,
    private val cat: Category,
) : () -> Unit {
  override fun invoke() {
    onSelectSeriesCategory(cat.id)
  }
}
