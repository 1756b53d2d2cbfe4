package info.channel62.tv.ui

import info.channel62.tv.data.Channel

// Click handler for a channel tile in the search results.
internal fun searchChannelItemClick(onPlay: (Channel) -> Unit, channel: Channel): () -> Unit = { onPlay.invoke(channel) }
