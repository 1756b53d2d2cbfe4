package info.channel62.tv

import info.channel62.tv.data.db.EpgDao

/** Wie viele Sendungen dieser Anbieter bereits gemerkt hat. */
suspend fun bisherigeSendungen(
    model: AppViewModel,
    dao: EpgDao,
    url: String,
): Int? = model.dbSicher("EPG-Altbestand pruefen") {
    // Counts what is stored under this url, run through model.dbSicher.
    dao.programmeAnzahl(url)
}
