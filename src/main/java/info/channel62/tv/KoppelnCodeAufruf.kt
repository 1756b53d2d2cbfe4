package info.channel62.tv

import info.channel62.tv.lizenz.Lizenzdienst

/** Holt einen Koppelcode. */
fun koppelnCodeAufruf(l: Lizenzdienst) = l.koppelcode()
