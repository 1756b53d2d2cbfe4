package info.channel62.tv

/**
 * Zählt Sprünge in den Audio-Zeitstempeln; erreicht ihre Zahl innerhalb
 * des Zeitfensters die Schwelle, meldet [record] `true`.
 */
class AudioTimestampDiscontinuityFallback(
    private val threshold: Int = 3,
    private val windowMs: Long = 30_000L,
    private val minimumGapUs: Long = 400_000L,
) {
    private var firstAt: Long? = null
    private var events = 0

    fun eventCount(): Int = events

    /** Liefert `true` und setzt den Zähler zurück, sobald die Schwelle erreicht ist. */
    fun record(now: Long, gapUs: Long): Boolean {
        // Smaller gaps in either direction are ignored and neither start nor extend a window.
        if (kotlin.math.abs(gapUs) < minimumGapUs) return false
        val first = firstAt
        // A time before the first event also restarts the window. With the defaults, events at 0,
        // 10,000 and 25,000 trigger; at 0, 10,000 and 35,000 the third starts a new count.
        if (first == null || now - first !in 0..windowMs) {
            firstAt = now
            events = 1
        } else {
            events += 1
        }
        if (events < threshold) return false
        reset()
        return true
    }

    fun reset() {
        firstAt = null
        events = 0
    }
}
