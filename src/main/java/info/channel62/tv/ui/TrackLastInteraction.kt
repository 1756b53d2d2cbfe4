package info.channel62.tv.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

import info.channel62.tv.laufzeitMs

internal suspend fun AwaitPointerEventScope.trackLastInteraction(
    letzteBedienung: LongArray,
) {
    while (true) {
        // In der Initial-Phase beobachten, ohne das Ereignis zu verbrauchen.
        awaitPointerEvent(pass = PointerEventPass.Initial)
        // Slot 0 of the array holds the time of the latest pointer event.
        letzteBedienung[0] = laufzeitMs()
    }
}
