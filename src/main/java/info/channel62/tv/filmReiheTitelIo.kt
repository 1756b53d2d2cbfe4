package info.channel62.tv

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Lädt die Titel der Filmreihe auf dem IO-Dispatcher. */
internal suspend fun filmReiheTitelIo(viewModel: AppViewModel, s: UiState, id: String) = withContext(Dispatchers.IO) { filmReiheTitel(viewModel, s, id) }
