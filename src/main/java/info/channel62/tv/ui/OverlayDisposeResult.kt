/*
 * Clears the shared back-callback slot when the effect leaves composition.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.DisposableEffectResult

class OverlayDisposeResult(
    private val mediathekZurueckGriff: kotlin.Array<(() -> Unit)?>
) : DisposableEffectResult {
    override fun dispose() {
        mediathekZurueckGriff[0] = null
    }
}
