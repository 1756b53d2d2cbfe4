/*
 * Counts reopen attempts after a live stream ends, handing out growing delays and giving up once
 * they run out; a long enough healthy run resets the count.
 */
package info.channel62.tv

class EndedLiveRecovery {
    private val retryDelaysMs = longArrayOf(750L, 2_000L, 5_000L)
    private var attempts = 0
    private var healthySince: Long? = null

    fun onEnded(enabled: Boolean): EndedLiveDecision {
        healthySince = null

        if (!enabled) return EndedLiveDecision(EndedLiveAction.NONE)

        // The third end reopens after 5000 ms; the fourth returns GIVE_UP, and later ends keep
        // giving up until a reset.
        attempts++
        return if (attempts <= retryDelaysMs.size) {
            EndedLiveDecision(
                action = EndedLiveAction.REOPEN,
                attempt = attempts,
                delayMs = retryDelaysMs[attempts - 1],
            )
        } else {
            EndedLiveDecision(action = EndedLiveAction.GIVE_UP, attempt = attempts)
        }
    }

    fun sampleHealthy(now: Long, healthy: Boolean) {
        if (!healthy) {
            healthySince = null
            return
        }

        val since = healthySince
        if (since == null) {
            healthySince = now
        } else if (now - since >= 30_000L) {
            attempts = 0
            healthySince = now
        }
    }

    fun reset() {
        attempts = 0
        healthySince = null
    }

    fun attemptCount(): Int = attempts
}
