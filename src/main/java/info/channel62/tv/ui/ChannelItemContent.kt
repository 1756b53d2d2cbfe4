package info.channel62.tv.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

import info.channel62.tv.UiState
import info.channel62.tv.data.Channel

/**
 * Rendert je Kanal ein Tile im LazyColumn der Suche; der aktuell laufende Kanal wird
 * als ausgewählt markiert.
 */
internal fun LazyListScope.channelItemContent(
    items: List<Channel>,
    state: UiState,
    onPlay: (Channel) -> Unit,
) {
    items(items) { c ->
        val selected = c.id == state.currentChannel?.id
        // Keyed on onPlay and the channel, so each tile keeps the same callback across
        // recompositions and gets a new one only when either changes.
        val onClick = androidx.compose.runtime.remember(onPlay, c) { searchChannelItemClick(onPlay, c) }
        ChannelTile(c, selected, onClick)
    }
}
