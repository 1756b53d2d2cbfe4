package info.channel62.tv

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * Durchsage mit Kennung, Text und Ablaufzeitpunkt [until].
 */
@Immutable
@Serializable
data class Ansage(
    val id: String = "",
    val text: String = "",
    val until: Long = 0,
)
