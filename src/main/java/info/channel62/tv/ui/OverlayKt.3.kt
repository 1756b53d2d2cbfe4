package info.channel62.tv.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import info.channel62.tv.Reihen
import info.channel62.tv.Section
import info.channel62.tv.Seitenliste
import info.channel62.tv.UiState
import info.channel62.tv.data.Movie
import info.channel62.tv.movieProgressKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
private fun MovieGridItem(
    films: Seitenliste,
    onBraucheFilmSeite: (Int) -> Unit,
    state: UiState,
    restoreMovieId: String?,
    moviePosterFocus: FocusRequester,
    movieFocus: Array<String?>,
    filmPos: MutableIntState,
    actions: BrowseActions,
    previewJob: Array<Job?>,
    performanceMode: Boolean,
    previewScope: CoroutineScope,
    previewIdState: MutableState<String?>,
    movieDetail: MutableState<Movie?>,
    scope: LazyGridItemScope,
    i: Int,
) {
    // There is no early return, so every path reaches spurZu below.
    spurAuf("C62 MovieGridItem")
    val film = films[i]
    if (film == null) {
        // Noch nicht geladen: Lazy-Seite anstoßen, Platzhalterkachel zeigen.
        val gen = films.generation
        // Keyed on the list generation as well as the index, so a replaced list asks for its page
        // again, while plain recomposition does not repeat the request.
        LaunchedEffect(i, gen) {
            onBraucheFilmSeite(films.seiteVon(i))
        }
        // Clicking a placeholder asks for the same page again, so a page can be requested by hand
        // if the tile is still empty.
        val onClick = remember(films, onBraucheFilmSeite, i) {
            { onBraucheFilmSeite(films.seiteVon(i)) }
        }
        PlatzhalterKachel(onClick = onClick)
    } else {
        val watched = film.id == state.currentMovie?.id
        val progress = state.playbackProgress[movieProgressKey(film.id)]
        val requester = if (film.id == restoreMovieId) moviePosterFocus else null
        val onFocus = remember(
            movieFocus, film, i, actions, previewJob, performanceMode,
            previewScope, previewIdState, filmPos,
        ) {
            {
                // Writes into single-slot arrays and plain state so the caller can read the last
                // focused film and its index.
                movieFocus[0] = film.id
                filmPos.intValue = i
                actions.onMediathekFokus(Section.MOVIES, film.id)
                // Only one preview job is kept: the previous one is cancelled before a new one
                // starts, so a stale job cannot overwrite the preview id after focus has moved.
                previewJob[0]?.cancel()
                if (!performanceMode) {
                    // The 260 ms delay means quickly moving focus across tiles only sets the
                    // preview for the tile where focus stays.
                    previewJob[0] = previewScope.launch {
                        delay(260)
                        previewIdState.value = film.id
                    }
                } else {
                    previewIdState.value = film.id
                }
            }
        }
        val onLongClick = remember(film) { { movieDetail.value = film } }
        MovieGridCard(
            movie = film,
            watched = watched,
            progress = progress,
            focusRequester = requester,
            onFocus = onFocus,
            onLongClick = onLongClick,
        )
    }
    spurZu()
}
private fun LazyGridScope.MovieGridItems(
    films: Seitenliste,
    onBraucheFilmSeite: (Int) -> Unit,
    state: UiState,
    restoreMovieId: String?,
    moviePosterFocus: FocusRequester,
    movieFocus: Array<String?>,
    filmPos: MutableIntState,
    actions: BrowseActions,
    previewJob: Array<Job?>,
    performanceMode: Boolean,
    previewScope: CoroutineScope,
    previewIdState: MutableState<String?>,
    movieDetail: MutableState<Movie?>, 
) {
    items(
        count = films.gesamt,
        key = { it },
        contentType = { "film" },
        itemContent = { i ->
            MovieGridItem(
                films, onBraucheFilmSeite, state, restoreMovieId,
                moviePosterFocus, movieFocus, filmPos, actions,
                previewJob, performanceMode, previewScope, previewIdState, movieDetail, this, i
            )
        }
    )
}
// Zugriffe auf die delegierten Zustände der Übersicht
private val State<Int>.firstVisibleValue: Int get() = value
private val State<Int>.epgWindowValue: Int get() = value
private val MutableState<Boolean>.movieDetailWasOpenValue: Boolean get() = value
private var MutableState<Boolean>.movieDetailWasOpen: Boolean
    get() = value
    set(it) { value = it }
private val MutableIntState.filmPosValue: Int get() = intValue
private var MutableIntState.filmPos: Int
    get() = intValue
    set(it) { intValue = it }
private val MutableState<Boolean>.filmSortWahlValue: Boolean get() = value
private var MutableState<Boolean>.filmSortWahl: Boolean
    get() = value
    set(it) { value = it }
@Composable
private fun MovieGridCell(
    kategorieAnker: Pair<Int, Int>,
    movieCategoryFocus: FocusRequester,
    state: UiState,
    ankerReihe: Pair<Int, Int>,
    moviePosterFocus: FocusRequester,
    movieFocus: Array<String?>,
    filmFokusReihe: Array<String?>,
    filmReihen: Reihen,
    reihenFokus: ReihenFokus,
    actions: BrowseActions,
    previewJob: Array<Job?>,
    previewScope: CoroutineScope,
    previewIdState: MutableState<String?>,
    movieDetail: MutableState<Movie?>,
    film: Movie,
    nr: Int,
    spalte: Int,
) {
    // Only the cell at the anchor row and column gets the category focus requester.
    val categoryModifier =
        if (nr == kategorieAnker.first && spalte == kategorieAnker.second) {
            Modifier.focusRequester(movieCategoryFocus)
        } else {
            Modifier
        }
    val watched = film.id == state.currentMovie?.id
    val progress = state.playbackProgress[movieProgressKey(film.id)]
    val requester =
        if (nr == ankerReihe.first && spalte == ankerReihe.second) {
            moviePosterFocus
        } else {
            null
        }
    val onFocus = remember(
        movieFocus, filmFokusReihe, filmReihen, reihenFokus, actions,
        previewJob, previewScope, previewIdState, nr, spalte, film,
    ) {
        {
            movieFocus[0] = film.id
            // nr must be a valid index into filmReihen.liste.
            filmFokusReihe[0] = filmReihen.liste[nr].id
            reihenFokus.setze(nr, spalte)
            actions.onMediathekFokus(Section.MOVIES, film.id)
            // Laufende Vorschau abbrechen und für diesen Film neu starten
            previewJob[0]?.cancel()
            // Unlike the paged grid, this cell always waits before setting the preview and ignores
            // any performance mode.
            previewJob[0] = previewScope.launch {
                delay(260)
                previewIdState.value = film.id
            }
        }
    }
    val onLongClick = remember(film) { { movieDetail.value = film } }
    MovieGridCard(
        movie = film,
        watched = watched,
        progress = progress,
        focusRequester = requester,
        getUsePreview = true,
        modifier = categoryModifier,
        onFocus = onFocus,
        onLongClick = onLongClick,
    )
}
