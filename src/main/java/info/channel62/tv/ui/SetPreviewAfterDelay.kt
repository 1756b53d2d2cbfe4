/*
 * After waiting HELD_ENTPRELLUNG_MS, sets the preview id; cancellation during the wait leaves the
 * state untouched.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.MutableState
import info.channel62.tv.data.Series
import kotlinx.coroutines.delay

private suspend fun setPreviewAfterDelay(previewIdState: MutableState<String?>, item: Series) {
    delay(HELD_ENTPRELLUNG_MS)
    previewIdState.value = item.id
}
