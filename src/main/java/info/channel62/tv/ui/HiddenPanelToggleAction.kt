/*
 * Binds one channel to onToggleHidden so the toggle can be passed on as a no-argument callback.
 */
package info.channel62.tv.ui

import info.channel62.tv.data.Channel

internal class HiddenPanelToggleAction(
    private val onToggleHidden: (Channel) -> Unit,
    private val ch: Channel
) : () -> Unit {
  override fun invoke() = onToggleHidden(ch)
}
