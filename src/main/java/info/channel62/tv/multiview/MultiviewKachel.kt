package info.channel62.tv.multiview

import info.channel62.tv.data.Channel

/**
 * Eine Multiview-Kachel: sendet (mit [channel]/[adresse]) oder ist leer; die gewählte
 * [quelle] bleibt auch bei leerer Kachel erhalten. Leer heißt: [channel] oder [adresse]
 * ist null.
 */
data class MultiviewKachel(
    /** Quell-id – die Wahl bleibt, wo die Kachel steht. */
    val quelle: String,
    val channel: Channel? = null,
    val adresse: String? = null,
) {
    /** Läuft ein Sender (Kanal und Adresse gesetzt). */
    val belegt: Boolean get() = channel != null && adresse != null
}
