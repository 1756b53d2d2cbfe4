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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import info.channel62.tv.sprache.t

/** Kleiner Bestaetigungsdialog des Sleep-Timers. "Weiterschauen" bekommt den Anfangsfokus. */
@Composable
fun SleepDialog(
    done: Boolean,
    onContinue: () -> Unit,
    onOff: () -> Unit
) {
    // remember keeps one FocusRequester across recompositions, so dialogFokusFaenger and the
    // "Weiterschauen" action always share the same instance.
    val fokusAnfang = remember { FocusRequester() }
    // zIndex(4f) draws the dim overlay above siblings with a lower zIndex in the same parent. done
    // is passed on, so the focus modifier sees both timer states.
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
            // Button widths 190 + 8 + 130 = 328 dp fit the inner width of 430 − 2 × 24 = 382 dp.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                SmallAction(
                    t("Weiterschauen"),
                    onContinue,
                    modifier = Modifier.width(190.dp),
                    fokusAnfang
                )
                // onOff runs in both states. Only its label changes with done.
                SmallAction(
                    if (done) t("Schließen") else t("Timer aus"),
                    onOff,
                    modifier = Modifier.width(130.dp)
                )
            }
        }
    }
}
