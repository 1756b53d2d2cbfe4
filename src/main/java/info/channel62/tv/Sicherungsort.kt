package info.channel62.tv

import okio.Path

data class Sicherungsort(
    val ordner: Path,
    /** [WECHSEL] oder [EINGEBAUT]. */
    val name: String,
)
