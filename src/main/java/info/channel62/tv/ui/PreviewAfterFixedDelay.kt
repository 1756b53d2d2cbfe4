/*
 * Waits the fixed HELD_ENTPRELLUNG_MS, then sets the preview id; if the coroutine is cancelled
 * during the wait, the id is left unchanged.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.MutableState
import info.channel62.tv.data.Movie
import kotlinx.coroutines.delay

internal suspend fun previewAfterFixedDelay(previewIdState: MutableState<String?>, film: Movie) {
    delay(HELD_ENTPRELLUNG_MS)
    previewIdState.value = film.id
}
