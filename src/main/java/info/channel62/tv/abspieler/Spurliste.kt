package info.channel62.tv.abspieler

/**
 * Liste der Spurgruppen aller Arten (BILD, TON, TEXT, SONSTIGE).
 */
data class Spurliste(
    val gruppen: List<Spurgruppe> = emptyList(),
) {
    /**
     * True only if some group of this kind has at least one selected format; no groups gives
     * false.
     */
    fun artGewaehlt(art: Spurart): Boolean =
        gruppen.any { it.art == art && it.gewaehlt.any { g -> g } }

    fun derArt(art: Spurart): List<Spurgruppe> = gruppen.filter { it.art == art }

    /** Höchster Stützungswert unter den Bildspurgruppen, oder -1. */
    fun besteBildstuetzung(): Int =
        derArt(Spurart.BILD).flatMap { it.stuetzung }.maxOrNull() ?: -1

    /** Anzahl einzelner Bildspurformate über alle Bildgruppen. */
    fun bildspurenAnzahl(): Int =
        derArt(Spurart.BILD).sumOf { it.formate.size }

    companion object {
        /**
         * Shared empty list with no groups.
         */
        val LEER = Spurliste()
    }
}
