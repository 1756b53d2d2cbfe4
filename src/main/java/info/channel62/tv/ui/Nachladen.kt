package info.channel62.tv.ui

import info.channel62.tv.Reihe

/**
 * Forwards only the row's id to the callback, never the row itself. A row without an id has
 * nothing to load.
 */
internal suspend fun nachladen(onNachladen: (String) -> Unit, reihe: Reihe<*>) {
    reihe.id?.let(onNachladen)
}
