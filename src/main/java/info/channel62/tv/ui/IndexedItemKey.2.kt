package info.channel62.tv.ui

private class IndexedItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
  override fun invoke(index: Int): Any {
    // Throws if index is outside items; the key sees the element too.
    return key(index, items[index])
  }
}
