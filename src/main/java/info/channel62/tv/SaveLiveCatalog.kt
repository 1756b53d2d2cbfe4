/*
 * Wraps categories, channels and the given signature in a CachedLiveCatalog stamped with wanduhrMs
 * and passes it to cache.saveLive.
 */
package info.channel62.tv

import info.channel62.tv.data.CachedLiveCatalog
import info.channel62.tv.data.Category
import info.channel62.tv.data.Channel

/**
 * Speichert den Live-Katalog mit Kennung und aktuellem Zeitstempel im Cache.
 */
internal fun AppViewModel.saveLiveCatalog(
    categories: List<Category>,
    liveChannels: List<Channel>,
    catalogSignature: String
) {
    // savedAt is taken when this is called, not when the catalog was fetched.
    cache.saveLive(
        CachedLiveCatalog(
            savedAt = wanduhrMs(),
            categories = categories,
            channels = liveChannels,
            kennung = catalogSignature,
        )
    )
}
