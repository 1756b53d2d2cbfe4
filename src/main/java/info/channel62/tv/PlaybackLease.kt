package info.channel62.tv

/**
 * Jeder Anlauf erhält mit [ticket] sein eigenes Los; [accepts] nimmt nur
 * das aktuelle Los an, und nur solange die Lease aktiv ist.
 *
 * [invalidate] und [activate] machen beide alle bisherigen Lose ungültig;
 * [invalidate] beendet die Lease, [activate] öffnet sie wieder.
 */
class PlaybackLease {
    var active = true
        private set

    /**
     * Both invalidate and activate bump this, so a ticket taken before either one is rejected even
     * after reactivation.
     */
    private var generation = 0

    fun ticket(): Int = generation

    fun accepts(ticket: Int): Boolean = active && generation == ticket

    fun invalidate() {
        generation++
        active = false
    }

    fun activate() {
        generation++
        active = true
    }
}
