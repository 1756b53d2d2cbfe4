package info.channel62.tv

/** Liest das EPG aus der Datenbank für alle Kanäle, die im aktuellen Zustand bereits EPG haben. */
internal suspend fun AppViewModel.epgAusDatenbankFuerAlleKanaele() =
    epgAusDatenbank(_state.value.epg.keys.toList())
