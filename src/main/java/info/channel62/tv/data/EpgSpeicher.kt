package info.channel62.tv.data

/**
 * Reine Auswahl, was der lokale EPG-Cache behält (ohne Android).
 *
 * Sender mit Programm bleiben bis höchstens [VOLL_DECKEL] erhalten, Sender
 * ohne Programm bis höchstens [LEER_DECKEL]; jeweils die letzten der Liste.
 * Der geschützte Sender bleibt immer erhalten, sofern er vorkommt.
 */
object EpgSpeicher {
    /** Kappe für Sender MIT EPG. */
    const val VOLL_DECKEL = 250
    /** Kappe für Sender OHNE EPG. */
    const val LEER_DECKEL = 2_000

    /**
     * @param eintraege senderId → hatEpg; bei Überschreitung der Kappe
     *                  bleiben die letzten Einträge erhalten
     * @param geschuetzt Sender, der in keinem Fall verloren geht
     */
    fun behalten(
        eintraege: List<Pair<String, Boolean>>,
        geschuetzt: String? = null,
    ): Set<String> {
        val voll = eintraege.filter { (_, hatEpg) -> hatEpg }.map { it.first }
        val leer = eintraege.filterNot { (_, hatEpg) -> hatEpg }.map { it.first }
        val out = HashSet<String>(eintraege.size * 2)
        // takeLast keeps the tail of the input order. An id listed once with true and once with
        // false can survive through either list.
        out += voll.takeLast(VOLL_DECKEL)
        out += leer.takeLast(LEER_DECKEL)
        // Added on top of both caps, but only if it appears in eintraege at all.
        if (geschuetzt != null && eintraege.any { it.first == geschuetzt }) out += geschuetzt
        return out
    }
}
