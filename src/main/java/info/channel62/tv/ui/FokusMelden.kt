/*
 * Reports the row number and entry count only when focus is gained.
 */
package info.channel62.tv.ui

import info.channel62.tv.Reihe

private suspend fun fokusMelden(
    focused: Boolean,
    onPlatzhalterFokus: (Int, Int) -> Unit,
    nr: Int,
    reihe: Reihe<*>
) {
    if (focused) onPlatzhalterFokus(nr, reihe.eintraege.size)
}
