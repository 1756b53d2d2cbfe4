/*
 * Searches EPG programme rows for the query; a null result from dbSicher becomes an empty list.
 */
package info.channel62.tv

import info.channel62.tv.data.SendungsSuche
import info.channel62.tv.data.db.EpgProgrammRow

internal suspend fun AppViewModel.sendungsSucheRows(
    query: String,
    jetzt: Long,
    quellen: List<String>,
): List<EpgProgrammRow> = dbSicher("Sendungssuche") {
    // The number of rows is capped at SUCHE_SENDUNGEN_ROH.
    db.epg().sendungenSuche(SendungsSuche.suchbegriff(query), jetzt, quellen, limit = SUCHE_SENDUNGEN_ROH)
} ?: emptyList()
