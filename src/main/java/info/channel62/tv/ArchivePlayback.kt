package info.channel62.tv

import info.channel62.tv.data.Channel

/** Auftrag zur Wiedergabe einer Archivsendung. */
data class ArchivePlayback(
    val channel: Channel,
    val title: String,
    val startSec: Long,
    val durationMin: Int,
    val startPositionMs: Long = 0L,
) {
    /** Schlüssel, unter dem der Wiedergabefortschritt gespeichert wird. */
    val progressKey: String
        get() = archiveProgressKey(channel.id, startSec)
}
