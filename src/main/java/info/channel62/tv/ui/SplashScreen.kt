/*
 * Draws a full-screen loading view with a brand emblem, the upper-cased active brand name, the
 * current loading step and, optionally, a focusable button for editing login data. One Animatable
 * gives a one-time 700 ms scale-in, which the arc, the emblem and the title share. A single
 * infinite transition feeds three looping values: arc rotation, emblem breathing and glow alpha.
 * These are read only in draw blocks and scale modifiers, which do not change measured sizes, so
 * the layout never shifts. The login button requests focus once, when it first appears.
 */
package info.channel62.tv.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import info.channel62.tv.Marke
import info.channel62.tv.sprache.t

/**
 * Splash: dunkler Hintergrund, goldener Markenring, Markenname breit gesperrt,
 * Ladetext mit dem aktuellen Ladeschritt.
 *
 * [retry] (ab 2 Versuchen) blendet "Zugangsdaten ändern" ein, sofern
 * [onEditLogin] gesetzt ist.
 */
@Composable
fun SplashScreen(step: String, retry: Int = 0, onEditLogin: (() -> Unit)? = null) {
    // Intro-Animation: Ring, Markenbild und Titel skalieren auf.
    val intro = remember { Animatable(0f) }
    // Keyed on Unit, so the intro runs once per entry into composition, and a new step or retry
    // value does not restart it. Because the value starts at 0, everything scaled by it is
    // invisible on the first frame.
    LaunchedEffect(Unit) { intro.animateTo(1f, tween(700, easing = FastOutSlowInEasing)) }

    // Endlose Animationen: rotierender Goldbogen, atmendes Markenbild, pulsierender Schein.
    val inf = rememberInfiniteTransition(label = "splash")
    // One full turn per 1600 ms with linear easing gives a steady 225 degrees per second.
    // Restarting from 360 back to 0 is seamless because both angles point the same way.
    val sweep by inf.animateFloat(
        0f, 360f,
        infiniteRepeatable(tween(1600, easing = LinearEasing)), label = "sweep",
    )
    // Reverse mode swings the scale 0.97 to 1.03 and back, so one full breath takes 4400 ms. It is
    // multiplied by intro.value, so the intro ends at the breathing size rather than at exactly 1.
    val breathe by inf.animateFloat(
        0.97f, 1.03f,
        infiniteRepeatable(tween(2200, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "breathe",
    )
    // The halo brush halves this value, so the drawn center alpha moves between 0.125 and 0.30.
    val glow by inf.animateFloat(
        0.25f, 0.60f,
        infiniteRepeatable(tween(1800, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "glow",
    )

    // The gradient radius of 1400f is in pixels, not dp, so how much of the screen it spans
    // depends on resolution.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.radialGradient(
                    listOf(Color(0xFF17141B), ink, Color(0xFF06070A)),
                    radius = 1400f,
                ),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The outer Box centers this column on both axes. The optional button only adds height
        // below the step text.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {

            // ── Ring + Bogen als Canvas ──────────────────────────────
            Box(contentAlignment = Alignment.Center) {
                // At 240 dp this halo is larger than the 168 dp arc and the 104 dp emblem stacked
                // in the same Box, so it sets the Box size. It ignores intro, so it is visible
                // from the start.
                Canvas(Modifier.size(240.dp)) {
                    // äußerer Schein, pulsiert mit glow
                    drawCircle(
                        brush = Brush.radialGradient(
                            listOf(gold.copy(alpha = glow * 0.5f), Color.Transparent),
                            center = center,
                            radius = size.minDimension * 0.5f,
                        ),
                        radius = size.minDimension * 0.5f,
                    )
                }

                // rotierender Goldbogen um das Markenbild
                Canvas(
                    Modifier
                        .size(168.dp)
                        .scale(intro.value),
                ) {
                    // Using the smaller side keeps the arc circular even if the canvas is not
                    // square.
                    val s = size.minDimension
                    // The stroke is 2.2% of the side, e.g. about 7.4 px for 336 px (168 dp at
                    // density 2).
                    val stroke = s * 0.022f
                    // Sweep-gradient stops are fractions of a full turn, so 110/360 ≈ 0.306 marks
                    // the arc's end. The stops at about 0.102 and 0.204 make the color fade in,
                    // peak and fade out within the arc.
                    val arcEnd = 110f / 360f
                    // The sweep gradient is centered on the drawing area by default, which matches
                    // the center of the arc drawn below.
                    val brush = Brush.sweepGradient(
                        0f to Color.Transparent,
                        arcEnd / 3f to goldLight,
                        arcEnd * 2f / 3f to gold,
                        arcEnd to Color.Transparent,
                    )
                    // Rotating the whole scope about its center turns the gradient together with
                    // the arc. Changing startAngle alone would slide the arc out from under its
                    // colored stops.
                    rotate(sweep) {
                        // topLeft centers the s-by-s square in the canvas. The round caps extend
                        // slightly past the 110-degree sweep.
                        drawArc(
                            brush = brush,
                            startAngle = 0f,
                            sweepAngle = 110f,
                            useCenter = false,
                            topLeft = Offset((size.width - s) / 2f, (size.height - s) / 2f),
                            size = Size(s, s),
                            style = Stroke(width = stroke, cap = StrokeCap.Round),
                        )
                    }
                }

                // Kern: Markenbild
                Image(
                    painter = rememberVectorPainter(Markenbild.aktuell()),
                    contentDescription = null,
                    modifier = Modifier
                        .size(104.dp)
                        .scale(intro.value * breathe),
                )
            }

            Spacer(Modifier.height(28.dp))

            // ── Markenname, breit gesperrt ───────────────────────────
            Text(
                Marke.aktiv.name.uppercase(),
                modifier = Modifier.scale(intro.value),
                color = textMain,
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 6.sp,
            )

            Spacer(Modifier.height(10.dp))

            // A blank step falls back to the translated default; " …" is appended unless the step ends with it.
            Text(
                step.ifBlank { t("Einen Moment") }.let { if (it.endsWith("…")) it else "$it …" },
                color = textMuted,
                fontSize = 13.sp,
            )

            // Ab dem zweiten Versuch: Schaltfläche zum Ändern der Zugangsdaten,
            // die beim Erscheinen den Fokus bekommt.
            if (retry >= 2 && onEditLogin != null) {
                Spacer(Modifier.height(22.dp))
                // Both remembers live inside the if, so they are created when the button appears
                // and dropped when it disappears.
                val requester = remember { FocusRequester() }
                // Set by onFocusChanged, which sits before focusable and so observes that focus
                // target. It drives both the background tint and the text color.
                val focused = remember { mutableStateOf(false) }
                // clip comes before background, so the tint follows the rounded corners. padding
                // comes last, so the clickable and focusable area includes it. The key handler
                // acts only on release and returns true to consume the event. Other keys return
                // false and pass on for focus navigation.
                Box(
                    modifier = Modifier
                        .focusRequester(requester)
                        .onFocusChanged { focused.value = it.isFocused }
                        .focusable()
                        .clip(RoundedCornerShape(10.dp))
                        .background(if (focused.value) goldLight.copy(alpha = 0.18f) else Color(0x14FFFFFF))
                        .clickable { onEditLogin() }
                        .onKeyEvent { e ->
                            if (e.type == KeyEventType.KeyUp &&
                                (e.key == Key.DirectionCenter || e.key == Key.Enter)
                            ) { onEditLogin(); true } else false
                        }
                        .padding(horizontal = 18.dp, vertical = 9.dp),
                ) {
                    // The label color switches to goldLight together with the focused background.
                    Text(
                        "Zugangsdaten ändern",
                        color = if (focused.value) goldLight else textMuted,
                        fontSize = 12.5.sp,
                    )
                }
                // Runs once after the focusRequester modifier is composed. runCatching swallows
                // the exception requestFocus throws when the requester is not attached, in which
                // case focus simply stays where it was.
                LaunchedEffect(Unit) { runCatching { requester.requestFocus() } }
            }
        }
    }
}
