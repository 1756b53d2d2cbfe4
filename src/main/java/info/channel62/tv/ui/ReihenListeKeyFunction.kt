package info.channel62.tv.ui

/** Schlüssel eines Eintrags aus Index und Element. */
private class ReihenListeKeyFunction(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * Passes the element along with its index; an index outside items throws.
     */
    override fun invoke(p1: Int): Any = key(p1, items[p1])
}
