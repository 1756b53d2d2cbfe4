package info.channel62.tv

import info.channel62.tv.data.db.EpgDao
import info.channel62.tv.data.db.EpgZuordnungRow
import info.channel62.tv.data.db.schreibTransaktion

/** Ersetzt die Sender→EPG-Zuordnung und räumt die Programme eines Laufs in EINER Schreib-Transaktion auf,
 *  sodass kein halber Zwischenstand sichtbar wird. */
suspend fun AppViewModel.epgZuordnungSpeichern(
    dao: EpgDao,
    zuordnung: LinkedHashMap<String, String>, // sender_id → xmltv_id
    quellen: List<String>,                    // alle Programm-Quellen des Laufs (die behalten)
    quelleJe: HashMap<String, String>         // sender_id → Programm-Quelle des Senders
) = dbSicher("EPG-Zuordnung speichern") { db.schreibTransaktion {
        // Clearing makes the new mapping a full replacement, so senders missing from zuordnung
        // lose their entry.
        dao.zuordnungenLeeren()
        // Every sender in zuordnung needs an entry in quelleJe, because getValue throws otherwise
        // and the whole write fails.
        dao.zuordnungenSetzen(zuordnung.map { (sid, kid) ->
            EpgZuordnungRow(senderId = sid, xmltvId = kid,
                quelle = quelleJe.getValue(sid))
        })
        dao.programmeNurBehalten(quellen)   // nur Programme dieser Quellen behalten
    } }
