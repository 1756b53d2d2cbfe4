/*
 * Declares the SQLite schema of six tables (epg_programm, epg_zuordnung, film, serie, kategorie,
 * folge) for a Room database, checks an existing file against it, and hands out the two DAOs. Room
 * calls createOpenDelegate to get the object that creates, drops and validates the tables, and
 * createInvalidationTracker to learn which tables to watch. The CREATE statements in
 * createAllTables and the TableInfo descriptions in onValidateSchema describe the same schema
 * twice, so any change to one must be made to the other. epg() and katalog() each build their DAO
 * once, on first use, passing this database.
 */
package info.channel62.tv.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_NULLABLE", "RemoveRedundantQualifierName")
public class C62Datenbank_Impl : C62Datenbank() {
  /**
   * Held in a Kotlin lazy, which by default is synchronized, so concurrent first calls to epg()
   * still produce a single EpgDao_Impl for this database object.
   */
  private val _epgDao: Lazy<EpgDao> = lazy {
    EpgDao_Impl(this)
  }

  /**
   * Same pattern as _epgDao: one KatalogDao_Impl per database, built on the first call to
   * katalog().
   */
  private val _katalogDao: Lazy<KatalogDao> = lazy {
    KatalogDao_Impl(this)
  }

  /**
   * Returns the delegate Room uses when opening the file: it creates the tables on a fresh file,
   * drops them for a destructive rebuild, and validates them after creation or migration.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The arguments are the schema version (6) and two identity hashes. The first hash is the same
    // string that createAllTables writes into room_master_table, so the two must stay identical.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(6, "9aee6321c916f78154949a808ba5c69f", "63ed19452e02c9fbe251e0f8e47f596c") {
      // Every statement uses IF NOT EXISTS, so running this on a file that already has some of the
      // tables skips those tables instead of failing.
      public override fun createAllTables(connection: SQLiteConnection): Unit {
        // AUTOINCREMENT on the INTEGER primary key makes SQLite hand out ids that are never
        // reused, even after the highest rows are deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `epg_programm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `xmltvId` TEXT NOT NULL, `start` INTEGER NOT NULL, `ende` INTEGER NOT NULL, `titel` TEXT NOT NULL, `titelKlein` TEXT NOT NULL, `text` TEXT NOT NULL, `untertitel` TEXT NOT NULL, `kategorie` TEXT NOT NULL, `folge` TEXT NOT NULL, `quelle` TEXT NOT NULL)")
        // This composite index lets SQLite answer lookups that filter on xmltvId and range or
        // order on start without scanning the whole table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_programm_xmltvId_start` ON `epg_programm` (`xmltvId`, `start`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_programm_quelle` ON `epg_programm` (`quelle`)")
        // senderId is the only key column, so each senderId has at most one xmltvId and quelle. A
        // second insert for the same senderId conflicts with the existing row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `epg_zuordnung` (`senderId` TEXT NOT NULL, `xmltvId` TEXT NOT NULL, `quelle` TEXT NOT NULL, PRIMARY KEY(`senderId`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_zuordnung_xmltvId` ON `epg_zuordnung` (`xmltvId`)")
        // kennung is the only film column with a DEFAULT. Inserts that leave it out get 0, and
        // onValidateSchema expects that same default as the string "0".
        connection.execSQL("CREATE TABLE IF NOT EXISTS `film` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `nameKlein` TEXT NOT NULL, `poster` TEXT, `categoryId` TEXT, `extension` TEXT NOT NULL, `rating` TEXT, `added` INTEGER, `plot` TEXT, `year` TEXT, `durationSeconds` INTEGER, `genre` TEXT, `adult` INTEGER NOT NULL, `jahr` INTEGER NOT NULL, `kennung` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_film_categoryId_added` ON `film` (`categoryId`, `added`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_film_added` ON `film` (`added`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_film_jahr` ON `film` (`jahr`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_film_nameKlein` ON `film` (`nameKlein`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `serie` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `nameKlein` TEXT NOT NULL, `cover` TEXT, `categoryId` TEXT, `plot` TEXT, `lastModified` INTEGER, `adult` INTEGER NOT NULL, `genre` TEXT, `rating` TEXT, `kennung` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_serie_categoryId_lastModified` ON `serie` (`categoryId`, `lastModified`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_serie_lastModified` ON `serie` (`lastModified`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_serie_nameKlein` ON `serie` (`nameKlein`)")
        // The primary key is the pair (bereich, id), so the same id may appear once under each
        // bereich.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `kategorie` (`bereich` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `adult` INTEGER NOT NULL, `rang` INTEGER NOT NULL, PRIMARY KEY(`bereich`, `id`))")
        // The key (serieId, id) lets episode ids repeat across series. No foreign key ties serieId
        // to the serie table, so deleting a serie leaves its folge rows untouched.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `folge` (`serieId` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT NOT NULL, `season` INTEGER NOT NULL, `number` INTEGER NOT NULL, `extension` TEXT NOT NULL, `plot` TEXT, `durationSeconds` INTEGER, `image` TEXT, `geladen` INTEGER NOT NULL, PRIMARY KEY(`serieId`, `id`))")
        // room_master_table holds the schema identity that Room compares on later opens.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps exactly one row in room_master_table. Rerunning
        // this statement overwrites the stored hash instead of adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9aee6321c916f78154949a808ba5c69f')")
      }

      // Drops the six entity tables that createAllTables makes. Any table or index added to
      // createAllTables needs a matching drop here, or a destructive rebuild would keep a stale
      // copy.
      public override fun dropAllTables(connection: SQLiteConnection): Unit {
        connection.execSQL("DROP TABLE IF EXISTS `epg_programm`")
        connection.execSQL("DROP TABLE IF EXISTS `epg_zuordnung`")
        connection.execSQL("DROP TABLE IF EXISTS `film`")
        connection.execSQL("DROP TABLE IF EXISTS `serie`")
        connection.execSQL("DROP TABLE IF EXISTS `kategorie`")
        connection.execSQL("DROP TABLE IF EXISTS `folge`")
      }

      // Left empty: nothing beyond createAllTables runs when the file is first created.
      public override fun onCreate(connection: SQLiteConnection): Unit {
      }

      // Runs on every open, after creation or migration, so that table-change tracking is attached
      // to the live connection.
      public override fun onOpen(connection: SQLiteConnection): Unit {
        // Without this call, observers registered through the InvalidationTracker would not hear
        // about writes made on this connection.
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration step. It removes triggers tied to full-text tables so that
      // migrations which alter tables do not trip over them. This schema declares no such tables.
      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        dropFtsSyncTriggers(connection)
      }

      // Left empty: no work follows a migration beyond the validation in onValidateSchema.
      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      // Checks the six tables in a fixed order and returns at the first mismatch, so later tables
      // are not read. For example, if film's kennung lost its "0" default, epg_programm and
      // epg_zuordnung pass, film fails, and serie, kategorie and folge are never checked. Only a
      // full pass returns true.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // The map is keyed by column name, so the order of the put calls does not affect the
        // comparison.
        val _columnsEpgProgramm: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are name, type, not-null flag, position in the primary key (0 for none),
        // default value and origin. Here id is the first and only key column.
        _columnsEpgProgramm.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpgProgramm.put("xmltvId", TableInfo.Column("xmltvId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpgProgramm.put("start", TableInfo.Column("start", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpgProgramm.put("ende", TableInfo.Column("ende", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpgProgramm.put("titel", TableInfo.Column("titel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpgProgramm.put("titelKlein", TableInfo.Column("titelKlein", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpgProgramm.put("text", TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpgProgramm.put("untertitel", TableInfo.Column("untertitel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpgProgramm.put("kategorie", TableInfo.Column("kategorie", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpgProgramm.put("folge", TableInfo.Column("folge", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpgProgramm.put("quelle", TableInfo.Column("quelle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The set stays empty because no table here declares foreign keys. The expectation is that
        // the file has none either.
        val _foreignKeysEpgProgramm: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEpgProgramm: MutableSet<TableInfo.Index> = mutableSetOf()
        // The false marks the index as non-unique. Both columns are listed ascending, in the same
        // order as the CREATE INDEX statement.
        _indicesEpgProgramm.add(TableInfo.Index("index_epg_programm_xmltvId_start", false, listOf("xmltvId", "start"), listOf("ASC", "ASC")))
        _indicesEpgProgramm.add(TableInfo.Index("index_epg_programm_quelle", false, listOf("quelle"), listOf("ASC")))
        val _infoEpgProgramm: TableInfo = TableInfo("epg_programm", _columnsEpgProgramm, _foreignKeysEpgProgramm, _indicesEpgProgramm)
        // Reads the table's real columns, foreign keys and indices from the open connection, so it
        // can be compared with the expected description.
        val _existingEpgProgramm: TableInfo = read(connection, "epg_programm")
        // A table missing from the file also fails here: its description has no columns and cannot
        // equal the expected one.
        if (!_infoEpgProgramm.equals(_existingEpgProgramm)) {
          // The message names the table and its row class, then prints the expected and found
          // descriptions one after the other, so the differing column or index can be spotted by
          // eye.
          return RoomOpenDelegate.ValidationResult(false, """
              |epg_programm(info.channel62.tv.data.db.EpgProgrammRow).
              | Expected:
              |""".trimMargin() + _infoEpgProgramm + """
              |
              | Found:
              |""".trimMargin() + _existingEpgProgramm)
        }
        // epg_zuordnung is checked only after epg_programm has passed. senderId is marked as key
        // column 1, matching its PRIMARY KEY clause.
        val _columnsEpgZuordnung: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEpgZuordnung.put("senderId", TableInfo.Column("senderId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpgZuordnung.put("xmltvId", TableInfo.Column("xmltvId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpgZuordnung.put("quelle", TableInfo.Column("quelle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEpgZuordnung: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEpgZuordnung: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesEpgZuordnung.add(TableInfo.Index("index_epg_zuordnung_xmltvId", false, listOf("xmltvId"), listOf("ASC")))
        val _infoEpgZuordnung: TableInfo = TableInfo("epg_zuordnung", _columnsEpgZuordnung, _foreignKeysEpgZuordnung, _indicesEpgZuordnung)
        val _existingEpgZuordnung: TableInfo = read(connection, "epg_zuordnung")
        if (!_infoEpgZuordnung.equals(_existingEpgZuordnung)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |epg_zuordnung(info.channel62.tv.data.db.EpgZuordnungRow).
              | Expected:
              |""".trimMargin() + _infoEpgZuordnung + """
              |
              | Found:
              |""".trimMargin() + _existingEpgZuordnung)
        }
        // The film check lists all fifteen columns. The not-null flags must match the CREATE
        // statement: poster, categoryId, rating, added, plot, year, durationSeconds and genre may
        // be null, and the rest may not.
        val _columnsFilm: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFilm.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFilm.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFilm.put("nameKlein", TableInfo.Column("nameKlein", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFilm.put("poster", TableInfo.Column("poster", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFilm.put("categoryId", TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFilm.put("extension", TableInfo.Column("extension", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFilm.put("rating", TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFilm.put("added", TableInfo.Column("added", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFilm.put("plot", TableInfo.Column("plot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFilm.put("year", TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFilm.put("durationSeconds", TableInfo.Column("durationSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFilm.put("genre", TableInfo.Column("genre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFilm.put("adult", TableInfo.Column("adult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFilm.put("jahr", TableInfo.Column("jahr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The default is compared as the text "0", which matches DEFAULT 0 in the CREATE
        // statement. Dropping either side makes validation fail for film.
        _columnsFilm.put("kennung", TableInfo.Column("kennung", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFilm: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFilm: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesFilm.add(TableInfo.Index("index_film_categoryId_added", false, listOf("categoryId", "added"), listOf("ASC", "ASC")))
        _indicesFilm.add(TableInfo.Index("index_film_added", false, listOf("added"), listOf("ASC")))
        _indicesFilm.add(TableInfo.Index("index_film_jahr", false, listOf("jahr"), listOf("ASC")))
        _indicesFilm.add(TableInfo.Index("index_film_nameKlein", false, listOf("nameKlein"), listOf("ASC")))
        val _infoFilm: TableInfo = TableInfo("film", _columnsFilm, _foreignKeysFilm, _indicesFilm)
        val _existingFilm: TableInfo = read(connection, "film")
        if (!_infoFilm.equals(_existingFilm)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |film(info.channel62.tv.data.db.FilmRow).
              | Expected:
              |""".trimMargin() + _infoFilm + """
              |
              | Found:
              |""".trimMargin() + _existingFilm)
        }
        // serie follows the same pattern as film: kennung has the default "0", and three
        // non-unique ascending indices are expected.
        val _columnsSerie: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSerie.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSerie.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSerie.put("nameKlein", TableInfo.Column("nameKlein", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSerie.put("cover", TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSerie.put("categoryId", TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSerie.put("plot", TableInfo.Column("plot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSerie.put("lastModified", TableInfo.Column("lastModified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSerie.put("adult", TableInfo.Column("adult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSerie.put("genre", TableInfo.Column("genre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSerie.put("rating", TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSerie.put("kennung", TableInfo.Column("kennung", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSerie: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSerie: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesSerie.add(TableInfo.Index("index_serie_categoryId_lastModified", false, listOf("categoryId", "lastModified"), listOf("ASC", "ASC")))
        _indicesSerie.add(TableInfo.Index("index_serie_lastModified", false, listOf("lastModified"), listOf("ASC")))
        _indicesSerie.add(TableInfo.Index("index_serie_nameKlein", false, listOf("nameKlein"), listOf("ASC")))
        val _infoSerie: TableInfo = TableInfo("serie", _columnsSerie, _foreignKeysSerie, _indicesSerie)
        val _existingSerie: TableInfo = read(connection, "serie")
        if (!_infoSerie.equals(_existingSerie)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |serie(info.channel62.tv.data.db.SerieRow).
              | Expected:
              |""".trimMargin() + _infoSerie + """
              |
              | Found:
              |""".trimMargin() + _existingSerie)
        }
        // kategorie has no secondary indices, so its expected index set stays empty and any extra
        // index in the file causes a mismatch.
        val _columnsKategorie: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsKategorie.put("bereich", TableInfo.Column("bereich", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // A key position of 2 places id second in the composite key, after bereich at position 1,
        // matching PRIMARY KEY(`bereich`, `id`).
        _columnsKategorie.put("id", TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKategorie.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKategorie.put("adult", TableInfo.Column("adult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKategorie.put("rang", TableInfo.Column("rang", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysKategorie: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesKategorie: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoKategorie: TableInfo = TableInfo("kategorie", _columnsKategorie, _foreignKeysKategorie, _indicesKategorie)
        val _existingKategorie: TableInfo = read(connection, "kategorie")
        if (!_infoKategorie.equals(_existingKategorie)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |kategorie(info.channel62.tv.data.db.KategorieRow).
              | Expected:
              |""".trimMargin() + _infoKategorie + """
              |
              | Found:
              |""".trimMargin() + _existingKategorie)
        }
        // folge is the last table checked. Its key is serieId at position 1 and id at position 2,
        // and it has no secondary indices.
        val _columnsFolge: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFolge.put("serieId", TableInfo.Column("serieId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFolge.put("id", TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFolge.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFolge.put("season", TableInfo.Column("season", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFolge.put("number", TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFolge.put("extension", TableInfo.Column("extension", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFolge.put("plot", TableInfo.Column("plot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFolge.put("durationSeconds", TableInfo.Column("durationSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFolge.put("image", TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFolge.put("geladen", TableInfo.Column("geladen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFolge: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFolge: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFolge: TableInfo = TableInfo("folge", _columnsFolge, _foreignKeysFolge, _indicesFolge)
        val _existingFolge: TableInfo = read(connection, "folge")
        if (!_infoFolge.equals(_existingFolge)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |folge(info.channel62.tv.data.db.FolgeRow).
              | Expected:
              |""".trimMargin() + _infoFolge + """
              |
              | Found:
              |""".trimMargin() + _existingFolge)
        }
        // Reached only when all six tables matched, so no message is attached.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Both maps are empty because the schema declares no full-text shadow tables and no views.
   * Change tracking therefore covers exactly the six table names listed.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Room can only notify observers about writes to tables named here. A new table left out of
    // this list would never trigger updates.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "epg_programm", "epg_zuordnung", "film", "serie", "kategorie", "folge")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports, so Room can check
   * that those converters have been supplied before the DAOs are used.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(EpgDao::class, EpgDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(KatalogDao::class, KatalogDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set: this database asks for no auto-migration spec classes.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so Room gets no automatic migrations from here. Any move between schema
   * versions has to come from migrations registered on the builder, or from a destructive rebuild.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * The first call constructs the EpgDao_Impl, and every later call returns that same instance.
   */
  public override fun epg(): EpgDao = _epgDao.value

  /**
   * Like epg(), this returns the one KatalogDao_Impl created on first access.
   */
  public override fun katalog(): KatalogDao = _katalogDao.value
}
