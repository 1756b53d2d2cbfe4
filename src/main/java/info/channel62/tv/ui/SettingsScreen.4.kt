package info.channel62.tv.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.onFocusedBoundsChanged
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import kotlinx.coroutines.launch
import kotlin.ranges.coerceIn

// Holt eine fokussierte Zeile ganz ins Bild; ohne EinstellungRolle bleibt der
// Modifier unveraendert.
@Composable
private fun Modifier.ganzSichtbarBeiFokus(): Modifier {
    val rolle = LocalEinstellungRolle.current ?: return this
    val sicht = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    val kantePx = with(LocalDensity.current) { KANTE.toPx() }
    // Bounds der Zeile im Fenster
    var ich by remember { mutableStateOf<Rect?>(null) }
    return this
        .bringIntoViewRequester(sicht)
        .onGloballyPositioned { coords ->
            ich = coords.boundsInWindow()
        }
        .onFocusChanged { state ->
            if (!state.hasFocus) return@onFocusChanged
            // Before the first positioning there are no bounds, and focus then causes no scroll.
            val z = ich ?: return@onFocusChanged
            // Zeile samt Kantenbreite holen, damit sie nicht im weichen Rand
            // verschwindet; passt das nicht ins Bild, nur die Zeile selbst
            val luft = if (z.height + 2 * kantePx <= rolle.hoehe.toFloat()) kantePx else 0f
            scope.launch {
                // The rectangle is relative to the row and extends it by the margin above and
                // below.
                sicht.bringIntoView(Rect(0f, -luft, z.width, z.height + luft))
            }
        }
}

// --- Weiche Listen-Kanten -------------------------------------------------
// Blendet den Inhalt oben bzw. unten weich aus, solange dorthin noch
// gescrollt werden kann.
private fun Modifier.weicheKanten(rolle: ScrollState): Modifier =
    this
        .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        .drawWithContent {
            drawContent()
            // A fade is drawn only toward a side that can still be scrolled, so at value 0 the top
            // is left sharp.
            val oben = rolle.value > 0
            val unten = rolle.value < rolle.maxValue
            if (oben) drawRect(
                Brush.verticalGradient(
                    listOf(Color.Black, Color.Transparent),
                    startY = 0f, endY = KANTE.toPx(),
                ),
                blendMode = BlendMode.DstOut,
            )
            if (unten) drawRect(
                Brush.verticalGradient(
                    listOf(Color.Transparent, Color.Black),
                    startY = size.height - KANTE.toPx(), endY = size.height,
                ),
                blendMode = BlendMode.DstOut,
            )
        }

/**
 * Beschneidet [r] senkrecht auf den Bereich 0..[hoehe].
 */
private fun imInhalt(r: Rect, hoehe: Float): Rect =
    Rect(r.left, r.top.coerceIn(0f, hoehe), r.right, r.bottom.coerceIn(0f, hoehe))

// --- Ueberschriften-Scroll ------------------------------------------------
// Bekommt ein Eintrag der Gruppe den Fokus, wird der Gruppenkopf mit ins Bild
// geholt.
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Modifier.zeigtUeberschriftMit(rolle: EinstellungRolle): Modifier {
    val sicht = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    val kopfPx = with(LocalDensity.current) { KOPF_ABSTAND.toPx() }
    val kantePx = with(LocalDensity.current) { KANTE.toPx() }
    // Lage der Gruppe, auf den sichtbaren Bereich beschnitten
    var inhalt by remember { mutableStateOf<Rect?>(null) }
    var zuletzt by remember { mutableStateOf<Rect?>(null) }
    return this
        .bringIntoViewRequester(sicht)
        .onGloballyPositioned { coords -> inhalt = imInhalt(coords.boundsInWindow(), rolle.hoehe.toFloat()) }
        .onFocusedBoundsChanged { fokus ->
            val ziel = fokus?.takeIf { it.isAttached }?.boundsInWindow()
            val alt = zuletzt
            // The last target is stored before the early return, so a repeated target never
            // scrolls again.
            zuletzt = ziel
            val z = inhalt
            // Nur bei einem neuen Fokusziel nachziehen, nicht bei jeder Lageaenderung
            if (ziel == null || z == null || ziel == alt) return@onFocusedBoundsChanged
            // Liegt der Kopf oben im weichen Rand, ihn samt Abstand wieder zeigen,
            // solange der fokussierte Eintrag dabei im Bild bleibt
            if (z.top < kantePx && ziel.bottom - z.top + kopfPx <= rolle.hoehe.toFloat()) {
                // The rectangle starts at −kopfPx above the group top, so the space above the
                // group comes into view.
                scope.launch { sicht.bringIntoView(Rect(0f, -kopfPx, z.width, kopfPx)) }
            }
        }
}
