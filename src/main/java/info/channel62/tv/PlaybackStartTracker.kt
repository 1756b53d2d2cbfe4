package info.channel62.tv

/**
 * Remembers the start position of one playback attempt. A new token resets it to the requested
 * start; afterwards a non-negative position observed for the same token takes precedence.
 */
internal class PlaybackStartTracker {
    /**
     * Int.MIN_VALUE serves as "no token yet", so the first real token normally resets the state.
     */
    private var token = Int.MIN_VALUE
    private var initialPosition = 0L
    private var observedPosition: Long? = null

    fun positionFor(token: Int, requestedStart: Long): Long {
        if (this.token != token) {
            this.token = token
            initialPosition = requestedStart
            observedPosition = null
        }
        return observedPosition ?: initialPosition
    }

    fun record(token: Int, positionMs: Long) {
        // Positions for a stale token, and negative positions, are dropped so the requested start
        // stays in effect.
        if (this.token == token && positionMs >= 0) {
            observedPosition = positionMs
        }
    }
}
