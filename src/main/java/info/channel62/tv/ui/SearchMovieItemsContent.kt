package info.channel62.tv.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import info.channel62.tv.data.Movie

internal class SearchMovieItemsContent(private val items: List<Any?>, private val onPlayMovie: (Movie) -> Unit) {
    // Movie tiles leave the focus requester at its default.
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws if the item at this index is not a Movie.
        val movie: Movie = this.items.get(index) as Movie;
        // Search hits use the grid's movie tile; nothing is marked as playing there.
        MovieGridCard(movie, playing = false, onFocus = {}, onClick = { this.onPlayMovie.invoke(movie) })
    }
}
