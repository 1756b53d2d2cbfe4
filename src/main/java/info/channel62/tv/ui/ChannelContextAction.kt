/*
 * Binds one channel to a context callback as a no-argument action that passes that channel on.
 */
package info.channel62.tv.ui

import info.channel62.tv.data.Channel

internal class ChannelContextAction(
    private val onContext: (Channel) -> Unit,
    private val ch: Channel,
) : () -> Unit {
    override fun invoke() {
        onContext(ch)
    }
}
