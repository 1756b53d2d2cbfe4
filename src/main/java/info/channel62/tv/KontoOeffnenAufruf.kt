/*
 * Returns the anmeldedienste list from the Lizenzdienst as is, without any filtering.
 */
package info.channel62.tv

import info.channel62.tv.lizenz.Lizenzdienst

fun kontoOeffnenAufruf(l: Lizenzdienst): List<String> = l.anmeldedienste()
