package info.channel62.tv

import info.channel62.tv.data.db.EpgDao

/** Löscht die Programme der Arbeitstabelle; Fehler landen im Result statt geworfen zu werden. */
suspend fun arbeitProgrammeLoeschenSicher(dao: EpgDao, arbeit: String): Result<Unit> =
    runCatching { dao.programmeLoeschen(arbeit) }
