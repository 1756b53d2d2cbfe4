/*
 * Flags movies adult when already adult or in an adultIds category; null stays null.
 */
package info.channel62.tv

import info.channel62.tv.data.Movie

internal fun prepareMovies(rawMovies: List<Movie>?, adultIds: Set<String>): List<Movie>? {
    return rawMovies?.map { m ->
        if (m.adult || m.categoryId in adultIds) m.copy(adult = true) else m
    }
}
