package info.channel62.tv.data

/**
 * Ein Programm-Treffer der Suche.
 *
 * @param weitereSender Wie viele weitere Sender zum Treffer gehören. 0 = einziges Angebot.
 */
data class SuchTreffer(
    val channel: Channel,
    val entry: EpgEntry,
    val weitereSender: Int,
)
