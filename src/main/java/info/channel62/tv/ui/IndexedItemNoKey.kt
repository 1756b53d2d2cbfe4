/*
 * Returns null for every index after indexing items, so an out-of-range index still throws.
 */
package info.channel62.tv.ui

private class IndexedItemNoKey(
    private val items: List<Any?>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    items[index]
    return null
  }
}
