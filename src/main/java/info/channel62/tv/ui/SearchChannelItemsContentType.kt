/*
 * Maps a list index to the content type that the wrapped function gives for that item.
 */
package info.channel62.tv.ui

private class SearchChannelItemsContentType(private val contentType: (Any?) -> (Any?), private val items: List<Any?>) : ((Int) -> (Any?)) {
    override fun invoke(index: Int): Any? {
        return this.contentType.invoke(this.items.get(index));
    }
}
