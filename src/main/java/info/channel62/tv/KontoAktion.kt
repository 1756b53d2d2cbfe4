/*
 * Runs an account command in viewModelScope, marking the konto state busy before launch and
 * clearing the flag when the command ends or throws.
 */
package info.channel62.tv

import androidx.lifecycle.viewModelScope

import info.channel62.tv.lizenz.Lizenzdienst
import info.channel62.tv.lizenz.Lizenztexte

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Führt einen Konto-Befehl im Hintergrund aus und zeigt Lade- und Fehlerzustand. Ein Fehler bleibt
 * als Meldung in der Maske stehen.
 */
internal fun AppViewModel.kontoAktion(
    d: Lizenzdienst?,
    erfolg: String? = null,
    block: suspend (Lizenzdienst) -> Unit,
) {
    // Without a service, nothing is changed and nothing is launched.
    val l = d ?: return
    _state.update { it.copy(konto = it.konto.copy(laeuft = true, meldung = null)) }
    viewModelScope.launch {
        try {
            block(l)
            // A null erfolg keeps the meldung left by block, so a message set inside block stays.
            _state.update { it.copy(konto = it.konto.copy(laeuft = false, meldung = erfolg ?: it.konto.meldung)) }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the scope is not shown as an error.
            throw e
        } catch (e: Exception) {
            Protokoll.schreib("Konto: ${e::class.simpleName} - ${e.message ?: ""}")
            _state.update {
                it.copy(konto = it.konto.copy(laeuft = false, meldung = Lizenztexte.fehlertext(e), meldungIstFehler = true))
            }
        }
    }
}
