/*
 * Registers a back handler with the Zurueckregister provided through LokalesZurueck while the
 * composable is in the composition, and unregisters it on disposal.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf

import info.channel62.tv.Zurueckregister

/** Das Zurueckregister des aktuellen Bildschirms; muss per CompositionLocalProvider gesetzt werden. */
val LokalesZurueck: ProvidableCompositionLocal<Zurueckregister> = staticCompositionLocalOf {
    // Reading LokalesZurueck.current without a provider fails at composition time.
    error("Kein Zurueckregister bereitgestellt - CompositionLocalProvider fehlt")
}

/** Registriert einen Zurueck-Handler fuer den aktiven Gueltigkeitsbereich. */
@Composable
fun ZurueckHandler(aktiv: Boolean = true, onZurueck: () -> Unit) {
    val register = LokalesZurueck.current
    // Wrapped in state so the registered lambdas always see the latest callback and flag without
    // re-registering.
    val aktuelleAktion = rememberUpdatedState(onZurueck)
    val aktivNow = rememberUpdatedState(aktiv)
    // Keyed only on the register, so registration is redone only when the register changes.
    DisposableEffect(register) {
        val abmelden = register.anmelden(
            aktiv = { aktivNow.value },
            handlung = { aktuelleAktion.value() },
        )
        // Calls the unregister function returned by anmelden.
        onDispose { abmelden() }
    }
}
