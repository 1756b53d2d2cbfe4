package info.channel62.tv

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Stellt die [Plattform] der Oberfläche bereit; ohne Provider schlägt
 * der Zugriff fehl.
 */
val LocalPlattform = staticCompositionLocalOf<Plattform> {
    // error() throws IllegalStateException, so any read outside a providing
    // CompositionLocalProvider fails at composition.
    error("Keine Plattform bereitgestellt - CompositionLocalProvider fehlt")
}
