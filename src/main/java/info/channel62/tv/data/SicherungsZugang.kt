package info.channel62.tv.data

import info.channel62.tv.zugang.Zugangsart
import kotlinx.serialization.Serializable

/**
 * Ein gespeicherter Zugang: die Verbindung und ihre [art].
 */
@Serializable
data class SicherungsZugang(
    val host: String,
    val username: String,
    val password: String,
    val art: Zugangsart = Zugangsart.XTREAM,
)
