package info.channel62.tv

import androidx.compose.runtime.Immutable

/**
 * MAC-Adresse samt Schlüssel und Portaladresse.
 */
@Immutable
data class MacZugang(
    val mac: String,
    val schluessel: String,
    val adresse: String,
)
