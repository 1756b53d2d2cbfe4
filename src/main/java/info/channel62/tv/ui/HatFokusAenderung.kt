/*
 * Copies focus changes into Compose state, so hatFokus is true while this node or a child holds
 * focus.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class HatFokusAenderung(private val hatFokus: MutableState<Boolean>) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        hatFokus.value = focusState.hasFocus
    }
}
