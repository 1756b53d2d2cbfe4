package info.channel62.tv

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun AppViewModel.kontoAnmelden(e: String, code: String) =
    kontoAktion(d, erfolg = "Anmeldecode gesendet — bitte Postfach prüfen.") {
        // Runs on IO. The success text appears only if anmelden returns normally.
        withContext(Dispatchers.IO) { it.anmelden(e, code) }
    }
