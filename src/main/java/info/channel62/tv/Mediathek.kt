package info.channel62.tv

import info.channel62.tv.data.PlaybackProgress

/**
 * Gleichheit der vom Mediathek-Browse gelesenen Zustandsfelder. Listen und Maps werden per
 * Referenz verglichen, ausgeblendete Kategorien und Wiedergabe-Fortschritt über die
 * abgeschwächten Vergleiche [kategorienAusgeblendetGleich] und [fortschrittGleich].
 */
fun mediathekEingabenGleich(a: UiState, b: UiState): Boolean =
    a.filmeVersion == b.filmeVersion &&
        a.serienVersion == b.serienVersion &&
        a.movieCategories === b.movieCategories &&
        a.seriesCategories === b.seriesCategories &&
        a.selectedMovieCategoryId == b.selectedMovieCategoryId &&
        a.movieSort == b.movieSort &&
        a.selectedSeriesCategoryId == b.selectedSeriesCategoryId &&
        a.seriesSort == b.seriesSort &&
        a.seriesGenre == b.seriesGenre &&
        a.adultUnlocked == b.adultUnlocked &&
        a.mediathekReihen === b.mediathekReihen &&
        a.categoryOrder === b.categoryOrder &&
        a.watchlist === b.watchlist &&
        a.recentVod === b.recentVod &&
        a.episodeMeta === b.episodeMeta &&
        kategorienAusgeblendetGleich(a.hidden, b.hidden) &&
        fortschrittGleich(a.playbackProgress, b.playbackProgress)

/**
 * Wie [mediathekEingabenGleich], jedoch ohne die ausgewählten Film- und Serienkategorien.
 */
fun mediathekBasisGleich(a: UiState, b: UiState): Boolean =
    a.filmeVersion == b.filmeVersion &&
        a.serienVersion == b.serienVersion &&
        a.movieCategories === b.movieCategories &&
        a.seriesCategories === b.seriesCategories &&
        a.movieSort == b.movieSort &&
        a.seriesSort == b.seriesSort &&
        a.seriesGenre == b.seriesGenre &&
        a.adultUnlocked == b.adultUnlocked &&
        a.mediathekReihen === b.mediathekReihen &&
        a.categoryOrder === b.categoryOrder &&
        a.watchlist === b.watchlist &&
        a.recentVod === b.recentVod &&
        a.episodeMeta === b.episodeMeta &&
        kategorienAusgeblendetGleich(a.hidden, b.hidden) &&
        fortschrittGleich(a.playbackProgress, b.playbackProgress)

/** Wertgleichheit über nur die `kat:`-Kategorie-Schlüssel des Ausblend-Sets. */
fun kategorienAusgeblendetGleich(a: Set<String>, b: Set<String>): Boolean {
    // The same instance needs no filtering.
    if (a === b) return true
    // Entries without the `kat:` prefix are dropped, so sets differing only in such entries
    // compare equal. Copying both sides into HashSet makes the result independent of the sets'
    // implementation and order.
    val ka = a.filterTo(HashSet()) { it.startsWith("kat:") }
    val kb = b.filterTo(HashSet()) { it.startsWith("kat:") }
    return ka == kb
}

/** Gleiche Schlüssel und pro Eintrag gleicher `erledigt`-Status; andere Felder werden ignoriert. */
fun fortschrittGleich(a: Map<String, PlaybackProgress>, b: Map<String, PlaybackProgress>): Boolean {
    if (a === b) return true
    // Added or removed keys always count as a difference.
    if (a.keys != b.keys) return false
    // Keys already match here, so b[k] is never null. Only `erledigt` is compared, so maps that
    // differ only in other progress fields count as equal.
    return a.all { (k, v) -> b[k]?.erledigt == v.erledigt }
}
