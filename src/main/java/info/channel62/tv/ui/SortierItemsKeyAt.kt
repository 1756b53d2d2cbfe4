package info.channel62.tv.ui

// Liefert den Schlüssel des Eintrags an der gegebenen Stelle
class SortierItemsKeyAt(private val key: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    /**
     * Applies key to the item at p1; throws if p1 is outside items.
     */
    override fun invoke(p1: Int): Any? = key(items[p1])
}
