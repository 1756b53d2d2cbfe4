/*
 * Returned from a DisposableEffect to clear the shared BildInBild flag on disposal.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.DisposableEffectResult

import info.channel62.tv.BildInBild

/** On dispose, disallows picture-in-picture. */
class BildInBildDisableOnDispose : DisposableEffectResult {
    override fun dispose() {
        // Global flag, so later readers see it off.
        BildInBild.erlaubt = false
    }
}
