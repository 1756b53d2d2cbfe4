package info.channel62.tv.ui

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect

/**
 * @param lage Lage, deren linke obere Ecke als Ursprung für [ziel] dient.
 */
internal suspend fun bringFullyIntoView(
    sicht: BringIntoViewRequester,
    ziel: Rect,
    lage: Rect,
) {
    // Makes lage's top-left the origin: ziel (50,80)-(150,120) with lage at (40,60) becomes
    // (10,20)-(110,60).
    val verschoben = ziel.translate(
        translateX = -lage.left,
        translateY = -lage.top,
    )
    sicht.bringIntoView(verschoben)
}
