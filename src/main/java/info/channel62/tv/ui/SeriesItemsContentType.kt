/*
 * Maps a list index to the content type of the item at that index.
 */
package info.channel62.tv.ui

class SeriesItemsContentType(private val contentType: (Any?) -> Any?, private val items: List<Any?>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
