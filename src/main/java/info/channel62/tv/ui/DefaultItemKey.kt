/*
 * Key function that returns null for every item it receives.
 */
package info.channel62.tv.ui

object DefaultItemKey : (Any?) -> Nothing? {
    override operator fun invoke(item: Any?) = null
}
