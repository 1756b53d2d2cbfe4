/*
 * Maps an index to key(index, items[index]) for index-based lazy-list keys.
 */
package info.channel62.tv.ui

class ReiheListItemKey<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>
) : (Int) -> Any? {
    
    override fun invoke(index: Int): Any? {
        return this.key(index, this.items[index])
    }
}
