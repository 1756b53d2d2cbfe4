/*
 * Room entity for the serie table, one row per string id, indexed for lookups by category,
 * lastModified and nameKlein.
 */
package info.channel62.tv.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The composite index also covers queries that filter on categoryId alone, since SQLite can use
 * its leftmost column.
 */
@Entity(
    tableName = "serie",
    indices = [
        Index(value = ["categoryId", "lastModified"]),
        Index(value = ["lastModified"]),
        Index(value = ["nameKlein"]),
    ],
)
data class SerieRow(
    @PrimaryKey val id: String,
    val name: String,
    val nameKlein: String,
    val cover: String?,
    val categoryId: String?,
    val plot: String?,
    val lastModified: Long?,
    val adult: Boolean,
    val genre: String?,
    val rating: String? = null,
    @ColumnInfo(defaultValue = "0")
    val kennung: Long = 0L,
)
