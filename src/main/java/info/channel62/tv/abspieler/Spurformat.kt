package info.channel62.tv.abspieler

/** Ein einzelnes wählbares Format innerhalb einer Gruppe. */
data class Spurformat(
    val sprache: String? = null,  // Sprache, falls vorhanden
    val label: String? = null,
    val codecs: String? = null,
    val mime: String? = null,
)
