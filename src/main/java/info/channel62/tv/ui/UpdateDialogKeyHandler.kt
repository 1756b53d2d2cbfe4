package info.channel62.tv.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Pfeil hoch/runter rollt den Text; am Ende springt Pfeil runter zum ersten Fokusziel.
private fun UpdateDialogKeyHandler(
    scroll: ScrollState,
    scope: CoroutineScope,
    firstFocus: FocusRequester,
    scrollSchritt: Float,
): (KeyEvent) -> Boolean =
    { evt ->
        var consumed = false
        val key = evt.tastendruck()
        if (key.gedrueckt) {
            when (key.taste) {
                Key.DirectionUp -> {
                    if (scroll.value > 0) scope.launch { scroll.scrollBy(-scrollSchritt) }
                    // Consumed even when already at the top, so Up never moves focus out.
                    consumed = true
                }

                Key.DirectionDown -> {
                    // With short text maxValue is 0, so the first Down already focuses firstFocus.
                    if (scroll.value >= scroll.maxValue) firstFocus.requestFocus() else scope.launch { scroll.scrollBy(scrollSchritt) }
                    consumed = true
                }

                else -> Unit
            }
        }
        consumed
    }
