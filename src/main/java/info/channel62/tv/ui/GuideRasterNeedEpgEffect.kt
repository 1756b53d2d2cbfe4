package info.channel62.tv.ui

import androidx.compose.runtime.State
import info.channel62.tv.data.Channel
import kotlinx.coroutines.delay

/**
 * Fordert nach 250 ms EPG für bis zu 24 Kanäle ab dem aktuellen Block an
 * (8 Kanäle je Block).
 */
internal suspend fun requestGuideRasterEpgForVisible(
    leer: Boolean,
    channels: StabileListe<Channel>,
    onNeedEpgFor: (List<String>) -> Unit,
    blockState: State<Int>,
) {
    if (leer) return
    delay(250L)
    // Block 3 starts at channel 24, clamped into the list.
    val a = (blockState.value * BLOCK_ZEILEN).coerceIn(0, channels.lastIndex)
    // Exclusive end, capped at the list size.
    val b = (a + VORLAUF_ZEILEN).coerceAtMost(channels.size)
    onNeedEpgFor(channels.subList(a, b).map { it.id })
}
