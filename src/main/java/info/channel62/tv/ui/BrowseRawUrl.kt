/*
 * Builds the raw URL for the current selection by calling the supplied function that matches the
 * first non-null selection.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.MutableState

import info.channel62.tv.ArchivePlayback
import info.channel62.tv.data.Channel
import info.channel62.tv.data.Episode
import info.channel62.tv.data.Movie

/**
 * Liefert den rohen URL des gerade gewählten Eintrags.
 * Jeder dabei geworfene Fehler ergibt null.
 */
internal suspend fun browseRawUrl(
    movie: Movie?,
    movieUrlFor: (Movie) -> String,
    episode: Episode?,
    episodeUrlFor: (Episode) -> String,
    archive: ArchivePlayback?,
    archiveUrlFor: (ArchivePlayback) -> String,
    current: Channel?,
    urlFor: (Channel, String) -> String,
    extension: MutableState<String>,
): String? = runCatching {
    // Branch order sets priority: if both a movie and a channel are set, only movieUrlFor runs.
    when {
        movie != null -> movieUrlFor(movie)
        episode != null -> episodeUrlFor(episode)
        archive != null -> archiveUrlFor(archive)
        // Only the live channel uses the extension, read from the state when this is called.
        current != null -> urlFor(current, extension.value)
        else -> null
    }
}.getOrNull()
