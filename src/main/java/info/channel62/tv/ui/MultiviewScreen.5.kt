package info.channel62.tv.ui

import androidx.compose.foundation.lazy.LazyListScope
import info.channel62.tv.UiState
import info.channel62.tv.data.Channel

// Builds the lazy list of sender entries and the key used to identify each entry.

private fun senderKey(it: Channel): Any = it.id

private fun LazyListScope.senderItems(
    liste: List<Channel>,
    a: MultiviewAktionen,
    index: Int,
    quelle: String,
    extension: String,
    state: UiState,
) {
    // Keys are channel ids, so item state follows a channel when the list reorders; duplicate ids
    // make Compose throw.
    items(
        liste.size,
        key = { senderKey(liste[it]) },
        itemContent = senderItemContent(liste, a, index, quelle, extension, state),
    )
}
