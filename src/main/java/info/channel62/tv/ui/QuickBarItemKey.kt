package info.channel62.tv.ui

import info.channel62.tv.data.Channel

/** Listen-Key pro Index, ermittelt über die key-Funktion des Eintrags. */
class QuickBarItemKey(
    private val key: (Channel) -> Any,
    private val items: List<Channel>,
) : (Int) -> Any {
    /**
     * The index must lie within items; otherwise items[index] throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
