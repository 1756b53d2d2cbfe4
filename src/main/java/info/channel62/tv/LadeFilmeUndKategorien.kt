/*
 * Fetches VOD categories and movies from a Quelle concurrently and returns both results as one
 * pair.
 */
package info.channel62.tv

import info.channel62.tv.data.Category
import info.channel62.tv.data.Movie
import info.channel62.tv.data.Quelle
import info.channel62.tv.data.XResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Holt VOD-Filme und VOD-Kategorien parallel vom Anbieter.
 */
private suspend fun ladeFilmeUndKategorien(
    client: Quelle,
): Pair<XResult<List<Category>>, XResult<List<Movie>>> = coroutineScope {
    // Both requests start before either await, so they run concurrently on IO threads, and
    // coroutineScope cancels the sibling if one throws.
    val jobCats = async(Dispatchers.IO) { client.vodCategories() }
    val jobMovies = async(Dispatchers.IO) { client.movies() }
    jobCats.await() to jobMovies.await()
}
