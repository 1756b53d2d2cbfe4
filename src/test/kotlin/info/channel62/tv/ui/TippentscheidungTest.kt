package info.channel62.tv.ui

import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class TippentscheidungTest {
    private fun merker(zeitMs: Long) = Tippmerker().apply { this.zeitMs = zeitMs; x = 10f; y = 10f }

    @Test
    fun secondTapAtTheEdgeOfTimeAndRadiusIsADoubleTap() {
        // 300 ms later and exactly 50 px away (30/40/50 triangle): both edges count as inside.
        assertTrue(Tippentscheidung.doppelt(merker(1_000L), 1_300L, 40f, 50f, 50f))
    }

    @Test
    fun lateFarEarlierOrFirstTapIsNoDoubleTap() {
        assertFalse(Tippentscheidung.doppelt(merker(1_000L), 1_301L, 10f, 10f, 50f))
        assertFalse(Tippentscheidung.doppelt(merker(1_000L), 1_100L, 41f, 50f, 50f))
        assertFalse(Tippentscheidung.doppelt(merker(1_000L), 900L, 10f, 10f, 50f))
        // After a double tap the stored time is 0: the next tap starts a new pair.
        assertFalse(Tippentscheidung.doppelt(merker(0L), 100L, 10f, 10f, 50f))
    }
}
