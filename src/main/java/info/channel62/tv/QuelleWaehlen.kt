package info.channel62.tv

import info.channel62.tv.lizenz.LizenzApi
import info.channel62.tv.lizenz.Lizenzdienst

/** Wählt beim Lizenzdienst die Quelle [kq] aus; ohne Lizenzdienst geschieht nichts. */
private fun quelleWaehlen(lizenz: Lizenzdienst?, kq: LizenzApi.Quelle) {
    // A null service returns early, so the selection is dropped without notice.
    val d = lizenz ?: return
    d.quelleWaehlen(kq.id)
}
