package info.channel62.tv.abspieler

/** Format einer Tonspur: Kanalanzahl, MIME-Typ und Codecs. */
data class Tonformat(
    val kanaele: Int,
    val mime: String?,
    val codecs: String?,
)
