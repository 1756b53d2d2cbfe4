/*
 * Maps a list index to the key that key computes for that item.
 */
package info.channel62.tv.ui

class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override operator fun invoke(it: Int) = key(items[it])
}
