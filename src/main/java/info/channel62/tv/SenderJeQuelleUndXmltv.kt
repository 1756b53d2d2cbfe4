package info.channel62.tv

import info.channel62.tv.data.db.EpgProgrammRow

/** Je (Quelle, xmltvId): die zugeordneten Sender-IDs. Lädt die Zuordnungen
 *  in Blöcken zu 400 xmltv-IDs; ohne Ergebnis eine leere Map. */
internal suspend fun AppViewModel.senderJeQuelleUndXmltv(
    rows: List<EpgProgrammRow>
): Map<Pair<String, String>, List<String>> =
    dbSicher("Sendungssuche Zuordnung") {
        // Duplicate IDs are dropped before chunking, so 450 distinct IDs need two lookups: 400,
        // then 50.
        rows.map { it.xmltvId }.distinct().chunked(400)
            .flatMap { chunk -> db.epg().zuordnungenFuerXmltv(chunk) }
            .groupBy({ it.quelle to it.xmltvId }, { it.senderId })
    } ?: emptyMap()
