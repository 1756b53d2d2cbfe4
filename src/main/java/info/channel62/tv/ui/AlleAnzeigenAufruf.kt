package info.channel62.tv.ui

import info.channel62.tv.Reihe

private class AlleAnzeigenAufruf(private val onAlleAnzeigen: (String) -> Unit, private val reihe: Reihe) :
    () -> Unit {
    /**
     * Binds the row so the caller can invoke it without arguments.
     */
    override fun invoke() = onAlleAnzeigen(reihe.id)
}
