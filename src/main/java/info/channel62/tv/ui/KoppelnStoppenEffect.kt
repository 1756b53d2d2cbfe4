package info.channel62.tv.ui

import androidx.compose.runtime.DisposableEffectResult

/** Stoppt das Koppeln, sobald der Effekt entsorgt wird. */
class KoppelnStoppenEffect(private val aktionen: KontoAktionen) : DisposableEffectResult {
    /**
     * Compose calls this when the effect leaves composition or restarts, stopping pairing.
     */
    override fun dispose() = aktionen.koppelnStoppen()
}
