package info.channel62.tv

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Zustand von Bild-in-Bild: ob es erlaubt ist und ob es gerade aktiv ist. */
object BildInBild {
    /**
     * Compose state, so composables reading these fields recompose on change.
     */
    var erlaubt by mutableStateOf(false)
    var aktiv by mutableStateOf(false)
}
