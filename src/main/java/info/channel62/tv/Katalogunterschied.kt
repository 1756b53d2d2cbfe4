package info.channel62.tv

/** Was nach dem vollen Katalogabgleich an Kanalkarten noetig ist. */
data class Katalogunterschied<T>(val schreiben: List<T>, val loeschen: List<String>)
