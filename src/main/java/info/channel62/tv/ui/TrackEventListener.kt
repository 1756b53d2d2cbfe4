package info.channel62.tv.ui

import androidx.compose.runtime.MutableState

import info.channel62.tv.abspieler.Abspielereignisse
import info.channel62.tv.abspieler.Spurliste

/**
 * Übernimmt nur die Spurliste in den Compose-Zustand. Alle anderen Ereignisse
 * bleiben bei den Vorgaben des Supertyps.
 */
class TrackEventListener internal constructor(
    private val tracks: MutableState<Spurliste>,
) : Abspielereignisse {
    /**
     * Replaces the whole list in state, so readers of tracks recompose on each change.
     */
    override fun spurenGeaendert(spuren: Spurliste) {
        tracks.value = spuren
    }
}
