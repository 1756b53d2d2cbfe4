package info.channel62.tv

import info.channel62.tv.data.Series
import info.channel62.tv.data.db.zuSerie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Versucht, eine Serie aus der lokalen Datenbank wiederherzustellen. */
internal suspend fun AppViewModel.serieAusDatenbankAbrufen(id: String): Series? = withContext(Dispatchers.IO) {
    // Any exception from the read or from zuSerie becomes null, so callers cannot tell a failed
    // read from an absent series.
    runCatching { db.katalog().serie(id)?.zuSerie() }.getOrNull()
}
