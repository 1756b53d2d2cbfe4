package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.sprache.t

/** Bestätigungsdialog mit Abbrechen- und Bestätigen-Schaltfläche. */
@Composable
fun ConfirmActionDialog(
    title: String,
    message: String,
    confirmLabel: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // Remembered so the same requesters stay tied to the buttons across recompositions.
    val cancelRequester = remember { FocusRequester() }
    val confirmRequester = remember { FocusRequester() }
    val geraeteart = LocalGeraeteart.current
    val touch = geraeteart.beruehrung

    // Focus starts on cancel, so an accidental confirm needs a deliberate move right. runCatching
    // guards against the requester not being attached yet on the first frame.
    LaunchedEffect(Unit) { runCatching { cancelRequester.requestFocus() } }
    // On touch devices the system back action must also cancel.
    if (touch) ZurueckHandler(onZurueck = { onCancel() })

    Box(
        modifier = Modifier
            .fillMaxSize()
            .zIndex(8f)
            .background(Color(0xE60B0C10))
            // Auf Touch-Geräten Eingaben an darunterliegende Inhalte abfangen
            .then(if (touch) Modifier.pointerInput(Unit) {} else Modifier)
            .focusGroup()
            .onPreviewKeyEvent { event ->
                val t = event.tastendruck()
                when {
                    // Back is consumed on both press and release so it never reaches handlers
                    // underneath, but it cancels only on release, so one press cancels once.
                    t.taste == Key.Back -> { if (t.losgelassen) onCancel(); true }
                    // Other keys act only on press; their releases are passed through unhandled.
                    !t.gedrueckt -> false
                    // Left and right match the button order: cancel on the left, confirm on the
                    // right.
                    t.taste == Key.DirectionLeft -> {
                        runCatching { cancelRequester.requestFocus() }
                        true
                    }
                    t.taste == Key.DirectionRight -> {
                        runCatching { confirmRequester.requestFocus() }
                        true
                    }
                    // Up and down are swallowed so focus cannot move out of the dialog; the
                    // buttons sit in one row, so these keys have nowhere to go inside it.
                    t.taste == Key.DirectionUp || t.taste == Key.DirectionDown -> true
                    else -> false
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .width(470.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(panel)
                .padding(26.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(title, color = textMain, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(
                text = message,
                color = textMuted,
                fontSize = 13.5.sp,
                modifier = Modifier.padding(top = 8.dp),
            )
            Spacer(Modifier.height(22.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                SmallAction(
                    label = t("Abbrechen"),
                    onClick = onCancel,
                    modifier = Modifier.width(150.dp),
                    focusRequester = cancelRequester,
                )
                SmallAction(
                    label = confirmLabel,
                    onClick = onConfirm,
                    modifier = Modifier.width(220.dp),
                    focusRequester = confirmRequester,
                )
            }
        }
    }
}
