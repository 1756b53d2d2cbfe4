package info.channel62.tv.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Pfeil hoch/runter rollt die Beschreibung; am Ende springt Pfeil runter zum ersten Fokusziel.
private fun ProgrammeDialogKeyHandler(
    beschreibungScroll: ScrollState,
    scrollScope: CoroutineScope,
    erstesFokusZiel: FocusRequester,
    scrollSchritt: Float,
): (KeyEvent) -> Boolean =
    { evt ->
        var consumed = false
        val druck = tastendruck(evt)
        if (druck.gedrueckt) {
            // Only key-down events act; key-up and every other key return false and pass on.
            when (druck.taste) {
                Key.DirectionUp -> {
                    if (beschreibungScroll.value > 0) {
                        scrollScope.launch { beschreibungScroll.scrollBy(-scrollSchritt) }
                    }
                    // Up is consumed even at the top, so focus never leaves the dialog upward.
                    consumed = true
                }
                Key.DirectionDown -> {
                    // maxValue is 0 when the text fits, so the first Down moves focus at once.
                    val schonAmEnde = beschreibungScroll.value >= beschreibungScroll.maxValue
                    if (schonAmEnde) {
                        erstesFokusZiel.requestFocus()
                    } else {
                        // scrollBy suspends, so it runs in scrollScope and the handler returns
                        // before scrolling ends.
                        scrollScope.launch { beschreibungScroll.scrollBy(scrollSchritt) }
                    }
                    consumed = true
                }
                else -> Unit
            }
        }
        consumed
    }
