package info.channel62.tv

import info.channel62.tv.data.db.EpgDao

/** Ersetzt die Programme der Quelle [url] durch den fertig geladenen Arbeitsstand [arbeit]. */
suspend fun epgUmbenennen(dao: EpgDao, url: String, arbeit: String) {
    // Old rows go first so that after the rename only the new set sits under url.
    dao.programmeLoeschen(url)
    dao.programmeUmbenennen(arbeit, url)
}
