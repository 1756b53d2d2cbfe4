package info.channel62.tv.data

/**
 * Reine Hilfsfunktionen für das EPG-Laden – ohne Android-Abhängigkeit.
 */
object EpgListe {
    /** Spätestes Ende über alle Einträge (null = nichts bekannt). */
    fun letztesEnde(l: List<EpgEntry>?): Long? = l?.maxOfOrNull { it.endAt }

    /** Frühester Start über alle Einträge (null = nichts bekannt). */
    fun erstesStart(l: List<EpgEntry>?): Long? = l?.minOfOrNull { it.startAt }

    /**
     * Engt eine Liste auf den Zeitausschnitt [vonSek]..[bisSek] ein: entfernt
     * Einträge ohne gültiges Ende (Ende nicht nach Start), alles, was erst ab
     * [bisSek] beginnt, und alles, was spätestens bei [vonSek] endete.
     * Das Ergebnis ist nach Start sortiert.
     */
    fun beschneiden(
        l: List<EpgEntry>,
        vonSek: Long,
        bisSek: Long,
    ): List<EpgEntry> =
        l.asSequence()
            .filter { it.endAt > it.startAt && it.endAt > vonSek && it.startAt < bisSek }
            .sortedBy { it.startAt }
            .toList()

    /**
     * Mischt frischen Bestand in den alten: Alte Einträge, die den Zeitraum
     * von [neu] überlappen, werden durch [neu] ersetzt. Alles, was bis
     * „jetzt − [rueckblickSek]" geendet hat, fällt weg. Das Ergebnis ist nach
     * Start sortiert.
     */
    fun mische(
        alt: List<EpgEntry>,
        neu: List<EpgEntry>,
        jetztSek: Long,
        rueckblickSek: Long,
    ): List<EpgEntry> {
        // For example, 1000 − 300 = 700, so an entry ending at 700 falls away and one ending at
        // 701 stays.
        val grenze = jetztSek - rueckblickSek
        // Needed because minOf and maxOf below throw on an empty list.
        if (neu.isEmpty()) {
            return alt.asSequence()
                .filter { it.endAt > grenze }
                .sortedBy { it.startAt }
                .toList()
        }
        val neuVon = neu.minOf { it.startAt }
        val neuBis = neu.maxOf { it.endAt }
        // Any overlap, even partial, removes an old entry, but touching edges do not: with neu
        // 10..20, old 5..10 stays and 15..25 goes.
        val behalten = alt.filterNot { it.endAt > neuVon && it.startAt < neuBis }
        // sortedBy is stable and kept old entries come before neu, so on a shared start the old
        // entry wins.
        return (behalten + neu)
            .filter { it.endAt > grenze }
            .sortedBy { it.startAt }
            // Je Startzeit nur den ersten Eintrag behalten.
            .distinctBy { it.startAt }
    }
}
