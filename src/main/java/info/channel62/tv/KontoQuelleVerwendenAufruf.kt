package info.channel62.tv

import info.channel62.tv.lizenz.LizenzApi
import info.channel62.tv.lizenz.Lizenzdienst

/** Wählt die Quelle über ihre ID aus. */
fun kontoQuelleVerwendenAufruf(d: Lizenzdienst, q: LizenzApi.Quelle) {
    // Only the ID is passed; other fields of the source are ignored.
    d.quelleWaehlen(q.id)
}
