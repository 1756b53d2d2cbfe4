/*
 * Returns only the quellen list from macQuellen, called on the caller's thread.
 */
package info.channel62.tv

import info.channel62.tv.lizenz.LizenzApi
import info.channel62.tv.lizenz.Lizenzdienst

fun macZugangStartenQuellen(l: Lizenzdienst): List<LizenzApi.Quelle> =
    l.macQuellen().quellen
