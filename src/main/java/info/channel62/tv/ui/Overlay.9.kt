package info.channel62.tv.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.cos
import kotlin.math.sin

// Paints the glyph of one rail icon onto the canvas, choosing the drawing by icon kind.
private fun DrawScope.drawRailGlyph(icon: RailIcon, tint: Color) {
    val w = size.width
    val h = size.height
    // All widths scale with w and vertical positions with h, so circles keep their shape only on a
    // square canvas.
    val stroke = Stroke(width = w * 0.11f, cap = StrokeCap.Round)
    when (icon) {
        RailIcon.SEARCH -> {
            drawCircle(tint, radius = w * 0.32f, center = Offset(w * 0.42f, h * 0.42f), style = stroke)
            // The handle starts about 0.34w diagonally from the lens centre, just outside the
            // 0.32w radius.
            drawLine(tint, Offset(w * 0.66f, h * 0.66f), Offset(w * 0.95f, h * 0.95f),
                strokeWidth = w * 0.13f, cap = StrokeCap.Round)
        }
        RailIcon.TV -> {
            drawRoundRect(tint, topLeft = Offset(0f, h * 0.28f), size = Size(w, h * 0.58f),
                cornerRadius = CornerRadius(w * 0.12f), style = stroke)
            drawLine(tint, Offset(w * 0.28f, 0f), Offset(w * 0.48f, h * 0.26f),
                strokeWidth = w * 0.1f, cap = StrokeCap.Round)
            drawLine(tint, Offset(w * 0.74f, 0f), Offset(w * 0.54f, h * 0.26f),
                strokeWidth = w * 0.1f, cap = StrokeCap.Round)
        }
        RailIcon.FILM -> {
            drawRoundRect(tint, topLeft = Offset(0f, h * 0.14f), size = Size(w, h * 0.72f),
                cornerRadius = CornerRadius(w * 0.1f), style = stroke)
            for (k in 0..2) {
                val y = h * (0.28f + k * 0.22f)
                drawLine(tint, Offset(w * 0.22f, y), Offset(w * 0.28f, y),
                    strokeWidth = w * 0.12f, cap = StrokeCap.Round)
                drawLine(tint, Offset(w * 0.72f, y), Offset(w * 0.78f, y),
                    strokeWidth = w * 0.12f, cap = StrokeCap.Round)
            }
        }
        RailIcon.STACK -> {
            for (k in 0..2) {
                val y = h * (0.24f + k * 0.26f)
                // The inset shrinks from 0.16w at k = 0 to 0 at k = 2, so each lower bar is wider
                // than the one above.
                val inset = w * 0.08f * (2 - k)
                drawLine(tint, Offset(inset, y), Offset(w - inset, y),
                    strokeWidth = w * 0.12f, cap = StrokeCap.Round)
            }
        }
        RailIcon.GEAR -> {
            drawCircle(tint, radius = w * 0.24f, center = Offset(w * 0.5f, h * 0.5f), style = stroke)
            for (a in 0 until 8) {
                val ang = gradZuBogen(a * 45.0)
                val cx = w * 0.5f; val cy = h * 0.5f
                val r1 = w * 0.34f; val r2 = w * 0.46f
                drawLine(
                    tint,
                    Offset(cx + (r1 * cos(ang)).toFloat(), cy + (r1 * sin(ang)).toFloat()),
                    Offset(cx + (r2 * cos(ang)).toFloat(), cy + (r2 * sin(ang)).toFloat()),
                    strokeWidth = w * 0.1f, cap = StrokeCap.Round,
                )
            }
        }
        RailIcon.KACHELN -> { // 2×2-Kachelraster
            val k = w * 0.36f
            val l = w * 0.1f
            val r = w * 0.54f
            val o = h * 0.14f
            val u = h * 0.58f
            // The columns span 0.10–0.46w and 0.54–0.90w, and the rows 0.14–0.42h and 0.58–0.86h,
            // leaving a 0.08w gap and a 0.16h gap between tiles.
            for ((x, y) in listOf(l to o, r to o, l to u, r to u))
                drawRect(tint, topLeft = Offset(x, y), size = Size(k, h * 0.28f))
        }
        RailIcon.RASTER -> { // Winkelraster
            drawLine(tint, Offset(w * 0.1f, h * 0.2f), Offset(w * 0.1f, h * 0.86f),
                strokeWidth = w * 0.11f, cap = StrokeCap.Round)
            drawLine(tint, Offset(w * 0.1f, h * 0.2f), Offset(w * 0.92f, h * 0.2f),
                strokeWidth = w * 0.11f, cap = StrokeCap.Round)
            drawLine(tint, Offset(w * 0.26f, h * 0.48f), Offset(w * 0.68f, h * 0.48f),
                strokeWidth = w * 0.13f, cap = StrokeCap.Round)
            drawLine(tint, Offset(w * 0.26f, h * 0.74f), Offset(w * 0.92f, h * 0.74f),
                strokeWidth = w * 0.13f, cap = StrokeCap.Round)
        }
        RailIcon.HERZ -> { // Fünfzack
            val cx = w * 0.5f; val cy = h * 0.52f
            val aussen = w * 0.4f; val innen = w * 0.17f
            // Ten points at 36° steps starting at -90 (straight up, since y grows downward); even
            // indices use the outer radius, so they alternate tips and notches of a five-pointed
            // star.
            val punkte = (0 until 10).map { i ->
                val r = if (i % 2 == 0) aussen else innen
                val winkel = gradZuBogen((-90 + i * 36).toDouble())
                Offset(cx + r * cos(winkel).toFloat(), cy + r * sin(winkel).toFloat())
            }
            for (i in punkte.indices)
                // The modulo joins the last point back to the first, which closes the outline.
                drawLine(tint, punkte[i], punkte[(i + 1) % punkte.size],
                    strokeWidth = w * 0.1f, cap = StrokeCap.Round)
        }
        RailIcon.HELP -> { // Rettungsring
            val cx = w * 0.5f; val cy = h * 0.5f
            drawCircle(tint, radius = w * 0.36f, center = Offset(cx, cy), style = stroke)
            drawCircle(tint, radius = w * 0.15f, center = Offset(cx, cy), style = stroke)
            for (a in 0 until 4) {
                // The spokes sit at 45°, 135°, 225° and 315° and span exactly the radii of the two
                // rings.
                val ang = gradZuBogen((45 + a * 90).toDouble())
                val r1 = w * 0.15f; val r2 = w * 0.36f
                drawLine(
                    tint,
                    Offset(cx + (r1 * cos(ang)).toFloat(), cy + (r1 * sin(ang)).toFloat()),
                    Offset(cx + (r2 * cos(ang)).toFloat(), cy + (r2 * sin(ang)).toFloat()),
                    strokeWidth = w * 0.1f, cap = StrokeCap.Round,
                )
            }
        }
        RailIcon.POWER -> { // Standby/Aus: Kreis mit Strich, Lücke oben
            val cx = w * 0.5f; val cy = h * 0.54f
            // Compose measures angles in degrees clockwise from three o'clock, so starting at -60
            // and sweeping 300 leaves a 60° gap centred on the top (-90).
            drawArc(tint, startAngle = -60f, sweepAngle = 300f, useCenter = false,
                topLeft = Offset(cx - w * 0.32f, cy - w * 0.32f),
                size = Size(w * 0.64f, w * 0.64f), style = stroke)
            // The bar runs from cy - 0.46w to cy - 0.06w, crossing the arc's 0.32w radius through
            // the top gap.
            drawLine(tint, Offset(cx, cy - w * 0.46f), Offset(cx, cy - w * 0.06f),
                strokeWidth = w * 0.1f, cap = StrokeCap.Round)
        }
    }
}
