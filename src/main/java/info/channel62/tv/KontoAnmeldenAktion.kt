package info.channel62.tv

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import info.channel62.tv.lizenz.Anmeldeschritt
import kotlinx.coroutines.withContext

internal fun AppViewModel.kontoAnmelden(e: String, code: String) =
    kontoAktion(d) {
        // Runs on IO. The code step closes and the account shows only if anmelden returns normally;
        // after a refusal the code can be typed again.
        withContext(Dispatchers.IO) { it.anmelden(e, code) }
        _state.update { s -> s.copy(konto = s.konto.mit(it.stand.value).copy(anmeldung = Anmeldeschritt.ZU)) }
    }
