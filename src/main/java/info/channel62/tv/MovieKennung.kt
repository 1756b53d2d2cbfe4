/*
 * Derives a movie Kennung from prepared movies; null input yields null.
 */
package info.channel62.tv

import info.channel62.tv.data.Movie

internal fun newMovieKennung(prepared: List<Movie>?): String? = prepared?.let { KatalogKennung.filme(it) }
