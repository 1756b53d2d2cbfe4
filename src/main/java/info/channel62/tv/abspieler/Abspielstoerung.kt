package info.channel62.tv.abspieler

/**
 * Eine Störung des Abspielers.
 *
 * [code] ist der Fehlercode, [httpCode] der HTTP-Status, sofern es einen gab. [netz], [decoder],
 * [tonDecoder] und [stillstand] kennzeichnen die Art der Störung näher.
 */
data class Abspielstoerung(
    val art: Stoerungsart,
    val code: Int,
    val httpCode: Int? = null,
    val netz: Boolean = false,
    val decoder: Boolean = false,
    val tonDecoder: Boolean = false,
    val stillstand: Boolean = false,
    val text: String = "",
    val ursache: String = "",
)
