package info.channel62.tv.ui

/**
 * `key`-Fabrik für indizierte Listeneinträge: reicht Index und Element an [key] weiter.
 */
internal class IndexedItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * items must cover every index the list asks for, or this throws.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
