/*
 * Moves focus onto the first category after serienUebersichtTick has been bumped, clearing focus
 * first and then retrying across frames until serienUebersichtFokussiert reports success.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal class FirstCategoryFocusEffect(
    private val focusManager: FocusManager,
    private val serienUebersichtTick: MutableIntState,
    private val serienRasterOffen: MutableState<Boolean>,
    private val serienUebersichtFokussiert: MutableState<Boolean>,
    private val firstCategory: FocusRequester,
) {
  suspend fun runEffect() {
    // Does nothing before the first tick, or while serienRasterOffen is true.
    if (serienUebersichtTick.intValue <= 0 || serienRasterOffen.value) {
      return
    }
    focusManager.clearFocus(force = true)
    // Makes at most 12 attempts: each waits one frame, stops if focus has already landed, calls
    // requestFocus with any exception swallowed, then pauses 75 ms.
    repeat(12) {
      withFrameNanos { }
      if (serienUebersichtFokussiert.value) {
        return
      }
      runCatching { firstCategory.requestFocus() }
      delay(75L)
    }
  }
}
