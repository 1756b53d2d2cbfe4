/*
 * Writes cat.id into letzteKatMenueId, then passes the category to onCategoryContext tagged
 * "filme". The state is written first, so it is already set when the callback runs.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.MutableState
import info.channel62.tv.data.Category

internal class MovieCategoryContextAction(
    private val cat: Category,
    private val onCategoryContext: (Category, String) -> Unit,
    private val letzteKatMenueId: MutableState<String?>,
) : () -> Unit {
  override fun invoke() {
    letzteKatMenueId.value = cat.id
    onCategoryContext(cat, "filme")
  }
}
