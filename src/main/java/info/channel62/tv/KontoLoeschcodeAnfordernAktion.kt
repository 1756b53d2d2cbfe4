package info.channel62.tv

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun AppViewModel.kontoLoeschcodeAnfordern() =
    kontoAktion(d, erfolg = "Bestätigungscode gesendet — bitte Postfach prüfen.") {
        // Runs on IO. A failure shows the error text, not the confirmation.
        withContext(Dispatchers.IO) { it.loeschcodeAnfordern() }
    }
