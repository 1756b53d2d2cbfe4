/*
 * Composes one quick-bar tile per lazy-list index. The subtitle comes from the EPG entries for
 * that channel at the fixed time now.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import info.channel62.tv.UiState
import info.channel62.tv.data.Channel
import info.channel62.tv.sprache.t

/** Eine Senderkachel im Schnellzugriff: Name, laufende Sendung oder sonst die Sendernummer, Logo. */
class QuickBarItemContent(
    private val items: List<Channel>,
    private val state: UiState,
    private val onPlay: (Channel) -> Unit,
    private val onInteract: () -> Unit,
    private val now: Long,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val ch = items[index]
        // The first EPG entry running at now wins. Otherwise the translated prefix plus the number
        // is used, or an empty string if the number is zero or less.
        val laeuft = state.epg[ch.id]?.firstOrNull { it.isRunningAt(now) }?.title
            ?: if (ch.number > 0) t("Nr. ") + ch.number else ""
        // Remembered per onPlay and channel, so the click lambda stays stable across
        // recompositions.
        val oeffnen = remember(onPlay, ch) { { onPlay(ch) } }
        QuickTile(
            ch.name,
            laeuft,
            ch.icon,
            null,
            oeffnen,
            onInteract,
        )
    }
}
