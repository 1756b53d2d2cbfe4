package info.channel62.tv

import info.channel62.tv.data.Episode
import info.channel62.tv.data.db.FolgeRow
import info.channel62.tv.data.db.schreibTransaktion

/** Speichert alle Folgen einer Serie: alte leeren, neue einfügen, danach aufräumen */
suspend fun AppViewModel.merkeFolgenSpeichern(serieId: String, folgen: List<Episode>, jetzt: Long) {
    // Folgen samt Zeitstempel in EINER Transaktion
    db.schreibTransaktion {
        // Clearing first drops episodes absent from the new list; an empty list leaves none.
        db.katalog().folgenLeeren(serieId)
        db.katalog().folgenEinfuegen(folgen.map { FolgeRow(serieId, it.id, it.title, it.season, it.number, it.extension, it.plot, it.durationSeconds, it.image, jetzt) })
        // Cleanup runs after the insert, inside the same transaction.
        db.katalog().folgenAufraeumen(FOLGEN_SERIEN_MAX)
    }
}
