/*
 * Adapts an Abmeldung to Compose's DisposableEffectResult so disposing the effect calls abmelden.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.DisposableEffectResult

import info.channel62.tv.abspieler.Abmeldung

/** Meldet beim Verlassen der Komposition ab. */
class AbmeldungDisposable(
    private val abmeldung: Abmeldung,
) : DisposableEffectResult {
    override fun dispose() {
        abmeldung.abmelden()
    }
}
