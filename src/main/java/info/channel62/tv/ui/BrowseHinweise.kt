/*
 * Composables that draw overlays on the browse screen: floating hints for reminder, volume, time
 * shift and service announcement, a remote-control hint, a number-entry banner that previews the
 * target channel, and a wrapper around the programme dialog. Most of them are BoxScope extensions,
 * so they must be called inside a Box and use its alignment to place themselves. BrowseHinweise
 * decides what to show from UiState plus visibility flags supplied by the caller. ProgrammeAuswahl
 * works out the reminder and archive state from UiState and sends each dialog action to
 * BrowseActions.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import info.channel62.tv.Ansageregeln
import info.channel62.tv.Bedientexte
import info.channel62.tv.UiState
import info.channel62.tv.data.Channel
import info.channel62.tv.data.EpgEntry
import info.channel62.tv.sprache.t

/** Schwebende Hinweise ueber die Browse-Ansicht: Erinnerung, Lautstaerke, Zeitversatz, Ansage. */
@Composable
internal fun BoxScope.BrowseHinweise(
    state: UiState,
    actions: BrowseActions,
    erinnerungSichtbar: Boolean,
    lautstaerkeSichtbar: Boolean,
    pauseOhneArchivSichtbar: Boolean,
    pauseNurPremium: Boolean,
    stoerungSichtbar: Boolean,
) {
    // The reminder bar needs three things: no pending update info, the caller's visibility flag,
    // and a non-null reminderDue. Any pending update info hides a due reminder completely.
    if (state.update.info == null && erinnerungSichtbar) state.reminderDue?.let {
        ReminderBar(it, actions.onReminderJump, actions.onReminderDismiss)
    }

    // The volume display sits in the top-right corner and shows the current state.lautstaerke
    // value whenever the caller marks it visible.
    if (lautstaerkeSichtbar)
        LautstaerkeAnzeige(state.lautstaerke, Modifier.align(Alignment.TopEnd))

    if (pauseOhneArchivSichtbar) {
        // The premium flag only picks the wording. True gives the premium notice and false gives
        // the plain "not possible" notice, and both appear in the same top-centre hint.
        val text = if (pauseNurPremium) Bedientexte.ZEITVERSATZ_PREMIUM else Bedientexte.ZEITVERSATZ_NICHT_MOEGLICH
        KurzHinweis(text, Modifier.align(Alignment.TopCenter))
    }

    // Service-Meldung nur, solange nichts anderes den Einblick blockiert.
    if (Ansageregeln.ansageZeigen(state.update.info != null, state.reminderDue != null, stoerungSichtbar))
        // Ansageregeln gets whether a reminder is actually due, not erinnerungSichtbar, so a due
        // reminder counts against the announcement even while its bar is hidden. The announcement
        // must also be non-null to appear.
        state.announcement?.let { AnsageBar(it, actions.onDismissAnnouncement) }
}

// ============================================================ Fernbedienungs-Hinweis

@Composable
internal fun BoxScope.RemoteHinweis(text: String) {
    // The outer top padding comes before clip and background, so the 30 dp gap stays outside the
    // rounded panel. The later padding is the inner spacing around the text.
    Text(
        text,
        modifier = Modifier
            .align(Alignment.TopCenter)
            .padding(top = 30.dp)
            .clip(RoundedCornerShape(9.dp))
            .background(Color(0xE612141B))
            .border(1.dp, gold.copy(alpha = 0.55f), RoundedCornerShape(9.dp))
            .padding(horizontal = 18.dp, vertical = 10.dp),
        color = textMain,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold
    )
}

// ============================================================ Numpad-Banner

@Composable
internal fun BoxScope.NummernEingabe(
    eingabe: String,
    state: UiState,
) {
    // Live-Vorschau, zu welchem Sender OK jetzt springen wuerde, ueber die
    // Nummern-Zuordnung des Zustands.
    val ziel = eingabe.toIntOrNull()?.let { state.senderPerNummer(it) }
    // The panel is anchored top-right with a 40 dp outer margin. widthIn comes after the inner
    // padding, so it caps only the content at 320 dp, and the drawn panel can be up to 48 dp
    // wider.
    Column(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(40.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xCC0B0C10))
            .padding(horizontal = 24.dp, vertical = 14.dp)
            .widthIn(max = 320.dp),
        horizontalAlignment = Alignment.End
    ) {
        // The raw input string is shown, so leading zeros stay visible. The lookup uses the parsed
        // integer, so "07" and "7" resolve to the same channel.
        Text(
            eingabe,
            color = gold,
            fontSize = 34.sp,
            fontWeight = FontWeight.Bold
        )
        // ziel is null for two cases: input that does not parse as an integer, such as an empty
        // string, and a valid number that has no channel assigned. Both show the same "no channel"
        // line.
        if (ziel != null) {
            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Logo-Vorschau des Zielsenders, mit Pfeil-Platzhalter,
                // wenn kein Logo da ist.
                Box(
                    Modifier
                        .size(46.dp, 30.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(Color(0x14FFFFFF)),
                    contentAlignment = Alignment.Center
                ) {
                    val icon = ziel.icon
                    // A null or blank icon string falls back to a text glyph, so the 46×30 dp slot
                    // keeps its size either way.
                    if (!icon.isNullOrBlank()) {
                        AsyncImage(
                            model = icon,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(3.dp),
                            contentScale = ContentScale.Fit
                        )
                    } else {
                        Text("\u25b8", color = textMuted, fontSize = 13.sp)
                    }
                }
                Spacer(Modifier.width(9.dp))
                Column(horizontalAlignment = Alignment.Start) {
                    // The channel name is limited to one ellipsized line, so long names cannot
                    // make the banner taller.
                    Text(
                        ziel.name,
                        color = textMain,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Text(
                        t("OK schaltet sofort um"),
                        color = textMuted,
                        fontSize = 11.5.sp
                    )
                }
            }
        } else {
            Text(
                t("Kein Sender mit dieser Nummer"),
                modifier = Modifier.padding(top = 6.dp),
                color = textMuted,
                fontSize = 10.5.sp
            )
        }
    }
}

// ============================================================ Programm-Dialog

@Composable
internal fun ProgrammeAuswahl(
    auswahl: Pair<Channel, EpgEntry>,
    state: UiState,
    actions: BrowseActions,
    now: Long,
    onSchliessen: () -> Unit,
    onVollbild: () -> Unit,
) {
    // auswahl pairs the channel with the selected EPG entry, and the dialog shows both.
    val (ch, entry) = auswahl
    // A reminder matches this programme when both the channel id and the start time equal the
    // entry's values. onUnremind below uses the same key, so the two stay consistent.
    val erinnerung = state.reminders.any { it.channelId == ch.id && it.start == entry.startAt }
    // Every action first closes the dialog, then acts. onPlayLive also switches to fullscreen
    // after starting playback. Archive playback starts at offset 0. Unremind looks up the reminder
    // by the same channel id and start time used for reminded, and does nothing if it no longer
    // exists. A past programme within the channel's archive days counts as archived; a running
    // one is offered from the start by the dialog itself.
    ProgrammeDialog(
        entry, ch,
        reminded = erinnerung,
        archived = !entry.isRunningAt(now) &&
            GuideModell.aktion(entry, ch.archiveDays, now) == GuideModell.Aktion.ARCHIV,
        erinnerungVorlaufMin = state.erinnerungVorlaufMin,
        nowS = now,
        onRemind = { onSchliessen(); actions.onAddReminder(ch, entry.startAt, entry.endAt, entry.titelMitFolge) },
        onUnremind = { onSchliessen(); state.reminders.firstOrNull { it.channelId == ch.id && it.start == entry.startAt }?.let { r -> actions.onRemoveReminder(r) } },
        onPlayLive = { onSchliessen(); actions.onPlay(ch); onVollbild() },
        onPlayArchive = { onSchliessen(); actions.onPlayArchive(ch, entry.titelMitFolge, entry.startAt, GuideModell.archivDauerMin(entry), 0L) },
        onClose = onSchliessen
    )
}
