package info.channel62.tv.abspieler

/**
 * Eine Gruppe von Spurformaten derselben Art, mit Auswahl- und Stützungsangabe
 * je Format.
 */
data class Spurgruppe(
    val art: Spurart,
    val formate: List<Spurformat>,
    val gewaehlt: List<Boolean>,
    val stuetzung: List<Int>,
    val kennung: Any,          // opake Kennung der Gruppe
)
