/*
 * Adapts an (index, episode) key function to index-only lookup; out-of-range indexes throw.
 */
package info.channel62.tv.ui

import info.channel62.tv.data.Episode

private class ItemsIndexedKey(
    private val key: (Int, Episode) -> Any?,
    private val items: List<Episode>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(index, items[index])
}
