package info.channel62.tv

import info.channel62.tv.data.Channel
import info.channel62.tv.data.Xmltv

/** Alle EPG-Kennungen und normalisierten Namen, zu denen es Daten geben kann. */
fun epgIdsAndNames(channels: List<Channel>): Pair<Set<String>, Set<String>> {
    // Channels without an epgId are dropped, but every channel still adds its normalised name.
    val ids = channels.mapNotNull { it.epgId }.toSet()
    val namen = channels.map { Xmltv.normalisiere(it.name) }.toSet()
    return ids to namen
}
