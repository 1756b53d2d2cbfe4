/*
 * Builds one channel row of a lazy list from an index, adding favorite status, whether it is
 * playing and its EPG entry from UiState. Info, tap and long press become remembered actions, and
 * the info action also records the channel in the shared liveFocus slot.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import info.channel62.tv.UiState
import info.channel62.tv.data.Channel

class OverlayChannelItem(
    private val items: List<Channel>,
    private val restoreId: String?,
    private val rowFocus: FocusRequester,
    private val state: UiState,
    private val now: Long,
    private val liveFocus: kotlin.Array<String?>,
    private val onPlay: (Channel) -> Unit,
    private val onContext: (Channel) -> Unit,
    private val schmal: Boolean,
    private val infoChannelId: MutableState<String?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val ch = items[index]
        // Keep the focused channel id so focus can be restored after the info view closes
        // Only slot 0 is used; the array is shared by reference, so the caller sees this id.
        val onInfo: () -> Unit = remember(liveFocus, ch) { ChannelSelectAction(liveFocus, ch, infoChannelId) }
        // Keys include the channel, so a row reused for another channel doesn't keep playing the
        // old one.
        val onClick: () -> Unit = remember(onPlay, ch) { PlayChannelAction(onPlay, ch) }
        val onLongClick: () -> Unit = remember(onContext, ch) { ChannelContextAction(onContext, ch) }
        ChannelRow(
            channel     = ch,
            rowFocus    = if (ch.id == restoreId) rowFocus else null,
            isFav       = ch.id in state.favorites,
            isPlaying   = ch.id == state.currentChannel?.id,
            epg         = state.epg[ch.id],
            now         = now,
            onInfo      = onInfo,
            onClick     = onClick,
            onLongClick = onLongClick,
            schmal      = schmal
        )
    }
}
