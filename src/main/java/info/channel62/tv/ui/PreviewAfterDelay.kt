/*
 * Waits out a debounce delay, then publishes the film's id as the preview id.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.MutableState
import info.channel62.tv.data.Movie
import kotlinx.coroutines.delay

internal suspend fun previewAfterDelay(previewIdState: MutableState<String?>, film: Movie) {
    // A value of zero or less falls back to HELD_ENTPRELLUNG_MS.
    delay(Experiment.entprellMs.takeIf { it > 0 } ?: HELD_ENTPRELLUNG_MS)
    previewIdState.value = film.id
}
