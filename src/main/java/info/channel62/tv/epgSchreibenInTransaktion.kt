package info.channel62.tv

import info.channel62.tv.data.db.EpgDao
import info.channel62.tv.data.db.schreibTransaktion

/** Schreibt die EPG-Daten einer Quelle in einer einzigen Datenbanktransaktion. */
internal suspend fun AppViewModel.epgSchreibenInTransaktion(
    dao: EpgDao,
    url: String,
    arbeit: String,
) {
    // epgUmbenennen runs inside schreibTransaktion so the source's data is written as one unit.
    db.schreibTransaktion {
        epgUmbenennen(dao, url, arbeit)
    }
}
