package info.channel62.tv.sprache.tabellen

/** Alle Sprachen mit Werte-Tabelle, alphabetisch. */
val TABELLEN_SPRACHEN = listOf(
    "ar", "cs", "el", "en", "es", "fa", "fr", "hr", "hu", "it", "nl", "pl",
    "pt", "ro", "ru", "sq", "sr", "tr", "uk",
)

/** Werte-Tabelle zum Kürzel, oder null wenn die Sprache unbekannt ist. */
fun werteDaten(kennung: String): String? = when (kennung) {
    "ar" -> WerteAr.daten()
    "cs" -> WerteCs.daten()
    "el" -> WerteEl.daten()
    "en" -> WerteEn.daten()
    "es" -> WerteEs.daten()
    "fa" -> WerteFa.daten()
    "fr" -> WerteFr.daten()
    "hr" -> WerteHr.daten()
    "hu" -> WerteHu.daten()
    "it" -> WerteIt.daten()
    "nl" -> WerteNl.daten()
    "pl" -> WertePl.daten()
    "pt" -> WertePt.daten()
    "ro" -> WerteRo.daten()
    "ru" -> WerteRu.daten()
    "sq" -> WerteSq.daten()
    "sr" -> WerteSr.daten()
    "tr" -> WerteTr.daten()
    "uk" -> WerteUk.daten()
    else -> null
}
