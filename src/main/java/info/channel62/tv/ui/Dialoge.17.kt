package info.channel62.tv.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.Marke
import info.channel62.tv.UpdateInfo
import info.channel62.tv.sprache.t
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
private fun BoxWithConstraintsScope.updateDialogInhalt(
    info: UpdateInfo,
    pflicht: Boolean,
    textScroll: ScrollState,
    scrollScope: CoroutineScope,
    scrollSchritt: Float,
    textFokus: FocusRequester,
    progress: Float?,
    zumText: Modifier,
    textHatFokus: MutableState<Boolean>,
    first: FocusRequester,
    hint: String?,
    onAbbrechen: (() -> Unit)?,
    onNow: () -> Unit,
    onLater: () -> Unit,
) {
    // The width is 58 % of the available space, clamped to 430–560 dp. For example, 960 dp gives
    // 556.8 dp and 640 dp gives 430 dp. The height leaves at least 32 dp free.
    Column(
        Modifier
            .widthIn(min = 430.dp, max = 560.dp)
            .fillMaxWidth(0.58f)
            .heightIn(max = maxHeight - 32.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(panel)
            .padding(24.dp),
    ) {
        Text(
            t("Neue Version ") + info.versionName,
            color = textMain,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
        )
        if (pflicht) {
            Text(
                "Dieses Update ist nötig, damit ${Marke.aktiv.name} auf diesem Gerät " +
                    t("weiter zuverlässig läuft."),
                color = goldLight,
                fontSize = 12.5.sp,
                modifier = Modifier.padding(top = 6.dp),
            )
        }

        // Hinweis + Notizen: scrollbar; der Textbereich wird nur zur Fokuszone,
        // wenn es etwas zu scrollen gibt.
        // Steuerkreuz scrollt den Text; am Ende springt der Fokus zu den Knöpfen.
        val onEintritt = remember(textScroll, scrollScope, scrollSchritt) {
            { event: KeyEvent ->
                if (event.type != KeyEventType.KeyDown) {
                    // Only KeyDown is handled; KeyUp returns false and passes through.
                    false
                } else when (event.key) {
                    Key.DirectionDown -> {
                        if (textScroll.value < textScroll.maxValue) {
                            scrollScope.launch { textScroll.animateScrollBy(scrollSchritt) }
                        } else {
                            first.requestFocus()
                        }
                        // Down is always consumed, whether it scrolled or moved focus.
                        true
                    }
                    Key.DirectionUp -> if (textScroll.value > 0) {
                        scrollScope.launch { textScroll.animateScrollBy(-scrollSchritt) }
                        true
                    } else {
                        // At the top, Up is not consumed, so the default focus search can move
                        // focus upward out of the text.
                        false
                    }
                    else -> false
                }
            }
        }
        // Tracks focus only to draw the gold border around the text.
        val onFokus = remember { { st: FocusState -> textHatFokus.value = st.isFocused } }
        Column(
            Modifier
                .weight(1f, fill = false)
                .fillMaxWidth()
                .border(1.dp, if (textHatFokus.value) gold else Color.Transparent, RoundedCornerShape(5.dp))
                .verticalScroll(textScroll)
                .onPreviewKeyEvent(onEintritt)
                .onFocusChanged(onFokus)
                .focusRequester(textFokus)
                .focusable(enabled = textScroll.maxValue > 0),
        ) {
            hint?.let { Text(it, color = goldLight, fontSize = 12.5.sp, modifier = Modifier.padding(top = 8.dp)) }
            // Null or blank notes show nothing.
            info.notes?.takeIf { it.isNotBlank() }?.let {
                Text(it, color = textMuted, fontSize = 12.5.sp, modifier = Modifier.padding(top = 8.dp))
            }
        }
        Spacer(Modifier.height(16.dp))

        if (progress != null) {
            Column {
                // toInt truncates, so 0.999 shows "99 %" and never rounds up early.
                Text(t("Wird geladen …  ") + (progress * 100).toInt() + " %", color = goldLight, fontSize = 13.sp)
                Spacer(Modifier.height(8.dp))
                Box(
                    Modifier.fillMaxWidth().height(5.dp).clip(RoundedCornerShape(3.dp))
                        .background(Color(0x22FFFFFF)),
                ) {
                    // Clamped because fillMaxWidth only accepts fractions from 0 to 1. For
                    // example, progress 0.42 fills 42 % of the bar.
                    Box(Modifier.fillMaxWidth(progress.coerceIn(0f, 1f)).fillMaxHeight().background(gold))
                }
                Spacer(Modifier.height(12.dp))
                if (onAbbrechen != null) {
                    SmallAction(t("Abbrechen"), onAbbrechen, Modifier.width(150.dp), first)
                } else {
                    // Without a cancel action, this focusable spacer still gives `first` a target,
                    // so Down at the end of the text has somewhere to move focus.
                    Spacer(Modifier.focusRequester(first).focusable())
                }
            }
        } else {
            Row(zumText, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                SmallAction(t("Jetzt aktualisieren"), onNow, Modifier.width(190.dp), first)
                // A mandatory update offers no way to postpone.
                if (!pflicht) SmallAction(t("Später"), onLater, Modifier.width(110.dp))
            }
        }
    }
}

@Composable
private fun updateDialogNeuZeichnen(
    info: UpdateInfo,
    progress: Float?,
    hint: String?,
    onNow: () -> Unit,
    onLater: () -> Unit,
    onZurueck: () -> Unit,
    pflicht: Boolean,
    onAbbrechen: (() -> Unit)?,
) {
    // Forwards unchanged. The argument order differs from this function's parameter order.
    UpdateDialog(info, progress, hint, onNow, onLater, onZurueck, pflicht, onAbbrechen)
}

/**
 * Copies the focus state into the flag that drives the text border.
 */
private fun programmeDialogFokusGeaendert(textHatFokusDelegate: MutableState<Boolean>, focusState: FocusState) {
    setProgrammeDialogTextHatFokus(textHatFokusDelegate, focusState.isFocused)
}

private fun programmeDialogTextHatFokus(
    textHatFokusDelegate: MutableState<Boolean>,
): Boolean {
    return textHatFokusDelegate.value
}

private fun setProgrammeDialogTextHatFokus(
    textHatFokusDelegate: MutableState<Boolean>,
    value: Boolean,
) {
    textHatFokusDelegate.value = value
}
