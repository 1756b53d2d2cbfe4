/*
 * Binds one channel to a no-argument select action that records its id as both live focus and info
 * channel.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.MutableState
import info.channel62.tv.data.Channel

internal class ChannelSelectAction(
    private val liveFocus: Array<String?>,
    private val ch: Channel,
    private val infoChannelId: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // Only slot 0 of the shared array is written.
        liveFocus[0] = ch.id
        infoChannelId.value = ch.id
    }
}
