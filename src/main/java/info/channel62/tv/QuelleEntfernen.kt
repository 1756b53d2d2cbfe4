package info.channel62.tv

import info.channel62.tv.lizenz.Lizenzdienst
import info.channel62.tv.zugang.Quelleneintrag

/** Löscht die Quelle des Eintrags [e] beim Lizenzdienst [d]. */
internal suspend fun quelleEntfernen(d: Lizenzdienst, e: Quelleneintrag) {
    // Deletes by the entry's kontoId alone; nothing else in the entry is used. An entry without
    // one is not in the account.
    d.quelleLoeschen(e.kontoId ?: return)
}
