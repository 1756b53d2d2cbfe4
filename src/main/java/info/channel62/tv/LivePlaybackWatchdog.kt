package info.channel62.tv

/**
 * Pure Wiederanlauf-Heuristik für einen bereits gestarteten Live-Stream.
 *
 * Die Zeit wird von außen übergeben, damit das Verhalten ohne echte Abspielzeit
 * reproduzierbar bleibt.
 */
class LivePlaybackWatchdog {
    private var lastPosition: Long? = null
    private var lastFrames: Long? = null
    private var positionAt = 0L
    private var framesAt = 0L
    private var bufferingAt: Long? = null
    private var healthyAt: Long? = null
    private var attempts = 0
    private var exhausted = false

    /** Ein frischer Ladevorgang darf nicht durch alte Bewegung/Pufferzeitpunkte belastet werden. */
    fun resetObservation() {
        lastPosition = null
        lastFrames = null
        bufferingAt = null
        healthyAt = null
    }

    /** Setzt zusätzlich das Wiederanlaufbudget zurück. */
    fun reset() {
        resetObservation()
        attempts = 0
        exhausted = false
    }

    fun sample(
        now: Long,
        enabled: Boolean,
        buffering: Boolean,
        ready: Boolean,
        positionMs: Long,
        frames: Long,
        checkVideo: Boolean,
    ): RecoveryAction {
        if (!enabled) {
            resetObservation()
            return RecoveryAction.NONE
        }
        if (exhausted) return RecoveryAction.NONE

        // The first sample after a reset only sets a baseline. Position and frames count as
        // unmoved, and both timers start now.
        if (lastPosition == null) {
            lastPosition = positionMs
            lastFrames = frames
            positionAt = now
            framesAt = now
        }

        val positionMoved = lastPosition?.let { positionMs != it } ?: true
        val framesMoved = lastFrames?.let { frames != it } ?: true
        if (positionMoved) positionAt = now
        // Without a video check, framesAt follows every sample, so the frame condition can never
        // signal a stall.
        if (framesMoved || !checkVideo) framesAt = now
        lastPosition = positionMs
        lastFrames = frames

        val stalled = if (buffering) {
            healthyAt = null
            if (bufferingAt == null) bufferingAt = now
            // Jeder weitere Versuch erhält 10 s mehr Pufferzeit.
            val maximum = 20_000L + attempts * 10_000L
            now - bufferingAt!! >= maximum
        } else if (ready) {
            if (bufferingAt != null) {
                // Das Gerät hat bis eben gepuffert. Erst beweisbarer neuer Fortschritt danach
                // zählt; der Pufferzeitpunkt selbst ist kein Abspiel-Heartbeat.
                positionAt = now
                framesAt = now
            }
            bufferingAt = null
            val healthy =
                positionMoved && (!checkVideo || framesMoved)
            if (healthy) {
                if (healthyAt == null) healthyAt = now
                // Only 30 s of unbroken healthy progress restores the full attempt budget.
                if (now - healthyAt!! >= 30_000L) attempts = 0
            } else {
                healthyAt = null
            }
            // A stall means 15 s without position progress, or without new frames when video is
            // checked.
            now - positionAt >= 15_000L ||
                (checkVideo && now - framesAt >= 15_000L)
        } else {
            // Neither buffering nor ready: no time limit runs in this state.
            resetObservation()
            false
        }
        if (!stalled) return RecoveryAction.NONE

        // Clears the baseline so the next attempt is measured from scratch.
        resetObservation()
        attempts++
        return when (attempts) {
            1 -> RecoveryAction.REOPEN
            2, 3 -> RecoveryAction.REBUILD
            else -> {
                exhausted = true
                RecoveryAction.GIVE_UP
            }
        }
    }
}
