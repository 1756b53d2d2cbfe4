/*
 * Passes focus to a target requester, first resetting the shared hand-over slot to -1.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.focus.FocusRequester

internal class UebergabeFokus(
    private val uebergabe: IntArray,
    private val itemScope: LazyItemScope,
    private val uebergabeFokus: FocusRequester
) : () -> Unit {
    override fun invoke() {
        // The slot is reset whether or not the focus request below succeeds.
        uebergabe[0] = -1
        // Fehler beim Anfordern des Fokus werden ignoriert
        itemScope.runCatching { uebergabeFokus.requestFocus() }
    }
}
