/*
 * Requests the deletion confirmation code and opens its entry step.
 */
package info.channel62.tv

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import info.channel62.tv.lizenz.Loeschschritt
import kotlinx.coroutines.withContext

internal fun AppViewModel.kontoLoeschcodeAnfordern() {
    // The code field follows, with "Endgültig löschen".
    _state.update { it.copy(konto = it.konto.copy(loeschung = Loeschschritt.CODE)) }
    // CODE is set before launch and stays if the request fails; the failure then shows as meldung.
    kontoAktion(d, erfolg = "Bestätigungscode gesendet — bitte Postfach prüfen.") {
        withContext(Dispatchers.IO) { it.loeschcodeAnfordern() }
    }
}
