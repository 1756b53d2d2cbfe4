package info.channel62.tv

import info.channel62.tv.data.Series

/**
 * Bildet die Katalog-Kennung der vorbereiteten Serienliste; ohne Liste gibt es keine Kennung.
 */
fun seriesKennung(prepared: List<Series>?): String? =
    prepared?.let(KatalogKennung::serien)
