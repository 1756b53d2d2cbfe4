/*
 * Draws a multiview screen of two or four live-video tiles, a status bar, a short-lived hint and a
 * channel picker overlay, all read from UiState.multiview, with every user action sent back
 * through MultiviewAktionen. MultiviewScreen picks the stream extension and lays out the tiles.
 * Each Kachel holds its own player: it restarts the player whenever the tile's address changes,
 * mutes it unless the tile holds the sound, and reports focus so that a focused, occupied tile
 * takes the sound. Senderwahl builds the filtered channel list for one tile from the per-source
 * channel map and passes it to senderItems. Each tile keeps its focus in its own MutableState,
 * which only the small helper functions read and write.
 */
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
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.LocalPlattform
import info.channel62.tv.Plattform
import info.channel62.tv.UiState
import info.channel62.tv.abspieler.Abspieler
import info.channel62.tv.abspieler.Medium
import info.channel62.tv.data.Channel
import info.channel62.tv.multiview.MultiviewKachel
import info.channel62.tv.sprache.t
import kotlinx.coroutines.delay

/**
 * Bildschirm „Multiview“: Raster mit zwei oder vier kleinen Live-Playern.
 * „OK“ wählt einen Sender bzw. öffnet den Vollbild-Player.
 */
@Composable
fun MultiviewScreen(state: UiState, a: MultiviewAktionen) {
    // Draws nothing when there is no multiview state, so every branch below can treat m as
    // non-null.
    val m = state.multiview ?: return
    val plattform = LocalPlattform.current
    // Uses "ts" only when the setting asks for ts and the platform can play a direct stream. Any
    // other case falls back to "m3u8", for example "ts" on a platform without direct-stream
    // support. The picker receives the result.
    val extension = if (state.streamFormat == "ts" && plattform.direktstromMoeglich) "ts" else "m3u8"

    // Zurück: erst Senderwahl schließen, sonst Raster beenden.
    ZurueckHandler { if (m.wahlFuer != null) a.wahlSchliessen() else a.beenden() }

    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // When gesperrt holds a message, that message and a back button replace the whole grid, so
        // no tile players are composed at all.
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
                    // The first two tiles are indexed without a check, so kacheln must hold at
                    // least two entries. The second row appears only when vier is set and at least
                    // four tiles exist, so vier with three tiles still shows two.
                    val kacheln = m.kacheln
                    Row(Modifier.weight(1f).fillMaxWidth()) {
                        // Each tile's index matches its position in kacheln. Comparing m.ton with
                        // that index marks at most one tile as the one holding the sound.
                        Kachel(state, kacheln[0], 0, m.ton == 0, extension, a, Modifier.weight(1f))
                        Kachel(state, kacheln[1], 1, m.ton == 1, extension, a, Modifier.weight(1f))
                    }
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
                    // getOrNull covers a ton index that points past the tile list; in that case
                    // the status bar shows a dash instead of a channel name.
                    Text(
                        t("Ton: ") + (m.kacheln.getOrNull(m.ton)?.channel?.name ?: "–") +
                            "  ·  " + t("OK: Sender wählen / Vollbild  ·  Zurück: beenden"),
                        Modifier.weight(1f), color = textMuted, fontSize = 12.sp, maxLines = 1
                    )
                    // The label names the layout the button switches to. In four-tile mode it
                    // reads "2 Bilder" and calls raster(false); in two-tile mode it reads "4
                    // Bilder" and calls raster(true).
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
                // The effect is keyed on the hint text, so a new hint restarts the 5000 ms wait.
                // If the hint leaves composition before then, the coroutine is cancelled and
                // hinweisWeg is not called.
                LaunchedEffect(hinweis) { delay(5000); a.hinweisWeg() }
            }

            // Senderwahl für die gewählte Kachel
            m.wahlFuer?.let { index ->
                Senderwahl(state, index, extension, a)
            }
        }
    }
}

// Kachel draws one multiview tile: it starts and stops playback for the tile, sets its
// volume, tracks focus, and lays out the focus item.
@Composable
private fun Kachel(
    state: UiState,
    k: MultiviewKachel,
    index: Int,
    ton: Boolean,
    extension: String,
    a: MultiviewAktionen,
    modifier: Modifier,
) {
    // Each tile asks the platform for its own player, sized from the buffer tier. It keeps focus
    // in a local state that only the helper functions below touch.
    val plattform = LocalPlattform.current
    // Puffergröße pro Kachel aus dem eingestellten Buffer-Tier.
    // The byte count is recomputed only when the buffer tier changes, not on every recomposition.
    val mvBytes = remember(state.bufferTier) { bufferTierBytes(state.bufferTier, true) }
    // Eine eigene Abspieler-Instanz pro Kachel.
    val spieler = plattform.rememberAbspieler(state, 0, mvBytes) { false }

    // Fokus der Kachel; steuert, welche Kachel den Ton bekommt.
    val fokus = remember { mutableStateOf(false) }

    // Neu starten, sobald eine andere Adresse in dieser Kachel landet.
    // stoppe() zuerst, bevor das neue Medium gesetzt wird.
    LaunchedEffect(spieler, k.adresse) {
        // Stopping comes first, so a tile whose address becomes null ends up stopped and empty
        // rather than still playing the old stream.
        spieler.stoppe()
        val adresse = k.adresse ?: return@LaunchedEffect
        // Without a channel, the address itself serves as the id. The key then reads, for example,
        // "mv:2:<address>" for the third tile.
        val channelId = k.channel?.id ?: adresse
        // Schlüssel mit Kachel-Index, damit dieselbe Adresse in verschiedenen
        // Kacheln getrennt bleibt.
        val key = "mv:$index:$channelId"
        // The medium is set, then prepared, then played, in that order. Each change of address or
        // player cancels the running effect and goes through this sequence again from stoppe().
        spieler.setze(
            Medium(
                kennung = key,
                adresse = adresse,
                titel = k.channel?.name,
                live = true,
            )
        )
        spieler.bereite()
        spieler.spiele()
    }
    // Ton folgt dem Nutzer-Toggle: 1.0 hörbar, 0.0 stumm.
    LaunchedEffect(spieler, ton) {
        // Keyed on ton as well as the player, so a change of sound tile only adjusts the volume
        // and never restarts the stream.
        spieler.lautstaerke = if (ton) 1f else 0f
    }
    // Beim Entfernen der Kachel den Spieler stoppen.
    DisposableEffect(spieler) { KachelDisposer(this, spieler) }

    // Eine fokussierte, belegte Kachel übernimmt den Ton.
    LaunchedEffect(kachelFokus(fokus)) {
        // The effect restarts whenever the focus value changes and reads it again inside. An empty
        // tile that gets focus does not take the sound, so the previous sound tile keeps it.
        if (kachelFokus(fokus) && k.belegt) a.ton(index)
    }

    // The focus callback counts isFocused or hasFocus, so focus on a child inside FocusItem still
    // counts as focus on the tile.
    val kachelModifier = modifier.fillMaxHeight().padding(2.dp)
        .onFocusChanged { kachelFokusChanged(fokus, it) }

    // OK on an occupied tile opens fullscreen and on an empty tile opens the picker. A long press
    // always opens the picker, so an occupied tile can still be reassigned.
    FocusItem(
        onClick = {
            if (k.belegt) a.vollbild(index) else a.wahlOeffnen(index)
        },
        modifier = kachelModifier,
        onLongClick = { a.wahlOeffnen(index) },
        corner = 0,
    ) {
        KachelContent(
            k = k,
            plattform = plattform,
            spieler = spieler,
            index = index,
            ton = ton,
            state = state,
            focused = it,
        )
    }
}

// Sender selection panel: lists the sources and the channels of the chosen source for one
// multiview tile. Favorites come first, but only for the active source; adult and blocked
// channels are left out.
@Composable
private fun Senderwahl(state: UiState, index: Int, extension: String, a: MultiviewAktionen) {
    // Draws nothing unless there is multiview state and a source has been chosen for the picker.
    val multiview = state.multiview ?: return
    val quelle = multiview.wahlQuelle ?: return
    val quellen = state.quellen
    val sender = multiview.quellenSender[quelle] ?: emptyList()
    // The active source is the first source flagged aktiv. If none is flagged, no source counts as
    // active, and no favorites are pulled forward.
    val istAktiveQuelle = quelle == quellen.firstOrNull { it.aktiv }?.schluessel
    // Example: if the active source holds A, B, C and C is a favorite, the order becomes C, A, B.
    // The adult and blocked filter runs after this ordering, so it keeps the order and only
    // removes entries.
    val favoriten = if (istAktiveQuelle) sender.filter { it.id in state.favorites } else emptyList()
    val uebrige = sender.filter { it !in favoriten }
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
            Text(
                text = t("Sender für Kachel {0}", index + 1),
                color = textMain,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // Source chips appear only when there is more than one source to choose from.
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
            // The loading message takes precedence over the empty message, so a source still
            // loading never shows as having no channels.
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
                // weight(1f) lets the list take only the height that is left, which keeps the
                // bottom button row on screen.
                LazyColumn(modifier = Modifier.weight(1f)) {
                    senderItems(liste, a, index, quelle, extension, state)
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                val kachel = multiview.kacheln.getOrNull(index)
                // The clear button appears only when the tile exists and is occupied; Abbrechen is
                // always shown.
                if (kachel != null && kachel.belegt) {
                    val leeren = remember(a, index) { { a.leeren(index) } }
                    SmallAction(t("Kachel leeren"), onClick = leeren, modifier = Modifier.weight(1f))
                }
                SmallAction(t("Abbrechen"), onClick = a.wahlSchliessen, modifier = Modifier.weight(1f))
            }
        }
    }
}

private fun kachelFokusChanged(fokus: MutableState<Boolean>, it: FocusState) {
    // Focus held by the tile itself or by any descendant is stored as a single boolean.
    setKachelFokus(fokus, it.isFocused || it.hasFocus)
}

private fun kachelFokus(fokus: MutableState<Boolean>): Boolean {
    return fokus.value
}

private fun setKachelFokus(fokus: MutableState<Boolean>, wert: Boolean) {
    fokus.value = wert
}

// Content of one tile of the multiview grid: its video area or fallback label,
// channel name, sound marker and source label, drawn differently when it has focus.
@Composable
private fun KachelContent(
    k: MultiviewKachel, plattform: Plattform, spieler: Abspieler, index: Int,
    ton: Boolean, state: UiState, focused: Boolean,
) {
    // A focused tile gets a 3 dp gold border and an unfocused one a faint 1 dp border.
    Box(
        Modifier.fillMaxSize()
            .border(if (focused) 3.dp else 1.dp, if (focused) goldLight else Color(0x33FFFFFF), RectangleShape),
    ) {
        // The video surface is composed only when the tile has an address. Otherwise a placeholder
        // shows the tile's 1-based number, for example "Kachel 3" for index 2.
        if (k.adresse != null) {
            plattform.Kachelflaeche(spieler, "fit", Modifier.fillMaxSize())
        } else {
            Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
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
            // The TON badge needs both the sound flag and an occupied tile. The name above still
            // turns gold whenever ton is set.
            if (ton && k.belegt) Text(t("TON"), color = goldLight, fontSize = 10.sp, fontWeight = FontWeight.Bold)
            // The source label appears only when the tile's source is found among the sources and
            // there is more than one source.
            state.quellen.firstOrNull { it.schluessel == k.quelle }?.let { q ->
                if (state.quellen.size > 1) Text(q.anzeigename, color = textMuted, fontSize = 10.sp, maxLines = 1)
            }
        }
    }
}

// Builds the lazy list of sender entries and the key used to identify each entry.

private fun senderKey(it: Channel): Any = it.id

/**
 * Adds one lazy item per channel. Each item is keyed by the channel id, so an entry keeps its
 * identity when favorites reorder the list.
 */
private fun LazyListScope.senderItems(
    liste: List<Channel>,
    a: MultiviewAktionen,
    index: Int,
    quelle: String,
    extension: String,
    state: UiState,
) {
    // The item content is the value returned by SenderItemContent, invoked with the item scope and
    // the item's position in liste.
    items(
        liste.size,
        key = { senderKey(liste[it]) },
    ) { SenderItemContent(liste, a, index, quelle, extension, state)(this, it) }
}
