package info.channel62.tv.ui

/** Reine Entscheidungslogik fuer Frist und lokalen Doppeltipp-Bereich. */
object Tippentscheidung {
    /** Zeitfenster einer Doppeltipp-Geste. */
    const val FRIST_MS = 300L

    /** True bei zweitem Tipp innerhalb Frist UND Radius. */
    fun doppelt(
        merker: Tippmerker,
        jetztMs: Long,
        x: Float,
        y: Float,
        radiusPx: Float,
    ): Boolean {
        val vorigerTipp = merker.zeitMs
        // Zero or less means no previous tap, as after a double tap.
        if (vorigerTipp <= 0L) return false
        val delta = jetztMs - vorigerTipp
        // A time earlier than the stored tap is never a double tap.
        if (delta < 0 || delta > FRIST_MS) return false
        val dx = x - merker.x
        val dy = y - merker.y
        // Compares squared distances, and the edge counts as inside.
        return dx * dx + dy * dy <= radiusPx * radiusPx
    }
}
