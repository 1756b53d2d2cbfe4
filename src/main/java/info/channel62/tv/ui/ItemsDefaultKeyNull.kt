/*
 * Key function that ignores its argument and always returns null.
 */
package info.channel62.tv.ui

object ItemsDefaultKeyNull : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? = null
}
