package info.channel62.tv

import info.channel62.tv.data.Movie
import info.channel62.tv.data.Series

/** Server-Suche nach dem Titel, liefert Filme und Serien */
suspend fun AppViewModel.messStartSuche(titel: String): Pair<List<Movie>, List<Series>> =
    lader.suche(titel, serien = true, offset = 1)
