package info.channel62.tv.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/** Jede Berührung – auch eine bereits verbrauchte – meldet sich über onInteract. */
suspend fun AwaitPointerEventScope.awaitFingerWach(onInteract: () -> Unit) {
    // The Initial pass and requireUnconsumed = false catch the down before children can consume
    // it.
    awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    onInteract()
}
