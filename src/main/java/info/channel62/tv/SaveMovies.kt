/*
 * Persists prepared movies and their categories, then mirrors them into view-model state and
 * caches.
 */
package info.channel62.tv

import info.channel62.tv.data.Category
import info.channel62.tv.data.Movie
import info.channel62.tv.data.db.KatalogDao
import kotlinx.coroutines.flow.update

internal suspend fun AppViewModel.saveMovies(prepared: List<Movie>, dao: KatalogDao, categoryList: List<Category>) =
    dbSicher("Filme speichern") {
        // The write runs first, so if it throws, state and caches are left untouched; both lists
        // are stored under "standard", categories also tagged "filme".
        dao.katalogLadenFilme("standard", prepared.map { it.toEntity("standard") }, categoryList.map { it.toEntity("standard", "filme") })
        // Replaces movies and categories, clears activeCategoryId and error, and recomputes
        // movieKennung from the saved list.
        _state.update { state ->
            state.copy(movies = prepared, activeCategoryId = null, movieKategorien = categoryList, movieKennung = KatalogKennung.filme(prepared), error = null)
        }
        movieCache = prepared
        categoryCache = categoryList
    }
