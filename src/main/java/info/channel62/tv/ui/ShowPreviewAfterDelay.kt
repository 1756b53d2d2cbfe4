package info.channel62.tv.ui

import androidx.compose.runtime.MutableState
import info.channel62.tv.data.Series
import kotlinx.coroutines.delay

// Setzt die Vorschau erst nach Experiment.entprellMs; Werte <= 0 fallen auf
// 220ms zurück.
private suspend fun showPreviewAfterDelay(previewIdState: MutableState<String?>, serie: Series) {
    val ms = Experiment.entprellMs.takeIf { it > 0 } ?: HELD_ENTPRELLUNG_MS
    // delay is cancellable, so if the coroutine is cancelled while waiting, the preview id is
    // never written.
    delay(ms)
    previewIdState.value = serie.id
}
