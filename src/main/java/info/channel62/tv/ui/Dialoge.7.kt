package info.channel62.tv.ui

import androidx.compose.foundation.background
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import info.channel62.tv.data.Erinnerungsregeln
import info.channel62.tv.data.Reminder
import info.channel62.tv.sprache.t
import info.channel62.tv.wanduhrMs
import kotlinx.coroutines.delay

/** Kompakte Erinnerungsleiste mit Umschalten und Schließen; schließt sich nach 45 Sekunden selbst. */
@Composable
fun ReminderBar(reminder: Reminder, onJump: () -> Unit, onDismiss: () -> Unit) {
    val firstFocus = remember { FocusRequester() }
    val focusGuard = dialogFokusFaenger(firstFocus)
    // Computed once per reminder, so the label does not flip from "soon" to "running" while the
    // bar stays open. The clock is in milliseconds and is divided down to seconds, e.g. 90_500 ms
    // becomes 90 s.
    val nowRunning = remember(reminder) {
        Erinnerungsregeln.lage(reminder, wanduhrMs() / 1000) == Erinnerungsregeln.Lage.LAEUFT
    }
    // Keyed on the reminder, so a new reminder restarts the full 45 s. Leaving composition cancels
    // the delay, and onDismiss is then not called.
    LaunchedEffect(reminder) {
        delay(45_000)
        onDismiss()
    }
    // Fills the whole screen so the focus and tap modifiers cover everything beneath the bar.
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
            Text(
                (if (nowRunning) t("seit ") else t("um ")) + hhmm(reminder.start) + t(" auf ") + reminder.channelName,
                color = textMuted,
                fontSize = 11.5.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(Modifier.height(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                // Only this action gets firstFocus, the requester handed to dialogFokusFaenger.
                SmallAction(t("Umschalten"), onJump, Modifier.width(150.dp), firstFocus)
                SmallAction(t("Schließen"), onDismiss, Modifier.width(120.dp))
            }
        }
    }
}
