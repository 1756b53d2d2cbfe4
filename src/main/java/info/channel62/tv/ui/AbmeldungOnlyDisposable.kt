/*
 * Compose DisposableEffectResult whose dispose only calls abmelden on its Abmeldung, with no other
 * cleanup.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.DisposableEffectResult

import info.channel62.tv.abspieler.Abmeldung

/** Meldet beim Verlassen der Komposition ab. */
class AbmeldungOnlyDisposable(
    private val abmeldung: Abmeldung,
) : DisposableEffectResult {
    override fun dispose() {
        abmeldung.abmelden()
    }
}
