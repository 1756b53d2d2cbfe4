package info.channel62.tv.ui

import androidx.compose.runtime.DisposableEffectResult

import info.channel62.tv.Anzeige
import info.channel62.tv.abspieler.Abmeldung

/** Meldet beim Verlassen der Komposition ab und setzt die Anzeige zurück. */
class AbmeldungAnzeigeDisposable(
    private val abmeldung: Abmeldung,
    private val anzeige: Anzeige,
) : DisposableEffectResult {
    /**
     * The display is reset only after unsubscribing, never while still subscribed.
     */
    override fun dispose() {
        abmeldung.abmelden()
        anzeige.zuruecksetzen()
    }
}
