package info.channel62.tv.abspieler

/**
 * Baut eine neue [Spurwahl] und wendet [aenderung] darauf an.
 */
internal fun bauplan(aenderung: Spurwahl.() -> Unit): Spurwahl = Spurwahl().apply(aenderung)
