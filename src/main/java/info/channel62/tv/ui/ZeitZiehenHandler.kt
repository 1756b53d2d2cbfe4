package info.channel62.tv.ui

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Horizontales Ziehen verschiebt den Startzeitpunkt des Guide-Fensters
 * innerhalb von [von] bis [bis] abzüglich der sichtbaren [spanne].
 * Während des Ziehens ist [wischt] gesetzt; Ende oder Abbruch setzen
 * [wischt] und [schnell] zurück.
 */
internal class ZeitZiehenHandler(
    private val wischt: MutableState<Boolean>,
    private val schnell: MutableState<Boolean>,
    private val pxProSek: Float,
    private val von: Long,
    private val bis: Long,
    private val spanne: Long,
    private val fensterStart: MutableLongState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Each drag event moves the start by whole seconds, truncated toward zero: with pxProSek
        // 10, a 7 px step gives 0 and is dropped. The upper bound is raised to von when spanne
        // exceeds bis − von, because coerceIn throws on an empty range.
        detectHorizontalDragGestures(
            onDragStart = { wischt.value = true },
            onDragEnd = {
                wischt.value = false
                schnell.value = false
            },
            onDragCancel = {
                wischt.value = false
                schnell.value = false
            },
            onHorizontalDrag = { change, dx ->
                change.consume()
                // Finger nach links (dx<0) → Zeitstrahl nach rechts.
                val sek = (dx / pxProSek).toLong()
                fensterStart.longValue =
                    (fensterStart.longValue - sek).coerceIn(von, (bis - spanne).coerceAtLeast(von))
            },
        )
    }
}
