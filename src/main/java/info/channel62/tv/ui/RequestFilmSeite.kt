/*
 * Converts an item index into its page through seiteVon and requests that page through the
 * callback.
 */
package info.channel62.tv.ui

import info.channel62.tv.Seitenliste
import info.channel62.tv.data.Movie

internal fun requestFilmSeite(
    onBraucheFilmSeite: (Int) -> Unit,
    films: Seitenliste<Movie>,
    i: Int,
) = onBraucheFilmSeite(films.seiteVon(i))
