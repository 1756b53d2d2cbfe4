package info.channel62.tv

import info.channel62.tv.lizenz.LizenzApi
import info.channel62.tv.lizenz.Lizenzdienst

/** Legt aus den Feldern eine neue Quelle an und gibt sie zurück. */
fun kontoQuelleUebernehmenAufruf(
    d: Lizenzdienst,
    felder: LizenzApi.QuelleNeu
) = d.quelleAnlegen(felder)
