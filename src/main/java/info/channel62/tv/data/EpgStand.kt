package info.channel62.tv.data

/**
 * Stand des EPG für die Anzeige der EPG-Quellen.
 */
data class EpgStand(
    val stand: Long,
    val quellen: String,
    val version: Int,
    val sender: Int,
    val fehler: Boolean = false,
)
