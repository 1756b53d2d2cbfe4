/*
 * Maps a list index to its page via seiteVon and reports that page to onBraucheSeite.
 */
package info.channel62.tv.ui

import info.channel62.tv.Seitenliste
import info.channel62.tv.data.Series

internal fun requestSeitePage(
    list: Seitenliste<Series>,
    index: Int,
    onBraucheSeite: (Int) -> Unit
) {
    val seite = list.seiteVon(index)
    onBraucheSeite(seite)
}
