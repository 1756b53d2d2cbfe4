package info.channel62.tv

import info.channel62.tv.data.db.KatalogDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Liest die gespeicherte Serienanzahl auf dem IO-Dispatcher.
 */
suspend fun countSeries(dao: KatalogDao): Int =
    withContext(Dispatchers.IO) { dao.serienAnzahl(true) }
