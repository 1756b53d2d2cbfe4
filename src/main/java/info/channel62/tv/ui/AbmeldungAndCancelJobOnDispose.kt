package info.channel62.tv.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

import info.channel62.tv.abspieler.Abmeldung

import kotlinx.coroutines.Job

/** On dispose, unregisters the listener and cancels a pending network reconnect job. */
class AbmeldungAndCancelJobOnDispose(
    private val abmeldung: Abmeldung,
    private val networkReconnectJobDelegate: MutableState<Job?>,
) : DisposableEffectResult {
    override fun dispose() {
        abmeldung.abmelden()
        // A null value means no job is held; cancelling an already completed job has no effect.
        networkReconnectJobDelegate.value?.cancel()
    }
}
