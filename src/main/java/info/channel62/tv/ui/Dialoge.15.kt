package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.sprache.t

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
    val firstFocus = remember { FocusRequester() }
    // Focus is requested once, when the menu first appears, so the first entry is focused.
    // runCatching keeps the menu from crashing if the requester is not yet attached.
    LaunchedEffect(Unit) { runCatching { firstFocus.requestFocus() } }
    // zIndex(3f) draws the dimmed overlay above its siblings.
    Box(Modifier.fillMaxSize().zIndex(3f).background(Color(0xC0000000)).then(zurueckGriff(onClose)),
        contentAlignment = Alignment.Center) {
        Column(
            Modifier.width(360.dp).clip(RoundedCornerShape(14.dp)).background(panel).padding(22.dp),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Text(name, color = textMain, fontSize = 16.sp, fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis, maxLines = 2)
            // The placeholders are filled in argument order. For example, platz 3, gesamt 10 and
            // anzahl 42 give "Platz 3 von 10 · 42 Einträge".
            Text(t("Platz {0} von {1}  ·  {2} Einträge", platz, gesamt, anzahl), color = textMuted, fontSize = 11.5.sp)
            Spacer(Modifier.height(16.dp))
            // Only this entry carries firstFocus. The others pass null.
            MenuAction(t("Sortieren …"), firstFocus, onSortieren)
            // The label follows the current ausgeblendet state, but both labels call the same
            // onAusblenden.
            MenuAction(if (ausgeblendet) t("Kategorie wieder einblenden") else t("Kategorie ausblenden"),
                null, onAusblenden)
            MenuAction(t("Sichtbarkeit verwalten …"), null, onSichtbarkeit)
            Spacer(Modifier.height(6.dp))
            Text(
                t("Sortieren: OK greift, Hoch/Runter verschiebt, Links/Rechts an den Anfang oder ans Ende. ") +
                t("Reihenfolge und Sichtbarkeit gelten für diesen Bereich und werden mit den übrigen " +
                "Einstellungen gesichert."),
                color = textMuted, fontSize = 10.5.sp
            )
            Spacer(Modifier.height(10.dp))
            MenuAction(t("Schließen"), null, onClose)
        }
    }
}
