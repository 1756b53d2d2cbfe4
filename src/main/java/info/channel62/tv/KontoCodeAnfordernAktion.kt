package info.channel62.tv

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun AppViewModel.kontoCodeAnfordern(e: String) =
    kontoAktion(d, erfolg = "Anmeldecode angefordert.") {
        // If the request throws, the error text replaces the success text.
        withContext(Dispatchers.IO) { it.anmeldecodeAnfordern(e) }
    }
