/*
 * Draws the monochrome outline icons for settings categories on a Compose canvas. EinstellungGlyph
 * creates a square canvas of the requested size and hands the draw scope to zeichne, which picks
 * the shapes for the given symbol. Every coordinate is a fraction of the canvas width or height,
 * and the stroke width is a fraction of the width. Each icon therefore scales with groesse and
 * keeps the same relative line weight.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Zeichnet das monochrome Symbol einer Einstellungs-Kategorie.
 * Outline-Glyphen mit gleicher Strichstaerke, relativ zur Groesse der Zeichenflaeche.
 */
@Composable
fun EinstellungGlyph(symbol: EinstellungSymbol, tint: Color, groesse: Dp = 22.dp) {
    // Both sides of the canvas are groesse, so w equals h, and the vertical offsets below that are
    // computed from w still land correctly.
    Canvas(Modifier.size(groesse)) { zeichne(symbol, tint) }
}

private fun DrawScope.zeichne(symbol: EinstellungSymbol, tint: Color) {
    val w = size.width
    val h = size.height
    // The stroke is 8.5 percent of the width, so a 66 px canvas gets lines about 5.6 px thick, and
    // thickness always grows in proportion to the icon.
    val strich = w * 0.085f
    // Shared by every outlined shape so arcs, rectangles and paths match the stroke of the
    // drawLine calls and end in round caps.
    val linie = Stroke(width = strich, cap = StrokeCap.Round)

    // Takes x and y as fractions of the canvas, so waagerecht(0.2f, 0.8f, 0.32f) on a 66 px canvas
    // draws from x 13.2 to 52.8 at y 21.1.
    fun waagerecht(x1: Float, x2: Float, y: Float, dicke: Float = strich) =
        drawLine(tint, Offset(w * x1, h * y), Offset(w * x2, h * y), dicke, StrokeCap.Round)

    when (symbol) {
        // Bild — Bildschirm mit Zeilen und Standfuss.
        EinstellungSymbol.BILD -> {
            // The screen spans the full width and runs from y 0.14 to 0.74, so the stand drawn
            // afterwards starts exactly at its bottom edge.
            drawRoundRect(
                tint,
                topLeft = Offset(0f, h * 0.14f),
                size = Size(w, h * 0.6f),
                cornerRadius = CornerRadius(w * 0.1f),
                style = linie,
            )
            waagerecht(0.2f, 0.8f, 0.32f)
            waagerecht(0.2f, 0.66f, 0.46f)
            waagerecht(0.2f, 0.74f, 0.6f)
            // The base is 1.1 times the normal stroke, so it reads as heavier than the screen
            // lines.
            waagerecht(0.34f, 0.66f, 0.92f, strich * 1.1f)
            drawLine(tint, Offset(w * 0.5f, h * 0.74f), Offset(w * 0.5f, h * 0.92f), strich, StrokeCap.Round)
        }

        // Ton — Lautsprecher mit Schallwellen.
        EinstellungSymbol.TON -> {
            drawRoundRect(
                tint,
                topLeft = Offset(w * 0.06f, h * 0.36f),
                size = Size(w * 0.16f, h * 0.28f),
                cornerRadius = CornerRadius(w * 0.03f),
                style = linie,
            )
            // The cone starts at the box's top and bottom right corners (y 0.36 and 0.64) and
            // widens to y 0.16 to 0.84 at x 0.46, which closes the speaker shape.
            val lautsprecher = Path().apply {
                moveTo(w * 0.22f, h * 0.36f)
                lineTo(w * 0.46f, h * 0.16f)
                lineTo(w * 0.46f, h * 0.84f)
                lineTo(w * 0.22f, h * 0.64f)
                close()
            }
            drawPath(lautsprecher, tint, style = linie)
            // Both waves are centred on the canvas middle; angles run clockwise from three
            // o'clock, so −50 to +50 degrees opens to the right, reaching x 0.76 and 0.9.
            for (r in listOf(0.26f, 0.4f)) {
                drawArc(
                    tint,
                    startAngle = -50f,
                    sweepAngle = 100f,
                    useCenter = false,
                    topLeft = Offset(w * (0.5f - r), h * (0.5f - r)),
                    size = Size(w * r * 2, h * r * 2),
                    style = linie,
                )
            }
        }

        // Raster — vier Kacheln.
        EinstellungSymbol.RASTER -> {
            // Two tiles of 0.38 plus a gap of 0.1, starting at 0.06, end at 0.92 on both axes.
            val k = w * 0.38f
            val luecke = w * 0.1f
            for (zeile in 0..1) for (spalte in 0..1) drawRoundRect(
                tint,
                topLeft = Offset(w * 0.06f + spalte * (k + luecke), h * 0.06f + zeile * (k + luecke)),
                size = Size(k, k),
                cornerRadius = CornerRadius(w * 0.06f),
                style = linie,
            )
        }

        // Uhr — Ziffernblatt mit zwei Zeigern.
        EinstellungSymbol.UHR -> {
            drawCircle(tint, radius = w * 0.42f, center = Offset(w * 0.5f, h * 0.5f), style = linie)
            // The minute hand points straight up to 0.26, and the shorter hour hand points
            // down-right to (0.7, 0.58).
            drawLine(tint, Offset(w * 0.5f, h * 0.5f), Offset(w * 0.5f, h * 0.26f), strich, StrokeCap.Round)
            drawLine(tint, Offset(w * 0.5f, h * 0.5f), Offset(w * 0.7f, h * 0.58f), strich, StrokeCap.Round)
        }

        // Schloss — Buegel und Koerper mit Schluesselloch.
        EinstellungSymbol.SCHLOSS -> {
            // Angles 180 to 360 trace the upper half of an ellipse centred at y 0.34, giving a
            // shackle with downward-facing ends.
            drawArc(
                tint,
                startAngle = 180f,
                sweepAngle = 180f,
                useCenter = false,
                topLeft = Offset(w * 0.26f, h * 0.12f),
                size = Size(w * 0.48f, h * 0.44f),
                style = linie,
            )
            drawRoundRect(
                tint,
                topLeft = Offset(w * 0.16f, h * 0.44f),
                size = Size(w * 0.68f, h * 0.44f),
                cornerRadius = CornerRadius(w * 0.08f),
                style = linie,
            )
            // Without a style this circle is filled, so the keyhole appears as a solid dot.
            drawCircle(tint, radius = w * 0.055f, center = Offset(w * 0.5f, h * 0.66f))
        }

        // Strom — Aus-Knopf: Kreisbogen mit Mittelstrich.
        EinstellungSymbol.STROM -> {
            // Sweeping 300 degrees from −60 ends at 240, which leaves a 60 degree gap centred at
            // the top for the vertical bar drawn next.
            drawArc(
                tint,
                startAngle = -60f,
                sweepAngle = 300f,
                useCenter = false,
                topLeft = Offset(w * 0.12f, h * 0.18f),
                size = Size(w * 0.76f, h * 0.76f),
                style = linie,
            )
            drawLine(tint, Offset(w * 0.5f, h * 0.06f), Offset(w * 0.5f, h * 0.46f), strich, StrokeCap.Round)
        }

        // Person — Kopf und Schultern.
        EinstellungSymbol.PERSON -> {
            drawCircle(tint, radius = w * 0.2f, center = Offset(w * 0.5f, h * 0.3f), style = linie)
            // The ellipse's top lies at y 0.56, and only its upper arc from 200 to 340 degrees is
            // drawn, giving the curve of the shoulders.
            drawArc(
                tint,
                startAngle = 200f,
                sweepAngle = 140f,
                useCenter = false,
                topLeft = Offset(w * 0.14f, h * 0.56f),
                size = Size(w * 0.72f, h * 0.7f),
                style = linie,
            )
        }

        // Ablage — offene Lade mit Abwaerts-Pfeil.
        EinstellungSymbol.ABLAGE -> {
            // Three lines form an open tray from x 0.16 to 0.84, and the next three form an arrow
            // whose tip rests at (0.5, 0.64).
            drawLine(tint, Offset(w * 0.16f, h * 0.6f), Offset(w * 0.16f, h * 0.86f), strich, StrokeCap.Round)
            drawLine(tint, Offset(w * 0.16f, h * 0.86f), Offset(w * 0.84f, h * 0.86f), strich, StrokeCap.Round)
            drawLine(tint, Offset(w * 0.84f, h * 0.6f), Offset(w * 0.84f, h * 0.86f), strich, StrokeCap.Round)
            drawLine(tint, Offset(w * 0.5f, h * 0.12f), Offset(w * 0.5f, h * 0.64f), strich, StrokeCap.Round)
            drawLine(tint, Offset(w * 0.34f, h * 0.48f), Offset(w * 0.5f, h * 0.64f), strich, StrokeCap.Round)
            drawLine(tint, Offset(w * 0.66f, h * 0.48f), Offset(w * 0.5f, h * 0.64f), strich, StrokeCap.Round)
        }

        // Hilfe — Kreis mit Fragezeichen.
        EinstellungSymbol.FRAGE -> {
            drawCircle(tint, radius = w * 0.42f, center = Offset(w * 0.5f, h * 0.5f), style = linie)
            // The hook sits on a circle centred at (0.5, 0.38) with radius 0.15 and sweeps from
            // 170 to 400, which is the same as 40 degrees.
            drawArc(
                tint,
                startAngle = 170f,
                sweepAngle = 230f,
                useCenter = false,
                topLeft = Offset(w * 0.35f, h * 0.23f),
                size = Size(w * 0.3f, h * 0.3f),
                style = linie,
            )
            drawLine(tint, Offset(w * 0.5f, h * 0.44f), Offset(w * 0.5f, h * 0.62f), strich, StrokeCap.Round)
            drawCircle(tint, radius = w * 0.055f, center = Offset(w * 0.5f, h * 0.76f))
        }

        // Regler — drei Schieberegler mit versetzten Knoepfen.
        EinstellungSymbol.REGLER -> {
            // The two lists are read by the same index, so each slider row's y value pairs with
            // the knob x value at the same position, and both lists must stay the same length.
            val ys = listOf(0.26f, 0.5f, 0.74f)
            val knopf = listOf(0.68f, 0.36f, 0.58f)
            for (i in ys.indices) {
                waagerecht(0.08f, 0.92f, ys[i])
                drawCircle(tint, radius = w * 0.1f, center = Offset(w * knopf[i], h * ys[i]))
            }
        }
    }
}
