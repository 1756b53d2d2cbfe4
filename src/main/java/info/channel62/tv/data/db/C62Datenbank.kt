/*
 * Room database with six entity tables for EPG programmes, EPG assignments and catalogue content,
 * exposed through two DAOs; the companion reads the active brand's database name on every access
 * and spots Room schema or integrity failures by walking an exception's cause chain.
 */
package info.channel62.tv.data.db

import androidx.room.ConstructedBy
import androidx.room.Database
import androidx.room.RoomDatabase

import info.channel62.tv.Marke

@Database(
    entities = [
        EpgProgrammRow::class,
        EpgZuordnungRow::class,
        FilmRow::class,
        SerieRow::class,
        KategorieRow::class,
        FolgeRow::class,
    ],
    version = 6,
    exportSchema = true,
)
@ConstructedBy(C62DatenbankConstructor::class)
abstract class C62Datenbank : RoomDatabase() {

    abstract fun epg(): EpgDao
    abstract fun katalog(): KatalogDao

    companion object {
        /**
         * Datenbankname der aktiven Marke, bei jedem Zugriff aus [Marke] gelesen.
         */
        val NAME: String
            get() = Marke.aktiv.datenbankName

        /**
         * True, wenn in der Ursachenkette (bis zu 8 Ebenen) eine
         * Room-Schema-/Hashfehlermeldung steht ("didn't properly handle",
         * "integrity", "invalid schema").
         */
        fun istSchemafehler(e: Throwable?): Boolean {
            var t: Throwable? = e
            var tiefe = 0
            // Capping at 8 levels also ends self-referencing cause chains; a match sitting only in
            // the ninth cause returns false.
            while (t != null && tiefe < 8) {
                // A null message becomes empty, so it matches nothing.
                val m = t.message.orEmpty()
                if ("Migration didn't properly handle" in m ||
                    "Room cannot verify the data integrity" in m ||
                    "Pre-packaged database has an invalid schema" in m
                ) return true
                t = t.cause
                tiefe++
            }
            return false
        }
    }
}
