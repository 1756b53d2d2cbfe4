/*
 * Sends focus to the element registered with fertigRequester when the user moves focus down from
 * the element that applies these focus properties.
 */
package info.channel62.tv.ui

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

// Setzt focusProperties.down auf fertigRequester
internal class SetFertigFocusDown(private val fertigRequester: FocusRequester) : (FocusProperties) -> Unit {
    override fun invoke(focusProperties: FocusProperties) {
        // Only the down direction is overridden; the other directions keep their default focus
        // search.
        focusProperties.down = fertigRequester
    }
}
