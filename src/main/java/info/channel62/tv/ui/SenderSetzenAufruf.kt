package info.channel62.tv.ui

import info.channel62.tv.data.Channel

/** Klick-Aktion einer Senderzeile: setzt den gewählten Sender in die Kachel. */
internal class SenderSetzenAufruf(
    private val aktionen: MultiviewAktionen,
    private val index: Int,
    private val quelle: String,
    private val ch: Channel,
    private val extension: String,
) : () -> Unit {
    /**
     * The arguments are fixed at creation, and each click forwards them unchanged to senderSetzen.
     */
    override operator fun invoke() {
        aktionen.senderSetzen(index, quelle, ch, extension)
    }
}
