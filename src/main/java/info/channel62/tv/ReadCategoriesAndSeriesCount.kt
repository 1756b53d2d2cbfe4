package info.channel62.tv

import info.channel62.tv.data.Category
import info.channel62.tv.data.db.KatalogDao
import info.channel62.tv.data.db.zuKategorie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Liest die gespeicherten Serien-Kategorien und die Serienanzahl aus der lokalen Datenbank
 * auf dem IO-Dispatcher.
 */
suspend fun readCategoriesAndSeriesCount(dao: KatalogDao): Pair<List<Category>, Int> =
    withContext(Dispatchers.IO) {
        // Both reads share one IO block, so categories and count come back together as one Pair.
        dao.kategorien("serien").map { it.zuKategorie() } to dao.serienAnzahl(true)
    }
