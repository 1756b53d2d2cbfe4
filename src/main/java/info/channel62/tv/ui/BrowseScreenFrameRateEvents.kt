/*
 * Passes the player's current frame rate to the display whenever tracks or picture size change,
 * but only while frame matching is switched on.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.State

import info.channel62.tv.Anzeige
import info.channel62.tv.abspieler.Abspieler
import info.channel62.tv.abspieler.Abspielereignisse
import info.channel62.tv.abspieler.Spurliste

internal class BrowseScreenFrameRateEvents(
    private val player: Abspieler,
    private val frameMatchOn: State<Boolean>,
    private val anzeige: Anzeige,
) : Abspielereignisse {
    private fun applyKnownFrameRate() {
        if (!frameMatchOn.value) return
        // A missing picture, a missing rate, or a rate of zero or below leaves the display
        // unchanged.
        player.bild?.bildrate?.takeIf { it > 0f }?.let(anzeige::bildrateSetzen)
    }

    override fun spurenGeaendert(spuren: Spurliste) = applyKnownFrameRate()

    override fun bildgroesseGeaendert(breite: Int, hoehe: Int) = applyKnownFrameRate()
}
