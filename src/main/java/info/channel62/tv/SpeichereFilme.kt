/*
 * Saves movies and their categories inside one write transaction, diffing rows against stored
 * kennung values and replacing categories wholesale.
 */
package info.channel62.tv

import info.channel62.tv.data.Category
import info.channel62.tv.data.Movie
import info.channel62.tv.data.db.FilmRow
import info.channel62.tv.data.db.KatalogDao
import info.channel62.tv.data.db.schreibTransaktion
import info.channel62.tv.data.db.zuRow

/**
 * Differenzielles Speichern: Kennung je id abgleichen; nur geaenderte Filme
 * schreiben, veraltete loeschen.
 */
internal suspend fun AppViewModel.speichereFilme(
    prepared: List<Movie>,
    dao: KatalogDao,
    categoryList: List<Category>,
) = db.schreibTransaktion {
    val zeilen = prepared.map { it.zuRow() }
    // With duplicate stored ids, associate keeps the last kennung.
    val vorher = dao.filmKennungen().associate { it.id to it.kennung }
    val u = katalogUnterschied(vorher, zeilen, FilmRow::id, FilmRow::kennung)
    // Deletes go in batches of 900 and inserts in batches of 500, for example 2,000 ids cause
    // three delete calls (900, 900, 200).
    u.loeschen.chunked(900).forEach { dao.filmeLoeschen(it) }
    u.schreiben.chunked(500).forEach { dao.filmeEinfuegen(it) }
    Log.i("C62Db", "Filme: ${u.schreiben.size} geschrieben, ${u.loeschen.size} geloescht von ${zeilen.size}")
    // Categories are not diffed: the filme set is cleared, then reinserted with each list index.
    dao.kategorienLeeren("filme")
    dao.kategorienEinfuegen(categoryList.mapIndexed { i, c -> c.zuRow("filme", i) })
}
