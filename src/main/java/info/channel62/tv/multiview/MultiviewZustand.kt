package info.channel62.tv.multiview

import info.channel62.tv.data.Channel

/**
 * anzahl follows vier, so kacheln can differ in size until Multiviewregeln.raster realigns them.
 */
data class MultiviewZustand(
    val kacheln: List<MultiviewKachel>,
    /** Welche Kachel klingt. */
    val ton: Int = 0,
    val vier: Boolean = false,
    val gesperrt: String? = null,
    /** Welche Kachel gerade ihre Quelle wählt (null = geschlossen). */
    val wahlFuer: Int? = null,
    /** Im Wahldialog ausgewählte Quelle. */
    val wahlQuelle: String? = null,
    /** quelle → ihre Sender. */
    val quellenSender: Map<String, List<Channel>> = emptyMap(),
    /** Quellen, deren Senderliste gerade lädt. */
    val laedt: Set<String> = emptySet(),
    /** Kleiner Infotext. */
    val hinweis: String? = null,
) {
    /** Kachelanzahl nach `vier` – aus dem Zustand abgeleitet, kein gespeichertes Feld. */
    val anzahl: Int get() = if (vier) 4 else 2
}
