/*
 * Maps a list index to that item's key through the given function.
 */
package info.channel62.tv.ui

class OverlayItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
