/*
 * Maps each button to a play request; TOGGLE inverts the current playWhenReady.
 */
package info.channel62.tv

enum class PlaybackButton {
    PLAY,
    PAUSE,
    TOGGLE;

    fun requestsPlayback(playWhenReady: Boolean): Boolean = when (this) {
        PLAY -> true
        PAUSE -> false
        TOGGLE -> !playWhenReady
    }
}
