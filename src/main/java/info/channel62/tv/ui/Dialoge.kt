/*
 * Builds the overlays drawn above the TV app with Jetpack Compose: exit and confirm prompts,
 * update and permission dialogs, the archive list, reminder, sleep and standby countdowns, volume
 * and notice panels, and the category, channel, choice and programme menus. Most full-screen
 * dialogs share three modifier helpers. dialogFokusFaenger re-requests focus for one
 * FocusRequester every 250 ms while nothing inside the overlay holds focus. tippSperre puts an
 * empty tap detector on touch devices. zurueckGriff closes the dialog when Back is released. Each
 * dialog hands its "first" requester to one control, which becomes the focus target. The
 * composables never hide themselves; they only invoke callbacks such as onClose or onDismiss, and
 * the caller decides visibility. Timed overlays run their countdowns in LaunchedEffect blocks
 * keyed on their content, so new content restarts the timer.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import info.channel62.tv.Ansage
import info.channel62.tv.Bedientexte
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.LocalPlattform
import info.channel62.tv.Marke
import info.channel62.tv.UpdateInfo
import info.channel62.tv.Zeitformat
import info.channel62.tv.data.Channel
import info.channel62.tv.data.EpgEntry
import info.channel62.tv.data.Episode
import info.channel62.tv.data.Erinnerungsregeln
import info.channel62.tv.data.Reminder
import info.channel62.tv.sprache.t
import info.channel62.tv.wanduhrMs
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Beenden-Abfrage – Standard-Fokus auf „Weiterschauen". */
@Composable
fun ExitDialog(
    onExit: () -> Unit,
    onStay: () -> Unit,
) {
    // keepRequester belongs to "Weiterschauen" and exitRequester to "Beenden". The key handler
    // below moves focus between them explicitly on Left and Right instead of relying on the
    // default focus search.
    val keepRequester = remember { FocusRequester() }
    val exitRequester = remember { FocusRequester() }

    // Asks for focus once on first composition, with no retry loop as in dialogFokusFaenger;
    // runCatching absorbs any exception the request throws.
    LaunchedEffect(Unit) {
        runCatching { keepRequester.requestFocus() }
    }

    // Auf Touch-Geräten schließt die System-Zurück-Geste den Dialog.
    val beruehrung = LocalGeraeteart.current.beruehrung
    // Only touch devices register the system back handler; on remote devices Back arrives as a key
    // event and is handled in onPreviewKeyEvent below.
    if (beruehrung) {
        ZurueckHandler { onStay() }
    }

    // Merkt sich, ob Zurück innerhalb des Dialogs gedrückt wurde.
    val zurueckImDialog = remember { mutableStateOf(false) }
    // A full-screen box at zIndex 4 dims what lies beneath. focusGroup groups the two buttons for
    // focus search, and onPreviewKeyEvent sees each key before the focused button does.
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
                // Order of branches matters: Back is tested before the !gedrueckt guard so that
                // its release still reaches the dialog, while non-press events of every other key
                // fall through unhandled.
                when {
                    t.taste == Key.Back -> {
                        // Erst beim Loslassen schließen, und nur wenn der Druck im Dialog begann.
                        if (t.gedrueckt) {
                            // Only the first press event (wiederholung 0) sets the flag, so key
                            // repeats change nothing. A Back press that began before the dialog
                            // appeared is released with the flag still false, so the dialog stays
                            // open. Only a press started inside the dialog sets the flag, and its
                            // release then calls onStay.
                            if (t.wiederholung == 0) zurueckImDialog.value = true
                        } else if (t.losgelassen && zurueckImDialog.value) onStay()
                        // Back is consumed in every case, so neither its press nor its release
                        // reaches handlers behind the overlay.
                        true
                    }
                    // From here on only press events are handled; releases of all other keys pass
                    // on unchanged.
                    !t.gedrueckt -> false
                    // Left always focuses the stay button, whichever button currently has focus.
                    t.taste == Key.DirectionLeft -> {
                        runCatching { keepRequester.requestFocus() }
                        true
                    }
                    // Right always focuses the exit button, mirroring the Left branch.
                    t.taste == Key.DirectionRight -> {
                        runCatching { exitRequester.requestFocus() }
                        true
                    }
                    // Up and Down are swallowed so that focus cannot leave the button row for
                    // content behind the overlay.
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
            // The hint text is chosen by Bedientexte from the current device kind, so its wording
            // depends on that value.
            Text(
                Bedientexte.beendenHinweis(LocalGeraeteart.current),
                color = textMuted,
                fontSize = 13.sp,
            )
            Spacer(Modifier.height(22.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // The stay label uses textMain and SemiBold when unfocused, so this choice reads
                // stronger than the exit label.
                FocusItem(
                    onClick = onStay,
                    focusRequester = keepRequester,
                ) { focused ->
                    Text(
                        t("Weiterschauen"),
                        color = if (focused) ink else textMain,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier.padding(horizontal = 26.dp, vertical = 12.dp),
                    )
                }
                // The exit label stays textMuted and normal weight while unfocused, which keeps it
                // visually weaker than the stay label.
                FocusItem(
                    onClick = onExit,
                    focusRequester = exitRequester,
                ) { focused ->
                    Text(
                        t("Beenden"),
                        color = if (focused) ink else textMuted,
                        fontSize = 15.sp,
                        modifier = Modifier.padding(horizontal = 26.dp, vertical = 12.dp),
                    )
                }
            }
        }
    }
}

/** Bestätigungsdialog mit Abbrechen- und Bestätigen-Schaltfläche. */
@Composable
fun ConfirmActionDialog(
    title: String,
    message: String,
    confirmLabel: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // cancelRequester receives the initial focus, so an OK press right after the dialog opens
    // cancels rather than confirms.
    val cancelRequester = remember { FocusRequester() }
    val confirmRequester = remember { FocusRequester() }
    val geraeteart = LocalGeraeteart.current
    val touch = geraeteart.beruehrung

    // Asks for focus once on entry; runCatching absorbs any exception from the request.
    LaunchedEffect(Unit) { runCatching { cancelRequester.requestFocus() } }
    // On touch devices the system back gesture cancels through ZurueckHandler; remote Back is
    // handled by the key handler below.
    if (touch) ZurueckHandler(onZurueck = { onCancel() })

    // zIndex 8 draws this overlay above siblings in the same parent that use 4, such as the exit
    // or update dialog.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .zIndex(8f)
            .background(Color(0xE60B0C10))
            // Auf Touch-Geräten Eingaben an darunterliegende Inhalte abfangen
            .then(if (touch) Modifier.pointerInput(Unit) { detectTapGestures { } } else Modifier)
            .focusGroup()
            .onPreviewKeyEvent { event ->
                val t = event.tastendruck()
                when {
                    // Unlike ExitDialog, any Back release cancels, even one whose press began
                    // before the dialog appeared. Presses and repeats are consumed without any
                    // action.
                    t.taste == Key.Back -> { if (t.losgelassen) onCancel(); true }
                    // Releases of other keys are not handled, so only press events drive the arrow
                    // logic below.
                    !t.gedrueckt -> false
                    // Left always jumps to "Abbrechen", Right always to the confirm button,
                    // independent of the current focus.
                    t.taste == Key.DirectionLeft -> {
                        runCatching { cancelRequester.requestFocus() }
                        true
                    }
                    t.taste == Key.DirectionRight -> {
                        runCatching { confirmRequester.requestFocus() }
                        true
                    }
                    // Vertical arrows are swallowed so focus stays on the two buttons.
                    t.taste == Key.DirectionUp || t.taste == Key.DirectionDown -> true
                    else -> false
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        // The panel is a fixed 470 dp wide. Its 26 dp padding leaves 418 dp, enough for the 150 dp
        // and 220 dp buttons plus 10 dp spacing, which total 380 dp.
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

/** Fordert alle 250 ms den Fokus für [first] an, solange der Dialog ihn nicht hält. */
@Composable
fun dialogFokusFaenger(
  first: FocusRequester,
  restartKey: Any? = Unit,
): Modifier {
  // Holds whether the modified node or any descendant has focus, as written by onFocusChanged
  // below; while it is true the loop makes no requests.
  var dialogHatFokus by remember { mutableStateOf(false) }
  
  // The effect restarts when restartKey changes: UpdateDialog passes progress != null and
  // SleepDialog passes done. The effect is cancelled when the caller leaves composition, which
  // ends the loop.
  LaunchedEffect(restartKey) {
    while (true) {
      // Polling instead of asking once means that focus which escapes the overlay, or a target not
      // yet placed, is reclaimed on a later tick. For example, focus lost just after a check is
      // requested again within at most 250 ms. runCatching absorbs requests that fail.
      if (!dialogHatFokus) runCatching { first.requestFocus() }
      delay(250)
    }
  }
  
  // The returned modifier must sit on a container that encloses the control holding first.
  // Otherwise hasFocus never turns true and focus is requested every 250 ms.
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
  // Reads the device kind once; it decides whether the system back handler and the tap detector
  // are added.
  val beruehrung = LocalGeraeteart.current.beruehrung
  // On touch devices the system back gesture is routed through ZurueckHandler and also calls
  // onClose.
  if (beruehrung) ZurueckHandler { onClose() }
  return Modifier
    // Die Zurück-Taste wird ganz verbraucht; geschlossen wird erst beim Loslassen.
    .onPreviewKeyEvent { ev ->
      val t = ev.tastendruck()
      // Consuming both the press and the release means a held Back key, with its repeated press
      // events, does nothing until it is released; onClose runs once, on the release.
      if (t.taste == Key.Back) {
        if (t.losgelassen) onClose()
        true
      } else {
        // Every other key passes on, so the dialog's own buttons still receive OK and arrow keys.
        false
      }
    }
    .then(
      if (!beruehrung) Modifier
      else Modifier.pointerInput(Unit) { detectTapGestures() }
    )
}

// Asks for the "install unknown apps" permission. Initial focus lands on
// "Jetzt erlauben"; Back acts like "Später".
@Composable
fun ErlaubnisDialog(
    hint: String?,
    onJetzt: () -> Unit,
    onSpaeter: () -> Unit,
) {
    // starterFokus is attached to "Jetzt erlauben", and the focus catcher keeps pulling focus back
    // there while nothing in the dialog holds it.
    val starterFokus = remember { FocusRequester() }
    // zurueckGriff already adds the empty tap detector on touch devices, so this dialog needs no
    // separate tippSperre. A Back release calls onSpaeter.
    Box(
        Modifier.fillMaxSize().zIndex(4f).background(Color(0xC0000000))
            .then(dialogFokusFaenger(starterFokus)).then(zurueckGriff(onSpaeter)),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            Modifier.width(460.dp).clip(RoundedCornerShape(14.dp)).background(panel).padding(24.dp),
        ) {
            Text(t("Automatische Updates erlauben"), color = textMain,
                fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            Text(
                "${Marke.aktiv.name} hält sich selbst aktuell. Dafür braucht die App einmalig die " +
                    t("Erlaubnis „Unbekannte Apps installieren“ — danach laufen Updates ohne ") +
                    t("weitere Schritte, es bleibt nur die Bestätigung des Systems."),
                Modifier.padding(top = 6.dp), color = textMuted, fontSize = 12.5.sp,
            )
            // The optional hint appears below the explanation in goldLight only when the caller
            // passes a non-null string.
            hint?.let {
                Text(it, Modifier.padding(top = 10.dp), color = goldLight, fontSize = 12.5.sp)
            }
            Spacer(Modifier.height(16.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                SmallAction(t("Jetzt erlauben"), onJetzt, Modifier.width(190.dp), starterFokus)
                // "Später" has no requester; with remote control it is reached by pressing Right
                // from the first button.
                SmallAction(t("Später"), onSpaeter, Modifier.width(110.dp))
            }
        }
    }
}

/**
 * Offers an update, or shows download progress once progress is non-null. pflicht removes "Später"
 * and disables Back. During a download Back is ignored as well, and onZurueck defaults to onLater.
 * All state is created here and handed to updateDialogInhalt, which only lays it out.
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
    // first moves between controls. Before the download it sits on "Jetzt aktualisieren"; during
    // the download it sits on "Abbrechen", or on a hidden focusable spacer when no cancel callback
    // exists.
    val first = remember { FocusRequester() }
    val textFokus = remember { FocusRequester() }
    val textScroll = rememberScrollState()
    val scrollScope = rememberCoroutineScope()
    // One arrow press scrolls 96 dp converted to pixels; at density 2.0 that is 192 px per press.
    val scrollSchritt = with(LocalDensity.current) { 96.dp.toPx() }
    // Holds the text area's focus state so that updateDialogInhalt can draw a gold border while
    // the text is focused.
    val textHatFokus = remember { mutableStateOf(false) }
    // Pfeil nach oben springt in den Text, sobald dieser scrollbar ist.
    val zumText = Modifier.onPreviewKeyEvent { event ->
        val t = event.tastendruck()
        // maxValue is above 0 only when hint and notes overflow their area. Otherwise Up is not
        // consumed here, and focus search handles it as usual. This modifier is used only on the
        // button row.
        if (t.gedrueckt && t.taste == Key.DirectionUp && textScroll.maxValue > 0) {
            textFokus.requestFocus()
            true
        } else false
    }
    // BoxWithConstraints provides maxWidth and maxHeight for sizing the panel. progress != null is
    // the focus catcher's restart key, so polling restarts when a download starts or ends.
    // zurueckGriff is attached only while there is neither a download nor a mandatory update.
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
        // Everything the content needs is passed in, so the remembered scroll state and focus
        // requesters survive when the content recomposes.
        updateDialogInhalt(
            info, pflicht, textScroll, scrollScope, scrollSchritt, textFokus, progress, zumText,
            textHatFokus, first, hint, onAbbrechen, onNow, onLater,
        )
    }
}

/**
 * Lays out the panel: the title, an optional mandatory notice, the scrollable hint and notes, and
 * then either the progress block or the action buttons.
 */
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
    // The width is 58 % of the available width, held between 430 and 560 dp. A 960 dp screen gives
    // 556.8 dp, 1280 dp gives 742 which is capped at 560, and 640 dp gives 371 which is raised to
    // 430.
    Column(
        Modifier
            .widthIn(min = 430.dp, max = 560.dp)
            .width(maxWidth * 0.58f)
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
        // The gold notice appears only for mandatory updates, the same case in which "Später" is
        // hidden.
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
                    // Only key-down events act; releases and repeats of other types pass on.
                    false
                } else when (event.key) {
                    // Down scrolls by one step until value reaches maxValue. The next Down then
                    // moves focus to first, which is the update button, or during a download the
                    // cancel button or hidden spacer.
                    Key.DirectionDown -> {
                        if (textScroll.value < textScroll.maxValue) {
                            scrollScope.launch { textScroll.animateScrollBy(scrollSchritt) }
                        } else {
                            first.requestFocus()
                        }
                        true
                    }
                    // At the top, Up returns false and leaves the event to normal focus handling.
                    Key.DirectionUp -> if (textScroll.value > 0) {
                        scrollScope.launch { textScroll.animateScrollBy(-scrollSchritt) }
                        true
                    } else {
                        false
                    }
                    else -> false
                }
            }
        }
        // The lambda is remembered once and writes into the shared MutableState, which the border
        // below reads.
        val onFokus = remember { { st: FocusState -> textHatFokus.value = st.isFocused } }
        // weight with fill = false lets the text take at most the space left under the capped
        // panel height, so the buttons stay visible. focusable is enabled only while there is
        // something to scroll.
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
            // Notes are shown only when non-null and not blank; a blank string shows nothing at
            // all.
            info.notes?.takeIf { it.isNotBlank() }?.let {
                Text(it, color = textMuted, fontSize = 12.5.sp, modifier = Modifier.padding(top = 8.dp))
            }
        }
        Spacer(Modifier.height(16.dp))

        // With progress set, the buttons are replaced by a percentage line, a bar and an optional
        // cancel control.
        if (progress != null) {
            Column {
                // The fraction is truncated, not rounded: 0.425 gives 42 and 0.999 gives 99.
                Text(t("Wird geladen …  ") + (progress * 100).toInt() + " %", color = goldLight, fontSize = 13.sp)
                Spacer(Modifier.height(8.dp))
                Box(
                    Modifier.fillMaxWidth().height(5.dp).clip(RoundedCornerShape(3.dp))
                        .background(Color(0x22FFFFFF)),
                ) {
                    // coerceIn keeps the bar's fraction between 0 and 1, so negative values draw
                    // an empty bar and values above 1 a full one.
                    Box(Modifier.fillMaxWidth(progress.coerceIn(0f, 1f)).fillMaxHeight().background(gold))
                }
                Spacer(Modifier.height(12.dp))
                if (onAbbrechen != null) {
                    SmallAction(t("Abbrechen"), onAbbrechen, Modifier.width(150.dp), first)
                } else {
                    // Without a cancel callback, an invisible focusable spacer carries first, so
                    // the focus catcher still has a target inside the dialog.
                    Spacer(Modifier.focusRequester(first).focusable())
                }
            }
        } else {
            // zumText sits on the row, so pressing Up on either button can jump into scrollable
            // text.
            Row(zumText, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                SmallAction(t("Jetzt aktualisieren"), onNow, Modifier.width(190.dp), first)
                // For mandatory updates only "Jetzt aktualisieren" remains.
                if (!pflicht) SmallAction(t("Später"), onLater, Modifier.width(110.dp))
            }
        }
    }
}

// Archive dialog for a channel: a status message while loading, on error or when empty,
// otherwise a scrollable list of past broadcasts grouped by day.
@Composable
fun ArchivDialog(channel: Channel, eintraege: List<EpgEntry>?, now: Long,
    fehler: Boolean, onPlay: (EpgEntry) -> Unit, onClose: () -> Unit) {
    // The focus target moves with the state shown below: the close action in the status branches,
    // the first row when the list is shown.
    val first = remember { FocusRequester() }
    val fokus = dialogFokusFaenger(first)
    // Recomputed at most once per minute of "now".
    val liste = remember(eintraege, channel.archiveDays, now / 60) {
        // The list is filtered by GuideModell from the loaded entries, the channel's archive days
        // and the current time.
        GuideModell.archivListe(eintraege, channel.archiveDays, now) }
    // Groups the list into pairs of day-start key and that day's entries, in the shape
    // archivDialogItems iterates.
    val tage = remember(liste) { GuideModell.archivTage(liste) }
    // The start-of-day key for now, used to label today's and yesterday's headings.
    val heute = remember(now) { GuideModell.tagesanfang(now) }
    // zurueckGriff closes on Back release, and on touch devices it also adds the tap detector.
    Box(
        Modifier.fillMaxSize().zIndex(4f).background(Color(0xC0000000)).then(fokus).then(zurueckGriff(onClose)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            Modifier.width(560.dp).clip(RoundedCornerShape(14.dp)).background(panel).padding(22.dp)
        ) {
            Text(channel.name, color = textMain, fontSize = 16.sp, fontWeight = FontWeight.SemiBold,
                maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(t("Archiv"), color = goldLight, fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
                modifier = Modifier.padding(top = 2.dp))
            Spacer(Modifier.height(12.dp))
            // The branches are tested in order: no entries with an error, no entries still
            // loading, loaded but nothing left after filtering, and otherwise the list. In each
            // status branch the close action carries first, so the focus catcher always has a
            // target.
            when {
                eintraege == null && fehler -> {
                    Text(t("Das Programm konnte gerade nicht geladen werden."), color = textMain, fontSize = 12.5.sp)
                    Text(t("Bitte die Internetverbindung prüfen und es gleich noch einmal versuchen."),
                        color = textMuted, fontSize = 11.sp, modifier = Modifier.padding(top = 4.dp))
                    Spacer(Modifier.height(14.dp))
                    MenuAction(t("Schließen"), first, onClose)
                }
                eintraege == null -> {
                    Text(t("Programm wird geladen …"), color = textMuted, fontSize = 12.sp)
                    Spacer(Modifier.height(14.dp))
                    MenuAction(t("Schließen"), first, onClose)
                }
                liste.isEmpty() -> {
                    Text(t("Für diesen Sender sind keine vergangenen Sendungen bekannt."), color = textMain, fontSize = 12.5.sp)
                    Text(t("Es werden nur Sendungen gezeigt, für die Programmdaten vorliegen — ") +
                        t("sie kommen vom Anbieter und aus den Programmquellen."),
                        color = textMuted, fontSize = 11.sp, modifier = Modifier.padding(top = 4.dp))
                    Spacer(Modifier.height(14.dp))
                    MenuAction(t("Schließen"), first, onClose)
                }
                else -> {
                    Text(
                        t("Eine Sendung auswählen, um sie noch einmal zu sehen. ") +
                            t("Es werden nur Sendungen gezeigt, für die Programmdaten vorliegen."),
                        color = textMuted, fontSize = 11.sp, maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                    Spacer(Modifier.height(8.dp))
                    // Marks the first list row, which receives the initial focus.
                    val erster = Ref.BooleanRef()
                    // A new ref is created on every recomposition and set to true here, so the
                    // first-row marking starts over each time the list content is rebuilt.
                    erster.element = true
                    // The list is capped at 470 dp and scrolls beyond that; wischtNichtTippen
                    // receives the touch flag of the current device.
                    LazyColumn(Modifier.fillMaxWidth().heightIn(max = 470.dp)
                            .wischtNichtTippen(LocalGeraeteart.current.beruehrung),
                            verticalArrangement = Arrangement.spacedBy(3.dp)) {
                        archivDialogItems(tage, heute, erster, now, first, onPlay)
                    }
                    Spacer(Modifier.height(10.dp))
                    // In the list branch, close has no requester because first belongs to the
                    // first row.
                    MenuAction(t("Schließen"), null, onClose)
                }
            }
        }
    }
}

/**
 * Die Zeilen des Archiv-Dialogs: je Tag eine Überschrift (Heute, Gestern oder das Datum), darunter
 * dessen Sendungen. Nur die allererste Sendung bekommt [first].
 */
private fun LazyListScope.archivDialogItems(
    tage: List<Pair<Long, List<EpgEntry>>>,
    heute: Long,
    erster: Ref.BooleanRef,
    now: Long,
    first: FocusRequester,
    onPlay: (EpgEntry) -> Unit,
) {
    // Headings are keyed "t<dayStart>" and rows "<dayStart>-<index>". The leading t keeps heading
    // keys apart from row keys.
    for ((tagStart, sendungen) in tage) {
        item(key = "t$tagStart") {
            Text(
                when (tagStart) {
                    heute -> t("Heute")
                    // heute - 1 is one below the value computed for today, and the start of its
                    // day is compared with tagStart to pick the "Gestern" label; any other day
                    // shows the formatted date.
                    GuideModell.tagesanfang(heute - 1) -> t("Gestern")
                    else -> Zeitformat.eeeeDMmmm(tagStart * 1000L)
                },
                color = textMuted,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.padding(top = 8.dp, bottom = 2.dp),
            )
        }
        // The flag is read and cleared while the list content is built, not inside the item
        // lambdas, so only one row gets first. With day A of 3 rows and day B of 2, row 0 of A
        // gets first and the other four get null.
        sendungen.forEachIndexed { i, e ->
            val ersteZeile = erster.element
            erster.element = false
            item(key = "$tagStart-$i") {
                // Selecting a row calls onPlay with that entry; the row also learns whether the
                // entry is running at now.
                FocusItem(onClick = { onPlay(e) }, focusRequester = if (ersteZeile) first else null) { focused ->
                    ArchivZeile(e, e.isRunningAt(now), focused)
                }
            }
        }
    }
}

/**
 * Each row has a 96 dp time column, a weighted one-line title and a "läuft" tag for running
 * entries. Below them, the description appears only while the row is focused.
 */
@Composable
private fun ArchivZeile(eintrag: EpgEntry, laeuft: Boolean, focused: Boolean) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "${hhmm(eintrag.startAt)}–${hhmm(eintrag.endAt)}",
                modifier = Modifier.width(96.dp),
                color = if (focused) ink else textMuted,
                fontSize = 11.5.sp
            )
            Text(
                eintrag.titelMitFolge,
                modifier = Modifier.weight(1f),
                color = if (focused) ink else textMain,
                fontSize = 13.sp,
                fontWeight = if (focused) FontWeight.SemiBold else FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The running tag follows the focus colour scheme: ink when focused, goldLight
            // otherwise.
            if (laeuft) {
                Text(t("läuft"), Modifier.padding(start = 8.dp), color = if (focused) ink else goldLight, fontSize = 11.sp)
            }
        }
        // Archiv-Untertitel mit Inhaltsausschnitt — sichtbar, wenn die Zeile den Fokus hat.
        if (focused && eintrag.description.isNotBlank()) {
            // The 96 dp start padding lines the description up under the title, past the time
            // column.
            Text(
                eintrag.description,
                modifier = Modifier.padding(start = 96.dp, top = 3.dp),
                color = ink.copy(alpha = 0.75f),
                fontSize = 11.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/** Kompakte Erinnerungsleiste mit Umschalten und Schließen; schließt sich nach 45 Sekunden selbst. */
@Composable
fun ReminderBar(reminder: Reminder, onJump: () -> Unit, onDismiss: () -> Unit) {
    // firstFocus belongs to "Umschalten", and focusGuard keeps reclaiming it while the bar is
    // shown.
    val firstFocus = remember { FocusRequester() }
    val focusGuard = dialogFokusFaenger(firstFocus)
    // Computed once per reminder from the wall clock in seconds, so the heading does not switch
    // from "Gleich geht es los" to "Läuft gerade" while the same reminder stays on screen.
    val nowRunning = remember(reminder) {
        Erinnerungsregeln.lage(reminder, wanduhrMs() / 1000) == Erinnerungsregeln.Lage.LAEUFT
    }
    // Keyed on reminder: a new reminder restarts the 45 s timer, and leaving composition cancels
    // it before onDismiss runs.
    LaunchedEffect(reminder) {
        delay(45_000)
        onDismiss()
    }
    // Unlike most dialogs, there is no dimmed background and no Back handling here; the bar sits
    // at the top centre and only blocks taps and holds focus.
    Box(Modifier.fillMaxSize().zIndex(4f).then(focusGuard).then(tippSperre()), contentAlignment = Alignment.TopCenter) {
        Column(
            Modifier.padding(top = 42.dp).width(430.dp).clip(RoundedCornerShape(14.dp)).background(panel).padding(18.dp),
        ) {
            Text(
                if (nowRunning) t("Läuft gerade") else t("Gleich geht es los"),
                color = goldLight,
                fontSize = 11.5.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                reminder.title,
                Modifier.padding(top = 2.dp),
                color = textMain,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The time line reads "seit" for a running show and "um" for an upcoming one, followed
            // by the start time and the channel name.
            Text(
                (if (nowRunning) t("seit ") else t("um ")) + hhmm(reminder.start) + t(" auf ") + reminder.channelName,
                color = textMuted,
                fontSize = 11.5.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(Modifier.height(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                SmallAction(t("Umschalten"), onJump, Modifier.width(150.dp), firstFocus)
                SmallAction(t("Schließen"), onDismiss, Modifier.width(120.dp))
            }
        }
    }
}

/** Kleiner Bestaetigungsdialog des Sleep-Timers. "Weiterschauen" bekommt den Anfangsfokus. */
@Composable
fun SleepDialog(
    done: Boolean,
    onContinue: () -> Unit,
    onOff: () -> Unit
) {
    // fokusAnfang is on "Weiterschauen" in both states of the dialog.
    val fokusAnfang = remember { FocusRequester() }
    // done is passed as the restart key, so focus polling restarts when the timer switches from
    // the warning to the expired state.
    Box(
        Modifier
            .fillMaxSize()
            .zIndex(4f)
            .background(Color(0xB5000000))
            .then(tippSperre())
            .then(dialogFokusFaenger(fokusAnfang, done)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            Modifier
                .width(430.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(panel)
                .padding(24.dp)
        ) {
            // done selects the wording of title, message and second button; both buttons keep the
            // same callbacks in either state.
            Text(
                if (done) t("Sleep-Timer abgelaufen") else t("Noch dran?"),
                color = textMain,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                if (done)
                    t("Die Wiedergabe wurde beendet.")
                else
                    t("Der Sleep-Timer beendet die Wiedergabe in einer Minute."),
                color = textMuted,
                fontSize = 12.5.sp,
                modifier = Modifier.padding(top = 6.dp)
            )
            Spacer(Modifier.height(16.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                SmallAction(
                    t("Weiterschauen"),
                    onContinue,
                    modifier = Modifier.width(190.dp),
                    fokusAnfang
                )
                // The second button always calls onOff, labelled "Timer aus" before expiry and
                // "Schließen" after.
                SmallAction(
                    if (done) t("Schließen") else t("Timer aus"),
                    onOff,
                    modifier = Modifier.width(130.dp)
                )
            }
        }
    }
}

// Dialog with a countdown that calls onJetzt when it reaches zero, plus two buttons.
@Composable
fun RuheDialog(
    titel: String,
    text: String,
    weiterText: String,
    sekunden: Int,
    onWeiter: () -> Unit,
    onJetzt: () -> Unit
) {
    val erster = remember { FocusRequester() }
    // rest is remembered across recompositions and reset by the effect below, not by a change in
    // sekunden alone.
    var rest by remember { mutableIntStateOf(sekunden) }

    // Keyed on titel only. With sekunden = 3 the display shows 3, 2, 1 and 0 about one second
    // apart, then onJetzt runs; with sekunden of 0 or less it runs at once. Leaving composition
    // cancels the countdown.
    LaunchedEffect(titel) {
        rest = sekunden
        while (rest > 0) {
            delay(1000)
            rest--
        }
        // onJetzt can therefore run twice if the button is pressed and the countdown also ends
        // before the caller removes the dialog.
        onJetzt()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .zIndex(4f)
            .background(Color(0xB5000000))
            .then(tippSperre())
            .then(dialogFokusFaenger(erster)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .width(460.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(panel)
                .padding(24.dp)
        ) {
            Text(titel, color = textMain, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            Text(text, color = textMuted, fontSize = 12.5.sp, modifier = Modifier.padding(top = 6.dp))
            // The countdown line shows the live rest value in seconds.
            Text(t("Ruhezustand in ") + rest + " s", color = goldLight, fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 12.dp))
            Spacer(Modifier.height(16.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                // erster is on the caller-labelled continue button, which the focus catcher keeps
                // focused.
                SmallAction(weiterText, onWeiter, Modifier.width(190.dp), erster)
                SmallAction(t("Jetzt ausschalten"), onJetzt, Modifier.width(170.dp))
            }
        }
    }
}

// Volume display: a rounded panel with a caption and a gold bar whose width
// follows the given percentage.
@Composable
fun LautstaerkeAnzeige(prozent: Int, modifier: Modifier = Modifier) {
    // The first padding acts as an outer margin because it comes before the clip and background;
    // the second one is the inner padding of the panel.
    Column(
        modifier
            .zIndex(5f)
            .padding(28.dp)
            .width(230.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(panel)
            .padding(14.dp),
    ) {
        // 0 reads "Stumm"; any other value is shown as a number with a percent sign.
        Text(
            if (prozent == 0) t("Stumm") else t("Lautstärke ") + prozent + " %",
            color = textMain, fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
        )
        Spacer(Modifier.height(8.dp))
        Box(Modifier.fillMaxWidth().height(6.dp).clip(RoundedCornerShape(3.dp)).background(Color(0x22FFFFFF))) {
            // The bar fraction is prozent / 100 clamped to 0..1: 37 fills 37 %, 150 fills the
            // whole width, and negative values fill nothing.
            Box(
                Modifier
                    .fillMaxWidth((prozent / 100f).coerceIn(0f, 1f))
                    .fillMaxHeight()
                    .background(gold),
            )
        }
    }
}

// Draws a short text notice in a panel with padding and a rounded background.
@Composable
fun KurzHinweis(text: String, modifier: Modifier = Modifier) {
    // The outer padding is a margin and the inner one is panel padding; the width grows with the
    // text up to 460 dp, after which the text wraps.
    Box(
        modifier = modifier
            .zIndex(5f)
            .padding(28.dp)
            .widthIn(max = 460.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(panel)
            .padding(14.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = text,
            color = textMain,
            fontSize = 13.sp,
        )
    }
}

// Announcement card at the top of the screen; the dismiss action holds the focus.
@Composable
fun AnsageBar(ansage: Ansage, onDismiss: () -> Unit) {
    // first is on "Verstanden", the only control; the focus catcher keeps it focused.
    val first = remember { FocusRequester() }
    // No dimming, no Back handling and no timer: the announcement stays until onDismiss is called.
    Box(
        Modifier
            .fillMaxSize()
            .zIndex(4f)
            .then(dialogFokusFaenger(first)),
        contentAlignment = Alignment.TopCenter,
    ) {
        Column(
            Modifier
                .padding(top = 42.dp)
                .width(520.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(panel)
                .border(1.dp, gold.copy(alpha = 0.45f), RoundedCornerShape(14.dp))
                .padding(18.dp),
        ) {
            Text(t("Ansage von {0}", Marke.aktiv.name), color = goldLight, fontSize = 11.5.sp, fontWeight = FontWeight.SemiBold)
            Text(ansage.text, color = textMain, fontSize = 14.sp, modifier = Modifier.padding(top = 4.dp))
            Spacer(Modifier.height(12.dp))
            // The single button is the only way out of this overlay.
            SmallAction(t("Verstanden"), onDismiss, modifier = Modifier.width(150.dp), focusRequester = first)
        }
    }
}

// Neuigkeiten-Balken: milder Hinweis nach App-Update.
@Composable
fun NeuigkeitBar(text: String, onWeg: () -> Unit) {
    // Closes itself after a delay that grows with the text length, at most 30 s.
    LaunchedEffect(text) {
        // Example: a 100-character text stays 6000 + 5500 = 11500 ms. From 437 characters on, the
        // sum passes 30000 and is capped there.
        delay((6000L + text.length * 55L).coerceAtMost(30000L))
        onWeg()
    }
    // zIndex 3 and no focus catcher: the bar does not take focus, so the content behind it stays
    // usable while it is shown.
    Box(Modifier.fillMaxSize().zIndex(3f), contentAlignment = Alignment.TopCenter) {
        Column(
            modifier = Modifier.padding(top = 42.dp).width(520.dp)
                .background(panel, RoundedCornerShape(14.dp))
                .border(1.dp, gold.copy(alpha = 0.45f), RoundedCornerShape(14.dp))
                .padding(18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(t("Neu in dieser Version"), color = goldLight, fontSize = 11.5.sp, fontWeight = FontWeight.SemiBold)
            Text(text, color = textMain, fontSize = 14.sp, modifier = Modifier.padding(top = 4.dp))
            Text(t("Der Hinweis verschwindet von selbst."), color = textMuted, fontSize = 11.sp, modifier = Modifier.padding(top = 10.dp))
        }
    }
}

/**
 * Counts down 8 seconds and then plays the next episode unless it is cancelled. Focus starts on
 * "Jetzt abspielen", and the panel sits at the bottom end of the screen.
 */
@Composable
fun NextEpisodeDialog(episode: Episode, onPlay: () -> Unit, onCancel: () -> Unit) {
    val first = remember { FocusRequester() }
    val fokus = dialogFokusFaenger(first)
    // The countdown starts at 8, and the effect resets it to 8 whenever the episode id changes.
    var secondsLeft by remember { mutableIntStateOf(8) }
    // Countdown, danach startet die nächste Folge automatisch
    LaunchedEffect(episode.id) {
        secondsLeft = 8
        while (secondsLeft > 0) { delay(1000); secondsLeft-- }
        // Reached after about 8 one-second steps, 8, 7, … 0, unless leaving composition cancels
        // the effect first.
        onPlay()
    }
    // tippSperre blocks taps on touch devices; Back is not handled here.
    Box(Modifier.fillMaxSize().zIndex(4f).background(Color(0x99000000))
        .then(tippSperre()).then(fokus),
        contentAlignment = Alignment.BottomEnd) {
        Column(Modifier.padding(28.dp).width(430.dp).clip(RoundedCornerShape(14.dp))
            .background(panel).padding(22.dp)) {
            Text(t("Nächste Folge in {0} s", secondsLeft), color = goldLight, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            // The heading line shows "S" with the season number, then the episode title, on up to
            // two lines.
            Text("S" + episode.season + " · " + episode.title, color = textMain, fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold, maxLines = 2, overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(top = 3.dp))
            Spacer(Modifier.height(14.dp))
            // Buttons direkt nebeneinander
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                SmallAction(t("Jetzt abspielen"), onPlay, Modifier.width(170.dp), first)
                SmallAction(t("Abbrechen"), onCancel, Modifier.width(130.dp))
            }
        }
    }
}

/**
 * Menü zu einer Kategorie: Name, Platz in der Liste und Zahl der Einträge,
 * dazu Sortieren, Aus-/Einblenden, Sichtbarkeit verwalten und Schließen.
 */
@Composable
fun CategoryMenu(
    name: String,
    anzahl: Int,
    platz: Int,
    gesamt: Int,
    onSortieren: () -> Unit,
    ausgeblendet: Boolean,
    onAusblenden: () -> Unit,
    onSichtbarkeit: () -> Unit,
    onClose: () -> Unit
) {
    // The first parameter is the menu title and the second the shown hint; the slot lambda adds
    // the position line and three actions, and MenuRahmen appends the close action.
    MenuRahmen(name, t("Sortieren: OK greift, Hoch/Runter verschiebt, Links/Rechts an den Anfang oder ans Ende. ") +
        t("Reihenfolge und Sichtbarkeit gelten für diesen Bereich und werden mit den übrigen " +
        "Einstellungen gesichert."), onClose) { firstFocus ->
        Text(t("Platz {0} von {1}  ·  {2} Einträge", platz, gesamt, anzahl), color = textMuted, fontSize = 11.5.sp)
        Spacer(Modifier.height(16.dp))
        // firstFocus from MenuRahmen goes on "Sortieren …", so the menu opens with that action
        // focused.
        MenuAction(t("Sortieren …"), firstFocus, onSortieren)
        // The label reflects the current state; the same onAusblenden callback is used both to
        // hide and to show again.
        MenuAction(if (ausgeblendet) t("Kategorie wieder einblenden") else t("Kategorie ausblenden"),
            null, onAusblenden)
        MenuAction(t("Sichtbarkeit verwalten …"), null, onSichtbarkeit)
    }
}

/** Rahmen der Menüs zu Kategorie und Sender: Titel, Inhalt, Hinweis und „Schließen“. */
@Composable
private fun MenuRahmen(titel: String, hinweis: String, onClose: () -> Unit, inhalt: @Composable (FocusRequester) -> Unit) {
    // This requester is passed into the slot, and the content decides which action carries it.
    val firstFocus = remember { FocusRequester() }
    // Asks for focus once, with no polling: if focus is later lost, this frame does not reclaim
    // it.
    LaunchedEffect(Unit) { runCatching { firstFocus.requestFocus() } }
    // zIndex 3 draws it below dialogs at 4 or 8 in the same parent; zurueckGriff closes on Back
    // release.
    Box(Modifier.fillMaxSize().zIndex(3f).background(Color(0xC0000000)).then(zurueckGriff(onClose)),
        contentAlignment = Alignment.Center) {
        Column(
            Modifier.width(360.dp).clip(RoundedCornerShape(14.dp)).background(panel).padding(22.dp),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Text(titel, color = textMain, fontSize = 16.sp, fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis, maxLines = 2)
            // The content is placed between title and hint; it must attach firstFocus to one of
            // its controls for the initial request to find a target.
            inhalt(firstFocus)
            Spacer(Modifier.height(6.dp))
            Text(hinweis, color = textMuted, fontSize = 10.5.sp)
            Spacer(Modifier.height(10.dp))
            // The close action is always last and never carries the initial focus.
            MenuAction(t("Schließen"), null, onClose)
        }
    }
}

/**
 * Menü zu einem Sender: Favorit, Archiv, Sortieren, Verlauf, Aus-/Einblenden, Sperren,
 * Software-Dekoder und Schließen. Aktionen, die null sind, fehlen im Menü.
 */
@Composable
fun ChannelMenu(
    channel: Channel,
    isFavorite: Boolean,
    isHidden: Boolean,
    isBlocked: Boolean,
    isSwDecoder: Boolean,
    onToggleSwDecoder: () -> Unit,
    onToggleFavorite: () -> Unit,
    onSortieren: (() -> Unit)?,
    onToggleHidden: () -> Unit,
    onToggleBlocked: () -> Unit,
    onRemoveFromHistory: (() -> Unit)?,
    onArchiv: (() -> Unit)?,
    onClose: () -> Unit,
) {
    // Optional actions appear only when their callback is non-null, in this fixed order, and
    // firstFocus always goes to the favourite toggle.
    MenuRahmen(channel.name, t("Gesperrte Sender sind erst nach Eingabe der PIN sichtbar."), onClose) { firstFocus ->
        Spacer(Modifier.height(16.dp))
        // The labels follow the current state; each toggle keeps the menu open.
        MenuAction(if (isFavorite) t("Aus Favoriten entfernen") else t("Zu Favoriten hinzufügen"),
            firstFocus, onToggleFavorite)
        onArchiv?.let { MenuAction(t("Archiv – was zuletzt lief"), null, it) }
        onSortieren?.let { MenuAction(t("Sender sortieren …"), null, it) }
        onRemoveFromHistory?.let { MenuAction(t("Aus „Zuletzt gesehen“ entfernen"), null, it) }
        MenuAction(if (isHidden) t("Wieder einblenden") else t("Sender ausblenden"), null, onToggleHidden)
        MenuAction(if (isBlocked) t("Sperre aufheben") else t("Sender sperren"), null, onToggleBlocked)
        MenuAction(if (isSwDecoder) t("Software-Dekoder: an (bei Bildfehlern)")
            else t("Software-Dekoder für diesen Sender"), null, onToggleSwDecoder)
    }
}

/**
 * Shows a list of choices as key and label pairs. The entry whose key equals gewaehlt gets a check
 * mark and the initial focus, and selecting any entry calls onWahl with its key.
 */
@Composable
fun AuswahlDialog(
    titel: String,
    moeglichkeiten: List<Pair<String, String>>,
    gewaehlt: String,
    onWahl: (String) -> Unit,
    onCancel: () -> Unit,
) {
    // erster is attached only to the chosen entry. If no key matches, no control carries it, and
    // any failure from the polling request is absorbed by runCatching in dialogFokusFaenger.
    val erster = remember { FocusRequester() }
    // Fokus landet auf der aktuell gewaehlten Moeglichkeit
    val fokus = dialogFokusFaenger(erster)
    // zIndex 8 draws this above siblings using lower values; Back release calls onCancel.
    Box(
        Modifier
            .fillMaxSize()
            .zIndex(8f)
            .background(Color(0xE60B0C10))
            .then(fokus)
            .then(zurueckGriff(onCancel)),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            Modifier
                .width(380.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(panel)
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(titel, color = textMain, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(14.dp))
            // One full-width button per pair, in list order. The label gains a check mark only
            // when its key equals gewaehlt exactly.
            moeglichkeiten.forEach { (schluessel, name) ->
                SmallAction(
                    (if (schluessel == gewaehlt) "$name   ✓" else name),
                    { onWahl(schluessel) },
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 6.dp),
                    erster.takeIf { schluessel == gewaehlt },
                )
            }
        }
    }
}

/**
 * Shows the details of a programme entry and offers actions that depend on its time and archive
 * state. The description scrolls with the arrow keys, and the first action carries focus. Back
 * release closes the dialog.
 */
@Composable
fun ProgrammeDialog(
    entry: EpgEntry,
    channel: Channel,
    /** Erinnerung fuer diese Sendung bereits gesetzt? */
    reminded: Boolean,
    /** Sendung ist im Archiv abrufbar. */
    archived: Boolean,
    /** Minuten Vorlauf der Erinnerung - fliesst in den Hinweistext ein. */
    erinnerungVorlaufMin: Int,
    nowS: Long,
    onRemind: () -> Unit,
    onUnremind: () -> Unit,
    onPlayLive: () -> Unit,
    onPlayArchive: () -> Unit,
    onClose: () -> Unit,
) {
    // first goes on whichever action the branch below lists first.
    val first = remember { FocusRequester() }
    // zum ersten passenden Punkt springen
    LaunchedEffect(reminded) {
        // Keyed on reminded: toggling the reminder swaps the first action for a new one, so focus
        // is requested again on the replacement.
        runCatching { first.requestFocus() }
    }

    // startzeit
    val beginnS = entry.startAt
    // zukunft?
    val future = beginnS > nowS
    // Beschreibung scrollbar
    val beschreibungScroll = rememberScrollState()

    // Scrolling animations run in this scope, launched from the key handler.
    val scrollScope = rememberCoroutineScope()
    // Scrollweg je Pfeiltaste in Pixeln
    val scrollSchritt = with(LocalDensity.current) { 120.dp.toPx() }

    // beschreibungFokus makes the text area reachable from the first action by pressing Up,
    // through zumText.
    val beschreibungFokus = remember { FocusRequester() }
    var textHatFokus by remember { mutableStateOf(false) }
    // von der ersten Aktion nach oben zurueck in den Text
    val zumText = Modifier.focusProperties { up = beschreibungFokus }
    // Dims the screen like the other dialogs; Back closes the dialog.
    BoxWithConstraints(
        Modifier.fillMaxSize().zIndex(4f).background(Color(0xC0000000)).then(zurueckGriff(onClose)),
        contentAlignment = Alignment.Center,
    ) {
        // Hoehe an den verfuegbaren Platz anpassen
        val maxHoeheDp = maxHeight - 32.dp
        // The panel is 440 dp wide and its height is capped at the available height minus 32 dp,
        // so long descriptions scroll instead of pushing the actions off-screen.
        Column(
            modifier = androidx.compose.ui.Modifier
                .width(440.dp)
                .heightIn(max = maxHoeheDp)
                .clip(RoundedCornerShape(14.dp))
                .background(panel).padding(24.dp)
        ) {
            // Pfeiltasten scrollen den Text; am unteren Ende geht es zu den Aktionen
            val scrollKeyHandler = remember(
                beschreibungScroll, scrollScope, scrollSchritt,
            ) {
                { event: KeyEvent ->
                    if (event.type != KeyEventType.KeyDown || beschreibungScroll.maxValue <= 0) {
                        // Non-down events, or text that fits, are left unhandled, so arrows then
                        // move focus normally.
                        false
                    } else when (event.key) {
                        Key.DirectionDown -> {
                            // At the bottom, Down hands focus to the first action instead of
                            // scrolling further.
                            if (beschreibungScroll.value >= beschreibungScroll.maxValue) {
                                first.requestFocus()
                            } else {
                                scrollScope.launch {
                                    // The target is clamped to maxValue. With value 300, maxValue
                                    // 350 and a 120 dp step of 240 px at density 2, the target 540
                                    // becomes 350.
                                    beschreibungScroll.animateScrollTo(
                                        (beschreibungScroll.value + scrollSchritt).toInt()
                                            .coerceAtMost(beschreibungScroll.maxValue)
                                    )
                                }
                            }
                            true
                        }
                        Key.DirectionUp -> {
                            // At the top, Up is not consumed and leaves the event to normal focus
                            // handling.
                            if (beschreibungScroll.value <= 0) {
                                false
                            } else {
                                scrollScope.launch {
                                    beschreibungScroll.animateScrollTo(
                                        (beschreibungScroll.value - scrollSchritt).toInt().coerceAtLeast(0)
                                    )
                                }
                                true
                            }
                        }
                        else -> false
                    }
                }
            }
            // Fokus des Textes fuer den Rahmen merken
            val focus = remember { { it: FocusState ->
                    textHatFokus = it.isFocused
            } }
            // weight with fill = false lets the text area shrink to its content, or take only the
            // space left in the capped panel. It becomes focusable only when it can scroll, and
            // its border turns gold while focused.
            val textModifier = Modifier
                .weight(1f, fill = false)
                .fillMaxWidth()
                .border(
                    1.dp,
                    if (textHatFokus) gold else Color.Transparent,
                    RoundedCornerShape(5.dp)
                )
                .verticalScroll(beschreibungScroll)
                .onPreviewKeyEvent(scrollKeyHandler)
                .onFocusChanged(focus)
                .focusRequester(beschreibungFokus)
                .focusable(beschreibungScroll.maxValue > 0)
            Column(modifier = textModifier) {
                // Titel
                Text(entry.title, color = textMain, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)


                //untertitel
                if (entry.untertitel.isNotBlank()) Text(
                    entry.untertitel, color = textMain, fontSize = 13.sp,
                    modifier = androidx.compose.ui.Modifier.padding(top = 2.dp),
                )

                // Zeit und Sender
                Text(
                    Zeitformat.eeeHhmm(entry.startAt * 1000L) + " – " + hhmm(entry.endAt) + "  ·  " + channel.name,
                    color = textMuted, fontSize = 11.5.sp,
                    modifier = androidx.compose.ui.Modifier.padding(top = 3.dp),
                )

                // Zusatzangaben
                if (entry.zusatz.isNotBlank()) Text(
                    entry.zusatz, color = textMuted, fontSize = 11.5.sp,
                    modifier = androidx.compose.ui.Modifier.padding(top = 2.dp),
                )

                // Beschreibung
                if (entry.description.isNotBlank()) Text(entry.description,
                    color = textMuted,
                    fontSize = 11.sp,
                    modifier = androidx.compose.ui.Modifier.padding(top = 6.dp), )

            }
            // Hinweis zum Lesen per Fernbedienung, wenn der Text scrollbar ist
            if (beschreibungScroll.maxValue > 0 && LocalGeraeteart.current.fernbedienung) {
                // The reading hint shows only when there is something to scroll and the device
                // uses a remote control.
                Text(t("↑↓ Text lesen"),
                    color = goldLight, fontSize = 10.5.sp,
                    modifier = androidx.compose.ui.Modifier.padding(top = 4.dp))
            }
            Spacer(Modifier.height(16.dp))
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // Branches: future entries offer a reminder, archived past entries offer archive
                // playback, a running entry on a channel with archive days offers watching from
                // the start, and everything else offers switching. A running entry that is also
                // archived takes the second branch.
                if (future) {
                    if (reminded) MenuAction(
                        t("Erinnerung entfernen"), first, onUnremind, zumText)
                    else  MenuAction(
                        t("Erinnern, wenn es losgeht"), first, onRemind, zumText )
                    MenuAction(t("Jetzt zum Sender umschalten"), null, onPlayLive)
                    // Hinweis zur Erinnerung
                    val amFernseher = LocalGeraeteart.current.fernbedienung
                    val plattform = LocalPlattform.current
                    // The reminder hint gets the lead time, whether the device uses a remote, and
                    // whether notifications are both shown for this device kind and Fire TV flag
                    // and allowed by the platform.
                    val hint = Erinnerungsregeln.hinweis(
                        erinnerungVorlaufMin,
                        amFernseher,
                        Erinnerungsregeln.zeigtBenachrichtigungen(
                            LocalGeraeteart.current,
                            plattform.geraet.fireTv,
                        ) && plattform.meldungenErlaubt,
                    )
                    Text(hint, color = textMuted, fontSize = 11.sp,
                        modifier = androidx.compose.ui.Modifier.padding(top = 4.dp))

                    //aus der Vergangenheit
                }  else if (archived) {
                    // Reached for entries that are not in the future but are archived, whether
                    // finished or still running.
                    MenuAction(t("Aus dem Archiv abspielen"), first, onPlayArchive, zumText)
                    MenuAction(t("Zum Sender (live)"), null, onPlayLive)

                    // laufende Sendung mit Archiv
                } else if (channel.archiveDays > 0 && entry.isRunningAt(nowS)) {
                    // A running entry with archive days above 0 but not marked archived can be
                    // played from its start through onPlayArchive.
                    MenuAction(t("Von Beginn ansehen (Archiv)"),
                        first, onPlayArchive, zumText)
                    MenuAction(t("Live ansehen"), null, onPlayLive)
                } else { MenuAction(
                    t("Zum Sender umschalten"), first, onPlayLive, zumText)
                }
                // The cancel action closes the dialog in every branch and never holds the initial
                // focus.
                MenuAction(t("Abbrechen"), null, onClose)
            }
        }
    }
}

/**
 * Takes Unix seconds, as the EPG and reminder times are passed, and multiplies by 1000 because
 * Zeitformat.hhmm expects milliseconds.
 */
fun hhmm(unixSeconds: Long): String = Zeitformat.hhmm(unixSeconds * 1000)
