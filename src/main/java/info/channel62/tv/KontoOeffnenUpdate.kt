/*
 * Loads anmeldedienste on the IO dispatcher and writes only the supported ones into the model's
 * konto state.
 */
package info.channel62.tv

import info.channel62.tv.lizenz.Lizenzdienst

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun kontoOeffnenUpdate(
    lizenzdienst: Lizenzdienst,
    model: AppViewModel
) {
    // Any failure is caught here and leaves the state unchanged.
    runCatching { withContext(Dispatchers.IO) { lizenzdienst.anmeldedienste() } }
        .onSuccess { d ->
            // Nur die unterstützten Anmeldedienste übernehmen
            model._state.update {
                // The order is kept: [apple, x, google] becomes [apple, google].
                it.copy(konto = it.konto.copy(anmeldedienste = d.filter {
                    d ->
                    d in setOf("google","apple","amazon")
                }))
            }
        }
}
