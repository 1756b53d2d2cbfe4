package info.channel62.tv

import info.channel62.tv.data.EpgFenster
import info.channel62.tv.data.ErrKind
import info.channel62.tv.data.SendungsSuche
import info.channel62.tv.data.XResult
import info.channel62.tv.data.Xmltv
import info.channel62.tv.data.db.EpgDao
import info.channel62.tv.data.db.EpgProgrammRow
import info.channel62.tv.netz.Netz
import info.channel62.tv.netz.Netzklient
import kotlinx.coroutines.runBlocking

/**
 * Lädt eine XMLTV-Quelle in den Arbeitsstand [arbeit]: leert zuerst den Arbeitsstand, lädt dann das
 * Fenster von 6 h zurück bis 60 h voraus und schreibt jeden gelieferten Batch sofort in die Datenbank.
 * Schlägt das Leeren fehl, wird ein Speicherfehler gemeldet.
 */
suspend fun AppViewModel.epgGeladen(
    url: String, jetztSek: Long, ids: Set<String>, namen: Set<String>,
    archivFenster: ArchivFenster, dao: EpgDao, arbeit: String,
): XResult<Xmltv.Ergebnis> {
    // Clearing first keeps rows left under arbeit by an earlier, interrupted load from being mixed
    // with this load's batches.
    val geleert = dbSicher("EPG-Arbeitsstand leeren") { dao.programmeLoeschen(arbeit) }
    // A null from dbSicher counts as failure, so nothing is loaded on top of possibly stale rows.
    if (geleert == null) return XResult.Err(ErrKind.SPEICHER, "Datenbankfehler")
    // Eingebaute EPG-Quellen laufen über die eigenen Dienste, alle anderen über den normalen HTTP-Klienten.
    val netzklient: Netzklient =
        if (url in Brand.EPG_EINGEBAUT) Netz.eigeneDienste else Netz.http
    // Die eingebaute Quelle ist ein Dienst des Betreibers: dienstadresse lenkt sie wie die anderen um.
    // The window runs from 6 h before to 60 h after now: jetztSek = 100000 gives 78400 to 316000.
    return Xmltv.laden(
        url = if (url in Brand.EPG_EINGEBAUT) dienstadresse(url) else url, http = netzklient,
        vonSek = jetztSek - EpgFenster.RUECKBLICK_SEK,
        bisSek = jetztSek + EPG_VOLL_FENSTER_SEK,
        gesuchteIds = ids, gesuchteNamen = namen,
        // Der Aufnahme-Rückruf ist synchron, daher wird das Einfügen mit runBlocking abgewartet.
        senke = { batch ->
            runBlocking {
                // Each batch is stored under arbeit as it arrives, with the folded title next to
                // the raw one.
                dao.programmeEinfuegen(batch.map { sk ->
                    EpgProgrammRow(
                        xmltvId = sk.xmltvId,
                        start = sk.eintrag.startAt,
                        ende = sk.eintrag.endAt,
                        titel = sk.eintrag.title,
                        titelKlein = SendungsSuche.falten(sk.eintrag.title),
                        text = sk.eintrag.description,
                        untertitel = sk.eintrag.untertitel,
                        kategorie = sk.eintrag.kategorie,
                        folge = sk.eintrag.folge,
                        quelle = arbeit,
                    )
                })
            }
        },
        vonArchivSek = jetztSek - archivFenster.rueckblickSek,
        archivIds = archivFenster.ids,
        archivNamen = archivFenster.namen,
    )
}
