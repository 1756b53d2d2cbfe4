/*
 * Reads stored movie categories and the movie count together on the IO dispatcher.
 */
package info.channel62.tv

import info.channel62.tv.data.Category
import info.channel62.tv.data.db.KatalogDao
import info.channel62.tv.data.db.zuKategorie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun readMovieCategories(dao: KatalogDao): Pair<List<Category>, Int> = withContext(Dispatchers.IO) {
    // Only rows of the "filme" kind are mapped to Category, then paired with the count.
    dao.kategorien("filme").map { it.zuKategorie() } to dao.filmeAnzahl(true, null)
}
