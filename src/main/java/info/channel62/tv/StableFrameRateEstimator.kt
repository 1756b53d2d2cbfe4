/*
 * Feeds successive presentation timestamps through sample(), which collects frame intervals into a
 * window that restarts on any out-of-range or uneven gap. After 120 even intervals it snaps the
 * mean rate to the nearest standard rate and reports it once. After that, reset() lets it report
 * again.
 */
package info.channel62.tv

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/** Erkennt konstante Standardbildraten ohne Annahmen über konkrete Sender.
 *  Die Sprunganalyse ignoriert Puffer-, Netz- und Demuxerspitzen; erst ein
 *  ausreichend langes, sauberes Standardraster erzeugt eine Anzeigeentscheidung. */
class StableFrameRateEstimator {
    private var previousUs: Long? = null
    private var intervals = 0
    private var totalUs = 0L
    private var minUs = Long.MAX_VALUE
    private var maxUs = 0L
    private var reported = false

    fun reset() { previousUs = null; reported = false; resetWindow() }

    private fun resetWindow() { intervals = 0; totalUs = 0; minUs = Long.MAX_VALUE; maxUs = 0 }

    fun sample(presentationTimeUs: Long): Float? {
        if (reported) return null
        val before = previousUs
        previousUs = presentationTimeUs
        if (before == null) return null
        val delta = presentationTimeUs - before
        // Gaps outside 8 to 100 ms (about 10 to 125 fps) restart the window.
        if (delta !in 8_000L..100_000L) { resetWindow(); return null }
        minUs = min(minUs, delta); maxUs = max(maxUs, delta); totalUs += delta; intervals++
        val averageUs = totalUs.toDouble() / intervals
        // A spread above 3% of the mean restarts the window; for example, a 40 ms mean allows 1.2
        // ms.
        if (maxUs - minUs > averageUs * 0.03) { resetWindow(); return null }
        // Erst nach 120 gleichmäßigen Intervallen wird entschieden.
        if (intervals < 120) return null
        val measured = 1_000_000.0 / averageUs
        val best = STANDARD_RATES.minBy { kotlin.math.abs(it - measured) }
        resetWindow()
        // A miss over 0.05% discards the window; 25.02 fps against 25 is off by 0.08%.
        if (kotlin.math.abs(best - measured) / best > 0.0005) return null
        reported = true
        return best
    }

    private companion object {
        val STANDARD_RATES = floatArrayOf(
            24_000f / 1_001f, 24f, 25f, 30_000f / 1_001f, 30f, 50f, 60_000f / 1_001f, 60f
        )
    }
}
