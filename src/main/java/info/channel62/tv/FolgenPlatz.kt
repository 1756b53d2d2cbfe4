package info.channel62.tv

/** Platz einer Folge: Staffel und Nummer */
data class FolgenPlatz(val id: String, val staffel: Int, val nummer: Int)
