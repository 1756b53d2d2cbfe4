package info.channel62.tv

import androidx.compose.runtime.Immutable

/**
 * Meldung, dass der Zugang abgelaufen ist: der gemeldete [status] und, falls bekannt, der
 * Ablaufzeitpunkt in Sekunden.
 */
@Immutable
data class ZugangAbgelaufen(
    val status: String,
    val ablaufSek: Long?,
)
