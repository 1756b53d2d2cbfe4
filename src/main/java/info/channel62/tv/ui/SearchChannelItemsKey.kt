/*
 * Maps a list index to the key the wrapped function gives that item.
 */
package info.channel62.tv.ui

private class SearchChannelItemsKey(private val key: (Any?) -> Any, private val items: List<Any?>) : ((Int) -> Any) {
    override fun invoke(index: Int): Any {
        return this.key.invoke(this.items.get(index));
    }
}
