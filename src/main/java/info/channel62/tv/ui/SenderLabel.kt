/*
 * Draws a channel name as single-line text whose colour follows focus, with a star prefix for
 * favourites.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import info.channel62.tv.UiState
import info.channel62.tv.data.Channel

/** Beschriftung einer Senderzeile; Favoriten erhalten einen Stern. */
internal class SenderLabel(
    private val state: UiState,
    private val ch: Channel,
) : @Composable (Boolean) -> Unit {
    @Composable
    override operator fun invoke(focused: Boolean) {
        // Favourites are matched by channel id, so a favourite named Arte shows as "★ Arte".
        val name = (if (ch.id in state.favorites) "★ " else "") + ch.name
        Text(name, Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
            color = if (focused) ink else textMain, fontSize = 13.5.sp, maxLines = 1)
    }
}
