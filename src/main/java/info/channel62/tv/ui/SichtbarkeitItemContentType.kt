/*
 * Returns the content type for a list index by passing items[index] to contentType.
 */
package info.channel62.tv.ui

internal class SichtbarkeitItemContentType(
    private val contentType: (SortierEintrag) -> Nothing?,
    private val items: List<SortierEintrag>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
