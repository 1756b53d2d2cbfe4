package info.channel62.tv.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** On dispose, removes the lifecycle observer from the owner's lifecycle. */
class ObserverRemovalOnDispose(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        // Without this the observer keeps receiving lifecycle events after the effect leaves
        // composition.
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
