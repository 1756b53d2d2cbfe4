package info.channel62.tv.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.data.EpgEntry
import info.channel62.tv.sprache.t

/**
 * One archive row. A focused row switches its texts to ink.
 */
@Composable
private fun ArchivZeile(eintrag: EpgEntry, laeuft: Boolean, focused: Boolean) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A fixed 96 dp width keeps titles aligned across rows, whatever the time text's
            // length.
            Text(
                "${hhmm(eintrag.startAt)}–${hhmm(eintrag.endAt)}",
                modifier = Modifier.width(96.dp),
                color = if (focused) ink else textMuted,
                fontSize = 11.5.sp
            )
            // weight(1f) gives the title only the space left over, so a long title is ellipsized
            // while the "läuft" badge stays visible.
            Text(
                eintrag.titelMitFolge,
                modifier = Modifier.weight(1f),
                color = if (focused) ink else textMain,
                fontSize = 13.sp,
                fontWeight = if (focused) FontWeight.SemiBold else FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            if (laeuft) {
                Text(t("läuft"), Modifier.padding(start = 8.dp), color = if (focused) ink else goldLight, fontSize = 11.sp)
            }
        }
        // Archiv-Untertitel mit Inhaltsausschnitt — sichtbar, wenn die Zeile den Fokus hat.
        if (focused && eintrag.description.isNotBlank()) {
            // The 96 dp start padding matches the time column's width, so the description lines up
            // under the title rather than under the time.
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
