/*
 * Adapts a per-item content type function to a lookup by list index.
 */
package info.channel62.tv.ui

class OverlayItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
