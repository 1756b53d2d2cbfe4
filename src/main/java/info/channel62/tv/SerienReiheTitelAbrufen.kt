package info.channel62.tv

import info.channel62.tv.data.Series
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Lädt bis zu 20 Titel einer Serien-Reihe im IO-Dispatcher.
 */
suspend fun AppViewModel.serienReiheTitelAbrufen(state: UiState, id: String): List<Series> = withContext(Dispatchers.IO) {
    // 20 caps the titles; IO keeps the loader off the caller's dispatcher.
    lader.serienReihe(state, id, Mediathekreihen.JE_REIHE)
}
