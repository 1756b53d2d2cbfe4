package info.channel62.tv.abspieler

/**
 * Medien-Eintrag mit [kennung], [adresse], optionalem [titel], [interpret] und
 * [bildAdresse]. [live] markiert Live-Medien.
 */
data class Medium(
    val kennung: String,
    val adresse: String,
    val titel: String? = null,
    val interpret: String? = null,
    val bildAdresse: String? = null,
    val live: Boolean = false,
)
