/*
 * Forwards offen straight to epgAusDatenbank and returns its map of entry lists.
 */
package info.channel62.tv

import info.channel62.tv.data.EpgEntry

private suspend fun AppViewModel.ensureEpgForAusDb(
    offen: List<String>,
): Map<String, List<EpgEntry>> = epgAusDatenbank(offen)
