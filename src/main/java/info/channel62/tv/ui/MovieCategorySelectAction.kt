/*
 * Binds one category to onSelectMovieCategory and passes only its id when invoked as a no-argument
 * callback.
 */
package info.channel62.tv.ui

import info.channel62.tv.data.Category

internal class MovieCategorySelectAction(
    private val onSelectMovieCategory: (String?) -> Unit,
    private val cat: Category,
) : () -> Unit {
  override fun invoke() {
    onSelectMovieCategory(cat.id)
  }
}
