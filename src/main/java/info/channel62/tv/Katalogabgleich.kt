package info.channel62.tv

/**
 * Differenz Kanalkarten-Herkunftsmap gegen frisch geladenen Katalog.
 * Duplikate im Katalog zaehlen nur beim ersten Auftreten in [schreiben].
 */
internal fun <T> katalogUnterschied(
    alt: Map<String, Long>,
    neu: List<T>,
    id: (T) -> String,
    kennung: (T) -> Long
): Katalogunterschied<T> {
    val schreiben: MutableList<T> = ArrayList()
    // Capacity of twice the list size keeps the set at half load or less, so adding every id never
    // forces a rehash.
    val gesehen: MutableSet<String> = HashSet(neu.size * 2)
    for (t in neu) {
        val i: String = id(t)
        if (gesehen.add(i)) {
            // mit gleicher, von 0 verschiedener Herkunftsversion kein Neuschreiben
            val k: Long = kennung(t)
            val vorher: Long? = alt[i]
            // A stored version of 0 counts as unknown, so that entry is always rewritten, even
            // when kennung is also 0.
            if (vorher == null || vorher == 0L || vorher != k) {
                schreiben.add(t)
            }
        }
    }
    val loeschen: List<String> =
        // deckungsgleiche Schluessel: nichts zu loeschen, keine neue Liste
        if (gesehen.size == alt.size && alt.keys.all { it in gesehen }) {
            emptyList()
        } else {
            // Keys known before that the new catalog no longer contains.
            alt.keys.filterNot { it in gesehen }
        }
    return Katalogunterschied(schreiben, loeschen)
}
