package info.channel62.tv

import androidx.compose.runtime.Immutable
import info.channel62.tv.data.Channel
import info.channel62.tv.data.Movie
import info.channel62.tv.data.Series
import info.channel62.tv.data.SuchTreffer

/**
 * Globale Suche über alle Inhalte des Accounts.
 *
 * Die Trefferlisten sind flache Listen je Inhaltsart.
 */
@Immutable
data class SearchState(
    val query: String = "",
    val channels: List<Channel> = emptyList(),
    val movies: List<Movie> = emptyList(),
    val series: List<Series> = emptyList(),
    val sendungen: List<SuchTreffer> = emptyList(),
    /** true, solange die Suche zur aktuellen `query` läuft. */
    val laeuft: Boolean = false,
) {
    /**
     * Counts all four result lists but ignores query and laeuft, so hits already held stay
     * reported while a new search runs.
     */
    val hatTreffer: Boolean
        get() = channels.isNotEmpty() || movies.isNotEmpty() ||
            series.isNotEmpty() || sendungen.isNotEmpty()
}
