/*
 * Holds whether a catalogue run is in progress and an optional message.
 */
package info.channel62.tv

import androidx.compose.runtime.Immutable

@Immutable
data class KatalogState(
    val laeuft: Boolean = false,
    val meldung: String? = null,
)
