package info.channel62.tv

/** Anzahl der gespeicherten EPG-Zuordnungen. */
internal suspend fun epgZuordnungenAnzahl(viewModel: AppViewModel) = viewModel.db.epg().zuordnungenAnzahl()
