package info.channel62.tv.abspieler

/**
 * Zaehler fuer gerenderte und verworfene Bilder.
 */
data class Dekodierzaehler(
    val rendered: Long,
    val dropped: Long,
)
