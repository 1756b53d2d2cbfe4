package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.data.Channel
import info.channel62.tv.data.EpgEntry
import info.channel62.tv.sprache.t
import kotlin.jvm.internal.Ref

// Archive dialog for a channel: a status message while loading, on error or when empty,
// otherwise a scrollable list of past broadcasts grouped by day.
@Composable
fun ArchivDialog(channel: Channel, eintraege: List<EpgEntry>?, now: Long,
    fehler: Boolean, onPlay: (EpgEntry) -> Unit, onClose: () -> Unit) {
    val first = remember { FocusRequester() }
    val fokus = dialogFokusFaenger(first)
    // Recomputed at most once per minute of "now".
    val liste = remember(eintraege, channel.archiveDays, now / 60) {
        GuideModell.archivListe(eintraege, channel.archiveDays, now) }
    val tage = remember(liste) { GuideModell.archivTage(liste) }
    // The start of the current day is recomputed whenever now changes and is passed with the day
    // groups to the list items.
    val heute = remember(now) { GuideModell.tagesanfang(now) }
    // The semi-transparent full-screen scrim with zIndex 4 covers the content behind the dialog,
    // and a back action closes the dialog.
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
            when {
                // Error must be checked before loading, because both states have a null list and
                // only fehler tells them apart.
                eintraege == null && fehler -> {
                    Text(t("Das Programm konnte gerade nicht geladen werden."), color = textMain, fontSize = 12.5.sp)
                    Text(t("Bitte die Internetverbindung prüfen und es gleich noch einmal versuchen."),
                        color = textMuted, fontSize = 11.sp, modifier = Modifier.padding(top = 4.dp))
                    Spacer(Modifier.height(14.dp))
                    // In the status states the close action takes the dialog's first focus, as
                    // there is no list row to focus.
                    MenuAction(t("Schließen"), first, onClose)
                }
                // A null list without an error means the data is still loading.
                eintraege == null -> {
                    Text(t("Programm wird geladen …"), color = textMuted, fontSize = 12.sp)
                    Spacer(Modifier.height(14.dp))
                    MenuAction(t("Schließen"), first, onClose)
                }
                // The list can be empty even when eintraege is not, because archivListe filters by
                // the channel's archive days and by now.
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
                    // The flag is created anew on each composition, so it always starts out
                    // marking the first row.
                    erster.element = true
                    // The capped height keeps a long list from pushing the close action below out
                    // of the panel.
                    LazyColumn(Modifier.fillMaxWidth().heightIn(max = 470.dp)
                            .wischtNichtTippen(LocalGeraeteart.current.beruehrung),
                            verticalArrangement = Arrangement.spacedBy(3.dp)) {
                        archivDialogItems(tage, heute, erster, now, first, onPlay)
                    }
                    Spacer(Modifier.height(10.dp))
                    // No focus requester here, since first goes to the first list row.
                    MenuAction(t("Schließen"), null, onClose)
                }
            }
        }
    }
}
