package info.channel62.tv.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import info.channel62.tv.UpdateInfo

/**
 * Shows the update offer, or its progress when progress is non-null. Back calls onZurueck, which
 * falls back to onLater unless a caller passes another handler.
 */
@Composable
fun UpdateDialog(
    info: UpdateInfo,
    progress: Float?,
    hint: String?,
    onNow: () -> Unit,
    onLater: () -> Unit,
    onZurueck: () -> Unit = onLater,
    pflicht: Boolean = false,
    onAbbrechen: (() -> Unit)? = null
) {
    val first = remember { FocusRequester() }
    val textFokus = remember { FocusRequester() }
    val textScroll = rememberScrollState()
    val scrollScope = rememberCoroutineScope()
    val scrollSchritt = with(LocalDensity.current) { 96.dp.toPx() }
    var textHatFokus by remember { mutableStateOf(false) }
    // Pfeil nach oben springt in den Text, sobald dieser scrollbar ist.
    val zumText = Modifier.onPreviewKeyEvent { event ->
        val t = tastendruck(event)
        // Only the key-down press is consumed, and only while the text can scroll. Otherwise the
        // event passes on, so Up keeps its normal focus movement.
        if (t.gedrueckt && t.taste == Key.DirectionUp && textScroll.maxValue > 0) {
            textFokus.requestFocus()
            true
        } else false
    }
    // Back only dismisses while no progress is shown and the update is optional. During a download
    // or a mandatory update, Back does nothing here.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .zIndex(4f)
            .background(Color(0xC0000000))
            .then(dialogFokusFaenger(first, progress != null))
            .then(tippSperre())
            .then(
                if (progress == null && !pflicht) zurueckGriff(onZurueck) else Modifier
            ),
        contentAlignment = Alignment.Center
    ) {
        // The dialog is 78% of the width, capped at 1100dp. For example, 1920dp gives 1100dp and
        // 960dp gives 748.8dp.
        val breite = min(maxWidth * 0.78f, 1100.dp)
        // Der Text wächst höchstens bis etwa zur halben Bildschirmhöhe und scrollt ab da.
        val textBegrenzung = maxHeight * 0.52f
        Column(
            modifier = Modifier
                .width(breite)
                .clip(RoundedCornerShape(22.dp))
                .background(Theme.Colors.PanelStill)
                .border(1.dp, Theme.Colors.Akzent.copy(alpha = 0.30f), RoundedCornerShape(22.dp))
                .padding(horizontal = 44.dp, vertical = 32.dp)
        ) {
            Text("Neue Version verfügbar", style = Theme.Type.Titel)
            Spacer(Modifier.height(4.dp))
            Text(info.version, style = Theme.Type.Lauftext)

            // The changelog wins over body. If both are null or blank, the whole changes section
            // and its counter are left out.
            val inhalt = info.changelog ?: info.body
            if (!inhalt.isNullOrBlank()) {
                Spacer(Modifier.height(22.dp))
                Row {
                    Text(
                        "Änderungen",
                        style = Theme.Type.Beschriftung,
                        modifier = Modifier.weight(1f)
                    )
                    // Zähler nur, solange wirklich gescrollt werden kann.
                    if (textScroll.maxValue > 0) {
                        // Shows the scroll offset in pixels, shifted to start at 1. For example,
                        // maxValue 399 shows "1 / 400" at the top and "400 / 400" at the end.
                        Text(
                            "${textScroll.value + 1} / ${textScroll.maxValue + 1}",
                            style = Theme.Type.Lauftext,
                            modifier = Modifier.alpha(0.45f)
                        )
                    }
                }
                Spacer(Modifier.height(10.dp))
                // heightIn must come before verticalScroll. That bounds the viewport, so longer
                // text becomes scroll range instead of growing the box.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = textBegrenzung)
                        .focusRequester(textFokus)
                        .onFocusChanged { textHatFokus = it.isFocused }
                        .verticalScroll(textScroll)
                        .padding(2.dp)
                ) {
                    // The text is brighter while its box has focus, which shows that arrow keys
                    // now scroll it.
                    Text(
                        inhalt,
                        style = Theme.Type.Lauftext,
                        modifier = Modifier
                            .padding(6.dp)
                            .alpha(if (textHatFokus) 0.95f else 0.70f),
                        lineHeight = if (Theme.compact) 20.sp else 26.sp
                    )
                }
            }

            Spacer(Modifier.height(28.dp))
            if (progress != null) {
                if (hint != null) {
                    Text(hint, style = Theme.Type.Lauftext)
                    Spacer(Modifier.height(12.dp))
                }
                // Negativer Fortschritt steht für eine unbestimmte Phase: Spinner statt Balken.
                if (progress < 0f) {
                    BrandSpinner(Modifier.fillMaxWidth().height(6.dp))
                } else {
                    // Values above 1 are clamped, because fillMaxWidth needs a fraction from 0 to
                    // 1. The 220 ms tween smooths jumps between progress reports.
                    val fuellung by animateFloatAsState(
                        progress.coerceIn(0f, 1f),
                        animationSpec = tween(220),
                        label = "updateFill"
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(6.dp)
                            .clip(RoundedCornerShape(3.dp))
                            .background(Theme.Colors.PanelRaised)
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(fuellung)
                                .fillMaxHeight()
                                .clip(RoundedCornerShape(3.dp))
                                .background(Theme.Colors.Akzent)
                        )
                    }
                }
            } else {
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Ohne Pflicht lässt sich das Update verschieben.
                    if (!pflicht) {
                        // Exactly one button carries the first requester. When postponing is
                        // allowed it is this one, so focus starts on "Nicht jetzt"; in the
                        // mandatory case "Jetzt aktualisieren" takes it.
                        LabelButton("Nicht jetzt", onLater, Modifier.focusRequester(first).then(zumText))
                    }
                    LabelButton(
                        "Jetzt aktualisieren",
                        onNow,
                        Modifier.then(if (pflicht) Modifier.focusRequester(first) else Modifier).then(zumText)
                    )
                    // Nur sichtbar, wenn ein Abbrechen-Callback übergeben wurde.
                    val jetztaktiv = onAbbrechen != null
                    if (jetztaktiv) {
                        LabelButton(
                            "Updater abbrechen",
                            { onAbbrechen?.invoke() },
                            Modifier.then(zumText)
                        )
                    }
                }
            }
        }
    }
}
