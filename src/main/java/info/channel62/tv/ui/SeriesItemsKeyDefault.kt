/*
 * Key function that returns null for any item it is given.
 */
package info.channel62.tv.ui

object SeriesItemsKeyDefault : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? {
        return null
    }
}
