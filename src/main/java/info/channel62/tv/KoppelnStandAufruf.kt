/*
 * Calls koppelnAbfragen with only the deviceCode taken from the given Koppelcode.
 */
package info.channel62.tv

import info.channel62.tv.lizenz.LizenzApi
import info.channel62.tv.lizenz.Lizenzdienst

fun koppelnStandAufruf(l: Lizenzdienst, code: LizenzApi.Koppelcode) = l.koppelnAbfragen(code.deviceCode)
