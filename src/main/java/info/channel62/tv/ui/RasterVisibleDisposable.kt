package info.channel62.tv.ui

import androidx.compose.runtime.DisposableEffectResult

/** Meldet beim Verlassen der Komposition, dass kein Raster mehr sichtbar ist. */
class RasterVisibleDisposable(
    private val actions: BrowseActions,
) : DisposableEffectResult {
    override fun dispose() {
        // Passing null clears the raster reported as visible.
        actions.onRasterSichtbar(null)
    }
}
