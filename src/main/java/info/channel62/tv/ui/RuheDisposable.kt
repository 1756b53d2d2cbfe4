package info.channel62.tv.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Entfernt den Beobachter beim Aufräumen wieder vom Lebenszyklus des Besitzers. */
internal class RuheDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    /**
     * Without this, the lifecycle keeps calling the observer after the effect has left
     * composition.
     */
    override fun dispose() = owner.lifecycle.removeObserver(observer)
}
