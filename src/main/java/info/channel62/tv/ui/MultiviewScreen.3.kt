package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.UiState
import info.channel62.tv.abspieler.Abspieler
import info.channel62.tv.sprache.t

// Sender selection panel: lists the sources and the channels of the chosen source for one
// multiview tile. Favorites come first, but only for the active source; adult and blocked
// channels are left out.
@Composable
private fun Senderwahl(state: UiState, index: Int, extension: String, a: MultiviewAktionen) {
    // Nothing is drawn until a multiview exists and a source has been chosen for it.
    val multiview = state.multiview ?: return
    val wahlQuelle = multiview.wahlQuelle ?: return
    val quelle = wahlQuelle
    val quellen = state.quellen
    val sender = multiview.quellenSender[quelle] ?: emptyList()
    // The first source with the aktiv flag counts as active. If none has it, no favorites are
    // pulled forward.
    val istAktiveQuelle = quelle == quellen.firstOrNull { it.aktiv }?.schluessel
    val favoriten = if (istAktiveQuelle) sender.filter { it.id in state.favorites } else emptyList()
    // Favorites are removed here so that no channel appears twice. Both parts keep the source's
    // order.
    val uebrige = sender.filter { it !in favoriten }
    // Filtering runs after the favorites are joined, so a blocked or adult favorite is dropped as
    // well.
    val liste = (favoriten + uebrige).filter { !it.adult && it.id !in state.blocked }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xB3000000)),
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .fillMaxHeight()
                .width(440.dp)
                .background(Color(0xF20E1E36))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The index is zero-based and shown one-based, so index 0 reads as tile 1.
            Text(
                text = t("Sender für Kachel {0}", index + 1),
                color = textMain,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // The source chips appear only when there is more than one source to switch between.
            if (quellen.size > 1) {
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    quellen.forEach { q ->
                        val klick = remember(a, q) { { a.wahlQuelle(q.schluessel) } }
                        SettingChip(q.anzeigename, q.schluessel == quelle, null, klick)
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The loading check comes first, so a source still loading shows the loading text
            // rather than "no channels".
            if (quelle in multiview.laedt) {
                Text(
                    text = t("Senderliste wird geladen …"),
                    color = textMuted,
                    fontSize = 13.sp,
                )
            } else if (liste.isEmpty()) {
                Text(
                    text = t("Keine Sender in dieser Quelle."),
                    color = textMuted,
                    fontSize = 13.sp,
                )
            } else {
                // weight(1f) gives the list only the leftover height, which keeps the button row
                // below it on screen.
                LazyColumn(modifier = Modifier.weight(1f)) {
                    senderwahlLazyContent(liste, a, index, quelle, extension, state, this)
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // getOrNull makes an index past the tile list simply hide the clear button.
                val kachel = multiview.kacheln.getOrNull(index)
                if (kachel != null && kachel.belegt) {
                    val leeren = remember(a, index) { { a.leeren(index) } }
                    SmallAction(t("Kachel leeren"), onClick = leeren, modifier = Modifier.weight(1f))
                }
                SmallAction(t("Abbrechen"), onClick = a.wahlSchliessen, modifier = Modifier.weight(1f))
            }
        }
    }
}

// Releases the tile's player when the effect leaves the composition.
private fun kachelOnDispose(scope: DisposableEffectScope, spieler: Abspieler) =
    scope.onDispose { spieler.freigeben() }

private fun kachelFokusChanged(fokus: MutableState<Boolean>, it: FocusState) {
    // A tile counts as focused when it or any child holds focus.
    setKachelFokus(fokus, it.isFocused || it.hasFocus)
}

private fun kachelFokus(fokus: MutableState<Boolean>): Boolean {
    return fokus.value
}

private fun setKachelFokus(fokus: MutableState<Boolean>, wert: Boolean) {
    fokus.value = wert
}
