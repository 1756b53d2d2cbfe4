package info.channel62.tv

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Die laufende [Geraeteart] der App; Standard ist [Geraeteart.FERNSEHER].
 */
val LocalGeraeteart = staticCompositionLocalOf { Geraeteart.FERNSEHER }
