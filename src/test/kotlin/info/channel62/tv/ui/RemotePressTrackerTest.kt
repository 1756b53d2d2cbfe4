/*
 * Feeds RemotePressTracker a sequence of key-down and key-up events for the centre key and checks
 * what accept reports. It reports null while a press is undecided, SHORT on a quick release, and
 * LONG once for a held key, with nothing for the release that follows a LONG.
 */
package info.channel62.tv.ui

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class RemotePressTrackerTest {
    /**
     * Tastendruck takes the key, the event type, the repeat count, the long-press flag and the
     * timestamp in ms.
     */
    private fun runter(ms: Long, wiederholung: Int = 0, lang: Boolean = false) =
        Tastendruck(Key.DirectionCenter, KeyEventType.KeyDown, wiederholung, lang, ms)

    private fun hoch(ms: Long) = Tastendruck(Key.DirectionCenter, KeyEventType.KeyUp, 0, false, ms)

    @Test
    fun shortPressIsReportedOnRelease() {
        val t = RemotePressTracker()
        assertNull(t.accept(runter(1_000L)))
        assertEquals(RemotePress.SHORT, t.accept(hoch(1_200L)))
    }

    @Test
    fun heldKeyIsLongOnceAndItsReleaseIsSilent() {
        val t = RemotePressTracker()
        assertNull(t.accept(runter(1_000L)))
        // A repeated down flagged long, 550 ms after the first down, reports LONG. Later repeats
        // and the release report nothing.
        assertEquals(RemotePress.LONG, t.accept(runter(1_550L, wiederholung = 2, lang = true)))
        assertNull(t.accept(runter(1_600L, wiederholung = 3, lang = true)))
        assertNull(t.accept(hoch(1_700L)))
    }

    @Test
    fun holdOfHalfASecondWithoutRepeatIsLongAndAStrayReleaseIsNothing() {
        val t = RemotePressTracker()
        // An up with no prior down is ignored.
        assertNull(t.accept(hoch(500L)))
        assertNull(t.accept(runter(1_000L)))
        // 500 ms between down and up, with no repeat, counts as LONG.
        assertEquals(RemotePress.LONG, t.accept(hoch(1_500L)))
    }
}
