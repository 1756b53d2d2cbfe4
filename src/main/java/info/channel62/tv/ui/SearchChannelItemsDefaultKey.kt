/*
 * Returns null as the key for any item it is given.
 */
package info.channel62.tv.ui

internal object SearchChannelItemsDefaultKey : ((Any?) -> Nothing?) {
    override fun invoke(item: Any?): Nothing? {
        return null;
    }
}
