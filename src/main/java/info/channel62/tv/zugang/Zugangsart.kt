package info.channel62.tv.zugang

import kotlinx.serialization.Serializable

/** Die Quellenarten eines Zugangs. */
@Serializable
enum class Zugangsart { XTREAM, M3U, MAC, STALKER }
