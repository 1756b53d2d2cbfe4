package info.channel62.tv.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * Setzt den Fokus in der Filmübersicht auf die erste Kategorie. Nach dem Leeren des Fokus
 * wird bis zu 12-mal, jeweils nach einem Frame, `requestFocus()` versucht, bis die Übersicht
 * als fokussiert gilt.
 */
internal suspend fun firstCategoryFocus(
    focusManager: FocusManager,
    filmUebersichtTick: MutableIntState,
    filmRasterOffen: MutableState<Boolean>,
    filmUebersichtFokussiert: MutableState<Boolean>,
    firstCategory: FocusRequester
) {
    // Nur bei Tick > 0 und geschlossenem Raster.
    if (filmUebersichtTick.intValue <= 0 || filmRasterOffen.value) return
    // force = true clears focus even if the focused element would otherwise keep it, so the
    // request below always starts fresh.
    focusManager.clearFocus(force = true)
    repeat(12) {
        // Waiting a frame lets the requester attach first; an early requestFocus() can throw,
        // which the catch absorbs.
        withFrameNanos { }
        // Stop once the overview reports focus.
        if (filmUebersichtFokussiert.value) return
        try {
            firstCategory.requestFocus()
        } catch (_: Throwable) {
            // Fehlschlag ignorieren; im nächsten Durchlauf erneut versuchen.
        }
        // Worst case is 12 tries of 75 ms plus frames, roughly 900 ms.
        delay(75)
    }
}
