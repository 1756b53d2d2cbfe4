package info.channel62.tv

import info.channel62.tv.data.Movie

/** Lädt eine Seite Filme über den Mediathek-Lader (Hintergrund). */
private class FilmSeiteLaden(private val viewModel: AppViewModel, private val state: UiState, private val nr: Int) {
    /**
     * The page number is passed through unchanged, and no dispatcher switch happens here.
     */
    suspend operator fun invoke(): List<Movie> = viewModel.lader.filmSeite(state, nr)
}
