/*
 * Always yields null; the items[index] read still throws for out-of-range indexes.
 */
package info.channel62.tv.ui

import info.channel62.tv.data.Episode

private class ItemsIndexedPlaceholder(
    private val items: List<Episode>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null.also { items[index] }
}
