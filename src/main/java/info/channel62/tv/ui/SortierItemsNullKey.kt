package info.channel62.tv.ui

// Standard-Inhaltstyp der Listeneinträge: keiner
object SortierItemsNullKey : (Any?) -> Any? {
    /**
     * Returns null for every item, so no content type is set.
     */
    override fun invoke(p1: Any?): Any? = null
}
