package info.channel62.tv.ui

/**
 * Liefert den Schluessel des Eintrags am gegebenen Index.
 */
internal class SichtbarkeitItemKey(
    private val key: (SortierEintrag) -> Any,
    private val items: List<SortierEintrag>,
) : (Int) -> Any {
    /**
     * Compose lazy lists require these keys to be unique.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
