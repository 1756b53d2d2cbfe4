package info.channel62.tv

import info.channel62.tv.data.Series
import info.channel62.tv.data.db.FolgeRow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Die in der Datenbank gespeicherten Folgen der Serie. */
internal suspend fun AppViewModel.gespeicherteFolgen(item: Series):
    List<FolgeRow> = withContext(Dispatchers.IO) { db.katalog().folgen(item.id) }
