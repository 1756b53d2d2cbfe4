/*
 * Renders the tile at one index of a lazy row, optionally preceded by a rank number that reflects
 * whether the tile has focus. A one-slot array marks the index that should receive focus. The
 * matching tile attaches the shared FocusRequester, requests focus after composition, then clears
 * the slot so the handover happens once.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.Dp

/** Kachel an Position `index` einer Reihe, bei nummerierten Reihen mit [Rangziffer] davor. */
internal class ReiheIndexedContent<T>(
    private val items: List<T>,
    private val uebergabe: IntArray,
    private val breite: Dp,
    private val uebergabeFokus: FocusRequester,
    private val nummeriert: Boolean,
    private val posterHoehe: Dp,
    private val kachel: @Composable (item: T, reiheIndex: Int, index: Int) -> Unit,
    private val nr: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val eintrag = items[index]
        // Slot 0 holds the index meant to take focus, and -1 matches none: a value of 3 makes only
        // the fourth tile take over.
        val uebernimmt = uebergabe[0] == index
        val kachelModifier = Modifier
            .width(breite)
            .then(if (uebernimmt) Modifier.focusRequester(uebergabeFokus) else Modifier)

        if (nummeriert) {
            // Each item keeps its own focus flag, so the rank number redraws when focus enters or
            // leaves the Row around the tile.
            val kachelFokus = remember { mutableStateOf(false) }
            val fokusListener = remember {
                { state: FocusState -> kachelFokus.value = state.hasFocus }
            }
            Row(
                modifier = Modifier.onFocusChanged(fokusListener),
                verticalAlignment = Alignment.Top,
            ) {
                // Ranks are one-based, so index 0 shows 1.
                Rangziffer(
                    index + 1,
                    posterHoehe,
                    breite,
                    kachelFokus.value,
                )
                Box(modifier = kachelModifier) {
                    kachel(eintrag, nr, index)
                }
            }
        } else {
            Box(modifier = kachelModifier) {
                kachel(eintrag, nr, index)
            }
        }

        if (uebernimmt) {
            // The tile marked for handover takes the focus once it is composed
            val uebergabeEffekt = remember(uebergabe, scope) {
                {
                    uebergabeFokus.requestFocus()
                    // Resetting to -1 stops later compositions of this index from attaching the
                    // requester or requesting focus again.
                    uebergabe[0] = -1
                }
            }
            // SideEffect runs after composition, when the focusRequester modifier is already
            // attached.
            SideEffect(uebergabeEffekt)
        }
    }
}
