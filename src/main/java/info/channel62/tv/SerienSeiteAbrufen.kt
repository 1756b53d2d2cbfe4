package info.channel62.tv

import info.channel62.tv.data.Series

/**
 * Lädt eine Seite Serien-Titel.
 */
suspend fun AppViewModel.serienSeiteAbrufen(state: UiState, nr: Int): List<Series> = lader.serienSeite(state, nr)
