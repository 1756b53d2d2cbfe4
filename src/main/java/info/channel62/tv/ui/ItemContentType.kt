package info.channel62.tv.ui

import info.channel62.tv.data.Channel

/** `contentType`-Fabrik: alle Kanal-Zeilen teilen denselben Inhaltstyp. */
internal class ItemContentType(
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * Throws unless the element is a Channel; otherwise always returns "zeile".
     */
    override fun invoke(index: Int): Any = (items[index] as Channel)
        .let { "zeile" }
}
