package info.channel62.tv.ui

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp

import info.channel62.tv.LocalPlattform
import info.channel62.tv.UiState
import info.channel62.tv.abspieler.Medium
import info.channel62.tv.multiview.MultiviewKachel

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
    val plattform = LocalPlattform.current
    // Puffergröße pro Kachel aus dem eingestellten Buffer-Tier.
    val mvTier = state.bufferTier
    // The byte count is recomputed only when the buffer tier changes, not on every recomposition.
    val mvBytes = remember(mvTier) { bufferTierBytes(state.bufferTier, true) }
    // Eine eigene Abspieler-Instanz pro Kachel.
    val spieler = plattform.rememberAbspieler(state, 0, mvBytes) { false }

    // Fokus der Kachel; steuert, welche Kachel den Ton bekommt.
    var fokus by remember { mutableStateOf(false) }

    // Neu starten, sobald eine andere Adresse in dieser Kachel landet.
    // stoppe() zuerst, bevor das neue Medium gesetzt wird.
    LaunchedEffect(spieler, k.adresse) {
        // Stopping before the null check means a tile whose address is cleared is left stopped
        // with no new medium set.
        spieler.stoppe()
        val adresse = k.adresse ?: return@LaunchedEffect
        // Without a channel the address itself serves as the id, so the key becomes
        // "mv:<index>:<address>".
        val channelId = k.channel?.id ?: adresse
        // Schlüssel mit Kachel-Index, damit dieselbe Adresse in verschiedenen
        // Kacheln getrennt bleibt.
        val key = "mv:$index:$channelId"
        spieler.setze(
            Medium(
                key = key,
                uri = adresse,
                title = k.channel?.name,
                live = true,
            )
        )
        spieler.bereite()
        // Playback starts only after bereite() has run on the newly set medium.
        spieler.spiele()
    }
    // Ton folgt dem Nutzer-Toggle: 1.0 hörbar, 0.0 stumm.
    LaunchedEffect(spieler, ton) {
        spieler.setLautstaerke(if (ton) 1f else 0f)
    }
    // Beim Entfernen der Kachel den Spieler stoppen.
    DisposableEffect(spieler) { onDispose { spieler.stoppe() } }

    // Eine fokussierte, belegte Kachel übernimmt den Ton.
    LaunchedEffect(fokus) {
        // This effect re-runs only when focus changes, and an empty tile never takes the sound.
        if (fokus && k.belegt) a.ton(index)
    }

    val modifier2 = modifier.fillMaxHeight().padding(2.dp)
        .onFocusChanged { fokus = it.isFocused }

    // A long click always opens the selection, so an occupied tile can be reassigned without going
    // full screen.
    FocusItem(
        onClick = {
            if (k.belegt) a.vollbild(index) else a.wahlOeffnen(index)
        },
        modifier = modifier2,
        onLongClick = { a.wahlOeffnen(index) },
        rundung = 0,
        rahmen = true,
    ) {
        kachelContent(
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
