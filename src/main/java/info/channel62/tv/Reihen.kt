package info.channel62.tv

import androidx.compose.runtime.Immutable

/**
 * Sämtliche Reihen einer Entdecken-Seite. **Unveränderlich:** das Laden webt ein
 * Ergebnis über [mitReihe] ein und liefert eine neue Liste. [ladeSchluessel]
 * hält fest, wofür die Liste gilt: nur bei demselben Schlüssel darf [uebernimm]
 * bereits geladene Reihen übernehmen statt sie neu zu holen. [generation] wird
 * beim Einweben unverändert mitgeführt. */
@Immutable
data class Reihen<T>(
    val liste: List<Reihe<T>> = emptyList(),
    val ladeSchluessel: String = "",
    val generation: Int = 0,
) {
    val leer: Boolean get() = liste.isEmpty()

    val anzahl: Int get() = liste.size

    /** Ersetzt die Reihe mit derselben [id] durch eine Kopie mit den geladenen
     * [neue]n Einträgen und `geladen = true`. Eine unbekannte [id] lässt die
     * Einträge unverändert. */
    fun mitReihe(id: String?, neue: List<T>): Reihen<T> =
        copy(
            liste = liste.map { r ->
                if (r.id == id) r.copy(eintraege = neue, geladen = true) else r
            },
        )

    /** Überträgt geladene Reihen aus [alt], sofern der Ladeschlüssel übereinstimmt;
     * Reihen, die hier schon geladen sind, bleiben. */
    fun uebernimm(alt: Reihen<T>): Reihen<T> {
        // An empty old list, or one loaded for another key, contributes nothing, so this same
        // instance is returned unchanged.
        if (alt.leer || alt.ladeSchluessel != ladeSchluessel) return this
        // Only loaded rows count; if ids repeat, the last such row wins.
        val fertig = alt.liste.asSequence().filter { it.geladen }.associateBy { it.id }
        if (fertig.isEmpty()) return this
        // Rows already loaded here are kept. Rows with no loaded match in the old list stay
        // unloaded.
        return copy(
            liste = liste.map { r ->
                if (r.geladen) r else fertig[r.id]?.let { r.copy(eintraege = it.eintraege, geladen = true) } ?: r
            },
        )
    }
}
