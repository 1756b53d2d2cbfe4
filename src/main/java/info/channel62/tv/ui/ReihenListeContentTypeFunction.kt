/*
 * Gives every index one content type, "rangkachel" if nummeriert else "kachel", so numbered and
 * plain tiles form separate reuse groups.
 */
package info.channel62.tv.ui

internal class ReihenListeContentTypeFunction(
    private val items: List<Any?>,
    private val nummeriert: Boolean,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        items[p1]
        return if (nummeriert) "rangkachel" else "kachel"
    }
}
