package info.channel62.tv.ui

import androidx.compose.runtime.DisposableEffectResult

import info.channel62.tv.PlaybackLease

import kotlinx.coroutines.Job

/** Gibt beim Verlassen der Komposition die Lease und einen laufenden Wiederholungsjob auf. */
class RetryLeaseDisposable(
    private val lease: PlaybackLease,
    private val retryJob: () -> Job?,
    private val setRetryJob: (Job?) -> Unit,
) : DisposableEffectResult {
    /** Entwertet die Lease, bricht den Wiederholungsjob ab und vergisst ihn. */
    override fun dispose() {
        lease.invalidate()
        retryJob()?.cancel()
        // The reference is dropped after cancelling, so no cancelled job stays stored.
        setRetryJob(null)
    }
}
