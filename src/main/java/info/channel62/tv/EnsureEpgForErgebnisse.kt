package info.channel62.tv

import info.channel62.tv.data.Quelle
import info.channel62.tv.data.XResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Loads the panel programme for every id of the block in parallel.
private suspend fun CoroutineScope.ensureEpgForErgebnisse(
    block: List<String>,
    model: AppViewModel,
    quelle: Quelle,
): List<Pair<String, XResult<PanelProgramm>>> =
    block.map { sid ->
        async {
            // awaitAll keeps block order, and each pair carries its id. A failing call makes
            // awaitAll throw, and an empty block yields an empty list.
            sid to model.panelProgramm(quelle, sid, EPG_KURZ_LIMIT)
        }
    }.awaitAll()
