/*
 * Defines the Room table "film", which holds one flat row per VOD film, with composite indexes on
 * categoryId plus added, and single indexes on added, jahr and nameKlein.
 */
package info.channel62.tv.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Eine VOD-Zeile (Spielfilm) der Inhaltsdatenbank — flach, ohne Verknuepfung
 * zu einer anderen Entitaet.
 */
@Entity(
    tableName = "film",
    indices = [
        Index("categoryId", "added"),
        Index("added"),
        Index("jahr"),
        Index("nameKlein"),
    ],
)
/**
 * The caller supplies the id, since it is not generated. year is nullable text, while jahr is a
 * non-null Int. kennung defaults to 0 in Kotlin and in the SQL column.
 */
data class FilmRow(
    @PrimaryKey val id: String,
    val name: String,
    val nameKlein: String,
    val poster: String?,
    val categoryId: String?,
    val extension: String,
    val rating: String?,
    val added: Long?,
    val plot: String?,
    val year: String?,
    /** Lauflaenge in Sekunden. */
    val durationSeconds: Int?,
    val genre: String?,
    val adult: Boolean,
    val jahr: Int,
    @ColumnInfo(defaultValue = "0") val kennung: Long = 0,
)
