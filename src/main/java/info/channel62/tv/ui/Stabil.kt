package info.channel62.tv.ui

import androidx.compose.runtime.Immutable

/** Unveränderliche Liste, die Compose als stabil behandelt. */
@Immutable
class StabileListe<T>(private val liste: List<T>) : List<T> by liste {
    override fun equals(other: Any?): Boolean = liste == other
    override fun hashCode(): Int = liste.hashCode()
}

/** Unveränderliche Menge, die Compose als stabil behandelt. */
@Immutable
class StabileMenge<T>(private val menge: Set<T>) : Set<T> by menge {
    override fun equals(other: Any?): Boolean = menge == other
    override fun hashCode(): Int = menge.hashCode()
}

/**
 * Verpackt eine Liste bzw. Menge als stabile Hülle für Compose.
 */
public fun <T> List<T>.stabil(): StabileListe<T> = StabileListe(this)

/**
 * The set counterpart of the list version; it returns StabileMenge instead of StabileListe.
 */
public fun <T> Set<T>.stabil(): StabileMenge<T> = StabileMenge(this)
