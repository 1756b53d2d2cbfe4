package info.channel62.tv.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Maße der Rangziffer als Anteile der Postergröße.
private const val ZIFFER_ANTEIL = 0.62f                    // Ziffernhöhe als Anteil der Posterhöhe
private const val ZIFFER_ZWEISTELLIG = 0.78f               // Verkleinerung bei mehrstelligen Rängen
private const val ZIFFER_KAP = 0.70f                       // Versalhöhe ≈ Schriftgröße × 0,7
private val ZIFFER_STRICH = 3.5.dp                         // Strichstärke der Kontur
private const val ZIFFER_SPALTE = 0.50f                    // Spaltenbreite als Anteil der Posterbreite
private const val ZIFFER_UNTER = 0.13f                     // Versatz nach rechts als Anteil der Posterbreite
private const val ZIFFER_TIEFER = 0.13f                    // Versatz nach unten als Anteil der Posterhöhe

/** Ranglisten-Ziffer neben dem Poster. Je nach Experiment gefüllt oder nur
 * als Kontur gezeichnet; fokussiert goldgelb, sonst gedimmt. */
@Composable
fun Rangziffer(
    rang: Int,
    posterHoehe: Dp,
    posterBreite: Dp,
    fokussiert: Boolean,
) {
    val d = LocalDensity.current
    // Any rank whose string is longer than one character, including "-1", gets the smaller
    // two-digit height.
    val text = rang.toString()

    // Versalhöhe über Posterhöhe × Anteil, nicht über Spalte × Faktor.
    val hoehe = posterHoehe * ZIFFER_ANTEIL * (if (text.length > 1) ZIFFER_ZWEISTELLIG else 1f)

    val gefuellt = Experiment.zifferGefuellt
    // Keyed on everything the style reads, so a density or fill change rebuilds it. Example: a 200
    // dp poster gives height 124 dp (96.72 dp for two digits) and font size 124 / 0.7 ≈ 177.
    val stil = remember(hoehe, d.density, d.fontScale, gefuellt) {
        // Converts with the current density so font size and stroke width follow the dp values.
        with(d) {
            TextStyle(
                fontSize = (hoehe / ZIFFER_KAP).toSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = brandHeading,
                // Ungefüllt: nur die Kontur der Ziffer.
                drawStyle = if (gefuellt) null else Stroke(width = ZIFFER_STRICH.toPx(), join = StrokeJoin.Round),
            )
        }
    }

    // The column is half the poster width. The unbounded text grows leftward past it, then shifts
    // 13 % right and down.
    Box(
        modifier = Modifier.height(posterHoehe).width(posterBreite * ZIFFER_SPALTE),
        contentAlignment = Alignment.BottomEnd,
    ) {
        // Rechtsbündig, darf über die Spalte hinausragen und wird nach rechts unten versetzt.
        Text(
            text = text,
            modifier = Modifier.wrapContentWidth(
                align = Alignment.End,
                unbounded = true,
            ).offset(x = posterBreite * ZIFFER_UNTER, y = posterHoehe * ZIFFER_TIEFER),
            color = if (fokussiert) gold else textMuted.copy(alpha = 0.7f),
            softWrap = false,
            maxLines = 1,
            style = stil,
        )
    }
}
