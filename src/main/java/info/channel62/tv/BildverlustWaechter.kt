package info.channel62.tv

/**
 * Erkennt, wenn ein großer Teil der Bilder verworfen wird, und wählt die Gegenmaßnahme.
 */
class BildverlustWaechter(
    private val fensterMs: Long = 10_000,
    private val anteil: Float = 0.5f,
    private val mindestBilder: Long = 100,
) {
    private var beobachtet = false
    private var startAt = 0L
    private var startRendered = 0L
    private var startDropped = 0L
    private var versuche = 0

    /** Der nächste Messlauf beginnt frisch. */
    fun resetBeobachtung() { beobachtet = false }

    /**
     * Füttert eine Stichprobe. Nach [fensterMs] wird der Anteil verworfener Bilder geprüft;
     * liegt er über [anteil], folgt beim ersten Mal REOPEN, beim zweiten REBUILD, danach nichts mehr.
     */
    fun sample(
        now: Long,
        enabled: Boolean,
        rendered: Long,
        dropped: Long,
        bufferMs: Long,
    ): RecoveryAction {
        // Disabled or under 5 s of buffer drops the current window. The next valid sample starts a
        // new one.
        if (!enabled || bufferMs < 5_000) {
            beobachtet = false
            return RecoveryAction.NONE
        }
        if (!beobachtet) {
            beobachtet = true
            startAt = now
            startRendered = rendered
            startDropped = dropped
            return RecoveryAction.NONE
        }
        if (now - startAt < fensterMs) return RecoveryAction.NONE
        val r = rendered - startRendered
        val d = dropped - startDropped
        // Cleared before the checks, so each window is judged exactly once.
        beobachtet = false
        // Too few frames in the window give no verdict.
        if (r + d < mindestBilder) return RecoveryAction.NONE

        // Example: r = 40, d = 60 gives 0.6 > 0.5, so an action follows.
        if (d.toFloat() / (r + d) <= anteil) return RecoveryAction.NONE
        // versuche is never reset, not even by resetBeobachtung. Each instance returns at most one
        // REOPEN and one REBUILD.
        versuche++
        return when (versuche) {
            1 -> RecoveryAction.REOPEN
            2 -> RecoveryAction.REBUILD
            else -> RecoveryAction.NONE
        }
    }

}
