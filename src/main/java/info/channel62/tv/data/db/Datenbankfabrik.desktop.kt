package info.channel62.tv.data.db

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import androidx.sqlite.execSQL

import java.io.File

import kotlinx.coroutines.Dispatchers

/** Wanderung als Room-Migration-Objekt — Logging + Wirkung kommen via [wanderungAusfuehren]. */
fun wanderung(von: Int, nach: Int, befehle: List<String>): Migration =
    object : Migration(von, nach) {
        override fun migrate(connection: SQLiteConnection) {
            // von, nach and befehle are captured per object. Each command runs directly on the
            // migrating connection.
            wanderungAusfuehren(von, nach, befehle) { befehl ->
                connection.execSQL(befehl)
            }
        }
    }

/**
 * Room-Bauer für die Datei unter [pfad] — **ohne** `.build()`; die Wanderungen
 * setzt [Datenbankfabrik.einrichten]. Legt den Elternordner an und nutzt den
 * `BundledSQLiteDriver`.
 */
fun datenbankBauer(pfad: String): RoomDatabase.Builder<C62Datenbank> {
    // parentFile is null only for a root path. The mkdirs result is ignored, so a failure only
    // shows up when the file is opened.
    File(pfad).absoluteFile.parentFile?.apply { mkdirs() }
    // The full absolute path is passed as the name, so the file lands exactly at pfad. Queries run
    // on Dispatchers.IO.
    return Room.databaseBuilder<C62Datenbank>(name = pfad)
        .setDriver(BundledSQLiteDriver())
        .setQueryCoroutineContext(Dispatchers.IO)
}
