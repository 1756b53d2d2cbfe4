/*
 * Maps a list index to the content type of that item, possibly null.
 */
package info.channel62.tv.ui

class ItemTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override operator fun invoke(it: Int) = contentType(items[it])
}
