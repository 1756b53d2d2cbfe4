package info.channel62.tv.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent

/**
 * Tastendruck-Auswertung der Kategorie-Chips: runter ruft [onChipsRunter] auf, oben schluckt
 * den Tastendruck, links verlässt die Zeile über [onLeaveLeft], sofern [jetztHatFokus] gesetzt ist.
 * Alle anderen Tasten werden nicht behandelt.
 */
internal class GuideKopfChipsKeyHandler(
    private val onChipsRunter: () -> Unit,
    private val onLeaveLeft: () -> Unit,
    private val jetztHatFokus: MutableState<Boolean>,
) : (KeyEvent) -> Boolean {
    override fun invoke(ev: KeyEvent): Boolean {
        val t = ev.tastendruck()
        // Only presses are handled; anything else returns false, so the event is not consumed and
        // stays available to other handlers.
        if (!t.gedrueckt) return false
        return when (t.taste) {
            Key.DirectionDown -> {
                onChipsRunter()
                true
            }
            // Consuming Up keeps default focus search from moving focus upward out of the chip
            // row.
            Key.DirectionUp -> true // Tastendruck wird verbraucht, ohne etwas auszulösen
            Key.DirectionLeft ->
                if (jetztHatFokus.value) {
                    onLeaveLeft()
                    true
                } else {
                    // Without focus, Left is not consumed and default navigation applies.
                    false
                }
            else -> false
        }
    }
}
