package info.channel62.tv

/** Sonderkategorie „Favoriten". */
const val FAVORITES_ID = "__favorites__"

/** Sonderkategorie „Zuletzt gesehen". */
const val RECENT_ID = "__recent__"

/** Sonderkategorie „Weiterschauen". */
const val CONTINUE_ID = "__continue__"

/** Sonderkategorie „Watchlist". */
const val WATCH_ID = "__watchlist__"

/** Sonderkategorie „Neu". */
const val NEW_ID = "__new__"

/** Sonderkategorie „Top 10 am besten bewertet". */
const val TOP_ID = "__top__"

/** Anzahl der Plätze in „Top 10". */
const val TOP_ANZAHL = 10

/** Feste Überschrift der Top-Zeile. */
const val TOP_TITEL = "Top 10 — am besten bewertet"

/** Wie viele Filme für die Top-Zeile betrachtet werden. */
const val TOP_AUSWAHL = 600

/** Bereichsschlüssel. */
const val BEREICH_LIVE = "live"

/**
 * Key for the films area, alongside BEREICH_LIVE and BEREICH_SERIEN.
 */
const val BEREICH_FILME = "filme"

/**
 * Key for the series area; all three keys are plain lowercase words.
 */
const val BEREICH_SERIEN = "serien"

/** Wie viele Einträge „Neu" höchstens zusammenstellt. */
const val NEW_LIMIT = 200
