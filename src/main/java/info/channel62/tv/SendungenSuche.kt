/*
 * Builds program search hits from database rows and from the in-memory EPG snapshot, then merges
 * them into one capped list.
 */
package info.channel62.tv

import info.channel62.tv.data.SendungsSuche
import info.channel62.tv.data.SuchTreffer
import info.channel62.tv.data.db.EpgProgrammRow

/** Führt die Treffer aus der DB und aus dem EPG-Speicher zusammen,
 *  höchstens 60. */
internal fun sendungenSuche(
    rows: List<EpgProgrammRow>, senderJeQuelleUndXmltv: Map<Pair<String, String>, List<String>>, snapshot: UiState,
    bekannt: Set<String>,
    query: String, jetzt: Long
): List<SuchTreffer> {
    // Database rows become hits through the precomputed (source, xmltvId) sender mapping and the
    // snapshot's sender lookup.
    val db = SendungsSuche.aufloesen(rows, senderJeQuelleUndXmltv, snapshot::senderPerId)
    // This search sees only the snapshot's EPG, along with the known set, the query and the
    // current time.
    val speicher = SendungsSuche.ausSpeicher(
        snapshot.epg, bekannt, query, jetzt, snapshot::senderPerId)
    // The database list is passed before the snapshot list, and the cap is applied inside the
    // merge.
    return SendungsSuche.zusammenfuehren(arrayOf(db, speicher), max = SUCHE_SENDUNGEN_MAX)
}
