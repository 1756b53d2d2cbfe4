package info.channel62.tv.ui

// Liefert den Inhaltstyp des Eintrags an der gegebenen Stelle
class SortierItemsTypeAt(private val contentType: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    /**
     * Applies contentType to the item at p1; throws if p1 is outside items.
     */
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
