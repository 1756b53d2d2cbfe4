package info.channel62.tv

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Zählt die EPG-Zuordnungen auf dem IO-Dispatcher. */
internal suspend fun epgZuordnungenAnzahlIo(viewModel: AppViewModel) = withContext(Dispatchers.IO) { epgZuordnungenAnzahl(viewModel) }
