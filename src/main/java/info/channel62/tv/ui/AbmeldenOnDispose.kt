/*
 * Lets a DisposableEffect end an Abmeldung when it leaves composition or restarts on changed keys.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.DisposableEffectResult

import info.channel62.tv.abspieler.Abmeldung

/** On dispose, calls [Abmeldung.abmelden]. */
class AbmeldenOnDispose(
    private val ab: Abmeldung,
) : DisposableEffectResult {
    override fun dispose() {
        ab.abmelden()
    }
}
