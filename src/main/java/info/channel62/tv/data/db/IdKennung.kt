package info.channel62.tv.data.db

/** Id + Kennung eines gespeicherten Eintrags. */
data class IdKennung(val id: String, val kennung: Long)
