/*
 * Ignores its argument and returns null, the only value Nothing? allows.
 */
package info.channel62.tv.ui

object OverlayNullKey : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? = null
}
