package info.channel62.tv.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.RoomRawQuery

@Dao
interface KatalogDao {

    // --- Kategorien ---
    @Query("SELECT * FROM kategorie WHERE bereich = :bereich ORDER BY rang")
    suspend fun kategorien(bereich: String): List<KategorieRow>

    /**
     * Clears only the given bereich; categories of other areas stay.
     */
    @Query("DELETE FROM kategorie WHERE bereich = :bereich")
    suspend fun kategorienLeeren(bereich: String)

    /**
     * A row whose key already exists replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun kategorienEinfuegen(rows: List<KategorieRow>)

    // --- Filme ---
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun filmeEinfuegen(rows: List<FilmRow>)

    @Query("DELETE FROM film")
    suspend fun filmeLeeren()

    /**
     * Reads every film, adult ones included, as id/kennung pairs only.
     */
    @Query("SELECT id, kennung FROM film")
    suspend fun filmKennungen(): List<IdKennung>

    /**
     * An empty list matches no row and deletes nothing.
     */
    @Query("DELETE FROM film WHERE id IN (:ids)")
    suspend fun filmeLoeschen(ids: List<String>)

    /** Anzahl (mit oder ohne Erwachsene), optional auf eine Kategorie beschränkt. */
    @Query("SELECT COUNT(*) FROM film WHERE (:frei OR adult = 0) AND (:kategorie IS NULL OR categoryId = :kategorie)")
    suspend fun filmeAnzahl(frei: Boolean, kategorie: String?): Int

    /** Anzahl je Kategorie (ohne die Erwachsenen-Zeilen, sofern nicht frei). */
    @Query("SELECT categoryId, COUNT(*) AS anzahl FROM film WHERE (:frei OR adult = 0) GROUP BY categoryId")
    suspend fun filmZaehler(frei: Boolean): List<KategorieZaehler>

    /** Anzahl der vom Jugendschutz gesperrten Filme. */
    @Query("SELECT COUNT(*) FROM film WHERE adult = 1")
    suspend fun filmeGesperrt(): Int

    /** Filme einer Ansicht; die SQL wird dynamisch gebaut, daher als [RawQuery]. */
    @RawQuery
    suspend fun filme(query: RoomRawQuery): List<FilmRow>

    /** Für die Detailseite — eine ganze Zeile inkl. aller Anzeigefelder. */
    @Query("SELECT * FROM film WHERE id = :id")
    suspend fun film(id: String): FilmRow?

    /** Liest konkrete Filme per `id`. Der [frei]-Schalter regelt, ob Erwachsene mitkommen. */
    @Query("SELECT * FROM film WHERE id IN (:ids) AND (:frei OR adult = 0)")
    suspend fun filmePerId(ids: List<String>, frei: Boolean): List<FilmRow>

    /**
     * Substring-Suche über `nameKlein` (kein FTS). Der [frei]-Schalter regelt, ob
     * Erwachsene mitkommen.
     */
    @Query("SELECT * FROM film WHERE (:frei OR adult = 0) AND nameKlein LIKE '%' || :q || '%' ORDER BY nameKlein LIMIT :limit")
    suspend fun filmeSuche(q: String, frei: Boolean, limit: Int): List<FilmRow>

    // --- Serien ---
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun serienEinfuegen(rows: List<SerieRow>)

    @Query("DELETE FROM serie")
    suspend fun serienLeeren()

    @Query("SELECT id, kennung FROM serie")
    suspend fun serienKennungen(): List<IdKennung>

    @Query("DELETE FROM serie WHERE id IN (:ids)")
    suspend fun serienLoeschen(ids: List<String>)

    /**
     * With frei = true adult series are counted too; otherwise only adult = 0 rows.
     */
    @Query("SELECT COUNT(*) FROM serie WHERE (:frei OR adult = 0)")
    suspend fun serienAnzahl(frei: Boolean): Int

    /** Anzahl je Kategorie (ohne die Erwachsenen-Zeilen, sofern nicht frei), optional nach Genre gefiltert. */
    @Query("SELECT categoryId, COUNT(*) AS anzahl FROM serie WHERE (:frei OR adult = 0) AND (:genre IS NULL OR genre LIKE '%' || :genre || '%') GROUP BY categoryId")
    suspend fun serienZaehler(frei: Boolean, genre: String? = null): List<KategorieZaehler>

    /** Anzahl der vom Jugendschutz gesperrten Serien. */
    @Query("SELECT COUNT(*) FROM serie WHERE adult = 1")
    suspend fun serienGesperrt(): Int

    /**
     * The raw query must select columns matching SerieRow, since each result row is mapped onto
     * it.
     */
    @RawQuery
    suspend fun serien(query: RoomRawQuery): List<SerieRow>

    /** Schlanke Anzahl-Query. */
    @RawQuery
    suspend fun zaehle(query: RoomRawQuery): Int

    /** Liest konkrete Serien per `id` — wie [filmePerId], mit demselben [frei]-Schalter. */
    @Query("SELECT * FROM serie WHERE id IN (:ids) AND (:frei OR adult = 0)")
    suspend fun serienPerId(ids: List<String>, frei: Boolean): List<SerieRow>

    /** Für die Detailseite — eine ganze Serien-Zeile inkl. aller Anzeigefelder. */
    @Query("SELECT * FROM serie WHERE id = :id")
    suspend fun serie(id: String): SerieRow?

    @Query("SELECT * FROM serie WHERE (:frei OR adult = 0) AND nameKlein LIKE '%' || :q || '%' ORDER BY nameKlein LIMIT :limit")
    suspend fun serienSuche(q: String, frei: Boolean, limit: Int): List<SerieRow>

    /** Nicht leere Genre-Strings aller Serien. */
    @Query("SELECT genre FROM serie WHERE (:frei OR adult = 0) AND genre IS NOT NULL AND genre != ''")
    suspend fun serienGenreFelder(frei: Boolean): List<String>

    // --- Folgen ---
    @Query("SELECT * FROM folge WHERE serieId = :serieId ORDER BY season, number")
    suspend fun folgen(serieId: String): List<FolgeRow>

    @Query("DELETE FROM folge WHERE serieId = :serieId")
    suspend fun folgenLeeren(serieId: String)

    /** Löscht die Folgen aller Serien. */
    @Query("DELETE FROM folge")
    suspend fun folgenAlleLeeren()

    /**
     * REPLACE on the (serieId, id) key overwrites an existing episode, including geladen, so
     * reloading a series moves it up for the LRU cleanup.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun folgenEinfuegen(rows: List<FolgeRow>)

    /** LRU-Aufräumen: nur die [behalten] zuletzt geladenen Serien bleiben. */
    @Query(
        "DELETE FROM folge WHERE serieId NOT IN " +
            "(SELECT serieId FROM folge GROUP BY serieId ORDER BY MAX(geladen) DESC LIMIT :behalten)",
    )
    /**
     * Keeps the episodes of the behalten series with the newest MAX(geladen) and deletes the rest.
     * Example: behalten = 2 with series A (300), B (200) and C (100) drops C's episodes. behalten
     * = 0 deletes all episodes, and a negative value keeps them all. When MAX values are equal,
     * which series fall past the limit is arbitrary.
     */
    suspend fun folgenAufraeumen(behalten: Int)
}
