/*
 * Fetches a movie's details on the IO dispatcher in the view model's scope and hands the result,
 * success or not, to movieInfoUebernehmen.
 */
package info.channel62.tv

import androidx.lifecycle.viewModelScope
import info.channel62.tv.data.Movie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Lädt die Detailangaben eines Films im Hintergrund nach. */
internal fun AppViewModel.ensureMovieInfo(movie: Movie) {
    // Without an api client nothing is launched.
    val client = api ?: return
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) { client.movieInfo(movie) }
        movieInfoUebernehmen(movie, result)
    }
}
