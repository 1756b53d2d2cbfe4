package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import info.channel62.tv.Geraeteart
import info.channel62.tv.LocalGeraeteart

import kotlinx.coroutines.delay

/** Überschriften-Schrift der Marke. */
val brandHeading: FontFamily get() = markenSchriften().ueberschrift

/** Fließtext/UI-Schrift der Marke. */
private val inter: FontFamily get() = markenSchriften().text

/** Website-Hierarchie: Überschriften fett/halbfett in der Überschriften-Schrift, Fließtext in der Textschrift. */
private val WebsiteTypography = Typography(
    displayLarge  = TextStyle(fontFamily = brandHeading, fontWeight = FontWeight.Bold),
    displayMedium = TextStyle(fontFamily = brandHeading, fontWeight = FontWeight.Bold),
    headlineLarge = TextStyle(fontFamily = brandHeading, fontWeight = FontWeight.Bold),
    headlineMedium= TextStyle(fontFamily = brandHeading, fontWeight = FontWeight.Bold),
    titleLarge    = TextStyle(fontFamily = brandHeading, fontWeight = FontWeight.SemiBold),
    titleMedium   = TextStyle(fontFamily = brandHeading, fontWeight = FontWeight.SemiBold),
    titleSmall    = TextStyle(fontFamily = brandHeading, fontWeight = FontWeight.SemiBold),
    bodyLarge     = TextStyle(fontFamily = inter, fontSize = 16.sp),
    bodyMedium    = TextStyle(fontFamily = inter, fontSize = 14.sp),
    bodySmall     = TextStyle(fontFamily = inter, fontSize = 12.sp),
    labelLarge    = TextStyle(fontFamily = inter, fontWeight = FontWeight.SemiBold),
    labelMedium   = TextStyle(fontFamily = inter, fontWeight = FontWeight.SemiBold),
    labelSmall    = TextStyle(fontFamily = inter, fontWeight = FontWeight.SemiBold),
)

/** Dicke des goldenen Fokus-Rahmens. */
val FOKUS_RAHMEN = 2.dp

private val scheme: ColorScheme get() = darkColorScheme(
    primary = gold,
    onPrimary = ink,
    secondary = goldLight,
    onSecondary = ink,
    background = ink,
    onBackground = textMain,
    surface = inkSoft,
    onSurface = textMain,
    surfaceVariant = inkSoft,
    onSurfaceVariant = textMuted,
    error = Color(0xFFFF8FA3),
    outline = kontur,
)

/** Dunkles Farbschema mit der Website-Typografie. */
@Composable
fun Channel62Theme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = scheme, typography = WebsiteTypography, content = content)
}

/**
 * Skaliert ALLE Schriften der darin liegenden Inhalte. `sp` folgt der
 * Schriftdichte — dadurch wirken auch direkt gesetzte `fontSize`-Werte,
 * nicht nur das Themen-Typo. Größen in `.dp` ändern sich nicht.
 */
@Composable
fun SchriftSkalierung(faktor: Float, content: @Composable () -> Unit) {
    val basis = LocalDensity.current
    // A new Density is created only when the base density or faktor changes.
    val skaliert = remember(basis, faktor) {
        // Pixel density stays the same and only fontScale is multiplied. For example, fontScale
        // 1.15 with faktor 1.2 gives 1.38, so 16.sp renders at about 22 dp.
        Density(basis.density, basis.fontScale * faktor)
    }
    CompositionLocalProvider(LocalDensity provides skaliert, content = content)
}

/**
 * Klickbare Fläche mit eigenem Fokus-Zustand; Fokus, Auswahl und
 * Maus-Hover heben sie hervor.
 *
 * @param lightweight für schwache Geräte: flacher goldener Fill ohne
 * Gradient und ohne clip. Die Auswahl bleibt dabei sichtbar.
 */
@Composable
fun FocusItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    focusRequester: FocusRequester? = null,
    selected: Boolean = false,
    corner: Int = 5,
    lightweight: Boolean = false,
    /**
     * Echte Bedien­fläche (App bauen, löschen, Einstellung, Wahl­knopf):
     * am Touch bekommt sie eine eigene sichtbare Ruhe-Fläche — damit man
     * sieht, was klickbar ist. Anzeigen bleiben flach.
     */
    knopf: Boolean = false,
    content: @Composable (focused: Boolean) -> Unit,
) {
    var focused by remember { mutableStateOf(false) }
    val interactions = remember { MutableInteractionSource() }
    val shape = RoundedCornerShape(corner.dp)
    val art = LocalGeraeteart.current
    val ruheflaeche = knopf && art.beruehrung
    // Mauszeiger nur am Schreibtisch.
    val amZeiger = art == Geraeteart.SCHREIBTISCH
    var hovered by remember { mutableStateOf(false) }
    // hovered changes only at the desk device type, so elsewhere the hover fill never appears.
    val zeigerModifier = if (amZeiger) {
        Modifier
            .pointerHoverIcon(PointerIcon.Hand)
            .onPointerZeigt { hovered = it }
    } else {
        Modifier
    }
    // Precedence is focus, then selection, then hover, then the resting touch surface. Under
    // lightweight, focus gets a flat gold fill instead of a gradient.
    val fill = when {
        focused && lightweight -> SolidColor(gold)
        focused -> Brush.linearGradient(listOf(goldLight, gold, goldDeep))
        selected -> SolidColor(gold.copy(alpha = 0.16f))
        hovered -> SolidColor(Color(0x26FFFFFF))
        ruheflaeche -> SolidColor(Color(0x1FFFFFFF))
        else -> null
    }
    Box(
        modifier = modifier
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .onFocusChanged { focused = it.isFocused }
            .then(zeigerModifier)
            .then(if (lightweight) Modifier else Modifier.clip(shape))
            // Ob die Füllung der Form folgt, schaltet das Experiment.
            .then(
                if (fill == null) Modifier
                else if (Experiment.fokusForm) Modifier.background(fill, shape)
                else Modifier.background(fill),
            )
            .rechtsklick(onLongClick)
            .combinedClickable(
                interactionSource = interactions,
                indication = null,
                role = Role.Button,
                onClick = onClick,
                onLongClick = onLongClick,
            ),
    ) {
        content(focused)
    }
}

/**
 * Frist für eine Rückfrage am Touch ([LocalGeraeteart] beruehrung): nach
 * 5 Sekunden wird sie entschärft. Der Effekt startet bei jedem neuen
 * `scharf` neu, damit eine spätere Frage wieder die volle Frist hat.
 */
@Composable
fun RueckfrageFrist(scharf: Boolean, entschaerfen: () -> Unit) {
    val beruehrung = LocalGeraeteart.current.beruehrung
    // The effect is keyed on both values, so when either turns false the pending delay is
    // cancelled and entschaerfen is not called.
    LaunchedEffect(scharf, beruehrung) {
        if (scharf && beruehrung) {
            delay(5_000)
            entschaerfen()
        }
    }
}

/**
 * Verbraucht horizontales Ziehen, damit es nicht an umliegende Gesten
 * weiterläuft. Nur wirksam, wenn [aktiv].
 */
fun Modifier.wischtNichtTippen(aktiv: Boolean): Modifier =
    if (!aktiv) this else pointerInput(Unit) {
        // The key Unit keeps one detector across recompositions. Drag detection starts only after
        // touch slop, so plain taps are not consumed.
        detectHorizontalDragGestures { change, _ -> change.consume() }
    }

/**
 * DPAD-Mitte als Klick UND als klarer Langdruck — für Kacheln mit
 * Rechtsklick-Menü, damit das Kontextmenü am TV ohne Maus erreichbar ist.
 *
 * Diese Verfolgung zeichnet den ganzen DPAD-Vorgang auf und meldet
 * entweder einen kurzen Klick beim Loslassen oder einen einzigen Langdruck.
 * Die Menü-Taste löst beim Loslassen direkt den Langdruck aus.
 */
@Composable
fun dpadPress(onClick: () -> Unit, onLongClick: () -> Unit): Modifier {
    // Index 1 records that this item saw the key go down. A release whose down event happened
    // elsewhere, such as before focus moved here, is consumed but fires nothing.
    val haelt = remember { booleanArrayOf(false, false) } // [0]=langgedrückt [1]=DPAD gehalten
    return Modifier.onPreviewKeyEvent { ereignis ->
        val t = ereignis.tastendruck()
        val bestaetigt = t.taste == Key.DirectionCenter || t.taste == Key.Enter ||
            t.taste == Key.NumPadEnter
        when {
            // Menu is consumed on both down and up, so nothing else reacts to it. The long-press
            // action runs only on release.
            t.taste == Key.Menu -> {
                if (t.losgelassen) onLongClick()
                true
            }
            // Keys other than confirm and Menu pass through untouched, which keeps arrow
            // navigation working.
            !bestaetigt -> false
            t.gedrueckt -> {
                when {
                    // Repeat count 0 marks a fresh press, so it also clears any long-press flag
                    // left from an earlier press.
                    t.wiederholung == 0 -> { haelt[1] = true; haelt[0] = false }
                    // The long press is marked only for a press that started here, on the first
                    // auto-repeat or when the event carries the long-press flag.
                    haelt[1] && (t.wiederholung > 0 || t.langdruck) -> haelt[0] = true
                }
                true
            }
            t.losgelassen -> {
                // Exactly one action fires per tracked press. A long press never also produces a
                // click, and the flags are reset even when nothing fires.
                if (haelt[1]) if (haelt[0]) onLongClick() else onClick()
                haelt[0] = false
                haelt[1] = false
                true
            }
            else -> false
        }
    }
}

/**
 * DPAD-Pfeile bewegen den Fokus ausdrücklich über den [LocalFocusManager],
 * jeweils beim Drücken der Taste.
 */
@Composable
fun dpadEscape(): Modifier {
    val fokus = LocalFocusManager.current
    return Modifier.onPreviewKeyEvent { ereignis ->
        val t = ereignis.tastendruck()
        // Only key-down events move focus. Releases return false and pass on, while the consumed
        // down keeps default traversal from moving focus a second time.
        if (!t.gedrueckt) false else when (t.taste) {
            Key.DirectionDown -> { fokus.moveFocus(FocusDirection.Down); true }
            Key.DirectionUp -> { fokus.moveFocus(FocusDirection.Up); true }
            Key.DirectionLeft -> { fokus.moveFocus(FocusDirection.Left); true }
            Key.DirectionRight -> { fokus.moveFocus(FocusDirection.Right); true }
            else -> false
        }
    }
}

/**
 * Goldener Rahmen beim Fokus, sonst transparent.
 */
fun Modifier.fokusRahmen(focused: Boolean, ecke: Int = 7): Modifier =
    border(FOKUS_RAHMEN, if (focused) gold else Color.Transparent, androidx.compose.foundation.shape.RoundedCornerShape(ecke.dp))
