/*
 * Stores and reads a local catalogue of films, series, their episodes and categories in SQLite
 * through Room, as the implementation of KatalogDao. Every public method runs its SQL inside
 * performSuspending on the shared RoomDatabase: reads get a read-only connection without a
 * transaction, while inserts and deletes get a writable connection inside a transaction. Writes go
 * through four insert adapters that are built once in init and reused, each binding an entity's
 * properties to INSERT OR REPLACE placeholders in column order. Reads prepare a statement, bind
 * their arguments, step through the rows into row or count objects, and close the statement in a
 * finally block. Many queries share a boolean frei that, when false, hides rows whose adult column
 * is not 0.
 */
package info.channel62.tv.`data`.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Concrete KatalogDao tied to one RoomDatabase. Its only state is the database handle and the four
 * insert adapters, all assigned once in init and never reassigned, so every call on an instance
 * shares them.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class KatalogDao_Impl(
  __db: RoomDatabase,
) : KatalogDao {
  /**
   * Database passed to every performSuspending call. It supplies the connection and, for writes,
   * the transaction, so no method here opens, commits or closes a connection itself.
   */
  private val __db: RoomDatabase

  /**
   * Insert adapter for film rows. Its SQL names fifteen columns, and its bind indices must stay in
   * the same order as that list.
   */
  private val __insertAdapterOfFilmRow: EntityInsertAdapter<FilmRow>

  /**
   * Insert adapter for series rows. Its SQL names eleven columns, and the bind indices follow the
   * same order.
   */
  private val __insertAdapterOfSerieRow: EntityInsertAdapter<SerieRow>

  /**
   * Insert adapter for episode rows. It has ten columns, and serieId comes first.
   */
  private val __insertAdapterOfFolgeRow: EntityInsertAdapter<FolgeRow>

  /**
   * Insert adapter for category rows. It has five columns, and bereich comes first.
   */
  private val __insertAdapterOfKategorieRow: EntityInsertAdapter<KategorieRow>
  /**
   * All four adapters are created before any method can run. Each insert method then only supplies
   * a connection and a list, and the adapter reuses its SQL text on every call.
   */
  init {
    this.__db = __db
    // With INSERT OR REPLACE, SQLite deletes any existing row whose primary key or unique
    // constraint clashes with the new one and then stores the new row. Re-inserting a film
    // therefore overwrites every column of the old row instead of failing. Placeholders are
    // 1-based and follow the column list, so id is 1 and kennung is 15.
    this.__insertAdapterOfFilmRow = object : EntityInsertAdapter<FilmRow>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `film` (`id`,`name`,`nameKlein`,`poster`,`categoryId`,`extension`,`rating`,`added`,`plot`,`year`,`durationSeconds`,`genre`,`adult`,`jahr`,`kennung`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one FilmRow. Non-null properties are bound directly. Each nullable property is read
      // into a local once, and then either NULL or its value is bound, so an absent value is
      // stored as SQL NULL rather than as empty text or 0.
      protected override fun bind(statement: SQLiteStatement, entity: FilmRow) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.nameKlein)
        val _tmpPoster: String? = entity.poster
        if (_tmpPoster == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPoster)
        }
        val _tmpCategoryId: String? = entity.categoryId
        if (_tmpCategoryId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCategoryId)
        }
        statement.bindText(6, entity.extension)
        val _tmpRating: String? = entity.rating
        if (_tmpRating == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpRating)
        }
        // added is a nullable Long bound as an integer. When it is null, the column stays NULL
        // instead of becoming 0.
        val _tmpAdded: Long? = entity.added
        if (_tmpAdded == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpAdded)
        }
        val _tmpPlot: String? = entity.plot
        if (_tmpPlot == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpPlot)
        }
        val _tmpYear: String? = entity.year
        if (_tmpYear == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpYear)
        }
        // durationSeconds is widened from Int to Long because the statement binds integers only as
        // 64-bit values. For example, 5400 is stored as 5400.
        val _tmpDurationSeconds: Int? = entity.durationSeconds
        if (_tmpDurationSeconds == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpDurationSeconds.toLong())
        }
        val _tmpGenre: String? = entity.genre
        if (_tmpGenre == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpGenre)
        }
        // The Boolean adult is stored as 1 for true and 0 for false. The queries below hide rows
        // with "adult = 0" or count them with "adult = 1", so this encoding decides which films
        // those filters see.
        val _tmp: Int = if (entity.adult) 1 else 0
        statement.bindLong(13, _tmp.toLong())
        // jahr and kennung are non-null and always bound, so films written here never have NULL in
        // these two columns.
        statement.bindLong(14, entity.jahr.toLong())
        statement.bindLong(15, entity.kennung)
      }
    }
    // Series use the same replace-on-clash rule. Column 8 is adult, stored as 1 or 0, and column
    // 11 is kennung, which serienKennungen reads back.
    this.__insertAdapterOfSerieRow = object : EntityInsertAdapter<SerieRow>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `serie` (`id`,`name`,`nameKlein`,`cover`,`categoryId`,`plot`,`lastModified`,`adult`,`genre`,`rating`,`kennung`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SerieRow) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.nameKlein)
        val _tmpCover: String? = entity.cover
        if (_tmpCover == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpCover)
        }
        val _tmpCategoryId: String? = entity.categoryId
        if (_tmpCategoryId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCategoryId)
        }
        val _tmpPlot: String? = entity.plot
        if (_tmpPlot == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPlot)
        }
        // lastModified is a nullable Long. When it is null, the column is left as SQL NULL.
        val _tmpLastModified: Long? = entity.lastModified
        if (_tmpLastModified == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpLastModified)
        }
        // Here too adult becomes 1 or 0, which the frei filters on the serie table compare
        // against.
        val _tmp: Int = if (entity.adult) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        val _tmpGenre: String? = entity.genre
        if (_tmpGenre == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpGenre)
        }
        val _tmpRating: String? = entity.rating
        if (_tmpRating == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpRating)
        }
        // kennung is non-null and always bound last, at index 11, to match the eleventh column in
        // the INSERT list.
        statement.bindLong(11, entity.kennung)
      }
    }
    // Episodes are keyed through serieId, which folgen, folgenLeeren and folgenAufraeumen select,
    // delete or group on. A clashing row is replaced just as for films.
    this.__insertAdapterOfFolgeRow = object : EntityInsertAdapter<FolgeRow>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `folge` (`serieId`,`id`,`title`,`season`,`number`,`extension`,`plot`,`durationSeconds`,`image`,`geladen`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FolgeRow) {
        statement.bindText(1, entity.serieId)
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.title)
        // season and number are widened to Long. Their stored integers drive the ORDER BY season,
        // number in folgen, so episode 2 of season 1 sorts before episode 1 of season 2.
        statement.bindLong(4, entity.season.toLong())
        statement.bindLong(5, entity.number.toLong())
        statement.bindText(6, entity.extension)
        val _tmpPlot: String? = entity.plot
        if (_tmpPlot == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPlot)
        }
        val _tmpDurationSeconds: Int? = entity.durationSeconds
        if (_tmpDurationSeconds == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpDurationSeconds.toLong())
        }
        val _tmpImage: String? = entity.image
        if (_tmpImage == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpImage)
        }
        // geladen is always bound. folgenAufraeumen ranks each series by the largest geladen among
        // its episodes, so this value decides which episodes survive a cleanup.
        statement.bindLong(10, entity.geladen)
      }
    }
    // Categories are grouped by bereich, which kategorien and kategorienLeeren filter on. rang
    // decides their listed order.
    this.__insertAdapterOfKategorieRow = object : EntityInsertAdapter<KategorieRow>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `kategorie` (`bereich`,`id`,`name`,`adult`,`rang`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: KategorieRow) {
        statement.bindText(1, entity.bereich)
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.name)
        // adult is stored as 1 or 0, the same as for films and series.
        val _tmp: Int = if (entity.adult) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindLong(5, entity.rang.toLong())
      }
    }
  }

  /**
   * Inserts every film in rows within one write transaction. If any row fails, the exception
   * leaves performSuspending and the whole batch is rolled back. An empty list writes nothing.
   */
  public override suspend fun filmeEinfuegen(rows: List<FilmRow>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfFilmRow.insert(_connection, rows)
  }

  /**
   * Inserts or replaces every series in rows in one transaction, with the same all-or-nothing
   * behaviour as filmeEinfuegen.
   */
  public override suspend fun serienEinfuegen(rows: List<SerieRow>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfSerieRow.insert(_connection, rows)
  }

  /**
   * Inserts or replaces the given episodes in one transaction. Rows for several series can be
   * mixed in one list, because each row carries its own serieId.
   */
  public override suspend fun folgenEinfuegen(rows: List<FolgeRow>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfFolgeRow.insert(_connection, rows)
  }

  /**
   * Inserts or replaces categories in one transaction. Together with kategorienLeeren, a bereich
   * can be cleared and refilled in two calls.
   */
  public override suspend fun kategorienEinfuegen(rows: List<KategorieRow>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfKategorieRow.insert(_connection, rows)
  }

  /**
   * Returns the id and kennung pair of every film, with no adult filter and no ORDER BY, so the
   * row order is whatever SQLite produces. No other column is loaded.
   */
  public override suspend fun filmKennungen(): List<IdKennung> {
    val _sql: String = "SELECT id, kennung FROM film"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The indices are fixed at 0 and 1, not looked up by name, because the SELECT list names
        // exactly these two columns in this order.
        val _columnIndexOfId: Int = 0
        val _columnIndexOfKennung: Int = 1
        val _result: MutableList<IdKennung> = mutableListOf()
        while (_stmt.step()) {
          val _item: IdKennung
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKennung: Long
          _tmpKennung = _stmt.getLong(_columnIndexOfKennung)
          _item = IdKennung(_tmpId,_tmpKennung)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts films that pass two optional filters: adult rows are hidden unless frei is true, and
   * only one categoryId is counted when kategorie is not null.
   */
  public override suspend fun filmeAnzahl(frei: Boolean, kategorie: String?): Int {
    // Worked example: frei = false and kategorie = "a" bind to (0 OR adult = 0) AND ('a' IS NULL
    // OR categoryId = 'a'), which counts only non-adult films in category a. frei = true and
    // kategorie = null give (1 OR …) AND (NULL IS NULL OR …), which counts every film.
    val _sql: String =
        "SELECT COUNT(*) FROM film WHERE (? OR adult = 0) AND (? IS NULL OR categoryId = ?)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (frei) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // kategorie fills two separate placeholders, one for the IS NULL test and one for the
        // comparison. Both must receive the same value, or the filter would mix two categories.
        _argIndex = 2
        if (kategorie == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, kategorie)
        }
        _argIndex = 3
        if (kategorie == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, kategorie)
        }
        val _result: Int
        // COUNT(*) without GROUP BY always yields one row, even on an empty table (value 0). The
        // fallback to 0 only applies if step returns no row at all.
        if (_stmt.step()) {
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(0).toInt()
          _result = _tmp_1
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts films per categoryId under the same frei filter. Films with a NULL categoryId fall into
   * one shared group, which is reported as a KategorieZaehler with a null id. A category with no
   * visible films produces no entry rather than an entry with 0.
   */
  public override suspend fun filmZaehler(frei: Boolean): List<KategorieZaehler> {
    val _sql: String =
        "SELECT categoryId, COUNT(*) AS anzahl FROM film WHERE (? OR adult = 0) GROUP BY categoryId"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (frei) 1 else 0
        // frei is the only parameter. Bound as 1 it makes the WHERE true for every film, and bound
        // as 0 it keeps only rows with adult = 0.
        _stmt.bindLong(_argIndex, _tmp.toLong())
        val _columnIndexOfCategoryId: Int = 0
        val _columnIndexOfAnzahl: Int = 1
        val _result: MutableList<KategorieZaehler> = mutableListOf()
        while (_stmt.step()) {
          val _item: KategorieZaehler
          // The category key is nullable because SQLite's GROUP BY collects all NULL categoryId
          // values into a single group.
          val _tmpCategoryId: String?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          }
          val _tmpAnzahl: Int
          // anzahl is the COUNT(*) column at position 1 and is never NULL, so no isNull check
          // precedes it.
          _tmpAnzahl = _stmt.getLong(_columnIndexOfAnzahl).toInt()
          _item = KategorieZaehler(_tmpCategoryId,_tmpAnzahl)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts films stored with adult = 1, ignoring frei. Since the adapter above writes only 0 or 1,
   * for rows it wrote this equals the number of films that a frei = false query hides.
   */
  public override suspend fun filmeGesperrt(): Int {
    val _sql: String = "SELECT COUNT(*) FROM film WHERE adult = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads the films whose id is in ids, and drops adult ones unless frei is true. The SQL is
   * rebuilt on each call because the IN list needs one placeholder per id. Rows come back in
   * SQLite's order, not in the order of ids, ids without a stored film are simply absent, and a
   * duplicated id still yields its film once.
   */
  public override suspend fun filmePerId(ids: List<String>, frei: Boolean): List<FilmRow> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM film WHERE id IN (")
    val _inputSize: Int = ids.size
    // For three ids this produces "SELECT * FROM film WHERE id IN (?,?,?) AND (? OR adult = 0)".
    // For an empty list it leaves "IN ()", which SQLite treats as an empty set, so the result is
    // an empty list.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND (")
    _stringBuilder.append("?")
    _stringBuilder.append(" OR adult = 0)")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The ids fill parameters 1 through n in list order, matching the placeholders appended
        // above.
        for (_item in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // frei takes the one placeholder after the IN list. With three ids, that is parameter 4.
        _argIndex = 1 + _inputSize
        val _tmp: Int = if (frei) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // With SELECT *, positions depend on the table layout, so each column is found by name.
        // getColumnIndexOrThrow throws before any row is read if one of the fifteen expected
        // columns is missing.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfNameKlein: Int = getColumnIndexOrThrow(_stmt, "nameKlein")
        val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfExtension: Int = getColumnIndexOrThrow(_stmt, "extension")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfAdded: Int = getColumnIndexOrThrow(_stmt, "added")
        val _columnIndexOfPlot: Int = getColumnIndexOrThrow(_stmt, "plot")
        val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
        val _columnIndexOfDurationSeconds: Int = getColumnIndexOrThrow(_stmt, "durationSeconds")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfAdult: Int = getColumnIndexOrThrow(_stmt, "adult")
        val _columnIndexOfJahr: Int = getColumnIndexOrThrow(_stmt, "jahr")
        val _columnIndexOfKennung: Int = getColumnIndexOrThrow(_stmt, "kennung")
        val _result: MutableList<FilmRow> = mutableListOf()
        // Each row becomes one FilmRow. Columns that FilmRow declares non-null are read directly.
        // Nullable ones are checked with isNull first, so an SQL NULL stays null instead of
        // turning into empty text or 0.
        while (_stmt.step()) {
          val _item_1: FilmRow
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpNameKlein: String
          _tmpNameKlein = _stmt.getText(_columnIndexOfNameKlein)
          val _tmpPoster: String?
          if (_stmt.isNull(_columnIndexOfPoster)) {
            _tmpPoster = null
          } else {
            _tmpPoster = _stmt.getText(_columnIndexOfPoster)
          }
          val _tmpCategoryId: String?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          }
          val _tmpExtension: String
          _tmpExtension = _stmt.getText(_columnIndexOfExtension)
          val _tmpRating: String?
          if (_stmt.isNull(_columnIndexOfRating)) {
            _tmpRating = null
          } else {
            _tmpRating = _stmt.getText(_columnIndexOfRating)
          }
          val _tmpAdded: Long?
          if (_stmt.isNull(_columnIndexOfAdded)) {
            _tmpAdded = null
          } else {
            _tmpAdded = _stmt.getLong(_columnIndexOfAdded)
          }
          val _tmpPlot: String?
          if (_stmt.isNull(_columnIndexOfPlot)) {
            _tmpPlot = null
          } else {
            _tmpPlot = _stmt.getText(_columnIndexOfPlot)
          }
          val _tmpYear: String?
          if (_stmt.isNull(_columnIndexOfYear)) {
            _tmpYear = null
          } else {
            _tmpYear = _stmt.getText(_columnIndexOfYear)
          }
          val _tmpDurationSeconds: Int?
          if (_stmt.isNull(_columnIndexOfDurationSeconds)) {
            _tmpDurationSeconds = null
          } else {
            // durationSeconds is read as Long and narrowed to Int, the type FilmRow uses for this
            // property.
            _tmpDurationSeconds = _stmt.getLong(_columnIndexOfDurationSeconds).toInt()
          }
          val _tmpGenre: String?
          if (_stmt.isNull(_columnIndexOfGenre)) {
            _tmpGenre = null
          } else {
            _tmpGenre = _stmt.getText(_columnIndexOfGenre)
          }
          val _tmpAdult: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAdult).toInt()
          // Any nonzero stored value maps to true. A 0 maps to false.
          _tmpAdult = _tmp_1 != 0
          val _tmpJahr: Int
          _tmpJahr = _stmt.getLong(_columnIndexOfJahr).toInt()
          val _tmpKennung: Long
          _tmpKennung = _stmt.getLong(_columnIndexOfKennung)
          // The constructor arguments are positional, so their order must follow FilmRow's
          // parameter order. They are not matched by name.
          _item_1 =
              FilmRow(_tmpId,_tmpName,_tmpNameKlein,_tmpPoster,_tmpCategoryId,_tmpExtension,_tmpRating,_tmpAdded,_tmpPlot,_tmpYear,_tmpDurationSeconds,_tmpGenre,_tmpAdult,_tmpJahr,_tmpKennung)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one film by id with no adult filter. It returns null when no row matches, and it
   * reads only the first row if several were to match.
   */
  public override suspend fun film(id: String): FilmRow? {
    val _sql: String = "SELECT * FROM film WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfNameKlein: Int = getColumnIndexOrThrow(_stmt, "nameKlein")
        val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfExtension: Int = getColumnIndexOrThrow(_stmt, "extension")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfAdded: Int = getColumnIndexOrThrow(_stmt, "added")
        val _columnIndexOfPlot: Int = getColumnIndexOrThrow(_stmt, "plot")
        val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
        val _columnIndexOfDurationSeconds: Int = getColumnIndexOrThrow(_stmt, "durationSeconds")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfAdult: Int = getColumnIndexOrThrow(_stmt, "adult")
        val _columnIndexOfJahr: Int = getColumnIndexOrThrow(_stmt, "jahr")
        val _columnIndexOfKennung: Int = getColumnIndexOrThrow(_stmt, "kennung")
        // A single step replaces the list loop: a found row is mapped exactly as in filmePerId,
        // and otherwise the result is null.
        val _result: FilmRow?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpNameKlein: String
          _tmpNameKlein = _stmt.getText(_columnIndexOfNameKlein)
          val _tmpPoster: String?
          if (_stmt.isNull(_columnIndexOfPoster)) {
            _tmpPoster = null
          } else {
            _tmpPoster = _stmt.getText(_columnIndexOfPoster)
          }
          val _tmpCategoryId: String?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          }
          val _tmpExtension: String
          _tmpExtension = _stmt.getText(_columnIndexOfExtension)
          val _tmpRating: String?
          if (_stmt.isNull(_columnIndexOfRating)) {
            _tmpRating = null
          } else {
            _tmpRating = _stmt.getText(_columnIndexOfRating)
          }
          val _tmpAdded: Long?
          if (_stmt.isNull(_columnIndexOfAdded)) {
            _tmpAdded = null
          } else {
            _tmpAdded = _stmt.getLong(_columnIndexOfAdded)
          }
          val _tmpPlot: String?
          if (_stmt.isNull(_columnIndexOfPlot)) {
            _tmpPlot = null
          } else {
            _tmpPlot = _stmt.getText(_columnIndexOfPlot)
          }
          val _tmpYear: String?
          if (_stmt.isNull(_columnIndexOfYear)) {
            _tmpYear = null
          } else {
            _tmpYear = _stmt.getText(_columnIndexOfYear)
          }
          val _tmpDurationSeconds: Int?
          if (_stmt.isNull(_columnIndexOfDurationSeconds)) {
            _tmpDurationSeconds = null
          } else {
            _tmpDurationSeconds = _stmt.getLong(_columnIndexOfDurationSeconds).toInt()
          }
          val _tmpGenre: String?
          if (_stmt.isNull(_columnIndexOfGenre)) {
            _tmpGenre = null
          } else {
            _tmpGenre = _stmt.getText(_columnIndexOfGenre)
          }
          val _tmpAdult: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfAdult).toInt()
          _tmpAdult = _tmp != 0
          val _tmpJahr: Int
          _tmpJahr = _stmt.getLong(_columnIndexOfJahr).toInt()
          val _tmpKennung: Long
          _tmpKennung = _stmt.getLong(_columnIndexOfKennung)
          _result =
              FilmRow(_tmpId,_tmpName,_tmpNameKlein,_tmpPoster,_tmpCategoryId,_tmpExtension,_tmpRating,_tmpAdded,_tmpPlot,_tmpYear,_tmpDurationSeconds,_tmpGenre,_tmpAdult,_tmpJahr,_tmpKennung)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds films whose nameKlein contains q anywhere, sorted by nameKlein and capped at limit rows,
   * with adult films hidden unless frei is true. SQLite's LIKE ignores case only for ASCII
   * letters. An empty q gives '%%' and matches every visible film, and in SQLite a negative LIMIT
   * means no upper bound.
   */
  public override suspend fun filmeSuche(
    q: String,
    frei: Boolean,
    limit: Int,
  ): List<FilmRow> {
    // Worked example: frei = false, q = "ab" and limit = 20 give (0 OR adult = 0) AND nameKlein
    // LIKE '%ab%' ORDER BY nameKlein LIMIT 20. The concatenation takes place in SQL, so q is still
    // bound as a parameter.
    val _sql: String =
        "SELECT * FROM film WHERE (? OR adult = 0) AND nameKlein LIKE '%' || ? || '%' ORDER BY nameKlein LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (frei) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, q)
        _argIndex = 3
        // limit fills the third placeholder as an integer. A limit of 0 returns an empty list.
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfNameKlein: Int = getColumnIndexOrThrow(_stmt, "nameKlein")
        val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfExtension: Int = getColumnIndexOrThrow(_stmt, "extension")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfAdded: Int = getColumnIndexOrThrow(_stmt, "added")
        val _columnIndexOfPlot: Int = getColumnIndexOrThrow(_stmt, "plot")
        val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
        val _columnIndexOfDurationSeconds: Int = getColumnIndexOrThrow(_stmt, "durationSeconds")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfAdult: Int = getColumnIndexOrThrow(_stmt, "adult")
        val _columnIndexOfJahr: Int = getColumnIndexOrThrow(_stmt, "jahr")
        val _columnIndexOfKennung: Int = getColumnIndexOrThrow(_stmt, "kennung")
        // Films are mapped row by row into the list in the order set by ORDER BY nameKlein.
        val _result: MutableList<FilmRow> = mutableListOf()
        while (_stmt.step()) {
          val _item: FilmRow
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpNameKlein: String
          _tmpNameKlein = _stmt.getText(_columnIndexOfNameKlein)
          val _tmpPoster: String?
          if (_stmt.isNull(_columnIndexOfPoster)) {
            _tmpPoster = null
          } else {
            _tmpPoster = _stmt.getText(_columnIndexOfPoster)
          }
          val _tmpCategoryId: String?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          }
          val _tmpExtension: String
          _tmpExtension = _stmt.getText(_columnIndexOfExtension)
          val _tmpRating: String?
          if (_stmt.isNull(_columnIndexOfRating)) {
            _tmpRating = null
          } else {
            _tmpRating = _stmt.getText(_columnIndexOfRating)
          }
          val _tmpAdded: Long?
          if (_stmt.isNull(_columnIndexOfAdded)) {
            _tmpAdded = null
          } else {
            _tmpAdded = _stmt.getLong(_columnIndexOfAdded)
          }
          val _tmpPlot: String?
          if (_stmt.isNull(_columnIndexOfPlot)) {
            _tmpPlot = null
          } else {
            _tmpPlot = _stmt.getText(_columnIndexOfPlot)
          }
          val _tmpYear: String?
          if (_stmt.isNull(_columnIndexOfYear)) {
            _tmpYear = null
          } else {
            _tmpYear = _stmt.getText(_columnIndexOfYear)
          }
          val _tmpDurationSeconds: Int?
          if (_stmt.isNull(_columnIndexOfDurationSeconds)) {
            _tmpDurationSeconds = null
          } else {
            _tmpDurationSeconds = _stmt.getLong(_columnIndexOfDurationSeconds).toInt()
          }
          val _tmpGenre: String?
          if (_stmt.isNull(_columnIndexOfGenre)) {
            _tmpGenre = null
          } else {
            _tmpGenre = _stmt.getText(_columnIndexOfGenre)
          }
          val _tmpAdult: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAdult).toInt()
          _tmpAdult = _tmp_1 != 0
          val _tmpJahr: Int
          _tmpJahr = _stmt.getLong(_columnIndexOfJahr).toInt()
          val _tmpKennung: Long
          _tmpKennung = _stmt.getLong(_columnIndexOfKennung)
          _item =
              FilmRow(_tmpId,_tmpName,_tmpNameKlein,_tmpPoster,_tmpCategoryId,_tmpExtension,_tmpRating,_tmpAdded,_tmpPlot,_tmpYear,_tmpDurationSeconds,_tmpGenre,_tmpAdult,_tmpJahr,_tmpKennung)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same as filmKennungen but for the serie table: it returns every id and kennung pair, with no
   * filter and no defined order.
   */
  public override suspend fun serienKennungen(): List<IdKennung> {
    val _sql: String = "SELECT id, kennung FROM serie"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positions 0 and 1 follow the explicit "id, kennung" select list.
        val _columnIndexOfId: Int = 0
        val _columnIndexOfKennung: Int = 1
        val _result: MutableList<IdKennung> = mutableListOf()
        while (_stmt.step()) {
          val _item: IdKennung
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKennung: Long
          _tmpKennung = _stmt.getLong(_columnIndexOfKennung)
          _item = IdKennung(_tmpId,_tmpKennung)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts series visible under frei. Unlike filmeAnzahl, it has no category parameter, so it
   * always counts across all categories.
   */
  public override suspend fun serienAnzahl(frei: Boolean): Int {
    val _sql: String = "SELECT COUNT(*) FROM serie WHERE (? OR adult = 0)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (frei) 1 else 0
        // Bound as 1, frei counts all series. Bound as 0, it counts only those with adult = 0.
        _stmt.bindLong(_argIndex, _tmp.toLong())
        val _result: Int
        if (_stmt.step()) {
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(0).toInt()
          _result = _tmp_1
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts visible series per categoryId. When genre is given, it counts only series whose genre
   * text contains it. Series with a NULL categoryId form one group with a null id.
   */
  public override suspend fun serienZaehler(frei: Boolean, genre: String?): List<KategorieZaehler> {
    val _sql: String =
        "SELECT categoryId, COUNT(*) AS anzahl FROM serie WHERE (? OR adult = 0) AND (? IS NULL OR genre LIKE '%' || ? || '%') GROUP BY categoryId"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (frei) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // genre fills two placeholders, parameters 2 and 3, with the same value, just as kategorie
        // does in filmeAnzahl.
        _argIndex = 2
        if (genre == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, genre)
        }
        _argIndex = 3
        if (genre == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, genre)
        }
        val _columnIndexOfCategoryId: Int = 0
        val _columnIndexOfAnzahl: Int = 1
        val _result: MutableList<KategorieZaehler> = mutableListOf()
        while (_stmt.step()) {
          val _item: KategorieZaehler
          // The category key may be NULL because GROUP BY keeps a separate group for series
          // without a categoryId.
          val _tmpCategoryId: String?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          }
          val _tmpAnzahl: Int
          _tmpAnzahl = _stmt.getLong(_columnIndexOfAnzahl).toInt()
          _item = KategorieZaehler(_tmpCategoryId,_tmpAnzahl)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts series stored with adult = 1, whatever frei is. For rows written by the adapter, this
   * matches what frei = false hides.
   */
  public override suspend fun serienGesperrt(): Int {
    val _sql: String = "SELECT COUNT(*) FROM serie WHERE adult = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads series by a list of ids, using the same dynamic IN list as filmePerId. Order is not
   * guaranteed, missing ids are skipped, and an empty list returns no rows.
   */
  public override suspend fun serienPerId(ids: List<String>, frei: Boolean): List<SerieRow> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM serie WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND (")
    _stringBuilder.append("?")
    _stringBuilder.append(" OR adult = 0)")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // frei follows the n id placeholders, so with two ids it is parameter 3.
        _argIndex = 1 + _inputSize
        val _tmp: Int = if (frei) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // Columns are resolved by name because of SELECT *. Any of the eleven that is missing
        // throws before the first row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfNameKlein: Int = getColumnIndexOrThrow(_stmt, "nameKlein")
        val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "cover")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfPlot: Int = getColumnIndexOrThrow(_stmt, "plot")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _columnIndexOfAdult: Int = getColumnIndexOrThrow(_stmt, "adult")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfKennung: Int = getColumnIndexOrThrow(_stmt, "kennung")
        val _result: MutableList<SerieRow> = mutableListOf()
        // Non-null columns are read directly, and nullable ones go through isNull so that NULL
        // maps to null.
        while (_stmt.step()) {
          val _item_1: SerieRow
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpNameKlein: String
          _tmpNameKlein = _stmt.getText(_columnIndexOfNameKlein)
          val _tmpCover: String?
          if (_stmt.isNull(_columnIndexOfCover)) {
            _tmpCover = null
          } else {
            _tmpCover = _stmt.getText(_columnIndexOfCover)
          }
          val _tmpCategoryId: String?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          }
          val _tmpPlot: String?
          if (_stmt.isNull(_columnIndexOfPlot)) {
            _tmpPlot = null
          } else {
            _tmpPlot = _stmt.getText(_columnIndexOfPlot)
          }
          val _tmpLastModified: Long?
          if (_stmt.isNull(_columnIndexOfLastModified)) {
            _tmpLastModified = null
          } else {
            _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified)
          }
          val _tmpAdult: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAdult).toInt()
          _tmpAdult = _tmp_1 != 0
          val _tmpGenre: String?
          if (_stmt.isNull(_columnIndexOfGenre)) {
            _tmpGenre = null
          } else {
            _tmpGenre = _stmt.getText(_columnIndexOfGenre)
          }
          val _tmpRating: String?
          if (_stmt.isNull(_columnIndexOfRating)) {
            _tmpRating = null
          } else {
            _tmpRating = _stmt.getText(_columnIndexOfRating)
          }
          val _tmpKennung: Long
          _tmpKennung = _stmt.getLong(_columnIndexOfKennung)
          // Arguments are positional and must follow SerieRow's parameter order.
          _item_1 =
              SerieRow(_tmpId,_tmpName,_tmpNameKlein,_tmpCover,_tmpCategoryId,_tmpPlot,_tmpLastModified,_tmpAdult,_tmpGenre,_tmpRating,_tmpKennung)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fetches one series by id with no adult filter. It returns null when nothing matches, and it
   * reads the first row only.
   */
  public override suspend fun serie(id: String): SerieRow? {
    val _sql: String = "SELECT * FROM serie WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfNameKlein: Int = getColumnIndexOrThrow(_stmt, "nameKlein")
        val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "cover")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfPlot: Int = getColumnIndexOrThrow(_stmt, "plot")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _columnIndexOfAdult: Int = getColumnIndexOrThrow(_stmt, "adult")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfKennung: Int = getColumnIndexOrThrow(_stmt, "kennung")
        val _result: SerieRow?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpNameKlein: String
          _tmpNameKlein = _stmt.getText(_columnIndexOfNameKlein)
          val _tmpCover: String?
          if (_stmt.isNull(_columnIndexOfCover)) {
            _tmpCover = null
          } else {
            _tmpCover = _stmt.getText(_columnIndexOfCover)
          }
          val _tmpCategoryId: String?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          }
          val _tmpPlot: String?
          if (_stmt.isNull(_columnIndexOfPlot)) {
            _tmpPlot = null
          } else {
            _tmpPlot = _stmt.getText(_columnIndexOfPlot)
          }
          val _tmpLastModified: Long?
          if (_stmt.isNull(_columnIndexOfLastModified)) {
            _tmpLastModified = null
          } else {
            _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified)
          }
          val _tmpAdult: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfAdult).toInt()
          _tmpAdult = _tmp != 0
          val _tmpGenre: String?
          if (_stmt.isNull(_columnIndexOfGenre)) {
            _tmpGenre = null
          } else {
            _tmpGenre = _stmt.getText(_columnIndexOfGenre)
          }
          val _tmpRating: String?
          if (_stmt.isNull(_columnIndexOfRating)) {
            _tmpRating = null
          } else {
            _tmpRating = _stmt.getText(_columnIndexOfRating)
          }
          val _tmpKennung: Long
          _tmpKennung = _stmt.getLong(_columnIndexOfKennung)
          _result =
              SerieRow(_tmpId,_tmpName,_tmpNameKlein,_tmpCover,_tmpCategoryId,_tmpPlot,_tmpLastModified,_tmpAdult,_tmpGenre,_tmpRating,_tmpKennung)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Substring search on series names with the same rules as filmeSuche: case-insensitive only for
   * ASCII, sorted by nameKlein, capped at limit, with adult series hidden unless frei is true.
   */
  public override suspend fun serienSuche(
    q: String,
    frei: Boolean,
    limit: Int,
  ): List<SerieRow> {
    val _sql: String =
        "SELECT * FROM serie WHERE (? OR adult = 0) AND nameKlein LIKE '%' || ? || '%' ORDER BY nameKlein LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (frei) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        // q fills the placeholder between the two '%' literals, so q = "ab" matches any nameKlein
        // containing "ab".
        _stmt.bindText(_argIndex, q)
        _argIndex = 3
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfNameKlein: Int = getColumnIndexOrThrow(_stmt, "nameKlein")
        val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "cover")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfPlot: Int = getColumnIndexOrThrow(_stmt, "plot")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _columnIndexOfAdult: Int = getColumnIndexOrThrow(_stmt, "adult")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfKennung: Int = getColumnIndexOrThrow(_stmt, "kennung")
        val _result: MutableList<SerieRow> = mutableListOf()
        // Each matching series is mapped in nameKlein order until the LIMIT stops the rows.
        while (_stmt.step()) {
          val _item: SerieRow
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpNameKlein: String
          _tmpNameKlein = _stmt.getText(_columnIndexOfNameKlein)
          val _tmpCover: String?
          if (_stmt.isNull(_columnIndexOfCover)) {
            _tmpCover = null
          } else {
            _tmpCover = _stmt.getText(_columnIndexOfCover)
          }
          val _tmpCategoryId: String?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          }
          val _tmpPlot: String?
          if (_stmt.isNull(_columnIndexOfPlot)) {
            _tmpPlot = null
          } else {
            _tmpPlot = _stmt.getText(_columnIndexOfPlot)
          }
          val _tmpLastModified: Long?
          if (_stmt.isNull(_columnIndexOfLastModified)) {
            _tmpLastModified = null
          } else {
            _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified)
          }
          val _tmpAdult: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAdult).toInt()
          _tmpAdult = _tmp_1 != 0
          val _tmpGenre: String?
          if (_stmt.isNull(_columnIndexOfGenre)) {
            _tmpGenre = null
          } else {
            _tmpGenre = _stmt.getText(_columnIndexOfGenre)
          }
          val _tmpRating: String?
          if (_stmt.isNull(_columnIndexOfRating)) {
            _tmpRating = null
          } else {
            _tmpRating = _stmt.getText(_columnIndexOfRating)
          }
          val _tmpKennung: Long
          _tmpKennung = _stmt.getLong(_columnIndexOfKennung)
          _item =
              SerieRow(_tmpId,_tmpName,_tmpNameKlein,_tmpCover,_tmpCategoryId,_tmpPlot,_tmpLastModified,_tmpAdult,_tmpGenre,_tmpRating,_tmpKennung)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the raw genre text of every visible series whose genre is neither NULL nor empty. It
   * yields one string per series, in no defined order. Values are not de-duplicated or split, so
   * two series with the same field give two equal entries.
   */
  public override suspend fun serienGenreFelder(frei: Boolean): List<String> {
    val _sql: String =
        "SELECT genre FROM serie WHERE (? OR adult = 0) AND genre IS NOT NULL AND genre != ''"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (frei) 1 else 0
        // frei decides whether adult series contribute their genre text.
        _stmt.bindLong(_argIndex, _tmp.toLong())
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // The WHERE clause already excludes NULL genres, so column 0 is read without an isNull
          // check.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists all episodes of one series, sorted by season and then by number within a season. An
   * unknown serieId gives an empty list.
   */
  public override suspend fun folgen(serieId: String): List<FolgeRow> {
    val _sql: String = "SELECT * FROM folge WHERE serieId = ? ORDER BY season, number"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, serieId)
        // All ten episode columns are found by name. A missing column throws before any row is
        // read.
        val _columnIndexOfSerieId: Int = getColumnIndexOrThrow(_stmt, "serieId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
        val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
        val _columnIndexOfExtension: Int = getColumnIndexOrThrow(_stmt, "extension")
        val _columnIndexOfPlot: Int = getColumnIndexOrThrow(_stmt, "plot")
        val _columnIndexOfDurationSeconds: Int = getColumnIndexOrThrow(_stmt, "durationSeconds")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfGeladen: Int = getColumnIndexOrThrow(_stmt, "geladen")
        val _result: MutableList<FolgeRow> = mutableListOf()
        while (_stmt.step()) {
          val _item: FolgeRow
          val _tmpSerieId: String
          _tmpSerieId = _stmt.getText(_columnIndexOfSerieId)
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSeason: Int
          // season and number are stored as integers and narrowed back to Int. Because ORDER BY
          // compares them numerically, episode 10 sorts after episode 9.
          _tmpSeason = _stmt.getLong(_columnIndexOfSeason).toInt()
          val _tmpNumber: Int
          _tmpNumber = _stmt.getLong(_columnIndexOfNumber).toInt()
          val _tmpExtension: String
          _tmpExtension = _stmt.getText(_columnIndexOfExtension)
          val _tmpPlot: String?
          if (_stmt.isNull(_columnIndexOfPlot)) {
            _tmpPlot = null
          } else {
            _tmpPlot = _stmt.getText(_columnIndexOfPlot)
          }
          val _tmpDurationSeconds: Int?
          if (_stmt.isNull(_columnIndexOfDurationSeconds)) {
            _tmpDurationSeconds = null
          } else {
            _tmpDurationSeconds = _stmt.getLong(_columnIndexOfDurationSeconds).toInt()
          }
          val _tmpImage: String?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage)
          }
          // geladen is non-null and read directly. It is the value folgenAufraeumen ranks series
          // by.
          val _tmpGeladen: Long
          _tmpGeladen = _stmt.getLong(_columnIndexOfGeladen)
          _item =
              FolgeRow(_tmpSerieId,_tmpId,_tmpTitle,_tmpSeason,_tmpNumber,_tmpExtension,_tmpPlot,_tmpDurationSeconds,_tmpImage,_tmpGeladen)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists the categories of one bereich in ascending rang order. There is no adult filter, so the
   * adult flag is returned for the caller to act on.
   */
  public override suspend fun kategorien(bereich: String): List<KategorieRow> {
    val _sql: String = "SELECT * FROM kategorie WHERE bereich = ? ORDER BY rang"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, bereich)
        val _columnIndexOfBereich: Int = getColumnIndexOrThrow(_stmt, "bereich")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAdult: Int = getColumnIndexOrThrow(_stmt, "adult")
        val _columnIndexOfRang: Int = getColumnIndexOrThrow(_stmt, "rang")
        val _result: MutableList<KategorieRow> = mutableListOf()
        while (_stmt.step()) {
          val _item: KategorieRow
          val _tmpBereich: String
          _tmpBereich = _stmt.getText(_columnIndexOfBereich)
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpAdult: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfAdult).toInt()
          // A nonzero stored adult becomes true and 0 becomes false, matching how the adapter
          // wrote it.
          _tmpAdult = _tmp != 0
          val _tmpRang: Int
          // rang is the sort key used by ORDER BY above.
          _tmpRang = _stmt.getLong(_columnIndexOfRang).toInt()
          _item = KategorieRow(_tmpBereich,_tmpId,_tmpName,_tmpAdult,_tmpRang)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every film in one write transaction. The serie, folge and kategorie tables are not
   * touched.
   */
  public override suspend fun filmeLeeren(): Unit {
    val _sql: String = "DELETE FROM film"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // step runs the DELETE. Its Boolean result is ignored because a DELETE produces no result
        // rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the films whose id is in ids, using one placeholder per id. Ids with no stored film
   * are ignored, and an empty list produces "IN ()", which deletes nothing.
   */
  public override suspend fun filmeLoeschen(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM film WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The ids fill parameters 1 through n in order. No other parameter follows them in this
        // statement.
        for (_item in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every series in one transaction. The statement itself removes nothing from the folge
   * table.
   */
  public override suspend fun serienLeeren(): Unit {
    val _sql: String = "DELETE FROM serie"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes series by id, using the same dynamic IN list as filmeLoeschen. Unknown ids are ignored
   * and an empty list deletes nothing.
   */
  public override suspend fun serienLoeschen(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM serie WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes all episodes of one series, for example before its episodes are inserted again. Other
   * series keep their episodes.
   */
  public override suspend fun folgenLeeren(serieId: String): Unit {
    val _sql: String = "DELETE FROM folge WHERE serieId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, serieId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every episode of every series in one transaction.
   */
  public override suspend fun folgenAlleLeeren(): Unit {
    val _sql: String = "DELETE FROM folge"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Keeps episodes only for the behalten series with the most recent geladen values and deletes
   * the rest. Each series is ranked by the largest geladen among its episodes.
   */
  public override suspend fun folgenAufraeumen(behalten: Int): Unit {
    // Worked example: series A, B and C have largest geladen values 300, 100 and 200, and behalten
    // = 2. The subquery returns A and C, so all of B's episodes are deleted. With behalten = 0 the
    // subquery is empty and every episode goes. A negative value means no LIMIT in SQLite, so
    // nothing is deleted.
    val _sql: String =
        "DELETE FROM folge WHERE serieId NOT IN (SELECT serieId FROM folge GROUP BY serieId ORDER BY MAX(geladen) DESC LIMIT ?)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // behalten is bound as the LIMIT of the inner query, not of the DELETE itself.
        _stmt.bindLong(_argIndex, behalten.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the categories of one bereich. Categories of other bereich values stay, so each
   * bereich can be replaced on its own.
   */
  public override suspend fun kategorienLeeren(bereich: String): Unit {
    val _sql: String = "DELETE FROM kategorie WHERE bereich = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, bereich)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs caller-supplied SQL and maps every result row to a FilmRow. Unlike the fixed queries, the
   * column set is not known ahead, so each row goes through the converter below, which tolerates
   * missing nullable columns.
   */
  public override suspend fun filme(query: RoomRawQuery): List<FilmRow> {
    val _sql: String = query.sql
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The query's binding function fills the caller's parameters before the first step.
        // Without it, the placeholders would be unbound and read as NULL.
        query.getBindingFunction().invoke(_stmt)
        val _result: MutableList<FilmRow> = mutableListOf()
        while (_stmt.step()) {
          val _item: FilmRow
          _item = __entityStatementConverter_infoChannel62TvDataDbFilmRow(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs caller-supplied SQL and maps each row to a SerieRow through the tolerant converter. The
   * result keeps whatever order the SQL produces.
   */
  public override suspend fun serien(query: RoomRawQuery): List<SerieRow> {
    val _sql: String = query.sql
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The caller's arguments are bound first, in the same way as in filme.
        query.getBindingFunction().invoke(_stmt)
        val _result: MutableList<SerieRow> = mutableListOf()
        while (_stmt.step()) {
          val _item: SerieRow
          _item = __entityStatementConverter_infoChannel62TvDataDbSerieRow(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs caller-supplied SQL and returns the first column of the first row as an Int, so it fits
   * COUNT-style queries. When the query yields no row, the result is 0.
   */
  public override suspend fun zaehle(query: RoomRawQuery): Int {
    val _sql: String = query.sql
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        query.getBindingFunction().invoke(_stmt)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds a FilmRow from the current row of a statement whose columns are unknown. Indices are
   * looked up by name on every call, so once per row. A missing id, name, nameKlein or extension
   * raises IllegalStateException through error(). A missing nullable column becomes null, and
   * missing adult, jahr or kennung fall back to false, 0 and 0L.
   */
  private fun __entityStatementConverter_infoChannel62TvDataDbFilmRow(statement: SQLiteStatement):
      FilmRow {
    val _columnIndexOfId: Int = getColumnIndex(statement, "id")
    val _columnIndexOfName: Int = getColumnIndex(statement, "name")
    val _columnIndexOfNameKlein: Int = getColumnIndex(statement, "nameKlein")
    val _columnIndexOfPoster: Int = getColumnIndex(statement, "poster")
    val _columnIndexOfCategoryId: Int = getColumnIndex(statement, "categoryId")
    val _columnIndexOfExtension: Int = getColumnIndex(statement, "extension")
    val _columnIndexOfRating: Int = getColumnIndex(statement, "rating")
    val _columnIndexOfAdded: Int = getColumnIndex(statement, "added")
    val _columnIndexOfPlot: Int = getColumnIndex(statement, "plot")
    val _columnIndexOfYear: Int = getColumnIndex(statement, "year")
    val _columnIndexOfDurationSeconds: Int = getColumnIndex(statement, "durationSeconds")
    val _columnIndexOfGenre: Int = getColumnIndex(statement, "genre")
    val _columnIndexOfAdult: Int = getColumnIndex(statement, "adult")
    val _columnIndexOfJahr: Int = getColumnIndex(statement, "jahr")
    val _columnIndexOfKennung: Int = getColumnIndex(statement, "kennung")
    // getColumnIndex returns -1 for an absent column. For a non-null property there is no default
    // to use, so the method stops rather than build an incomplete FilmRow.
    if (_columnIndexOfId == -1) {
      error("Missing column 'id' for a NON-NULL value, column not found in result.")
    }
    val _tmpId: String
    _tmpId = statement.getText(_columnIndexOfId)
    if (_columnIndexOfName == -1) {
      error("Missing column 'name' for a NON-NULL value, column not found in result.")
    }
    val _tmpName: String
    _tmpName = statement.getText(_columnIndexOfName)
    if (_columnIndexOfNameKlein == -1) {
      error("Missing column 'nameKlein' for a NON-NULL value, column not found in result.")
    }
    val _tmpNameKlein: String
    _tmpNameKlein = statement.getText(_columnIndexOfNameKlein)
    // For nullable properties, two cases both give null: the column is absent from the result, or
    // it is present but holds SQL NULL.
    val _tmpPoster: String?
    if (_columnIndexOfPoster == -1) {
      _tmpPoster = null
    } else {
      if (statement.isNull(_columnIndexOfPoster)) {
        _tmpPoster = null
      } else {
        _tmpPoster = statement.getText(_columnIndexOfPoster)
      }
    }
    val _tmpCategoryId: String?
    if (_columnIndexOfCategoryId == -1) {
      _tmpCategoryId = null
    } else {
      if (statement.isNull(_columnIndexOfCategoryId)) {
        _tmpCategoryId = null
      } else {
        _tmpCategoryId = statement.getText(_columnIndexOfCategoryId)
      }
    }
    if (_columnIndexOfExtension == -1) {
      error("Missing column 'extension' for a NON-NULL value, column not found in result.")
    }
    val _tmpExtension: String
    _tmpExtension = statement.getText(_columnIndexOfExtension)
    val _tmpRating: String?
    if (_columnIndexOfRating == -1) {
      _tmpRating = null
    } else {
      if (statement.isNull(_columnIndexOfRating)) {
        _tmpRating = null
      } else {
        _tmpRating = statement.getText(_columnIndexOfRating)
      }
    }
    val _tmpAdded: Long?
    if (_columnIndexOfAdded == -1) {
      _tmpAdded = null
    } else {
      if (statement.isNull(_columnIndexOfAdded)) {
        _tmpAdded = null
      } else {
        _tmpAdded = statement.getLong(_columnIndexOfAdded)
      }
    }
    val _tmpPlot: String?
    if (_columnIndexOfPlot == -1) {
      _tmpPlot = null
    } else {
      if (statement.isNull(_columnIndexOfPlot)) {
        _tmpPlot = null
      } else {
        _tmpPlot = statement.getText(_columnIndexOfPlot)
      }
    }
    val _tmpYear: String?
    if (_columnIndexOfYear == -1) {
      _tmpYear = null
    } else {
      if (statement.isNull(_columnIndexOfYear)) {
        _tmpYear = null
      } else {
        _tmpYear = statement.getText(_columnIndexOfYear)
      }
    }
    val _tmpDurationSeconds: Int?
    if (_columnIndexOfDurationSeconds == -1) {
      _tmpDurationSeconds = null
    } else {
      if (statement.isNull(_columnIndexOfDurationSeconds)) {
        _tmpDurationSeconds = null
      } else {
        _tmpDurationSeconds = statement.getLong(_columnIndexOfDurationSeconds).toInt()
      }
    }
    val _tmpGenre: String?
    if (_columnIndexOfGenre == -1) {
      _tmpGenre = null
    } else {
      if (statement.isNull(_columnIndexOfGenre)) {
        _tmpGenre = null
      } else {
        _tmpGenre = statement.getText(_columnIndexOfGenre)
      }
    }
    // adult, jahr and kennung are non-null but have defaults here. A raw query that selects only
    // id, name, nameKlein and extension still yields rows with adult = false, jahr = 0 and kennung
    // = 0L.
    val _tmpAdult: Boolean
    if (_columnIndexOfAdult == -1) {
      _tmpAdult = false
    } else {
      val _tmp: Int
      _tmp = statement.getLong(_columnIndexOfAdult).toInt()
      _tmpAdult = _tmp != 0
    }
    val _tmpJahr: Int
    if (_columnIndexOfJahr == -1) {
      _tmpJahr = 0
    } else {
      _tmpJahr = statement.getLong(_columnIndexOfJahr).toInt()
    }
    val _tmpKennung: Long
    if (_columnIndexOfKennung == -1) {
      _tmpKennung = 0L
    } else {
      _tmpKennung = statement.getLong(_columnIndexOfKennung)
    }
    return FilmRow(_tmpId,_tmpName,_tmpNameKlein,_tmpPoster,_tmpCategoryId,_tmpExtension,_tmpRating,_tmpAdded,_tmpPlot,_tmpYear,_tmpDurationSeconds,_tmpGenre,_tmpAdult,_tmpJahr,_tmpKennung)
  }

  /**
   * Builds a SerieRow from the current row of a caller-supplied query, using the same rules as the
   * film converter. A missing id, name or nameKlein throws. Absent nullable columns become null,
   * adult defaults to false and kennung defaults to 0L.
   */
  private
      fun __entityStatementConverter_infoChannel62TvDataDbSerieRow(statement: SQLiteStatement): SerieRow {
    val _columnIndexOfId: Int = getColumnIndex(statement, "id")
    val _columnIndexOfName: Int = getColumnIndex(statement, "name")
    val _columnIndexOfNameKlein: Int = getColumnIndex(statement, "nameKlein")
    val _columnIndexOfCover: Int = getColumnIndex(statement, "cover")
    val _columnIndexOfCategoryId: Int = getColumnIndex(statement, "categoryId")
    val _columnIndexOfPlot: Int = getColumnIndex(statement, "plot")
    val _columnIndexOfLastModified: Int = getColumnIndex(statement, "lastModified")
    val _columnIndexOfAdult: Int = getColumnIndex(statement, "adult")
    val _columnIndexOfGenre: Int = getColumnIndex(statement, "genre")
    val _columnIndexOfRating: Int = getColumnIndex(statement, "rating")
    val _columnIndexOfKennung: Int = getColumnIndex(statement, "kennung")
    // The three non-null text columns must be present. Otherwise error() throws before any later
    // column is read.
    if (_columnIndexOfId == -1) {
      error("Missing column 'id' for a NON-NULL value, column not found in result.")
    }
    val _tmpId: String
    _tmpId = statement.getText(_columnIndexOfId)
    if (_columnIndexOfName == -1) {
      error("Missing column 'name' for a NON-NULL value, column not found in result.")
    }
    val _tmpName: String
    _tmpName = statement.getText(_columnIndexOfName)
    if (_columnIndexOfNameKlein == -1) {
      error("Missing column 'nameKlein' for a NON-NULL value, column not found in result.")
    }
    val _tmpNameKlein: String
    _tmpNameKlein = statement.getText(_columnIndexOfNameKlein)
    val _tmpCover: String?
    if (_columnIndexOfCover == -1) {
      _tmpCover = null
    } else {
      if (statement.isNull(_columnIndexOfCover)) {
        _tmpCover = null
      } else {
        _tmpCover = statement.getText(_columnIndexOfCover)
      }
    }
    val _tmpCategoryId: String?
    if (_columnIndexOfCategoryId == -1) {
      _tmpCategoryId = null
    } else {
      if (statement.isNull(_columnIndexOfCategoryId)) {
        _tmpCategoryId = null
      } else {
        _tmpCategoryId = statement.getText(_columnIndexOfCategoryId)
      }
    }
    val _tmpPlot: String?
    if (_columnIndexOfPlot == -1) {
      _tmpPlot = null
    } else {
      if (statement.isNull(_columnIndexOfPlot)) {
        _tmpPlot = null
      } else {
        _tmpPlot = statement.getText(_columnIndexOfPlot)
      }
    }
    val _tmpLastModified: Long?
    if (_columnIndexOfLastModified == -1) {
      _tmpLastModified = null
    } else {
      if (statement.isNull(_columnIndexOfLastModified)) {
        _tmpLastModified = null
      } else {
        _tmpLastModified = statement.getLong(_columnIndexOfLastModified)
      }
    }
    // An absent adult column counts as false. A present one maps any nonzero value to true.
    val _tmpAdult: Boolean
    if (_columnIndexOfAdult == -1) {
      _tmpAdult = false
    } else {
      val _tmp: Int
      _tmp = statement.getLong(_columnIndexOfAdult).toInt()
      _tmpAdult = _tmp != 0
    }
    val _tmpGenre: String?
    if (_columnIndexOfGenre == -1) {
      _tmpGenre = null
    } else {
      if (statement.isNull(_columnIndexOfGenre)) {
        _tmpGenre = null
      } else {
        _tmpGenre = statement.getText(_columnIndexOfGenre)
      }
    }
    val _tmpRating: String?
    if (_columnIndexOfRating == -1) {
      _tmpRating = null
    } else {
      if (statement.isNull(_columnIndexOfRating)) {
        _tmpRating = null
      } else {
        _tmpRating = statement.getText(_columnIndexOfRating)
      }
    }
    // An absent kennung gives 0L, the same as in the film converter.
    val _tmpKennung: Long
    if (_columnIndexOfKennung == -1) {
      _tmpKennung = 0L
    } else {
      _tmpKennung = statement.getLong(_columnIndexOfKennung)
    }
    return SerieRow(_tmpId,_tmpName,_tmpNameKlein,_tmpCover,_tmpCategoryId,_tmpPlot,_tmpLastModified,_tmpAdult,_tmpGenre,_tmpRating,_tmpKennung)
  }

  /**
   * Reports the type converters this DAO needs from the database.
   */
  public companion object {
    /**
     * The list is empty, because every property binds directly as text, integer or NULL, and
     * Booleans are turned into 1 or 0 inline.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
