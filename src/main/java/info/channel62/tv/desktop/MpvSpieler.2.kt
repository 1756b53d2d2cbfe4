package info.channel62.tv.desktop

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Zeichenfläche für das Bild des [MpvSpieler]; meldet dem Spieler die aktuelle Anzeigegröße. */
@Composable
internal fun Bildflaeche(spieler: MpvSpieler, modifier: Modifier = Modifier) {
    // Reading the frame number as state makes each new frame redraw the canvas; a negative value
    // means no frame has arrived yet.
    val nr by spieler.bildNr.collectAsState()
    Canvas(
        modifier = modifier.background(Color.Black),
        onDraw = {
            spieler.anzeigegroesse(size.width.toInt(), size.height.toInt())
            // Erst zeichnen, wenn schon ein Bild vorliegt.
            if (nr >= 0) spieler.zeichne(this)
        },
    )
}
