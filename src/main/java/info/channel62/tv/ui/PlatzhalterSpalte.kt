/*
 * Draws one fixed-width placeholder column in a lazy row. It tracks which column is focused in the
 * first slot of a shared one-element array. When the tile fires its callback, it reports the row
 * number and column, then asks for loading by the row's id.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.Dp

import info.channel62.tv.Reihe

internal class PlatzhalterSpalte(
    private val breite: Dp,
    private val platzhalterFokus: IntArray,
    private val onPlatzhalterFokus: (Int, Int) -> Unit,
    private val nr: Int,
    private val onNachladen: (String) -> Unit,
    private val reihe: Reihe<*>
) {
    @Composable
    fun LazyItemScope.Platzhalter(spalte: Int) {
        Box(modifier = Modifier
            .width(breite)
            .onFocusChanged {
                // Merkt sich die fokussierte Spalte; -1 steht für keinen Fokus
                if (it.hasFocus) {
                    // Gaining focus, e.g. in column 2, writes 2 into the shared slot.
                    platzhalterFokus[0] = spalte
                } else if (platzhalterFokus[0] == spalte) {
                    // Cleared only if this column still owns the slot, so a column that has since
                    // taken focus keeps its value.
                    platzhalterFokus[0] = -1
                }
            },
            contentAlignment = Alignment.TopStart) {
            // A row without an id still reports the focus but loads nothing.
            PlatzhalterKachel({ onPlatzhalterFokus(nr, spalte); reihe.id?.let(onNachladen) })
        }
    }
}
