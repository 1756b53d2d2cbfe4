/*
 * Stores and queries an electronic programme guide in two SQLite tables through Room:
 * `epg_programm` holds one row per broadcast, and `epg_zuordnung` links a `senderId` to an
 * `xmltvId` for a given `quelle`. Every method builds SQL, binds its arguments by position and
 * runs it inside `performSuspending`. Writes pass `(false, true)` and so run as a write inside a
 * transaction. Reads pass `(true, false)` and so run on a read-only connection without a
 * transaction. Statements are prepared per call and closed in `finally`, so a failed step or
 * column lookup still releases them.
 */
package info.channel62.tv.data.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Implements `EpgDao` over one `RoomDatabase`. The two insert adapters are built once in `init`
 * and reused for every batch. The class keeps no other state between calls.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class EpgDao_Impl(
  __db: RoomDatabase,
) : EpgDao {
  /**
   * Database handle used for every connection this class opens. Nothing here closes it.
   */
  private val __db: RoomDatabase

  /**
   * Inserts broadcasts with ABORT semantics, so a key conflict fails the insert instead of
   * overwriting the existing row.
   */
  private val __insertAdapterOfEpgProgrammRow: EntityInsertAdapter<EpgProgrammRow>

  /**
   * Inserts sender-to-XMLTV links with REPLACE semantics, so a row that collides with an existing
   * key replaces it.
   */
  private val __insertAdapterOfEpgZuordnungRow: EntityInsertAdapter<EpgZuordnungRow>
  init {
    this.__db = __db
    this.__insertAdapterOfEpgProgrammRow = object : EntityInsertAdapter<EpgProgrammRow>() {
      // `nullif(?, 0)` turns an id of 0 into NULL, letting the database pick the key for a new
      // row. Any other id is stored as given, and a clash with an existing row aborts.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `epg_programm` (`id`,`xmltvId`,`start`,`ende`,`titel`,`titelKlein`,`text`,`untertitel`,`kategorie`,`folge`,`quelle`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EpgProgrammRow) {
        // Bind indexes 1 to 11 follow the column list in `createQuery`. Reordering either one
        // without the other writes values into the wrong columns.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.xmltvId)
        statement.bindLong(3, entity.start)
        statement.bindLong(4, entity.ende)
        statement.bindText(5, entity.titel)
        statement.bindText(6, entity.titelKlein)
        statement.bindText(7, entity.text)
        statement.bindText(8, entity.untertitel)
        statement.bindText(9, entity.kategorie)
        statement.bindText(10, entity.folge)
        statement.bindText(11, entity.quelle)
      }
    }
    this.__insertAdapterOfEpgZuordnungRow = object : EntityInsertAdapter<EpgZuordnungRow>() {
      // Only these three columns are written. Which of them form the conflict key is set by the
      // table definition, not here.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `epg_zuordnung` (`senderId`,`xmltvId`,`quelle`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EpgZuordnungRow) {
        statement.bindText(1, entity.senderId)
        statement.bindText(2, entity.xmltvId)
        statement.bindText(3, entity.quelle)
      }
    }
  }

  /**
   * Inserts the whole list inside one write transaction. If one row aborts, the exception leaves
   * the block and the batch is not committed.
   */
  public override suspend fun programmeEinfuegen(rows: List<EpgProgrammRow>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEpgProgrammRow.insert(_connection, rows)
  }

  /**
   * Replaces or adds links inside one transaction. Calling it twice with the same rows leaves one
   * copy of each, as long as they collide on the table's key.
   */
  public override suspend fun zuordnungenSetzen(rows: List<EpgZuordnungRow>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEpgZuordnungRow.insert(_connection, rows)
  }

  public override suspend fun zuordnungenVonQuelle(quelle: String): List<EpgZuordnungRow> {
    val _sql: String = "SELECT * FROM epg_zuordnung WHERE quelle = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, quelle)
        // Column positions are resolved by name once before the loop, so `SELECT *` keeps working
        // if the table's column order changes. A missing column throws here.
        val _columnIndexOfSenderId: Int = getColumnIndexOrThrow(_stmt, "senderId")
        val _columnIndexOfXmltvId: Int = getColumnIndexOrThrow(_stmt, "xmltvId")
        val _columnIndexOfQuelle: Int = getColumnIndexOrThrow(_stmt, "quelle")
        val _result: MutableList<EpgZuordnungRow> = mutableListOf()
        // Each `step()` moves to the next row; false means no more rows. With no match, the result
        // is an empty list.
        while (_stmt.step()) {
          val _item: EpgZuordnungRow
          val _tmpSenderId: String
          _tmpSenderId = _stmt.getText(_columnIndexOfSenderId)
          val _tmpXmltvId: String
          _tmpXmltvId = _stmt.getText(_columnIndexOfXmltvId)
          val _tmpQuelle: String
          _tmpQuelle = _stmt.getText(_columnIndexOfQuelle)
          _item = EpgZuordnungRow(_tmpSenderId,_tmpXmltvId,_tmpQuelle)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun programme(
    xmltvId: String,
    quelle: String,
    von: Long,
    bis: Long,
  ): List<EpgProgrammRow> {
    // Overlap test for the window `[von, bis)`. For example, with von=100 and bis=200, a show
    // running 50–120 matches, while 30–100 and 200–260 do not. Results are sorted by start time.
    val _sql: String = "SELECT * FROM epg_programm WHERE xmltvId = ? AND quelle = ? AND ende > ? AND start < ? ORDER BY start"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholders are filled left to right: xmltvId, quelle, von, bis. Swapping `von` and
        // `bis` inverts the window, so nothing matches.
        _stmt.bindText(_argIndex, xmltvId)
        _argIndex = 2
        _stmt.bindText(_argIndex, quelle)
        _argIndex = 3
        _stmt.bindLong(_argIndex, von)
        _argIndex = 4
        _stmt.bindLong(_argIndex, bis)
        // All eleven columns are looked up once; each row is then read into an `EpgProgrammRow` in
        // constructor order.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfXmltvId: Int = getColumnIndexOrThrow(_stmt, "xmltvId")
        val _columnIndexOfStart: Int = getColumnIndexOrThrow(_stmt, "start")
        val _columnIndexOfEnde: Int = getColumnIndexOrThrow(_stmt, "ende")
        val _columnIndexOfTitel: Int = getColumnIndexOrThrow(_stmt, "titel")
        val _columnIndexOfTitelKlein: Int = getColumnIndexOrThrow(_stmt, "titelKlein")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfUntertitel: Int = getColumnIndexOrThrow(_stmt, "untertitel")
        val _columnIndexOfKategorie: Int = getColumnIndexOrThrow(_stmt, "kategorie")
        val _columnIndexOfFolge: Int = getColumnIndexOrThrow(_stmt, "folge")
        val _columnIndexOfQuelle: Int = getColumnIndexOrThrow(_stmt, "quelle")
        val _result: MutableList<EpgProgrammRow> = mutableListOf()
        while (_stmt.step()) {
          val _item: EpgProgrammRow
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpXmltvId: String
          _tmpXmltvId = _stmt.getText(_columnIndexOfXmltvId)
          val _tmpStart: Long
          _tmpStart = _stmt.getLong(_columnIndexOfStart)
          val _tmpEnde: Long
          _tmpEnde = _stmt.getLong(_columnIndexOfEnde)
          val _tmpTitel: String
          _tmpTitel = _stmt.getText(_columnIndexOfTitel)
          val _tmpTitelKlein: String
          _tmpTitelKlein = _stmt.getText(_columnIndexOfTitelKlein)
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          val _tmpUntertitel: String
          _tmpUntertitel = _stmt.getText(_columnIndexOfUntertitel)
          val _tmpKategorie: String
          _tmpKategorie = _stmt.getText(_columnIndexOfKategorie)
          val _tmpFolge: String
          _tmpFolge = _stmt.getText(_columnIndexOfFolge)
          val _tmpQuelle: String
          _tmpQuelle = _stmt.getText(_columnIndexOfQuelle)
          // Constructor argument order must match `EpgProgrammRow`'s parameters. The types line
          // up, so a swap of two String fields compiles without error.
          _item = EpgProgrammRow(_tmpId,_tmpXmltvId,_tmpStart,_tmpEnde,_tmpTitel,_tmpTitelKlein,_tmpText,_tmpUntertitel,_tmpKategorie,_tmpFolge,_tmpQuelle)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun programmeAnzahl(): Int {
    val _sql: String = "SELECT COUNT(*) FROM epg_programm"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // `COUNT(*)` returns one row, so the else branch only covers a statement that yields none.
        // The Long is narrowed with `toInt()`.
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
   * Counts only the broadcasts from one source; a source with no rows gives 0.
   */
  public override suspend fun programmeAnzahl(quelle: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM epg_programm WHERE quelle = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, quelle)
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

  public override suspend fun zuordnungen(ids: List<String>): List<EpgZuordnungRow> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The IN list gets one placeholder per id. Each id uses one bound variable, so the list size
    // counts toward SQLite's limit on parameters per statement.
    _stringBuilder.append("SELECT * FROM epg_zuordnung WHERE senderId IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids are bound starting at index 1, in list order, one per placeholder added above.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfSenderId: Int = getColumnIndexOrThrow(_stmt, "senderId")
        val _columnIndexOfXmltvId: Int = getColumnIndexOrThrow(_stmt, "xmltvId")
        val _columnIndexOfQuelle: Int = getColumnIndexOrThrow(_stmt, "quelle")
        val _result: MutableList<EpgZuordnungRow> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: EpgZuordnungRow
          val _tmpSenderId: String
          _tmpSenderId = _stmt.getText(_columnIndexOfSenderId)
          val _tmpXmltvId: String
          _tmpXmltvId = _stmt.getText(_columnIndexOfXmltvId)
          val _tmpQuelle: String
          _tmpQuelle = _stmt.getText(_columnIndexOfQuelle)
          _item_1 = EpgZuordnungRow(_tmpSenderId,_tmpXmltvId,_tmpQuelle)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun sendungenSuche(
    q: String,
    jetzt: Long,
    quellen: List<String>,
    limit: Int,
  ): List<EpgProgrammRow> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // Builds the SQL with one placeholder for `jetzt`, one per source, one for the search text and
    // one for the limit. Only shows that have not ended by `jetzt` are returned.
    _stringBuilder.append("SELECT * FROM epg_programm WHERE ende > ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND quelle IN (")
    val _inputSize: Int = quellen.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // The search text is wrapped in `%` for a substring match on `titelKlein`. A `%` or `_` inside
    // `q` acts as a LIKE wildcard rather than a literal character.
    _stringBuilder.append(") AND titelKlein LIKE '%' || ")
    _stringBuilder.append("?")
    _stringBuilder.append(" || '%' ORDER BY start LIMIT ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding positions depend on the list size n: `jetzt` is 1, sources take 2 to 1+n, `q` is
        // 2+n and the limit is 3+n. With two sources that gives 1, 2–3, 4 and 5.
        _stmt.bindLong(_argIndex, jetzt)
        _argIndex = 2
        for (_item: String in quellen) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Set explicitly from `_inputSize`, so the search text's position does not depend on how
        // far the loop above advanced.
        _argIndex = 2 + _inputSize
        _stmt.bindText(_argIndex, q)
        _argIndex = 3 + _inputSize
        // The limit is bound as a value, not written into the SQL text, so the statement string
        // only changes with the number of sources.
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfXmltvId: Int = getColumnIndexOrThrow(_stmt, "xmltvId")
        val _columnIndexOfStart: Int = getColumnIndexOrThrow(_stmt, "start")
        val _columnIndexOfEnde: Int = getColumnIndexOrThrow(_stmt, "ende")
        val _columnIndexOfTitel: Int = getColumnIndexOrThrow(_stmt, "titel")
        val _columnIndexOfTitelKlein: Int = getColumnIndexOrThrow(_stmt, "titelKlein")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfUntertitel: Int = getColumnIndexOrThrow(_stmt, "untertitel")
        val _columnIndexOfKategorie: Int = getColumnIndexOrThrow(_stmt, "kategorie")
        val _columnIndexOfFolge: Int = getColumnIndexOrThrow(_stmt, "folge")
        val _columnIndexOfQuelle: Int = getColumnIndexOrThrow(_stmt, "quelle")
        val _result: MutableList<EpgProgrammRow> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: EpgProgrammRow
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpXmltvId: String
          _tmpXmltvId = _stmt.getText(_columnIndexOfXmltvId)
          val _tmpStart: Long
          _tmpStart = _stmt.getLong(_columnIndexOfStart)
          val _tmpEnde: Long
          _tmpEnde = _stmt.getLong(_columnIndexOfEnde)
          val _tmpTitel: String
          _tmpTitel = _stmt.getText(_columnIndexOfTitel)
          val _tmpTitelKlein: String
          _tmpTitelKlein = _stmt.getText(_columnIndexOfTitelKlein)
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          val _tmpUntertitel: String
          _tmpUntertitel = _stmt.getText(_columnIndexOfUntertitel)
          val _tmpKategorie: String
          _tmpKategorie = _stmt.getText(_columnIndexOfKategorie)
          val _tmpFolge: String
          _tmpFolge = _stmt.getText(_columnIndexOfFolge)
          val _tmpQuelle: String
          _tmpQuelle = _stmt.getText(_columnIndexOfQuelle)
          _item_1 = EpgProgrammRow(_tmpId,_tmpXmltvId,_tmpStart,_tmpEnde,_tmpTitel,_tmpTitelKlein,_tmpText,_tmpUntertitel,_tmpKategorie,_tmpFolge,_tmpQuelle)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun zuordnungenFuerXmltv(ids: List<String>): List<EpgZuordnungRow> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // Same as `zuordnungen`, but matches on `xmltvId`, giving every sender and source linked to
    // the given guide ids.
    _stringBuilder.append("SELECT * FROM epg_zuordnung WHERE xmltvId IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfSenderId: Int = getColumnIndexOrThrow(_stmt, "senderId")
        val _columnIndexOfXmltvId: Int = getColumnIndexOrThrow(_stmt, "xmltvId")
        val _columnIndexOfQuelle: Int = getColumnIndexOrThrow(_stmt, "quelle")
        val _result: MutableList<EpgZuordnungRow> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: EpgZuordnungRow
          val _tmpSenderId: String
          _tmpSenderId = _stmt.getText(_columnIndexOfSenderId)
          val _tmpXmltvId: String
          _tmpXmltvId = _stmt.getText(_columnIndexOfXmltvId)
          val _tmpQuelle: String
          _tmpQuelle = _stmt.getText(_columnIndexOfQuelle)
          _item_1 = EpgZuordnungRow(_tmpSenderId,_tmpXmltvId,_tmpQuelle)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun zuordnungenAnzahl(): Int {
    // Counts link rows across all sources; the Long result is narrowed to Int as in the other
    // counts.
    val _sql: String = "SELECT COUNT(*) FROM epg_zuordnung"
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

  public override suspend fun programmeLoeschen(quelle: String): Unit {
    // Removes every broadcast of one source and leaves the links in `epg_zuordnung` untouched.
    val _sql: String = "DELETE FROM epg_programm WHERE quelle = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, quelle)
        // A single `step()` runs the whole DELETE; there are no rows to read back.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun programmeLeeren(): Unit {
    // Empties the broadcast table for all sources inside one write transaction.
    val _sql: String = "DELETE FROM epg_programm"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun programmeNurBehalten(quellen: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    // Keeps only the broadcasts whose source is in `quellen` and deletes all others; the list is
    // bound in the same order as the placeholders.
    _stringBuilder.append("DELETE FROM epg_programm WHERE quelle NOT IN (")
    val _inputSize: Int = quellen.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in quellen) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun programmeUmbenennen(von: String, nach: String): Unit {
    // Moves all broadcasts from source `von` to `nach`. The new name fills the first placeholder
    // (SET) and the old name the second (WHERE), so swapping the binds would rename in the
    // opposite direction.
    val _sql: String = "UPDATE epg_programm SET quelle = ? WHERE quelle = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, nach)
        _argIndex = 2
        _stmt.bindText(_argIndex, von)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun zuordnungenLeeren(): Unit {
    // Clears all links without touching broadcasts, so `programme` still finds rows by `xmltvId`
    // afterwards.
    val _sql: String = "DELETE FROM epg_zuordnung"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, because every column is bound and read directly as a Long or
     * a String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
