package info.channel62.tv.ui

import info.channel62.tv.Reihe

internal class AlleAnzeigenAufruf(private val onAlleAnzeigen: (String) -> Unit, private val reihe: Reihe<*>) :
    () -> Unit {
    /**
     * Binds the row so the caller can invoke it without arguments. A row without an id has no
     * category to open.
     */
    override fun invoke() {
        reihe.id?.let(onAlleAnzeigen)
    }
}
