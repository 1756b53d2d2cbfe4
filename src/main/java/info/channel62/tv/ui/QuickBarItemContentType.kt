package info.channel62.tv.ui

import info.channel62.tv.data.Channel

/** Inhaltstyp pro Index, ermittelt über die contentType-Funktion des Eintrags. */
class QuickBarItemContentType(
    private val contentType: (Channel) -> Any?,
    private val items: List<Channel>,
) : (Int) -> Any? {
    /**
     * Same index bound as for the key; a null from contentType is passed through.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
