package info.channel62.tv

import androidx.compose.runtime.Immutable

/**
 * Generische Reihe für Navigationszeilen.
 */
@Immutable
data class Reihe<T>(
    val id: String?,
    val titel: String,
    val eintraege: List<T>,
    val gesamt: Int,
    val geladen: Boolean = true
)
