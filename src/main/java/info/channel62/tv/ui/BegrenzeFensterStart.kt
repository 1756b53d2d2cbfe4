package info.channel62.tv.ui

import androidx.compose.runtime.MutableLongState

/**
 * Klemmt [fensterStart] in den Bereich von [von] bis [bis] minus [spanne] (mindestens [von]).
 * Bei [spanne] <= 0 bleibt das Fenster unverändert.
 */
internal fun begrenzeFensterStart(
    spanne: Long,
    von: Long,
    bis: Long,
    fensterStart: MutableLongState,
) {
    if (spanne <= 0) return
    // maxOf keeps the upper bound at least von when spanne exceeds von..bis, pinning the start to
    // von.
    fensterStart.longValue =
        fensterStart.longValue.coerceIn(von, maxOf(von, bis - spanne))
}
