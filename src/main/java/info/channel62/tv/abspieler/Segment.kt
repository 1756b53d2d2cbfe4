package info.channel62.tv.abspieler

/**
 * Ein Playlist-Segment mit [url] und Dauer [dauerUs] in Mikrosekunden.
 */
data class Segment(
    val url: String,
    val dauerUs: Long,
)
