package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import info.channel62.tv.Bedientexte
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.Marke
import info.channel62.tv.sprache.t

/** Beenden-Abfrage – Standard-Fokus auf „Bleiben". */
@Composable
fun ExitDialog(
    onExit: () -> Unit,
    onStay: () -> Unit,
) {
    val keepRequester = remember { FocusRequester() }
    val exitRequester = remember { FocusRequester() }

    // The Unit key runs this once per entry into composition, not on recomposition.
    LaunchedEffect(Unit) {
        // requestFocus throws if the requester is not yet attached to a node. A failure here just
        // leaves the default focus unset.
        runCatching { keepRequester.requestFocus() }
    }

    // Auf Touch-Geräten schließt die System-Zurück-Geste den Dialog.
    val beruehrung = LocalGeraeteart.current.beruehrung
    if (beruehrung) {
        // On touch devices the system Back gesture closes the dialog through this handler.
        ZurueckHandler { onStay() }
    }

    // Merkt sich, ob Zurück innerhalb des Dialogs gedrückt wurde.
    val recently = remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .zIndex(4f)
            .background(Color(0xE60B0C10))
            // Auf Touch-Geräten schluckt der Dialog Berührungen des Hintergrunds.
            .then(if (beruehrung) Modifier.pointerInput(Unit) { detectTapGestures { } } else Modifier)
            .focusGroup()
            .onPreviewKeyEvent { e ->
                val t = e.tastendruck()
                when {
                    t.taste == Key.Back -> {
                        // Erst beim Loslassen schließen, und nur wenn der Druck im Dialog begann.
                        if (t.gedrueckt) {
                            // Only the first down event arms the flag. A Back press that began
                            // before the dialog opened has no down event here, so its release
                            // cannot close the dialog at once.
                            if (t.wiederholung == 0) recently.value = true
                        } else if (t.losgelassen && recently.value) onStay()
                        // Back is consumed on both press and release, so it never reaches handlers
                        // outside the dialog.
                        true
                    }
                    // Releases of all other keys pass through. Only presses are handled below.
                    !t.gedrueckt -> false
                    // Left and Right jump to fixed targets, whichever button holds focus now.
                    t.taste == Key.DirectionLeft -> {
                        runCatching { keepRequester.requestFocus() }
                        true
                    }
                    t.taste == Key.DirectionRight -> {
                        runCatching { exitRequester.requestFocus() }
                        true
                    }
                    // Up and Down are swallowed so focus cannot leave the two buttons.
                    t.taste == Key.DirectionUp || t.taste == Key.DirectionDown -> true
                    else -> false
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                t("{0} beenden?", Marke.aktiv.name),
                color = textMain,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                Bedientexte.beendenHinweis(LocalGeraeteart.current),
                color = textMuted,
                fontSize = 13.sp,
            )
            Spacer(Modifier.height(22.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                FocusItem(
                    onClick = onStay,
                    requester = keepRequester,
                    padding = 24,
                    zentriert = true,
                ) {
                    Text(t("Bleiben"))
                }
                FocusItem(
                    onClick = onExit,
                    requester = exitRequester,
                    padding = 24,
                    zentriert = true,
                ) {
                    Text(t("Beenden"))
                }
            }
        }
    }
}
