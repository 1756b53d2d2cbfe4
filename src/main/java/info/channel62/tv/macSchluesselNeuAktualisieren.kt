package info.channel62.tv

import info.channel62.tv.lizenz.Lizenzdienst
import info.channel62.tv.lizenz.Lizenztexte
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Lässt den MAC-Login-Schlüssel neu anlegen und übernimmt die Antwort
 * (MAC + Schlüssel) in den Store und den Zugang im State. Fehler landen
 * im Konto-State.
 */
suspend fun AppViewModel.macSchluesselNeuAktualisieren(l: Lizenzdienst) {
    runCatching {
        withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher with neu = true, so the key is renewed.
            l.macAnmelden(store.geraeteMac, neu = true)
        }
    }.onSuccess { antwort ->
        antwort.schluessel?.let { store.macSchluessel = it }
        _state.update {
            // Reads the key back from the store, so a response without a key keeps the previously
            // stored one.
            it.copy(macZugang = MacZugang(antwort.mac, store.macSchluessel, MAC_WEBSEITE))
        }
    }.onFailure { err ->
        val e = err as? Exception ?: Exception(err)
        _state.update {
            it.copy(
                konto = it.konto.copy(meldungIstFehler = true, meldung = Lizenztexte.fehlertext(e)),
            )
        }
    }
}
