/*
 * Counts movies via the DAO, switching to the IO dispatcher off the caller's thread.
 */
package info.channel62.tv

import info.channel62.tv.data.db.KatalogDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun countMovies(dao: KatalogDao): Int = withContext(Dispatchers.IO) { dao.filmeAnzahl(true, null) }
