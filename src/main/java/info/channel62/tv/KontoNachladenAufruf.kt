/*
 * Returns whatever konto() on the given Lizenzdienst yields, with no further handling.
 */
package info.channel62.tv

import info.channel62.tv.lizenz.Lizenzdienst

fun kontoNachladenAufruf(d: Lizenzdienst) = d.konto()
