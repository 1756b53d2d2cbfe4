package info.channel62.tv.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import info.channel62.tv.LocalGeraeteart
import kotlinx.coroutines.delay

/** Fordert alle 250 ms den Fokus für [first] an, solange der Dialog ihn nicht hält. */
@Composable
fun dialogFokusFaenger(
  first: FocusRequester,
  restartKey: Any? = Unit,
): Modifier {
  var dialogHatFokus by remember { mutableStateOf(false) }
  
  // A new restartKey cancels and restarts the loop; it otherwise runs until the composable leaves
  // composition.
  LaunchedEffect(restartKey) {
    while (true) {
      // requestFocus may throw while first is not yet attached to a node; the failure is ignored
      // and retried 250 ms later.
      if (!dialogHatFokus) runCatching { first.requestFocus() }
      delay(250)
    }
  }
  
  // hasFocus also counts focused children, so this modifier must wrap the whole dialog.
  return Modifier.onFocusChanged { dialogHatFokus = it.hasFocus }
}

/** Schluckt auf Berührungsgeräten Tipps; sonst ohne Wirkung. */
@Composable
fun tippSperre(): Modifier =
  if (!LocalGeraeteart.current.beruehrung) Modifier
  else Modifier.pointerInput(Unit) { detectTapGestures() }

/** Der Zurück-Griff eines Dialogs: die Zurück-Taste schließt ihn beim Loslassen,
 *  auf Berührungsgeräten zusätzlich über [ZurueckHandler]. */
@Composable
fun zurueckGriff(
  onClose: () -> Unit,
): Modifier {
  val beruehrung = LocalGeraeteart.current.beruehrung
  if (beruehrung) ZurueckHandler { onClose() }
  return Modifier
    // Die Zurück-Taste wird ganz verbraucht; geschlossen wird erst beim Loslassen.
    .onPreviewKeyEvent { ev ->
      val t = ev.tastendruck()
      if (t.taste == Key.Back) {
        if (t.losgelassen) onClose()
        // Both press and release are consumed, so no other handler receives Back.
        true
      } else {
        false
      }
    }
    .then(
      if (!beruehrung) Modifier
      else Modifier.pointerInput(Unit) { detectTapGestures() }
    )
}
