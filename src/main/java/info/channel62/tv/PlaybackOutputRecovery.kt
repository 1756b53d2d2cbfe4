/*
 * Decides whether playback resumes after an output disconnect and reconnect: play-intent changes
 * and disconnects set a pending resume, and the reconnect check returns it.
 */
package info.channel62.tv

class PlaybackOutputRecovery {
    private var disconnected = false
    private var resumePending = false
    private var recentPauseAt: Long? = null

    fun onPlayIntentChanged(wantsPlayback: Boolean, now: Long) {
        if (wantsPlayback) {
            recentPauseAt = null
            if (!disconnected) resumePending = false
        } else if (!disconnected) {
            recentPauseAt = now
            resumePending = false
        }
    }

    fun onDisconnected(wantsPlayback: Boolean, eligible: Boolean, now: Long) {
        disconnected = true
        // A pause at most 2 s before the disconnect still counts as wanting playback.
        val pausedImmediatelyBeforeDisconnect = recentPauseAt?.let { now - it in 0..2_000 } ?: false
        // Example: a pause at 10_000 and a disconnect at 11_500 leave a 1_500 ms gap, so an
        // eligible output still resumes.
        if (eligible && (wantsPlayback || pausedImmediatelyBeforeDisconnect)) resumePending = true
    }

    fun shouldResumeOnConnected(eligible: Boolean): Boolean {
        disconnected = false
        recentPauseAt = null
        if (!eligible) resumePending = false
        return resumePending
    }

    fun markResumed() { resumePending = false }

    fun cancelForUserPause() {
        recentPauseAt = null
        resumePending = false
    }

    val isResumePending: Boolean get() = resumePending
}
