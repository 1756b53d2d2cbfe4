/*
 * Loads movies and series for the library screens from the catalogue database as numbered pages,
 * capped rows, counts or name search hits. Each query comes from MediathekAbfrage as SQL plus
 * arguments; roh binds those into a Room raw query, and the DAO rows are mapped to Movie or
 * Series. The selected category, genre, sort and adult unlock are read from the UiState passed in
 * on each call. The continue-watching and watchlist rows first collect ids and then fetch the
 * items by those ids.
 */
package info.channel62.tv

import androidx.room.RoomRawQuery
import info.channel62.tv.data.Movie
import info.channel62.tv.data.SendungsSuche
import info.channel62.tv.data.Series
import info.channel62.tv.data.db.zuFilm
import info.channel62.tv.data.db.zuSerie

/**
 * Lädt Filme und Serien seitenweise und reihenweise aus der Katalog-Datenbank; die Abfragen
 * setzt [MediathekAbfrage] zusammen.
 */
internal class Mediathekladen(private val vm: AppViewModel) {

    /**
     * A getter, so the DAO is fetched from the view model's database on every use instead of being
     * held.
     */
    private val dao get() = vm.db.katalog()

    /**
     * Binds arguments by position starting at 1; an Int is widened to Long, and every other type
     * is bound as the text of its toString.
     */
    private fun roh(a: MediathekAbfrage.Abfrage) = RoomRawQuery(a.sql) { stmt ->
        a.args.forEachIndexed { i, wert ->
            when (wert) {
                is Long -> stmt.bindLong(i + 1, wert)
                is Int -> stmt.bindLong(i + 1, wert.toLong())
                else -> stmt.bindText(i + 1, wert.toString())
            }
        }
    }

    /**
     * The offset is nr times SEITE, so page 0 starts at the first row and page 2 skips two full
     * pages.
     */
    suspend fun filmSeite(s: UiState, nr: Int): List<Movie> =
        dao.filme(roh(MediathekAbfrage.filme(s.selectedMovieCategoryId, s.movieSort, s.adultUnlocked, MediathekAbfrage.SEITE, nr * MediathekAbfrage.SEITE)))
            .map { it.zuFilm() }

    suspend fun serienSeite(s: UiState, nr: Int): List<Series> =
        dao.serien(roh(MediathekAbfrage.serien(s.selectedSeriesCategoryId, s.seriesGenre, s.seriesSort, s.adultUnlocked, MediathekAbfrage.SEITE, nr * MediathekAbfrage.SEITE)))
            .map { it.zuSerie() }

    suspend fun filmeAnzahl(s: UiState): Int =
        dao.zaehle(roh(MediathekAbfrage.filmeAnzahl(s.selectedMovieCategoryId, s.adultUnlocked)))

    suspend fun serienAnzahl(s: UiState): Int =
        dao.zaehle(roh(MediathekAbfrage.serienAnzahl(s.selectedSeriesCategoryId, s.seriesGenre, s.adultUnlocked)))

    /** Die Titel einer Filmreihe: feste Reihen (Weiterschauen, Merkliste, Top, Neu) oder eine Kategorie. */
    suspend fun filmReihe(s: UiState, id: String, anzahl: Int): List<Movie> = when (id) {
        // These id-based rows fetch every matching id and only then cut to anzahl, while the other
        // rows pass anzahl into the query as its limit.
        CONTINUE_ID -> perId(MediathekAbfrage.weiterFilmIds(s.recentVod, erledigt(s)), s.adultUnlocked).take(anzahl)
        WATCH_ID -> perId(MediathekAbfrage.merklisteIds(s.watchlist, "m:"), s.adultUnlocked).take(anzahl)
        TOP_ID -> dao.filme(roh(MediathekAbfrage.filmeTop(s.adultUnlocked, anzahl))).map { it.zuFilm() }
        NEW_ID -> dao.filme(roh(MediathekAbfrage.filmeNeu(s.adultUnlocked, anzahl))).map { it.zuFilm() }
        else -> dao.filme(roh(MediathekAbfrage.filme(id, s.movieSort, s.adultUnlocked, anzahl, 0))).map { it.zuFilm() }
    }

    suspend fun serienReihe(s: UiState, id: String, anzahl: Int): List<Series> = when (id) {
        // Episode ids from recent playback are mapped to their series through episodeMeta; an
        // episode without an entry there yields null.
        CONTINUE_ID -> serienPerId(
            MediathekAbfrage.weiterSerienIds(s.recentVod, erledigt(s)) { s.episodeMeta[it]?.seriesId }, s.adultUnlocked,
        ).take(anzahl)
        WATCH_ID -> serienPerId(MediathekAbfrage.merklisteIds(s.watchlist, "s:"), s.adultUnlocked).take(anzahl)
        TOP_ID -> dao.serien(roh(MediathekAbfrage.serienTop(s.adultUnlocked, anzahl))).map { it.zuSerie() }
        NEW_ID -> dao.serien(roh(MediathekAbfrage.serienNeu(s.adultUnlocked, anzahl))).map { it.zuSerie() }
        else -> dao.serien(roh(MediathekAbfrage.serien(id, s.seriesGenre, s.seriesSort, s.adultUnlocked, anzahl, 0))).map { it.zuSerie() }
    }

    /** Sucht Filme und (wahlweise) Serien nach dem Namen; [offset] überspringt die ersten Treffer. */
    suspend fun suche(q: String, frei: Boolean = false, serien: Boolean = true, offset: Int = 0): Pair<List<Movie>, List<Series>> {
        val f = SendungsSuche.suchbegriff(q)
        // Each query asks for SUCHE_TREFFER_MAX + offset hits and drops the first offset, so with
        // offset 20 the result holds at most SUCHE_TREFFER_MAX hits after the twentieth.
        val filme = dao.filmeSuche(f, frei, SendungsSuche.SUCHE_TREFFER_MAX + offset).drop(offset).map { it.zuFilm() }
        val serienListe = if (serien) dao.serienSuche(f, frei, SendungsSuche.SUCHE_TREFFER_MAX + offset).drop(offset).map { it.zuSerie() } else emptyList()
        return filme to serienListe
    }

    /**
     * inReihenfolge is given the requested ids, the fetched items and each item's id as key, to
     * line the results up with the ids.
     */
    suspend fun perId(ids: List<String>, frei: Boolean): List<Movie> =
        MediathekAbfrage.inReihenfolge(ids, dao.filmePerId(ids, frei).map { it.zuFilm() }) { it.id }

    suspend fun serienPerId(ids: List<String>, frei: Boolean): List<Series> =
        MediathekAbfrage.inReihenfolge(ids, dao.serienPerId(ids, frei).map { it.zuSerie() }) { it.id }

    /**
     * The keys of the playback progress entries flagged as erledigt.
     */
    private fun erledigt(s: UiState): Set<String> = s.playbackProgress.filterValues { it.erledigt }.keys

    companion object {
        /** Die festen Reihen, die auch als Kategorie gewählt werden können. */
        val FESTE_REIHEN = setOf(CONTINUE_ID, WATCH_ID, TOP_ID, NEW_ID)
    }
}
