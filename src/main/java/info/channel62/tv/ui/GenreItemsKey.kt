/*
 * Maps a list index to the key of the item at that index.
 */
package info.channel62.tv.ui

class GenreItemsKey(private val key: (Any?) -> Any?, private val items: List<Any?>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
