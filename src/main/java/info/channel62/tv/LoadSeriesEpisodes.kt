/*
 * Fetches a series' episodes, plus series info where the source has any, by passing the series id
 * to the source client.
 */
package info.channel62.tv

import info.channel62.tv.data.Episode
import info.channel62.tv.data.Quelle
import info.channel62.tv.data.Series
import info.channel62.tv.data.SeriesInfo
import info.channel62.tv.data.XResult

/** Lädt die Episoden einer Serie. */
internal suspend fun ladeSerienEpisoden(client: Quelle, item: Series): XResult<Pair<List<Episode>, SeriesInfo?>> {
    // Only the item's id reaches the client, and the client's result is handed back as is.
    return client.seriesEpisodes(item.id)
}
