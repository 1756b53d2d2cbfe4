package info.channel62.tv.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import info.channel62.tv.data.Channel

private class HiddenPanelItem(
    private val items: List<Any?>,
    private val firstEntry: FocusRequester,
    private val onToggleHidden: (Channel) -> Unit,
) {
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    // Throws ClassCastException unless every item is a Channel.
    val ch = items[index] as Channel
    MenuAction(
        ch.name,
        if (index == 0) firstEntry else null,
        remember(onToggleHidden, ch) { HiddenPanelToggleAction(onToggleHidden, ch) },
    )
  }
}
