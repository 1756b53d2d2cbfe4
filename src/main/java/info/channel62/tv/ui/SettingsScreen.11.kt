package info.channel62.tv.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.sprache.t
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun zeigtUeberschriftMitSetInhalt_(
    inhaltDelegate: MutableState<LayoutCoordinates?>,
    inhalt: LayoutCoordinates,
) {
    inhaltDelegate.value = inhalt
}

private fun zeigtUeberschriftMitGetZuletzt_(zuletztDelegate: MutableState<LayoutCoordinates?>): LayoutCoordinates? {
    return zuletztDelegate.value
}

private fun zeigtUeberschriftMitSetZuletzt_(
    zuletztDelegate: MutableState<LayoutCoordinates?>,
    zuletzt: LayoutCoordinates,
) {
    zuletztDelegate.value = zuletzt
}

private fun ganzSichtbarBeiFokusOnPositioned_(
    ichDelegate: MutableState<LayoutCoordinates?>,
    coords: LayoutCoordinates,
) {
    ganzSichtbarBeiFokusSetIch_(ichDelegate, coords)
}

private fun ganzSichtbarBeiFokusOnFokus_(
    rolle: EinstellungRolle,
    kantePx: Float,
    scope: CoroutineScope,
    ichDelegate: MutableState<LayoutCoordinates?>,
    sicht: BringIntoViewRequester,
    state: FocusState) {
    // hasFocus is also true while a child holds focus, so focus moving inside the element triggers
    // this again.
    if (!state.hasFocus) return
    // Until the first onPositioned call has stored the coordinates, there is nothing to measure.
    val eigen = ganzSichtbarBeiFokusGetIch_(ichDelegate) ?: return
    val inhalt = rolle.inhalt ?: return

    // localBoundingBoxOf needs both layouts attached, so a focus event during removal or before
    // placement is ignored.
    if (!eigen.isAttached || !inhalt.isAttached) return

    // Element-Rechteck im Koordinatensystem des Inhalts, oben und unten um
    // die Kante erweitert und auf die Inhaltshöhe begrenzt.
    val roh = inhalt.localBoundingBoxOf(eigen, clipBounds = false)
    val eingerueckt = Rect(
        left = roh.left,
        top = roh.top - kantePx,
        right = roh.right,
        bottom = roh.bottom + kantePx,
    )
    val ziel = imInhalt(
        eingerueckt,
        inhalt.size.height.toFloat(),
    )

    val natHoehe = roh.bottom - roh.top

    // Nur scrollen, wenn das erweiterte Rechteck ganz in den sichtbaren Bereich passt.
    if (natHoehe > 0f && ziel.bottom - ziel.top <= rolle.scroll.viewportSize) {
        // bringIntoView takes a rectangle relative to this element, so the target is shifted from
        // content coordinates back to its own origin. Example: element at 100..160 with kantePx 24
        // gives 76..184 in the content, then -24..84 locally.
        scope.launch { sicht.bringIntoView(ziel.translate(-roh.left, -roh.top)) }
    }
}

private fun ganzSichtbarBeiFokusGetIch_(ichDelegate: MutableState<LayoutCoordinates?>): LayoutCoordinates? {
    return ichDelegate.value
}

private fun ganzSichtbarBeiFokusSetIch_(
    ichDelegate: MutableState<LayoutCoordinates?>,
    ich: LayoutCoordinates,
) {
    ichDelegate.value = ich
}

/** Inhalt der `FlowRow` einer Einstellungsgruppe: die Chips der Gruppe. */
@Composable
private fun FlowRowScope.settingGroupChips(
    chips: @Composable (() -> Unit),
) = chips()

/** Semantik einer Einstellungs-Chip: Auswahl und angesagter Auswahlzustand. */
private fun SemanticsPropertyReceiver.settingChipSemantics(
    ausgewaehlt: Boolean,
) {
    selected = ausgewaehlt
    stateDescription = if (ausgewaehlt) t("Ausgewählt") else t("Nicht ausgewählt")
}

/** Beschriftung einer Einstellungs-Chip; Farbe und Gewicht folgen Fokus und Auswahl. */
@Composable
private fun settingChipLabel(
    selected: Boolean,
    txt: String,
    focused: Boolean,
) = Text(
    text = txt,
    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
    color = when {
        // Focus takes precedence over selection, so a focused, selected chip uses the focus
        // colour.
        focused -> ink
        selected -> goldLight
        else -> textMain
    },
    fontSize = 13.sp,
    fontWeight = if (selected || focused) FontWeight.SemiBold else FontWeight.Normal,
)

/** Wählt den Bereich, sobald die Kachel den Fokus erhält. */
private fun bereichKachelOnFocus(
    onWahl: () -> Unit,
    state: FocusState,
) {
    // Only direct focus on the tile selects it, not focus on a child. Moving focus across tiles
    // therefore changes the selection without a click.
    if (state.isFocused) onWahl()
}

/** Semantik einer Bereichs-Kachel: Auswahl, Auswahlzustand und „{Kurz}. {Beschreibung}" als Beschreibung. */
private fun SemanticsPropertyReceiver.bereichKachelSemantics(
    gewaehlt: Boolean,
    kurz: String,
    beschreibung: String,
) {
    selected = gewaehlt
    stateDescription = if (gewaehlt) t("Ausgewählt") else t("Nicht ausgewählt")
    // The short label and the description are read as one text, joined by a full stop.
    contentDescription = "$kurz. $beschreibung"
}

/** Inhalt einer Bereichs-Kachel: Symbol und Kurzbeschriftung, mit dem Faktor skaliert. */
@Composable
private fun bereichKachelContent(
    gewaehlt: Boolean,
    faktor: Float,
    symbol: EinstellungSymbol,
    kurz: String,
    focused: Boolean,
) = Column(
    modifier = Modifier.size((72f * faktor).dp).padding(6.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    EinstellungGlyph(
        symbol = symbol,
        tint = when {
            focused -> ink
            gewaehlt -> goldLight
            else -> textMuted
        },
        size = 22.dp * faktor,
    )
    Spacer(Modifier.height(6.dp))
    Text(
        // nur einzeilig, zu lange Beschriftung endet mit Auslassungspunkten
        text = kurz,
        color = when {
            focused -> ink
            gewaehlt -> textMain
            else -> textMuted
        },
        fontSize = 11.sp,
        fontWeight = if (gewaehlt || focused) FontWeight.SemiBold else FontWeight.Normal,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
