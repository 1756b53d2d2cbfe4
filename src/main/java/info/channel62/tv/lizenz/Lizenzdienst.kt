package info.channel62.tv.lizenz

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Führt [block] auf dem IO-Dispatcher aus, damit die Oberfläche nicht blockiert. */
internal suspend fun <T> aufIo(block: () -> T): T =
    withContext(Dispatchers.IO) { block() }
