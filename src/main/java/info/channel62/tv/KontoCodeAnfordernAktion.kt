package info.channel62.tv

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import info.channel62.tv.lizenz.Anmeldeschritt
import kotlinx.coroutines.withContext

internal fun AppViewModel.kontoCodeAnfordern(e: String) {
    // The code field follows, for the address the code went to.
    _state.update { it.copy(konto = it.konto.copy(anmeldeEmail = e.trim(), anmeldung = Anmeldeschritt.CODE)) }
    kontoAktion(d, erfolg = "Anmeldecode angefordert.") {
        // If the request throws, the error text replaces the success text.
        withContext(Dispatchers.IO) { it.anmeldecodeAnfordern(e) }
    }
}
