/*
 * Redeems a typed licence code on IO and shows a success message only if codeEinloesen returns
 * without throwing.
 */
package info.channel62.tv

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun AppViewModel.kontoLizenzcodeEinloesen(roh: String) =
    kontoAktion(d, erfolg = "Lizenz eingelöst.") {
        withContext(Dispatchers.IO) { it.codeEinloesen(roh) }
    }
