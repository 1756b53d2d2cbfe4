/*
 * Passes the client's series list straight through, still wrapped in XResult.
 */
package info.channel62.tv

import info.channel62.tv.data.Quelle
import info.channel62.tv.data.Series
import info.channel62.tv.data.XResult

internal fun fetchSeriesShows(client: Quelle): XResult<List<Series>> = client.seriesList()
