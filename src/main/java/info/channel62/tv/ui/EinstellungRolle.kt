package info.channel62.tv.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Scroll-Zustand einer Einstellungs-Sektion und die Lage ihres Inhalts.
 */
internal class EinstellungRolle(
    val scroll: ScrollState,
) {
    /**
     * Null until coordinates are assigned; readers must handle the unset case.
     */
    var inhalt: LayoutCoordinates? = null
}
