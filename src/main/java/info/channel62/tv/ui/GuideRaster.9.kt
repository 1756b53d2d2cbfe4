package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.HashSet

@Composable
private fun TagChipInhalt(label: String, aktiv: Boolean) {
    val farbe = if (aktiv) ink else textMain
    val gewicht = if (aktiv) FontWeight.SemiBold else FontWeight.Normal
    val hintergrund =
        if (aktiv) Modifier else Modifier.background(Color(0x14FFFFFF), RoundedCornerShape(14.dp))
    Text(
        text = label,
        color = farbe,
        fontSize = 12.sp,
        fontWeight = gewicht,
        modifier = Modifier
            .then(hintergrund)
            .padding(horizontal = 12.dp, vertical = 6.dp),
    )
}

private const val BEREICH_PUFFER = 1800L

/** Nächste Zeitmarke, eine halbe Stunde später. */
private fun naechsteMarke(marke: Long): Long = marke + 1800L

/** Liegt [zeit] noch vor dem Bereichsende plus Puffer? */
private fun liegtInBereich(bereichBis: Long, zeit: Long): Boolean = zeit < bereichBis + BEREICH_PUFFER

/**
 * Zeit-Striche: Tagesanfänge über die volle Höhe und etwas stärker,
 * volle Stunden mit längeren Strichen als Halbstunden, unten
 * eine Haarlinie als „Boden“ des Rasters.
 */
private fun zeichneStriche(
    strich: Color,
    anim: () -> Float,
    marken: List<Long>,
    basis: Long,
    pxProSek: Float,
    tagesanfaenge: HashSet<Long>,
    tagStrich: Color,
    drawScope: DrawScope,
) {
    with(drawScope) {
        // The line sits at height minus 1 so the 1px stroke stays inside the bounds.
        drawLine(
            color = strich,
            start = Offset(0f, size.height - 1f),
            end = Offset(size.width, size.height - 1f),
            strokeWidth = 1f,
        )
        // The animated offset is read once per draw, so every mark shifts by the same amount.
        val startVersatz = anim()
        marken.forEach { m ->
            val x = (m - basis - startVersatz) * pxProSek
            when {
                // Day starts take precedence over hour and half-hour ticks.
                m in tagesanfaenge -> drawLine(
                    color = tagStrich,
                    start = Offset(x, 0f),
                    end = Offset(x, size.height),
                    strokeWidth = 1.5f,
                )

                else -> {
                    // Marks are in seconds, so 7200 gets the long hour tick and 5400 gets the
                    // short one.
                    val hoch = if (m % 3600L == 0L) 7.dp.toPx() else 4.dp.toPx()
                    drawLine(
                        color = strich,
                        start = Offset(x, size.height - hoch),
                        end = Offset(x, size.height),
                        strokeWidth = 1f,
                    )
                }
            }
        }
    }
}

/**
 * Misst den Inhalt mit höchstens (Breite − `ueberhangZiel`) und platziert
 * ihn um `ueberhang()` versetzt, geklammert auf [0, Breite − Inhaltsbreite],
 * vertikal zentriert.
 */
private fun klebrigMessen(
    ueberhangZiel: Int,
    ueberhang: () -> Int,
    scope: MeasureScope,
    m: Measurable,
    c: Constraints,
): MeasureResult {
    // Constraints reject a negative maxWidth, so a target larger than the width is clamped to 0.
    // minWidth is reset so it never exceeds this new maximum.
    val frei = (c.maxWidth - ueberhangZiel).coerceAtLeast(0)
    val p = m.measure(c.copy(minWidth = 0, maxWidth = frei))
    return scope.layout(c.maxWidth, c.maxHeight) {
        // The offset is read here during placement, so a changing overhang moves the content
        // without re-measuring it. Example: width 100 and content 70 give x in [0, 30]. If the
        // content is wider than the box, the upper bound is clamped to 0.
        val x = ueberhang().coerceIn(0, (c.maxWidth - p.width).coerceAtLeast(0))
        p.place(x, ((c.maxHeight - p.height) / 2).coerceAtLeast(0))
    }
}
