/*
 * Describes one serializable programme reminder for a channel, with start, title and optional end
 * (default 0).
 */
package info.channel62.tv.data

import kotlinx.serialization.Serializable

@Serializable
data class Reminder(
    val channelId: String, val channelName: String, val start: Long, val title: String, val end: Long = 0L
) {
    /**
     * Joins channel id and start with "|", e.g. "c1|1000"; two reminders for the same channel and
     * start share a key.
     */
    val schluessel get() = "$channelId|$start"
}
