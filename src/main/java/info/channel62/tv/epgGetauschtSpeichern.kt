package info.channel62.tv

import info.channel62.tv.data.db.EpgDao

/** Speichert die EPG-Quelle über [dbSicher], das Fehler unter dem Namen der Quelle abfängt. */
internal suspend fun AppViewModel.epgGetauschtSpeichern(
    dao: EpgDao,
    url: String,
    arbeit: String,
) = dbSicher("EPG-Quelle ${quellenName(url)} speichern") {
    // Failures from the transaction are caught by dbSicher, labelled with the source's name.
    epgSchreibenInTransaktion(dao, url, arbeit)
}
