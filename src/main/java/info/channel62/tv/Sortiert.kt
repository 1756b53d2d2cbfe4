/*
 * Delegates channel ordering entirely to sortiereSender, adding nothing.
 */
package info.channel62.tv

import info.channel62.tv.data.Channel

internal fun sortiert(channels: List<Channel>): List<Channel> = sortiereSender(channels)
