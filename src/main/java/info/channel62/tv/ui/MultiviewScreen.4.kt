package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.Plattform
import info.channel62.tv.UiState
import info.channel62.tv.abspieler.Abspieler
import info.channel62.tv.multiview.MultiviewKachel
import info.channel62.tv.sprache.t

// Content of one tile of the multiview grid: its video area or fallback label,
// channel name, sound marker and source label, drawn differently when it has focus.
@Composable
private fun KachelContent(
    k: MultiviewKachel, plattform: Plattform, spieler: Abspieler, index: Int,
    ton: Boolean, state: UiState, focused: Boolean,
) {
    // A focused tile gets a 3 dp gold border, others a 1 dp translucent white one.
    Box(
        Modifier.fillMaxSize()
            .border(if (focused) 3.dp else 1.dp, if (focused) goldLight else Color(0x33FFFFFF), RectangleShape),
    ) {
        // The video surface is drawn only once the tile has an address; otherwise a placeholder
        // invites choosing a channel.
        if (k.adresse != null) {
            plattform.Kachelflaeche(spieler, "fit", Modifier.fillMaxSize())
        } else {
            Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                // index counts from zero, so index 0 is labelled "Kachel 1".
                Text(t("Kachel {0}", index + 1), color = textMuted, fontSize = 14.sp)
                Text(t("OK: Sender wählen"), color = textMuted, fontSize = 12.sp)
            }
        }
        // Beschriftung + Ton-Anzeige
        Row(
            Modifier.align(Alignment.TopStart).padding(6.dp).background(Color(0xAA0B1627))
                .padding(horizontal = 8.dp, vertical = 3.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(k.channel?.name ?: "–", color = if (ton) goldLight else textMain, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
            // The gold name follows ton alone, but the TON marker also needs an occupied tile.
            if (ton && k.belegt) Text(t("TON"), color = goldLight, fontSize = 10.sp, fontWeight = FontWeight.Bold)
            // The source label shows only when more than one source exists, and is left out when
            // the tile's source key matches none of them.
            state.quellen.firstOrNull { it.schluessel == k.quelle }?.let { q ->
                if (state.quellen.size > 1) Text(q.anzeigename, color = textMuted, fontSize = 10.sp, maxLines = 1)
            }
        }
    }
}
