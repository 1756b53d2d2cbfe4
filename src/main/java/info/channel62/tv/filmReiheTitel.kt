package info.channel62.tv

/** Lädt bis zu 20 Titel der Filmreihe [id]. */
internal suspend fun filmReiheTitel(viewModel: AppViewModel, s: UiState, id: String) = viewModel.lader.filmReihe(s, id, Mediathekreihen.JE_REIHE)
