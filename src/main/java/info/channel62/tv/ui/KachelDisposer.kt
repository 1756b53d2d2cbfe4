package info.channel62.tv.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

import info.channel62.tv.abspieler.Abspieler

/** Stoppt den Spieler, wenn die Kachel die Komposition verlässt (DisposableEffect). */
class KachelDisposer(
    private val scope: DisposableEffectScope,
    private val spieler: Abspieler,
) : DisposableEffectResult {
    override fun dispose() {
        // Any exception from stoppe is swallowed, so disposing the tile never throws.
        runCatching { spieler.stoppe() }
    }
}
