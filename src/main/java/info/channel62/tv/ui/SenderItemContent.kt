/*
 * Renders one channel row of a lazy list: it looks up the Channel at the position, builds a
 * remembered click action that forwards it to senderSetzen, and draws it as a focusable full-width
 * row.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import info.channel62.tv.UiState
import info.channel62.tv.data.Channel

/** Eine Senderzeile der Senderwahl-Liste. */
class SenderItemContent(
    private val items: List<Any?>,
    private val aktionen: MultiviewAktionen,
    private val index: Int,
    private val quelle: String,
    private val extension: String,
    private val state: UiState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, it: Int) {
        // Assumes every entry in items is a Channel; any other entry throws ClassCastException.
        val ch = items[it] as Channel
        // Keyed on all five inputs, so the action is rebuilt only when one of them changes.
        val onClick = remember(aktionen, index, quelle, ch, extension) {
            SenderSetzenAufruf(aktionen, index, quelle, ch, extension)
        }
        FocusItem(
            onClick = onClick, modifier = Modifier.fillMaxWidth(),
        ) { focused ->
            SenderLabel(state, ch)(focused)
        }
    }
}
