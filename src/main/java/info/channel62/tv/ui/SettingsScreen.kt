package info.channel62.tv.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.sprache.t

// Eine Zeile pro EPG-Quelle: URL und Entfernen-Knopf mit Rückfrage
@Composable
private fun EpgQuelleZeile(url: String, onEntfernen: () -> Unit) {
    // Rückfrage wird nach Ablauf der Frist zurückgesetzt
    var rueckfrage by remember(url) { mutableStateOf(false) }
    RueckfrageFrist(rueckfrage) { rueckfrage = false }

    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The URL takes whatever width the button leaves and is cut to one ellipsized line, so
        // long addresses never push the button out.
        Text(
            url,
            Modifier.weight(1f),
            color = textMain, fontSize = 12.5.sp,
            maxLines = 1, overflow = TextOverflow.Ellipsis, softWrap = false
        )
        // A fixed width keeps the row from shifting when the label switches to the longer
        // question. Losing focus cancels a pending question, so a later press arriving from
        // elsewhere can only ask, never remove.
        SmallAction(
            if (rueckfrage) t("Wirklich entfernen?") else t("Entfernen"),
            {
                // Ein Druck → Rückfrage; zweiter Druck → entfernen
                if (rueckfrage) { onEntfernen(); rueckfrage = false }
                else rueckfrage = true
            },
            Modifier.width(180.dp)
                .onFocusChanged { if (!it.isFocused) rueckfrage = false }
        )
    }
}
