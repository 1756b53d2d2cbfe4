package info.channel62.tv

import info.channel62.tv.data.CachedLiveCatalog

/**
 * Liest den zuletzt gespeicherten Live-Katalog aus dem Cache.
 */
internal fun AppViewModel.loadCachedLive(): CachedLiveCatalog? = cache.loadLive()
