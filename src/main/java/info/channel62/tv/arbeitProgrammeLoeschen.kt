package info.channel62.tv

import info.channel62.tv.data.db.EpgDao

/** Löscht die Programme der Arbeitstabelle. */
suspend fun arbeitProgrammeLoeschen(dao: EpgDao, arbeit: String) {
    // Unlike arbeitProgrammeLoeschenSicher, a failure here is thrown to the caller, not wrapped.
    dao.programmeLoeschen(arbeit)
}
