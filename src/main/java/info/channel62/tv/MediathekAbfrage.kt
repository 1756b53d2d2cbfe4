package info.channel62.tv

import info.channel62.tv.ui.Experiment

/**
 * Abfragen übers Mediathek-Verzeichnis.
 *
 * Filtern, Sortieren und seitenweises Laden werden hier zu SQL zusammengesetzt,
 * die Arbeit selbst macht die Datenbank.
 */
object MediathekAbfrage {

    /** Zeilen je Seite. */
    const val SEITE = 120

    // Die Bewertung steht als Text in der Tabelle; gezählt wird nur, was sich
    // als positive Zahl lesen lässt.
    private const val NUR_BEWERTET =
        " WHERE rating IS NOT NULL AND TRIM(rating) <> '' AND CAST(rating AS REAL) > 0 "

    fun filmSortierung(sort: String): String = when (sort) {
        "year" -> "jahr DESC, nameKlein ASC"
        "added" -> "${neuestZuerst("added")}, nameKlein ASC"
        else -> "nameKlein ASC"
    }

    fun serienSortierung(sort: String): String = if (sort == "added") {
        "${neuestZuerst("lastModified")}, nameKlein ASC"
    } else {
        "nameKlein ASC"
    }

    /**
     * Die Filterung gibt es einmal – Liste, Anzahl und Platz müssen dasselbe
     * meinen, sonst zeigt die Zahl nicht den Platz in der Liste. Werte bleiben
     * gebunden.
     */
    private fun filmFilter(kategorie: String?, frei: Boolean): Abfrage {
        val teile = mutableListOf<String>()
        val args = mutableListOf<Any>()
        if (!frei) teile.add("adult = 0")
        if (kategorie != null) {
            teile.add("categoryId = ?")
            args.add(kategorie)
        }
        // An empty filter yields "", so callers can append `sql` straight after the table name.
        return Abfrage(if (teile.isEmpty()) "" else " WHERE " + teile.joinToString(" AND "), args)
    }

    private fun serienFilter(kategorie: String?, genre: String?, frei: Boolean): Abfrage {
        val teile = mutableListOf<String>()
        val args = mutableListOf<Any>()
        if (!frei) teile.add("adult = 0")
        if (kategorie != null) {
            teile.add("categoryId = ?")
            args.add(kategorie)
        }
        // A null or blank genre adds no condition. The genre is bound and searched anywhere within
        // the text.
        if (genre != null && genre.isNotBlank()) {
            teile.add("genre LIKE '%' || ? || '%'")
            args.add(genre)
        }
        return Abfrage(if (teile.isEmpty()) "" else " WHERE " + teile.joinToString(" AND "), args)
    }

    fun filme(
        kategorie: String?,
        sort: String,
        frei: Boolean,
        limit: Int,
        offset: Int
    ): Abfrage {
        val f = filmFilter(kategorie, frei)
        return Abfrage(
            "SELECT * FROM film${f.sql} ORDER BY ${filmSortierung(sort)} LIMIT $limit OFFSET $offset",
            f.args
        )
    }

    fun filmeAnzahl(kategorie: String?, frei: Boolean): Abfrage {
        val f = filmFilter(kategorie, frei)
        return Abfrage("SELECT COUNT(*) FROM film${f.sql}", f.args)
    }

    /** Die neuesten Filme insgesamt, unabhängig von der Kategorie. */
    fun filmeNeu(frei: Boolean, limit: Int = NEW_LIMIT): Abfrage {
        val f = filmFilter(null, frei)
        return Abfrage(
            "SELECT * FROM film${f.sql} ORDER BY ${neuestZuerst("added")}, nameKlein ASC LIMIT $limit",
            f.args
        )
    }

    /**
     * Neueste zuerst. Ohne das Experiment ersetzt COALESCE fehlende Werte
     * durch 0, sie landen absteigend also am Ende.
     */
    private fun neuestZuerst(spalte: String): String =
        if (Experiment.sortIndex) "$spalte DESC"
        else "COALESCE($spalte, 0) DESC"

    /**
     * Die am besten bewerteten Filme unter den neuesten `auswahl` Zeilen,
     * geordnet nach Bewertung, dann nach Aktualität.
     */
    fun filmeTop(frei: Boolean, limit: Int = 40, auswahl: Int = TOP_AUSWAHL): Abfrage {
        val f = filmFilter(null, frei)
        return Abfrage(
            "SELECT * FROM (SELECT * FROM film${f.sql} ORDER BY ${neuestZuerst("added")} LIMIT $auswahl)" +
                NUR_BEWERTET + " ORDER BY CAST(rating AS REAL) DESC, ${neuestZuerst("added")} LIMIT $limit",
            f.args
        )
    }

    /** Wie [filmeTop], bloß für Serien. */
    fun serienTop(frei: Boolean, limit: Int = 40, auswahl: Int = TOP_AUSWAHL): Abfrage {
        val f = serienFilter(null, null, frei)
        return Abfrage(
            "SELECT * FROM (SELECT * FROM serie${f.sql} ORDER BY ${neuestZuerst("lastModified")} LIMIT $auswahl)" +
                NUR_BEWERTET + " ORDER BY CAST(rating AS REAL) DESC, ${neuestZuerst("lastModified")} LIMIT $limit",
            f.args
        )
    }

    /**
     * Der Platz eines Films in der gefilterten und sortierten Liste: gezählt
     * wird, wie viele Filme unter denselben Bedingungen vor ihm stehen.
     */
    fun filmPlatz(kategorie: String?, sort: String, frei: Boolean, id: String): Abfrage {
        val f = filmFilter(kategorie, frei)
        // Vor dem Film steht, was dieselben Bedingungen erfüllt und nach der
        // Sortierung eher kommt.
        val vergleich = when (sort) {
            "year" -> "(f.jahr > z.jahr OR (f.jahr = z.jahr AND f.nameKlein < z.nameKlein))"
            "added" -> "(COALESCE(f.added, 0) > z.added0 OR " +
                "(COALESCE(f.added, 0) = z.added0 AND f.nameKlein < z.nameKlein))"
            else -> "f.nameKlein < z.nameKlein"
        }
        // The result counts the films placed before the given one. For example, if three films
        // come earlier, the result is 3.
        val sql =
            "SELECT COUNT(*) FROM film f, " +
                "(SELECT jahr, COALESCE(added, 0) AS added0, nameKlein FROM film WHERE id = ?) z" +
                (if (f.sql.isEmpty()) " WHERE " else f.sql + " AND ") + vergleich
        // The id comes first because the placeholder in subquery z appears in the SQL text before
        // the filter's placeholders. Binding follows text order, so swapping these would compare
        // the wrong values.
        return Abfrage(sql, listOf<Any>(id) + f.args)
    }

    /** Wie [filmPlatz], nur über die Serienliste gerechnet. */
    fun serienPlatz(kategorie: String?, genre: String?, sort: String, frei: Boolean, id: String): Abfrage {
        val f = serienFilter(kategorie, genre, frei)
        val vergleich = if (sort == "added")
            "(COALESCE(f.lastModified, 0) > z.mod0 OR " +
                "(COALESCE(f.lastModified, 0) = z.mod0 AND f.nameKlein < z.nameKlein))"
        else
            "f.nameKlein < z.nameKlein"
        val sql =
            "SELECT COUNT(*) FROM serie f, (SELECT COALESCE(lastModified, 0) AS mod0, nameKlein FROM serie WHERE id = ?) z" +
                (if (f.sql.isEmpty()) " WHERE " else f.sql + " AND ") + vergleich
        // As with films, the id is bound before the filter arguments because that is the order of
        // the placeholders.
        return Abfrage(sql, listOf<Any>(id) + f.args)
    }

    fun serien(
        kategorie: String?,
        genre: String?,
        sort: String,
        frei: Boolean,
        limit: Int,
        offset: Int
    ): Abfrage {
        val f = serienFilter(kategorie, genre, frei)
        return Abfrage(
            "SELECT * FROM serie${f.sql} ORDER BY ${serienSortierung(sort)} LIMIT $limit OFFSET $offset",
            f.args
        )
    }

    fun serienAnzahl(kategorie: String?, genre: String?, frei: Boolean): Abfrage {
        val f = serienFilter(kategorie, genre, frei)
        return Abfrage("SELECT COUNT(*) FROM serie${f.sql}", f.args)
    }

    /** Die neuesten Serien insgesamt. */
    fun serienNeu(frei: Boolean, limit: Int = NEW_LIMIT): Abfrage {
        val f = serienFilter(null, null, frei)
        return Abfrage(
            "SELECT * FROM serie${f.sql} ORDER BY ${neuestZuerst("lastModified")}, nameKlein ASC LIMIT $limit",
            f.args
        )
    }

    /** Die IDs einer Merkliste für einen bestimmten Inhaltstyp. */
    fun merklisteIds(watchlist: Set<String>, praefix: String): List<String> =
        watchlist.filter { it.startsWith(praefix) }.map { it.removePrefix(praefix) }

    /**
     * "Weiterschauen" für Serien: nicht erledigte Folgen, auf ihre Serie
     * abgebildet und je Serie nur einmal, in der Reihenfolge von `recentVod`.
     */
    fun weiterSerienIds(
        recentVod: List<String>,
        erledigt: Set<String> = emptySet(),
        serieVon: (String) -> String?
    ): List<String> = recentVod.asSequence()
        .filter { it.startsWith("episode:") && it !in erledigt }
        .mapNotNull { serieVon(it.removePrefix("episode:")) }
        .distinct()
        .toList()

    /**
     * "Weiterschauen" – die letzten Berührungen, auf Filme reduziert und um
     * alles bereinigt, was inzwischen erledigt ist.
     */
    fun weiterFilmIds(recentVod: List<String>, erledigt: Set<String>): List<String> =
        recentVod.filter { it.startsWith("movie:") && it !in erledigt }.map { it.removePrefix("movie:") }

    /**
     * Bringt die Treffer der Datenbank in die Reihenfolge von `ids`; IDs ohne
     * Treffer fallen weg.
     */
    fun <T> inReihenfolge(ids: List<String>, treffer: List<T>, kennung: (T) -> String): List<T> {
        val perId = HashMap<String, T>(treffer.size)
        // If several hits share an id, the last one wins.
        for (t in treffer) perId[kennung(t)] = t
        // Duplicates in `ids` produce the same hit more than once.
        return ids.mapNotNull(perId::get)
    }

    /**
     * Die häufigsten Genres einer Liste, alphabetisch sortiert. Das Genre steht
     * als freier Text in den Feldern, also wird es hier ausgezählt.
     */
    fun genres(felder: List<String>, maxAnzahl: Int = 24): List<String> =
        felder.asSequence()
            .flatMap { it.split(",", "/", "&").asSequence() }
            .map { it.trim() }
            .filter { it.length > 2 }
            .groupingBy { it }
            .eachCount()
            .entries
            .sortedByDescending { it.value }
            .take(maxAnzahl)
            .map { it.key }
            .sorted()

    /**
     * `args` must hold the values in the order their placeholders appear in `sql`.
     */
    class Abfrage(val sql: String, val args: List<Any>)
}
