package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.LocalPlattform
import info.channel62.tv.UiState
import info.channel62.tv.multiview.MultiviewKachel
import info.channel62.tv.sprache.t
import kotlinx.coroutines.delay

/**
 * Bildschirm „Multiview“: Raster mit zwei oder vier kleinen Live-Playern.
 * „OK“ wählt einen Sender bzw. öffnet den Vollbild-Player.
 */
@Composable
fun MultiviewScreen(state: UiState, a: MultiviewAktionen) {
    // Without multiview state the screen renders nothing.
    val m = state.multiview ?: return
    val plattform = LocalPlattform.current
    // "ts" only when the format is "ts" and the platform can play the stream directly; every other
    // case falls back to "m3u8".
    val extension = if (state.streamFormat == "ts" && plattform.direktstromMoeglich) "ts" else "m3u8"

    // Zurück: erst Senderwahl schließen, sonst Raster beenden.
    ZurueckHandler { if (m.wahlFuer != null) a.wahlSchliessen() else a.beenden() }

    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // A lock message replaces the whole grid, leaving only a way back.
        if (m.gesperrt != null) {
            Column(
                Modifier.align(Alignment.Center).padding(40.dp).widthIn(max = 720.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(t("Multiview"), color = textMain, fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.height(12.dp))
                Text(m.gesperrt, color = textMuted, fontSize = 15.sp, lineHeight = 21.sp)
                Spacer(Modifier.height(20.dp))
                SmallAction(t("Zurück"), a.beenden, Modifier.width(220.dp))
            }
        } else {
            Column(Modifier.fillMaxSize()) {
                // Raster
                Column(Modifier.weight(1f).fillMaxWidth()) {
                    // Index 0 and 1 are read without a size check, so the grid needs at least two
                    // tiles or this throws.
                    val kacheln = m.kacheln
                    Row(Modifier.weight(1f).fillMaxWidth()) {
                        Kachel(state, kacheln[0], 0, m.ton == 0, extension, a, Modifier.weight(1f))
                        Kachel(state, kacheln[1], 1, m.ton == 1, extension, a, Modifier.weight(1f))
                    }
                    // The lower row needs both the four-tile mode and at least four tiles; with
                    // fewer tiles, four-tile mode still shows only the top two.
                    if (m.vier && kacheln.size >= 4) {
                        Row(Modifier.weight(1f).fillMaxWidth()) {
                            Kachel(state, kacheln[2], 2, m.ton == 2, extension, a, Modifier.weight(1f))
                            Kachel(state, kacheln[3], 3, m.ton == 3, extension, a, Modifier.weight(1f))
                        }
                    }
                }
                // Statusleiste
                Row(
                    Modifier.fillMaxWidth().background(Color(0xCC0B1627)).padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(t("Multiview"), color = goldLight, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                    // getOrNull keeps a ton index outside the tile list from throwing and shows
                    // "–" instead.
                    Text(
                        t("Ton: ") + (m.kacheln.getOrNull(m.ton)?.channel?.name ?: "–") +
                            "  ·  " + t("OK: Sender wählen / Vollbild  ·  Zurück: beenden"),
                        Modifier.weight(1f), color = textMuted, fontSize = 12.sp, maxLines = 1
                    )
                    SmallAction(
                        if (m.vier) t("2 Bilder") else t("4 Bilder"),
                        { a.raster(!m.vier) }, Modifier.width(130.dp)
                    )
                    SmallAction(t("Zurück"), a.beenden, Modifier.width(120.dp))
                }
            }

            // Hinweis, verschwindet nach 5 Sekunden
            m.hinweis?.let { hinweis ->
                Box(Modifier.align(Alignment.TopCenter).padding(top = 18.dp)
                    .background(Color(0xE60B1627)).padding(horizontal = 18.dp, vertical = 10.dp)) {
                    Text(hinweis, color = textMain, fontSize = 13.sp)
                }
                // Keyed on the text: a new hint restarts the 5000 ms timer, while the same text
                // shown again does not. If the hint is cleared first, the effect leaves
                // composition and the timer is cancelled.
                LaunchedEffect(hinweis) { delay(5000); a.hinweisWeg() }
            }

            // Senderwahl für die gewählte Kachel
            m.wahlFuer?.let { index ->
                Senderwahl(state, index, extension, a)
            }
        }
    }
}

@Composable
private fun Kachel(
    state: UiState, k: MultiviewKachel, index: Int, ton: Boolean,
    extension: String, a: MultiviewAktionen, modifier: Modifier
) {
    val plattform = LocalPlattform.current
    // Per-tile flag. hasFocus is also true while a child such as a MiniAktion holds focus, so the
    // action bar stays visible while moving through it.
    var fokussiert by remember { mutableStateOf(false) }
    Box(
        modifier
            .padding(4.dp)
            .background(schwarz)
            .border(if (ton) 2.dp else 0.dp, if (ton) goldLight else Color.Transparent)
            .onFocusChanged { fokussiert = it.hasFocus }
            .focusable()
            .clickable { a.fokus(index) }
    ) {
        // mpv needs both platform support and a channel. Empty tiles always take the
        // MiniStreamKachel path with a null pfad.
        if (plattform.mpvMoeglich && k.channel != null) {
            // Ohne Ton stumm abspielen
            MpvLivePlayer(state.url(k.channel, extension), Modifier.fillMaxSize(), !ton)
        } else {
            MiniStreamKachel(
                pfad = k.channel?.let { state.url(it, extension) },
                ton = ton,
                modifier = Modifier.fillMaxSize(),
                schneller = a.schneller,
                fummeln = a.fummeln,
            )
        }
        // Senderschild
        Text(
            k.channel?.name ?: "+",
            Modifier.align(Alignment.TopStart).padding(6.dp)
                .background(Color(0xB3000000)).padding(horizontal = 8.dp, vertical = 3.dp),
            color = textMain, fontSize = 13.sp, fontWeight = FontWeight.SemiBold
        )
        // Ton-Kennzeichen
        if (ton) {
            Text("🔊", Modifier.align(Alignment.TopEnd).padding(6.dp)
                .background(Color(0xB3000000)).padding(horizontal = 6.dp, vertical = 2.dp), fontSize = 14.sp)
        }
        // Aktions-Leiste, wenn die Kachel fokussiert ist
        if (fokussiert) {
            Row(
                Modifier.align(Alignment.BottomCenter).padding(6.dp)
                    .background(Color(0xB3000000)).padding(4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // "ton" and "voll" trigger the same action as clicking the tile.
                MiniAktion("ton", "🔊") { a.fokus(index) }
                MiniAktion("wahl", t("Sender")) { a.wahlOeffnen(index) }
                // "Voll" is offered only when the tile has a channel.
                if (k.channel != null) MiniAktion("voll", t("Voll")) { a.fokus(index) }
            }
        }
    }
}

@Composable
private fun MiniAktion(tag: String, label: String, klick: () -> Unit) {
    Text(label, Modifier.professionellBedienbar(klick = klick).padding(horizontal = 10.dp, vertical = 5.dp),
        color = goldLight, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
}

@Composable
private fun Senderwahl(
    state: UiState, index: Int, extension: String, a: MultiviewAktionen
) {
    Box(
        Modifier.fillMaxSize().background(Color(0xB3000000)).professionellBedienbar(klick = a.wahlSchliessen),
        contentAlignment = Alignment.Center
    ) {
        Card(
            Modifier.widthIn(max = 640.dp).professionellBedienbar(klick = a.wahlSchliessen),
            bg = bgCard
        ) {
            Text(t("Sender für diese Kachel wählen"), color = textMain, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(10.dp))
            // Remembered without a key, so the channel list is fixed when the picker opens; later
            // changes to state.kanaele appear only after it is reopened.
            val liste = remember { state.kanaele }
            LazyColumn(Modifier.heightIn(max = 360.dp)) {
                val zu: RowScope.() -> Unit = {
                    Text(t("zu entfernen"), color = textMuted, fontSize = 14.sp)
                }
                item {
                    SubSectionTitle(t("Clear"), a.wahlSchliessen, zu)
                }
                // Lazy list keys must be unique, so each stream_id may appear only once in the
                // list.
                items(liste, key = { it.stream_id }) { ch ->
                    Text(
                        ch.name,
                        Modifier.fillMaxWidth().professionellBedienbar(klick = { a.waehlen(index, ch, state.url(ch, extension), ch.epgStationId, false) })
                            .padding(vertical = 8.dp, horizontal = 6.dp),
                        color = textMain, fontSize = 14.sp
                    )
                    HorizontalDivider(color = border.copy(alpha = 0.5f))
                }
            }
        }
    }
}
