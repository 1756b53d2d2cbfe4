/*
 * Maps a list index to the key computed for the category at that position.
 */
package info.channel62.tv.ui

import info.channel62.tv.data.Category

class OverlayCategoryKey(
    private val key: (Category) -> Any,
    private val items: List<Category>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
