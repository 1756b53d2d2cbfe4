/*
 * Returns the client's series categories unchanged, still wrapped in its XResult.
 */
package info.channel62.tv

import info.channel62.tv.data.Category
import info.channel62.tv.data.Quelle
import info.channel62.tv.data.XResult

internal fun fetchSeriesCategories(client: Quelle): XResult<List<Category>> = client.seriesCategories()
