package info.channel62.tv.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

/**
 * Der zuletzt gezählte Einzeltipp: Zeitpunkt (`uptimeMillis`, 0 = keiner) und Position in Pixeln.
 */
class Tippmerker {
    var zeitMs: Long = 0L
    var x: Float = 0f
    var y: Float = 0f
}

/**
 * Tipp-Erkennung, die sofort beim Loslassen reagiert — OHNE auf das
 * Zeitfenster der Doppeltipp-Geste zu warten.
 *
 * Jeder einzelne Tipp löst sofort [onTipp] aus. Folgt innerhalb der Frist
 * und nahe genug ein weiterer Tipp, wird stattdessen [onDoppeltipp] aufgerufen.
 * Bewegt sich der Finger weiter als der Touch-Slop, zählt die Geste nicht als Tipp.
 *
 * @param schluessel Marker, nach dessen Änderung das Pointer-Input neu
 *   aufgesetzt wird.
 * @param onTipp wird SOFORT beim Tipp aufgerufen (kein Verzögerungsfenster).
 * @param onDoppeltipp wird aufgerufen, wenn innerhalb der Frist erneut
 *   getippt wurde (innerhalb [Tippentscheidung.FRIST_MS] und eines
 *   Radius von 48 dp um den vorigen Tipp).
 */
fun Modifier.tippeSofort(
    merker: Tippmerker,
    schluessel: Any?,
    onTipp: (PointerInputScope, Offset) -> Unit,
    onDoppeltipp: ((PointerInputScope, Offset) -> Unit)?,
): Modifier = pointerInput(schluessel) {
    val wischSchwelle = viewConfiguration.touchSlop
    val doppelRadius = 48.dp.toPx()
    awaitEachGesture {
        // Also count taps whose down was already consumed by a child, so the tap is still seen.
        val down = awaitFirstDown(requireUnconsumed = false)
        // A cancelled gesture, or one whose up was consumed elsewhere, yields null and counts as
        // no tap.
        val up = waitForUpOrCancellation() ?: return@awaitEachGesture
        // Moved farther than the touch slop, so this is a drag and the stored tap stays as it was.
        if ((up.position - down.position).getDistance() > wischSchwelle) {
            return@awaitEachGesture
        }
        up.consume()
        val p = up.position
        if (onDoppeltipp != null &&
            Tippentscheidung.doppelt(merker, up.uptimeMillis, p.x, p.y, doppelRadius)
        ) {
            // Zero marks "no previous tap", so a third quick tap starts a new pair instead of
            // firing another double tap.
            merker.zeitMs = 0L
            onDoppeltipp(this@pointerInput, p)
        } else {
            // The single tap has already fired, so a later double tap comes after an onTipp, never
            // in its place.
            merker.zeitMs = up.uptimeMillis
            merker.x = p.x
            merker.y = p.y
            onTipp(this@pointerInput, p)
        }
    }
}
