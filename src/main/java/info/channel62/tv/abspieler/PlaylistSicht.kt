package info.channel62.tv.abspieler

/**
 * Auszug aus einer Playlist: [hasEndTag] gibt an, ob ein End-Tag vorhanden ist,
 * [segmente] enthaelt die Segmente.
 */
data class PlaylistSicht(
    val hasEndTag: Boolean,
    val segmente: List<Segment>,
)
