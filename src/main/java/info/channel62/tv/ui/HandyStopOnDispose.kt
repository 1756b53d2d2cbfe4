/*
 * Runs the given stop callback when its Compose effect is disposed.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.DisposableEffectResult

class HandyStopOnDispose(
    private val onHandyStop: () -> Unit,
) : DisposableEffectResult {
    override fun dispose() = onHandyStop()
}
