package info.channel62.tv

import info.channel62.tv.data.db.EpgDao
import info.channel62.tv.data.db.EpgZuordnungRow

/**
 * Vorhandene Zuordnungen fuer [url] lesen; leere Liste bei Fehler.
 */
suspend fun alteZuordnungenLaden(dao: EpgDao, url: String): List<EpgZuordnungRow> =
    runCatching { dao.zuordnungenVonQuelle(url) }.getOrDefault(emptyList())
