/*
 * Forwards to macMelden with the same Lizenzdienst and returns its result unchanged.
 */
package info.channel62.tv

import info.channel62.tv.lizenz.Lizenzdienst

fun AppViewModel.macZugangStartenMelden(l: Lizenzdienst) = macMelden(l)
