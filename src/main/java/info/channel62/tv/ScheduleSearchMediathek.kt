/*
 * Searches movies and series on the IO dispatcher, passing along the snapshot's adult unlock flag.
 */
package info.channel62.tv

import info.channel62.tv.data.Movie
import info.channel62.tv.data.Series
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AppViewModel.scheduleSearchMediathek(query: String, snapshot: UiState): Pair<List<Movie>, List<Series>> =
    withContext(Dispatchers.IO) { lader.suche(query, snapshot.adultUnlocked) }
