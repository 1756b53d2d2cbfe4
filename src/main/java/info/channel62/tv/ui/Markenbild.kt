package info.channel62.tv.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import info.channel62.tv.Marke

/**
 * Das Markenbild (Fensterbild, Startbild, Leistenkopf). Platzhalter: je Marke eine volle Scheibe
 * in der Markenfarbe, Gold für channel62, Blau für zappfix.
 */
object Markenbild {
    private fun scheibe(name: String, farbe: Color): ImageVector =
        ImageVector.Builder(name, 64.dp, 64.dp, 64f, 64f).apply {
            path(fill = SolidColor(farbe)) {
                moveTo(32f, 2f)
                arcTo(30f, 30f, 0f, isMoreThanHalf = true, isPositiveArc = true, 32f, 62f)
                arcTo(30f, 30f, 0f, isMoreThanHalf = true, isPositiveArc = true, 32f, 2f)
                close()
            }
        }.build()

    private val channel62 by lazy { scheibe("channel62", Color(0xFFD4A63A)) }
    private val zappfix by lazy { scheibe("zappfix", Color(0xFF2F7DE1)) }

    fun aktuell(): ImageVector = if (Marke.aktiv.istZappfix) zappfix else channel62
}
