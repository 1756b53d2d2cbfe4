package info.channel62.tv.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.Zeitformat
import info.channel62.tv.data.Erinnerungsregeln
import info.channel62.tv.data.Reminder
import info.channel62.tv.sprache.t

// One reminder row: its text and a removal action that asks for confirmation first.
@Composable
private fun ErinnerungZeile(r: Reminder, jetzt: Long, onEntfernen: () -> Unit) {
    // Keyed on the reminder's key, so a pending confirmation is dropped when this row shows a
    // different reminder instead of carrying over to it.
    var rueckfrage by remember(r.schluessel) { mutableStateOf(false) }
    RueckfrageFrist(rueckfrage) { rueckfrage = false }
    val laeuft = Erinnerungsregeln.lage(r, jetzt) == Erinnerungsregeln.Lage.LAEUFT
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // start is in seconds; multiplying by 1000L gives milliseconds in Long arithmetic, e.g.
        // 1,700,000,000 becomes 1,700,000,000,000 without Int overflow.
        Text(
            "${Zeitformat.eeeDdMmHhmm(r.start * 1000L)}  ${r.title}  —  ${r.channelName}" +
                if (laeuft) t(" (läuft gerade)") else "",
            modifier = Modifier.weight(1f), color = textMain, fontSize = 12.5.sp,
            maxLines = 1, overflow = TextOverflow.Ellipsis
        )
        // The first press only arms the action and the second removes. Losing focus disarms it,
        // and the fixed width holds for both labels.
        SmallAction(
            if (rueckfrage) t("Wirklich entfernen?") else t("Entfernen"),
            { if (rueckfrage) { rueckfrage = false; onEntfernen() } else rueckfrage = true },
            modifier = Modifier.width(180.dp).onFocusChanged { if (!it.isFocused) rueckfrage = false }
        )
    }
}
