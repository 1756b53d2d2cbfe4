package info.channel62.tv.ui

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect

/**
 * Bringt den übergebenen Bereich in Sicht.
 */
internal suspend fun bringHeadlineIntoView(
    sicht: BringIntoViewRequester,
    begrenzt: Rect,
) {
    // The rectangle is passed on unshifted, unlike in bringFullyIntoView.
    sicht.bringIntoView(begrenzt)
}
