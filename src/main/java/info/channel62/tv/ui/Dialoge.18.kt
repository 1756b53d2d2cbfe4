package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.Zeitformat
import info.channel62.tv.data.Channel
import info.channel62.tv.data.EpgEntry
import info.channel62.tv.data.Erinnerungsregeln
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.LocalPlattform
import info.channel62.tv.sprache.t
import kotlinx.coroutines.launch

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
    // Each branch below gives this requester to exactly one action, its first. Focusing it always
    // lands on the top action, whichever branch is shown.
    val first = remember { FocusRequester() }
    // zum ersten passenden Punkt springen
    LaunchedEffect(reminded) {
        first.requestFocus()
    }

    // startzeit
    val beginnS = entry.startAt
    // zukunft?
    val future = beginnS > nowS
    // Beschreibung scrollbar
    val beschreibungScroll = rememberScrollState()

    val scrollScope = rememberCoroutineScope()
    // Scrollweg je Pfeiltaste in Pixeln
    val scrollSchritt = with(LocalDensity.current) { 120.dp.toPx() }

    val beschreibungFokus = remember { FocusRequester() }
    var textHatFokus by remember { mutableStateOf(false) }
    // von der ersten Aktion nach oben zurueck in den Text
    val zumText = Modifier.focusProperties { up = beschreibungFokus }
    BoxWithConstraints {
        // Hoehe an den verfuegbaren Platz anpassen
        val maxHoeheDp = maxHeight - 32.dp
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
                        // Key-up events and text that fits without scrolling are not consumed.
                        // Normal focus navigation then handles the key.
                        false
                    } else when (event.key) {
                        Key.DirectionDown -> {
                            // At the bottom of the text, Down leaves the text for the first action
                            // instead of scrolling further.
                            if (beschreibungScroll.value >= beschreibungScroll.maxValue) {
                                first.requestFocus()
                            } else {
                                scrollScope.launch {
                                    // The target is clamped to maxValue, and toInt() truncates. At
                                    // density 2.0 a step is 240 px, so from 300 with maxValue 400
                                    // the target is 400, not 540.
                                    beschreibungScroll.animateScrollTo(
                                        (beschreibungScroll.value + scrollSchritt).toInt()
                                            .coerceAtMost(beschreibungScroll.maxValue)
                                    )
                                }
                            }
                            // Down is always consumed while the text is scrollable, whether it
                            // scrolls or moves focus.
                            true
                        }
                        Key.DirectionUp -> {
                            // At the top, Up is not consumed, so focus can move on to whatever
                            // lies above the text.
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
            // weight with fill = false lets the text shrink below its content height. The actions
            // underneath then stay inside the heightIn limit, and the text scrolls instead.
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
                // Shown only when the text can scroll and the device is operated by remote.
                Text(t("↑↓ Text lesen"),
                    color = goldLight, fontSize = 10.5.sp,
                    modifier = androidx.compose.ui.Modifier.padding(top = 4.dp))
            }
            Spacer(Modifier.height(16.dp))
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // A programme that starts exactly at nowS does not count as future, so it falls
                // through to the archive or live branches.
                if (future) {
                    if (reminded) MenuAction(
                        t("Erinnerung entfernen"), first, onUnremind, zumText)
                    else  MenuAction(
                        t("Erinnern, wenn es losgeht"), first, onRemind, zumText )
                    MenuAction(t("Jetzt zum Sender umschalten"), null, onPlayLive)
                    // Hinweis zur Erinnerung
                    val vorlauf = erinnerungVorlaufMin
                    val amFernseher = LocalGeraeteart.current.fernbedienung
                    val plattform = LocalPlattform.current
                    // Notifications count only if the device type and the Fire TV flag allow them
                    // and the platform permits notifications.
                    val hint = Erinnerungsregeln.hinweis(
                        vorlauf,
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
                    MenuAction(t("Aus dem Archiv abspielen"), first, onPlayArchive, zumText)
                    MenuAction(t("Zum Sender (live)"), null, onPlayLive)

                    // laufende Sendung mit Archiv
                } else if (channel.archiveDays > 0 && entry.isRunningAt(nowS)) {
                    MenuAction(t("Von Beginn ansehen (Archiv)"),
                        first, onPlayArchive, zumText)
                    MenuAction(t("Live ansehen"), null, onPlayLive)
                } else { MenuAction(
                    t("Zum Sender umschalten"), first, onPlayLive, zumText)
                }
                // Present in every branch, so the dialog can always be closed without choosing an
                // action.
                MenuAction(t("Abbrechen"), null, onClose)
            }
        }
    }
}
