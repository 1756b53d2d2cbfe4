/*
 * Shows two dialogs for the player. The archive dialog groups programme entries by local calendar
 * day, renders a header and clickable rows for each day, and reports the chosen entry through
 * onPlay. The exit dialog keeps a quit-or-minimise choice in local state and passes it to onApply
 * only when the confirm item is clicked.
 */
package info.channel62.tv.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import info.channel62.tv.Zeitformat
import info.channel62.tv.data.Channel
import info.channel62.tv.data.EpgEntry
import info.channel62.tv.sprache.t
import java.time.Instant
import java.time.ZoneId

@Composable
private fun ArchivZeile(eintrag: EpgEntry, laeuft: Boolean, focusRequester: FocusRequester?,
                        onClick: () -> Unit) {
    // The focus modifier is added only when a requester is passed, so only the row that receives
    // one can be focused programmatically.
    val mod = Modifier
        .fillMaxWidth()
        .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
    ListRow(emphasized = laeuft, modifier = mod, onClick = onClick) {
        Text(
            text = Zeitformat.hhmm(eintrag.startMs),
            color = if (laeuft) accent else textMuted,
            fontSize = 10.5.sp,
            modifier = Modifier.width(40.dp)
        )
        Text(eintrag.title, color = textColor, fontSize = 12.sp,
             maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
        // Integer division truncates to whole minutes: 5,400,000 ms gives "90 Min", and 119,999 ms
        // gives "1 Min".
        Text(t("%d Min", eintrag.durationMs / 60000L), color = textMuted, fontSize = 9.sp,
             modifier = Modifier.width(22.dp))
    }
}

@Composable
fun ArchivDialog(channel: Channel, eintraege: List<EpgEntry>, now: Long, fehler: Boolean,
                 onPlay: (EpgEntry) -> Unit, onClose: () -> Unit) {
    val first = remember { FocusRequester() }
    val zone = ZoneId.systemDefault()
    // Sendungen nach Tagesbeginn (Epoch-Sekunden, lokale Zeit) gruppiert
    val tage = eintraege
        .groupBy { Instant.ofEpochMilli(it.startMs).atZone(zone).toLocalDate().atStartOfDay(zone).toEpochSecond() }
        .toList()
    // Built the same way as the group keys, so it matches a key exactly by equality.
    val heute = Instant.ofEpochMilli(now).atZone(zone).toLocalDate().atStartOfDay(zone).toEpochSecond()
    // Reruns whenever the grouped list no longer equals the previous one, moving focus back to the
    // first row. It does nothing when there are no entries.
    LaunchedEffect(tage) { if (tage.isNotEmpty()) first.requestFocus() }
    Dialog(onDismissRequest = onClose,
           properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Column(modifier = Modifier.settingsPanelBg().padding(24.dp)) {
            if (fehler) {
                Text(t("Archiv nicht verfügbar"), color = textMuted, fontSize = 12.sp)
            } else {
                // nur die allererste Zeile der Liste bekommt den Fokus
                var erster = true
                LazyColumn {
                    for ((tagStart, sendungen) in tage) {
                        // Header keys start with "t" and row keys contain "-", so a header and a
                        // row never share a key. Because groupBy gives each day a distinct
                        // tagStart, every key is unique within the list.
                        item(key = "t$tagStart") {
                            Text(
                                text = when (tagStart) {
                                    heute -> t("Heute")
                                    // Day keys are epoch seconds; the previous day's key is built
                                    // from the local calendar date, like the group keys.
                                    Instant.ofEpochMilli(now).atZone(zone).toLocalDate().minusDays(1).atStartOfDay(zone).toEpochSecond() -> t("Gestern")
                                    else -> Zeitformat.eeeeDMmmm(tagStart * 1000L)
                                },
                                color = textMuted,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.SemiBold,
                                modifier = Modifier.padding(top = 8.dp, bottom = 2.dp)
                            )
                        }
                        sendungen.forEachIndexed { i, e ->
                            val ersteZeile = erster
                            erster = false
                            item(key = "$tagStart-$i") {
                                // remember keyed on onPlay and the entry keeps the same click
                                // lambda across recompositions until either of them changes.
                                ArchivZeile(e, e.isRunningAt(now), if (ersteZeile) first else null,
                                    remember(onPlay, e) { { onPlay(e) } })
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun ExitDialog(onApply: (Boolean) -> Unit, onDismiss: () -> Unit) {
    var minimieren by remember { mutableStateOf(false) } // Standard: beenden
    val beenden = remember { FocusRequester() }
    // Back presses go to onDismiss, just like a dismiss request from the dialog itself.
    BackHandler(onBack = onDismiss)
    // Runs once when the dialog enters composition and puts focus on the toggle.
    LaunchedEffect(Unit) { beenden.requestFocus() }
    Dialog(onDismissRequest = onDismiss,
           properties = DialogProperties(usePlatformDefaultWidth = false, dismissOnBackPress = true)) {
         Column(modifier = Modifier.width(320.dp).settingsPanelBg().padding(horizontal = 32.dp, vertical = 24.dp)) {
             Text("App schließen", color = textColor, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
             Spacer(Modifier.height(16.dp))
             val toggleLabels = listOf(t("Beenden"), "Minimieren")
             // Index 0 is Beenden and index 1 is Minimieren. Selecting any index other than 1 sets
             // minimieren to false.
             SettingsToggle(toggleLabels, if (minimieren) 1 else 0,
                 onSelect = { minimieren = (it == 1) }, focusRequester = beenden)
             Spacer(Modifier.height(16.dp))
             // Passes the current choice, where false means quit and true means minimise. The
             // dialog does not close itself; the caller decides what happens next.
             SettingsItem(name = t("Bestätigen"), value = "", onClick = { onApply(minimieren) })
         }
     }
}
