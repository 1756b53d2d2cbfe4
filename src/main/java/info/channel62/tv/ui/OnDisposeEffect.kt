/*
 * Removes the given lifecycle observer from its owner when a Compose disposable effect is
 * disposed, so the observer stops receiving events.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class OnDisposeEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val obs: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        this.lifecycleOwner.lifecycle.removeObserver(this.obs)
    }
}
