/*
 * Builds the automatic time window from the channels that have archive days, collecting their EPG
 * ids, normalised names, count and a look-back taken from the largest archive span.
 */
package info.channel62.tv

import info.channel62.tv.data.Channel
import info.channel62.tv.data.EpgFenster
import info.channel62.tv.data.Xmltv

/** Zeitfenster aus den Archivtagen der Sender (Automatik-Vorgabe). */
fun archivFenster(channels: List<Channel>): ArchivFenster {
    // Channels with zero or negative archive days are dropped.
    val mitArchiv = channels.filter { it.archiveDays > 0 }
    // Ids and names are deduplicated sets, so anzahl can exceed their sizes; with no archived
    // channels, rueckblick receives 0.
    return ArchivFenster(
        ids = mitArchiv.mapNotNull { it.epgId }.toSet(),
        namen = mitArchiv.map { Xmltv.normalisiere(it.name) }.toSet(),
        anzahl = mitArchiv.size,
        rueckblickSek = EpgFenster.rueckblick(mitArchiv.maxOfOrNull { it.archiveDays } ?: 0),
    )
}
