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
import info.channel62.tv.Marke
import info.channel62.tv.sprache.t

// Asks for the "install unknown apps" permission. Initial focus lands on
// "Jetzt erlauben"; Back acts like "Später".
@Composable
fun ErlaubnisDialog(
    hint: String?,
    onJetzt: () -> Unit,
    onSpaeter: () -> Unit,
) {
    // remember keeps one FocusRequester across recompositions, so the outer modifier and the first
    // button always share the same instance.
    val starterFokus = remember { FocusRequester() }
    // Covers the whole screen and is drawn above siblings with a lower zIndex. The 0xC0 alpha (192
    // of 255) dims the content behind to about 75 % black.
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
            // When hint is null, the extra line is left out entirely.
            hint?.let {
                Text(it, Modifier.padding(top = 10.dp), color = goldLight, fontSize = 12.5.sp)
            }
            Spacer(Modifier.height(16.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                // Only this button gets starterFokus, so it is the one the dialog's initial focus
                // request targets.
                SmallAction(t("Jetzt erlauben"), onJetzt, Modifier.width(190.dp), starterFokus)
                SmallAction(t("Später"), onSpaeter, Modifier.width(110.dp))
            }
        }
    }
}
