/*
 * The library overlay always blocks the start; otherwise a new selection or existing intent starts
 * playback.
 */
package info.channel62.tv

fun shouldStartPreparedPlayback(
    newSelection: Boolean,
    existingPlaybackIntent: Boolean,
    blockedByLibraryOverlay: Boolean,
): Boolean = !blockedByLibraryOverlay && (newSelection || existingPlaybackIntent)
