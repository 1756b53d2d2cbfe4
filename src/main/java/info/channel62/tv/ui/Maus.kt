package info.channel62.tv.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Meldet an [melde], ob der Zeiger über dem Element ist
 * (PointerEventType.Enter/Exit).
 */
fun Modifier.onPointerZeigt(melde: (Boolean) -> Unit): Modifier =
    pointerInput(Unit) {
        awaitPointerEventScope {
            while (true) {
                // Other event types are ignored and nothing is consumed, so handlers below still
                // see every event.
                when (awaitPointerEvent(PointerEventPass.Main).type) {
                    PointerEventType.Enter -> melde(true)
                    PointerEventType.Exit -> melde(false)
                }
            }
        }
    }

/**
 * Rechtsklick (sekundäre Maustaste) löst [aktion] aus; ist [aktion] `null`, bleibt der
 * Modifier unverändert. Fängt nur die Geste ab, bestimmt selbst nichts.
 */
fun Modifier.rechtsklick(aktion: (() -> Unit)?): Modifier {
    if (aktion == null) return this
    // Keyed on aktion, so passing a new lambda restarts the loop and resets rechtsAngehalten.
    return pointerInput(aktion) {
        awaitPointerEventScope {
            var rechtsAngehalten = false
            while (true) {
                // The Initial pass sees events before child elements, so consuming them here hides
                // the right click from their click handlers.
                val e = awaitPointerEvent(PointerEventPass.Initial)
                when {
                    // „Down“ nur sekundär, damit wir den anschließenden „Up“-Konsum
                    // des Rechtsklicks ausblenden können, ohne den primären Linksklick
                    // zu beeinflussen.
                    e.type == PointerEventType.Press && e.buttons.isSecondaryPressed -> {
                        rechtsAngehalten = true
                        e.changes.forEach { it.consume() }
                        aktion()
                    }
                    // Only the release that follows a consumed secondary press is swallowed.
                    rechtsAngehalten && e.type == PointerEventType.Release -> {
                        rechtsAngehalten = false
                        e.changes.forEach { it.consume() }
                    }
                }
            }
        }
    }
}
