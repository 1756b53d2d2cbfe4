/*
 * Adapts a per-category content-type function to an index lookup over a fixed category list.
 */
package info.channel62.tv.ui

import info.channel62.tv.data.Category

class OverlayCategoryContentType(
    private val contentType: (Category) -> Any?,
    private val items: List<Category>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
