/*
 * Builds each brand's mark lazily as a vector disc in that brand's accent colour, and aktuell
 * returns the one for the active brand.
 */
package info.channel62.tv.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import info.channel62.tv.Marke

/**
 * Das Markenbild (Fensterbild, Startbild, Leistenkopf). Platzhalter: je Marke eine volle Scheibe
 * im Akzent ihrer Farbwelt, Gold für channel62, Türkis für zappfix.
 */
object Markenbild {
    /**
     * A 64 dp canvas with a 64-unit viewport, so one path unit is one dp.
     */
    private fun scheibe(name: String, farbe: Color): ImageVector =
        ImageVector.Builder(name, 64.dp, 64.dp, 64f, 64f).apply {
            path(fill = SolidColor(farbe)) {
                moveTo(32f, 2f)
                // Two arcs of radius 30 run top to bottom and back, giving a full circle centred
                // at (32, 32) with 2 units free at each edge.
                arcTo(30f, 30f, 0f, isMoreThanHalf = true, isPositiveArc = true, 32f, 62f)
                arcTo(30f, 30f, 0f, isMoreThanHalf = true, isPositiveArc = true, 32f, 2f)
                close()
            }
        }.build()

    private val channel62 by lazy { scheibe("channel62", Farbwelten.channel62.akzent) }
    private val zappfix by lazy { scheibe("zappfix", Farbwelten.zappfix.akzent) }

    /**
     * Every brand whose istZappfix is false gets the other disc.
     */
    fun aktuell(): ImageVector = if (Marke.aktiv.istZappfix) zappfix else channel62
}
