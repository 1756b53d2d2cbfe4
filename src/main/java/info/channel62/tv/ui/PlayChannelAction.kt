/*
 * Binds one channel to a play callback as a no-argument action.
 */
package info.channel62.tv.ui

import info.channel62.tv.data.Channel

internal class PlayChannelAction(
    private val onPlay: (Channel) -> Unit,
    private val ch: Channel,
) : () -> Unit {
    override fun invoke() {
        onPlay(ch)
    }
}
