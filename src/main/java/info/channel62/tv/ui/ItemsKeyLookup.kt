/*
 * Maps a list index to the key computed for that item.
 */
package info.channel62.tv.ui

class ItemsKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
