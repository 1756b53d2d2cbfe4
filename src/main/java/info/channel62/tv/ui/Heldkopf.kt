/*
 * Draws a full-width header of fixed height: a background image (or a plain fill), gradient
 * overlays that darken the left and bottom edges, and a text column on top. Heldkopf picks the
 * image source, chooses one of two overlay layouts from the Experiment flags, and then calls
 * Inhalt. heldAnfrage builds the Coil request and keeps it per URL. The children of the Box draw
 * in order, so the image comes first, the gradients go over it, and the text is drawn last and
 * stays on top.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.ColorImage
import coil3.compose.AsyncImage
import coil3.compose.LocalPlatformContext
import coil3.request.ImageRequest
import coil3.size.Size
import info.channel62.tv.sprache.t

// Entprellzeit für den Heldkopf in Millisekunden.
const val HELD_ENTPRELLUNG_MS = 220L

// Anteil der Breite, den der Verlauf hinter dem Text deckt.
private const val TEXTANTEIL = 0.58f

/**
 * Height of the bottom fade in the default layout only. The kopfBreit layout uses a fade of 55 %
 * of the height instead.
 */
private val SAUM = 56.dp

// Höhe des Heldkopfs über Reihen.
val HELD_HOEHE_REIHEN = 196.dp

// Pixelgröße, in der das Heldbild angefordert wird.
const val BILD_PX_BREIT = 1280
/**
 * Both values go into one Size for the request, a 4:1 aspect. The AsyncImage then crops the result
 * to the box's own shape with ContentScale.Crop.
 */
const val BILD_PX_HOCH = 320

/**
 * The context is read during composition but is not a key of remember, so a changed context alone
 * does not rebuild the request.
 */
@Composable
private fun heldAnfrage(url: String): ImageRequest {
    val kontext = LocalPlatformContext.current
    // `remember` hält den Antrag über Recompositions hinweg; nur die URL ändert ihn.
    return remember(url) {
        ImageRequest.Builder(kontext)
            .data(url)
            .size(Size(BILD_PX_BREIT, BILD_PX_HOCH))
            // Fläche in Tintenfarbe, bis das Bild geladen ist.
            .placeholder(ColorImage(ink.toArgb()))
            .build()
    }
}

@Composable
fun Heldkopf(
    titel: String,
    zeile: String,
    bewertung: String?,
    text: String,
    // Bevorzugt bild, sonst rueckfallBild, sonst ein dunkles Feld.
    bild: String?,
    rueckfallBild: String?,
    besetzung: String = "",
    regie: String = "",
    textZeilen: Int = 2,
    hoehe: Dp = 230.dp,
    modifier: Modifier = Modifier,
) {
    // The empty Box keeps the requested height, so the content below sits where it would sit with
    // the header.
    if (Experiment.kopfWeg) {
        // Ohne Kopf bleibt nur ein leerer Platz in voller Höhe.
        Box(modifier.fillMaxWidth().height(hoehe))
        return
    }
    // Blank strings count as missing. For example, bild = " " and rueckfallBild = "a.jpg" gives
    // quelle = "a.jpg". If both are null or blank, quelle is null and the plain fill is drawn
    // instead.
    val quelle = bild?.takeIf { it.isNotBlank() } ?: rueckfallBild?.takeIf { it.isNotBlank() }

    Box(
        modifier = modifier.fillMaxWidth().height(hoehe),
        contentAlignment = Alignment.TopStart
    ) {
        // kopfOhneBild forces the plain fill even when a source exists.
        if (quelle != null && !Experiment.kopfOhneBild) {
            AsyncImage(
                model = heldAnfrage(quelle),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                // Oben verankert, damit beim Beschneiden der obere Bildteil sichtbar bleibt.
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop
            )
        } else {
            Box(Modifier.fillMaxSize().background(posterGrund))
        }

        // Exactly one of the two overlay pairs is drawn. Both end in fully opaque ink at the left
        // edge and the bottom edge.
        if (Experiment.kopfBreit) {
            // Versuch: Verlauf über die ganze Breite und ein höherer Saum unten.
            Box(
                Modifier.fillMaxSize().background(
                    Brush.horizontalGradient(
                        0f to ink,
                        0.30f to ink.copy(alpha = 0.95f),
                        0.58f to ink.copy(alpha = 0.82f),
                        0.92f to Color.Transparent
                    )
                )
            )
            // With the default hoehe of 230.dp this fade covers about 126.5.dp of the bottom,
            // against the fixed 56.dp SAUM of the default layout.
            Box(
                Modifier.align(Alignment.BottomStart).fillMaxWidth().fillMaxHeight(0.55f).background(
                    Brush.verticalGradient(
                        0f to Color.Transparent,
                        0.75f to ink.copy(alpha = 0.85f),
                        1f to ink
                    )
                )
            )
        } else {
            // Verlauf hinter dem Text links.
            Box(
                Modifier.fillMaxHeight().fillMaxWidth(TEXTANTEIL).background(
                    Brush.horizontalGradient(
                        0f to ink,
                        0.55f to ink.copy(alpha = 0.88f),
                        1f to Color.Transparent
                    )
                )
            )

            // Saum unten zum Hintergrund.
            Box(
                Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(SAUM).background(
                    Brush.verticalGradient(0f to Color.Transparent, 1f to ink)
                )
            )
        }

        // Inhalt is the last child, so it draws above every gradient. As a BoxScope extension it
        // can align its column inside this Box.
        Inhalt(titel, zeile, bewertung, besetzung, regie, text, textZeilen)
    }
}

/**
 * Lays out the title, an optional row with the rating and zeile, then the cast, director and
 * synopsis lines, each shown only when not blank.
 */
@Composable
private fun BoxScope.Inhalt(
    titel: String,
    zeile: String,
    bewertung: String?,
    besetzung: String,
    regie: String,
    text: String,
    textZeilen: Int
) {
    // The column takes 62 % of the width, slightly more than the 58 % gradient. At a width of
    // 1000.dp the gradient ends at 580.dp, while the text may run to 610.dp after the 10.dp end
    // padding.
    Column(
        modifier = Modifier
            .align(Alignment.TopStart)
            .fillMaxWidth(0.62f)
            .padding(start = 0.dp, top = 2.dp, end = 10.dp, bottom = 6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is capped at two lines of 32.sp each and then ellipsized.
        Text(
            text = titel,
            color = textMain,
            fontSize = 27.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 32.sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        // The Row is skipped when both values are empty, so no stray 10.dp gap appears under the
        // title.
        if (!bewertung.isNullOrBlank() || zeile.isNotBlank()) {
            Row(modifier = Modifier.padding(top = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                // Note als Plakette, nur wenn vorhanden.
                bewertung?.takeIf { it.isNotBlank() }?.let { note ->
                    Box(
                        modifier = Modifier.clip(RoundedCornerShape(5.dp))
                            .background(Color(0x1FFFFFFF))
                            .padding(horizontal = 8.dp, vertical = 3.dp)
                    ) { Text(text = note, color = textMain, fontSize = 13.sp, fontWeight = FontWeight.SemiBold) }
                    // The spacer sits inside the let, so without a rating zeile starts flush at
                    // the left.
                    Spacer(Modifier.width(12.dp))
                }
                if (zeile.isNotBlank()) {
                    Text(
                        text = zeile,
                        color = textMuted,
                        fontSize = 13.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
        // Besetzung und Regie stehen vor der Handlung.
        if (besetzung.isNotBlank()) {
            // The label goes through t and then the raw cast string is appended. A single line
            // keeps long cast lists from pushing the synopsis down.
            Text(
                text = t("Besetzung:  ") + besetzung, modifier = Modifier.padding(top = 12.dp),
                color = textMuted, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis
            )
        }
        if (regie.isNotBlank()) {
            // The 3.dp top padding keeps the director line close to the cast line above it.
            Text(
                text = t("Regie:  ") + regie, modifier = Modifier.padding(top = 3.dp),
                color = textMuted, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis
            )
        }
        // The synopsis uses textZeilen as its line limit, 2 by default. Its top padding is 12.dp
        // when neither cast nor director is shown and 10.dp otherwise.
        if (text.isNotBlank()) {
            // Weniger Abstand, wenn Besetzung oder Regie darüber stehen.
            Text(
                text = text, modifier = Modifier.padding(top = if (besetzung.isBlank() && regie.isBlank()) 12.dp else 10.dp), color = textMuted,
                fontSize = 12.5.sp, lineHeight = 18.sp, maxLines = textZeilen,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
