package info.channel62.tv

/** Präfix der Kategorie-Schlüssel für ausgeblendete Kategorien. */
const val KATEGORIE_AUSGEBLENDET = "kat:"

/** Schlüssel einer Kategorie im angegebenen Bereich. */
fun kategorieSchluessel(bereich: String, id: String) = "kat:$bereich:$id"

/**
 * Verschiebt [id] auf [ziel] (geklemmt an den gültigen Bereich der gegebenen
 * Liste). Ist [id] nicht enthalten oder ändert sich nichts, kommt die Liste
 * unverändert zurück.
 */
fun <T> verschiebeAn(liste: List<T>, id: T, ziel: Int): List<T> {
    val von = liste.indexOf(id)
    if (von < 0) return liste
    // This line runs only for a non-empty list, so the range 0..lastIndex is never empty.
    val nach = ziel.coerceIn(0, liste.lastIndex)
    if (nach == von) return liste
    val neu = liste.toMutableList()
    // Afterwards id sits exactly at index nach. For example, moving b to 3 in [a,b,c,d,e] gives
    // [a,c,d,b,e].
    neu.removeAt(von); neu.add(nach, id)
    return neu
}
