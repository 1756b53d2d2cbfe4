/*
 * Adapts a key function to an indexed signature, discarding the index.
 */
package info.channel62.tv.ui

internal class KennungMitIndex(private val kennung: (Any) -> Any) : (Int, Any) -> Any {
    override fun invoke(index: Int, e: Any) = kennung(e)
}
