package info.channel62.tv.ui

import info.channel62.tv.sprache.t

/** Laufzeit aus Sekunden, z. B. „179 Min“; unter einer Minute `null`. */
fun durationLabel(seconds: Int?): String? =
    seconds?.takeIf { it >= 60 }?.let { "${it / 60} Min" }

/** Erkennt den Episoden-Kennzahlblock „S02E17“/„S 2 E5“ innerhalb des Folgentitels. */
val EPISODE_TAG = Regex("""S\s?\d{1,2}\s?E\s?\d{1,3}\b""", RegexOption.IGNORE_CASE)

/**
 * Gemeinsame Bereinigung von Folgentiteln: entfernt den vorangestellten Serientitel
 * und alles bis einschliesslich des Episoden-Kennzahlblocks (z. B. „S02E17“).
 * Trennzeichen am Anfang werden abgestreift.
 */
private fun folgeGekuerzt(raw: String, seriesName: String): String {
    var t = raw.trim()
    if (seriesName.isNotBlank() && t.startsWith(seriesName, ignoreCase = true)) {
        // The match ignores case, so the prefix is cut by length.
        t = t.substring(seriesName.length)
    }
    t = t.trimStart(' ', '-', ':', '\u2013', '\u2014')
    // Only the first tag counts. "Serie - S02E17 - Pilot" becomes "- Pilot" here, then "Pilot".
    EPISODE_TAG.find(t)?.let { t = t.substring(it.range.last + 1) }
    return t.trimStart(' ', '-', ':', '\u2013', '\u2014')
}

/**
 * Laesst den nackten Folgennamen uebrig.
 * `null`, wenn nach der Bereinigung nichts bleibt. */
fun folgenName(raw: String, seriesName: String): String? {
    // A blank rest gives null here, while cleanEpisodeTitle falls back to the raw title.
    return folgeGekuerzt(raw, seriesName).ifBlank { null }
}

/**
 * Bereinigt Episodentitel fuer die Anzeige: entfernt
 * den vorangestellten Serientitel und alles bis einschliesslich des Episoden-
 * Kennzahlblocks (z. B. „S02E17“). Bleibt der Rest leer, wird der Roh-Titel geliefert.
 */
fun cleanEpisodeTitle(raw: String, seriesName: String): String =
    folgeGekuerzt(raw, seriesName).ifBlank { raw }

/** Menschenlesbarer Name für einen Sortierschlüssel. */
fun sortName(schluessel: String) = when (schluessel) {
    "year" -> t("Jahr")
    "added" -> "Neu"
    else -> t("Name")
}
