package info.channel62.tv

import info.channel62.tv.data.Quelle
import info.channel62.tv.data.XResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Loads the panel programme for every id of the block in parallel.
internal suspend fun CoroutineScope.ensureEpgBisErgebnisse(
    block: List<String>,
    model: AppViewModel,
    quelle: Quelle,
): List<Pair<String, XResult<PanelProgramm>>> =
    block.map { sid ->
        async {
            // Pairs come back in block order, and an empty block gives an empty list. If any call
            // fails, awaitAll throws.
            sid to model.panelProgramm(quelle, sid, EPG_KURZ_LIMIT)
        }
    }.awaitAll()
