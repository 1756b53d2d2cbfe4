package info.channel62.tv

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Liest den Cache und übernimmt ihn nur für die aktuelle Sitzung.
 */
suspend fun AppViewModel.cacheVorabLaden(sitzung: Int) {
    val cached = withContext(Dispatchers.IO) { cache.loadLive() }
    Startmessung.marke("Cache gelesen, ${cached?.channels?.size ?: 0} Sender")
    // If sitzungNr changed during the read, nothing from this cache is used.
    if (sitzung != sitzungNr) return
    cacheKennung = cached?.kennung
    // Without a cache, savedAt becomes 0.
    cacheSavedAt = cached?.savedAt ?: 0L
    // Nur ein Cache mit Sendern wird vorab veröffentlicht.
    if (cached == null || cached.channels.isEmpty()) return
    publishLive(cached.categories, cached.channels)
    cacheVorabVeroeffentlicht = true
    Startmessung.marke("Senderliste aus Cache")
}
