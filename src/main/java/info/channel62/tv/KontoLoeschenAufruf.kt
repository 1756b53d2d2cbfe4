/*
 * Passes the code unchanged to kontoLoeschen on the given Lizenzdienst and returns nothing.
 */
package info.channel62.tv

import info.channel62.tv.lizenz.Lizenzdienst

fun kontoLoeschenAufruf(d: Lizenzdienst, code: String) {
    d.kontoLoeschen(code)
}
