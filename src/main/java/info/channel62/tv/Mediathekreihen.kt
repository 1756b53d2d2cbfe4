package info.channel62.tv

import info.channel62.tv.data.Category

/**
 * Mediathek-Verhalten: eine einzige Quelle fuer Titeltiefe, Kachelanzahl und Anker.
 */
object Mediathekreihen {

    /** Titel je Reihe in der Mediathek. */
    const val JE_REIHE = 20

    /** Hoechstzahl der Kategorie-Reihen. */
    const val MAX_KATEGORIEN = 12

    /** Keine Begrenzung der Kategorie-Reihen. */
    const val ALLE_KATEGORIEN = Int.MAX_VALUE

    /** Anzahl der ersten Kategorie-Reihen. */
    const val ERSTE_KATEGORIEN = 6

    const val JAHRESREIHE_FILME = "filme"

    /** Jahresfenster im Kategorienamen, z. B. "2023/2024". */
    private val JAHRESFENSTER = Regex("""(\d{4})\s*/\s*(\d{4})""")

    /**
     * Among categories whose name contains the search term in any case, picks the one with the
     * highest second year in its "YYYY/YYYY" window. For example, "Filme 2023/2024" beats "Filme
     * 2022/2023". Names without a window are dropped, and an empty term matches every category.
     */
    fun jahresreihe(kategorien: List<Category>, suchbegriff: String): Category? {
        val gesucht = suchbegriff.lowercase()
        return kategorien
            .filter { it.name.lowercase().contains(gesucht) }
            .mapNotNull { kat ->
                JAHRESFENSTER.find(kat.name.lowercase())
                    ?.groupValues?.get(2)?.toIntOrNull()?.let { kat to it }
            }
            .filter { (_, jahr) -> jahr > 0 }
            .maxByOrNull { (_, jahr) -> jahr }
            ?.first
    }

    data class Kopf(val id: String?, val titel: String, val gesamt: Int)

    /**
     * Jeder moegliche Kopf ist eine Reihe. Nur sichtbar, wenn sie Eintraege hat.
     */
    fun koepfe(
        kategorien: List<Category>,
        zaehler: Map<String, Int>,
        weiter: Int,
        gemerkt: Int,
        gesamt: Int,
        gewaehlt: String? = null,
        top: Int = 0,
        startseite: Startseite = Startseite.LANG
    ): List<Kopf> {
        /**
         * A missing or zero count hides the row.
         */
        fun panel(k: Category?): Kopf? = k?.let {
            val n = zaehler[it.id] ?: 0
            if (n > 0) Kopf(it.id, it.name, n) else null
        }

        val out = mutableListOf<Kopf>()
        /**
         * A category already placed, such as the year row, is skipped before take(), so hoechstens
         * counts only new rows.
         */
        for (platz in startseite.plaetze) {
            when (platz) {
                is Reihenplatz.Fest ->
                    koepfeFest(weiter, gemerkt, top, gesamt, platz.id)?.let(out::add)
                is Reihenplatz.Jahresreihe ->
                    panel(jahresreihe(kategorien, platz.suchbegriff))?.let(out::add)
                is Reihenplatz.Kategorien ->
                    kategorien.asSequence()
                        .mapNotNull { panel(it) }
                        .filter { neu -> out.none { it.id == neu.id } }
                        .take(platz.hoechstens)
                        .forEach(out::add)
            }
        }
        /**
         * A chosen row that is missing is appended last, beyond every limit. Fixed ids are tried
         * before categories, and the row still needs entries.
         */
        if (gewaehlt != null && out.none { it.id == gewaehlt }) {
            val fest = koepfeFest(weiter, gemerkt, top, gesamt, gewaehlt)
            val kopf = fest
                ?: kategorien.find { it.id == gewaehlt }?.let(::panel)
            kopf?.let { out.add(it) }
        }
        return out
    }

    /** Index der Reihe mit dieser Kategorie, sonst -1. */
    fun reiheVon(ids: List<String>, kategorieId: String?): Int =
        if (kategorieId == null) -1 else ids.indexOf(kategorieId)

    /**
     * Zielreihe eines Sprungs: 0 ohne Kategorie, sonst deren Reihe oder,
     * falls sie keine hat, der Anker.
     */
    fun springZiel(ids: List<String>, kategorieId: String?, anker: Int): Int =
        if (kategorieId == null) 0 else reiheVon(ids, kategorieId).takeIf { it >= 0 } ?: anker

    /**
     * Oeffnet die Anwahl das Raster? Ausserhalb des Reihenbetriebs immer, sonst nur
     * fuer eine Kategorie ohne eigene Reihe.
     */
    fun anwahlOeffnetRaster(ids: List<String>, kategorieId: String?, reihenBetrieb: Boolean): Boolean =
        !reihenBetrieb || (kategorieId != null && reiheVon(ids, kategorieId) < 0)

    /**
     * Fokusanker (Reihe, Spalte) beim Uebergang zwischen Reihenansicht und Raster:
     * zuerst die Reihe der gewaehlten Kategorie, sonst die Reihe, die den zuletzt
     * fokussierten Eintrag enthaelt, sonst (0, 0).
     */
    fun <T> fokusAnker(
        reihen: Reihen<T>,
        letzteKennung: String?,
        kategorieId: String?,
        ausKategorien: Boolean,
        kennung: (T) -> String,
    ): Pair<Int, Int> {
        if (ausKategorien && kategorieId == null) return 0 to 0
        if (ausKategorien && kategorieId != null) {
            val nr = reihen.liste.indexOfFirst { it.id == kategorieId }
            // A category without a row falls through to the search for the last focused entry.
            if (nr >= 0) {
                val spalte = letzteKennung
                    ?.let { gemerkt -> reihen.liste[nr].eintraege.indexOfFirst { kennung(it) == gemerkt } }
                    ?: -1
                // If the remembered entry is not in that row, column 0 is used.
                return nr to spalte.coerceAtLeast(0)
            }
        }
        letzteKennung?.let { gemerkt ->
            reihen.liste.forEachIndexed { nr, reihe ->
                val spalte = reihe.eintraege.indexOfFirst { kennung(it) == gemerkt }
                // The first row containing the entry wins, even if it appears in later rows.
                if (spalte >= 0) return nr to spalte
            }
        }
        return 0 to 0
    }

    /** Wohin LINKS in der Reihenansicht springt — rein aus der Lage. */
    enum class LinksZiel { REIHE, KATEGORIEN_EINBLENDEN, KATEGORIEN_FOKUS }

    /**
     * From column 0, LEFT focuses the category list when it is visible and shows it otherwise.
     */
    fun linksZiel(spalte: Int, kategorienSichtbar: Boolean): LinksZiel = when {
        spalte > 0 -> LinksZiel.REIHE
        kategorienSichtbar -> LinksZiel.KATEGORIEN_FOKUS
        else -> LinksZiel.KATEGORIEN_EINBLENDEN
    }

    /** Nur die Top-Reihe wird nummeriert. */
    fun nummeriert(id: String?): Boolean = id == "__top__"

    /** Wieviele Titel der Kopf zeigt. */
    fun sichtbareTitel(gesamt: Int, jeReihe: Int = JE_REIHE): Int =
        if (gesamt <= 0) 0 else minOf(gesamt, jeReihe)

    // Sprachkennung am Titelanfang, z. B. "DE - " oder "DE-EN - ".
    private val VORSATZ = Regex("""^[A-Z0-9ÄÖÜ]{1,6}(?:-[A-Z0-9ÄÖÜ]{1,6}){0,3} - """)
    /**
     * Runs of non-letters and non-digits collapse to one space. "DE - Der Film!" and "EN - Der
     * Film" both become "der film".
     */
    private val ZEICHEN = Regex("""[^\p{L}\p{N}]+""")

    /** Der gemeinte Titel ohne Sprachkennung und ohne Satzzeichen. */
    fun titelkern(name: String): String =
        VORSATZ.replace(name.trim(), "").lowercase().replace(ZEICHEN, " ").trim()

    /** Enthaelt die Sprachkennung des Titels "DE"? — etwa "DE - " oder "DE-EN - ". */
    fun istDeutsch(name: String): Boolean =
        VORSATZ.find(name.trim())?.value
            ?.dropLast(3)?.split('-')
            ?.any { it == "DE" } == true

    /**
     * Jeden gemeinten Titel genau einmal — mit der deutschen Fassung, falls es eine
     * gibt. Die Reihenfolge der ersten Fundstelle bleibt; hoechstens [limit] Eintraege.
     */
    fun <T> ohneDoppel(liste: List<T>, limit: Int, name: (T) -> String): List<T> =
        liste.fold(LinkedHashMap<String, T>()) { platz, eintrag ->
            val kern = titelkern(name(eintrag))
            val da = platz[kern]
            // Reassigning an existing key in a LinkedHashMap keeps its first position, so a German
            // version takes the foreign one's place. A later foreign duplicate never replaces
            // anything.
            when {
                da == null -> platz[kern] = eintrag
                // Eine deutsche Fassung ersetzt eine fremde — auf deren Platz.
                !istDeutsch(name(da)) && istDeutsch(name(eintrag)) -> platz[kern] = eintrag
            }
            platz
        }.values.take(limit)

    /**
     * Unknown ids yield null, so a chosen category id falls back to its own row. The "Neu" count
     * is capped at 200 and the top count at 10.
     */
    private fun koepfeFest(
        weiter: Int,
        gemerkt: Int,
        top: Int,
        gesamt: Int,
        id: String?
    ): Kopf? = when (id) {
        "__watchlist__" -> if (gemerkt > 0) Kopf(id, "Merkliste", gemerkt) else null
        "__continue__" -> if (weiter > 0) Kopf(id, "Weiterschauen", weiter) else null
        "__new__" -> if (gesamt > 0) Kopf(id, "Neu", minOf(gesamt, NEW_LIMIT)) else null
        "__top__" ->
            if (top > 0) Kopf(id, "Top 10 — am besten bewertet",
                minOf(top, TOP_ANZAHL)) else null
        else -> null
    }
}
