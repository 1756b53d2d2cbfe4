/*
 * Reads every pointer event in the Initial pass and reports it through a throttle whose last
 * timestamp lives in the caller-owned LongRef.
 */
package info.channel62.tv.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

import kotlin.jvm.internal.Ref

/**
 * Meldet Berührungen der Leiste über onBeruehrt, höchstens einmal alle 400 ms.
 */
suspend fun AwaitPointerEventScope.awaitLeisteWach(
    zuletzt: Ref.LongRef,
    onBeruehrt: () -> Unit,
) {
    while (true) {
        val e = awaitPointerEvent(PointerEventPass.Initial)
        // Events that carry no changes are skipped.
        val t = e.changes.firstOrNull()?.uptimeMillis ?: continue
        // If the last touch was at 1000, a touch at 1300 is ignored and one at 1400 fires and
        // stores 1400.
        if (t - zuletzt.element >= 400L) {
            zuletzt.element = t
            onBeruehrt()
        }
    }
}
