package info.channel62.tv.ui

/**
 * `spanne <= 0` yields empty ids with `bis` 0.
 */
data class GuideNachladen(
    /** Sender, deren EPG-Daten nachgeladen werden muessen. */
    val ids: List<String>,
    /** Epoche, bis zu der nachgeladen werden soll (auf [GuideModell.VOLL_VORLAUF_SEK] Vorlauf und Ganzstunde). */
    val bis: Long,
)
