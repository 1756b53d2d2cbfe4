package info.channel62.tv.data.db

import androidx.room.Entity

/**
 * Eine Folge z. B. `S01E02` einer Serie. Schlüssel ist **Serie + Folgen-`id`** — beide
 * zusammen ergeben eine eindeutige PK. [geladen] hält den Zeitpunkt, damit LRU laufen kann.
 */
@Entity(tableName = "folge", primaryKeys = ["serieId", "id"])
data class FolgeRow(
    val serieId: String,
    val id: String,
    val title: String,
    val season: Int,
    val number: Int,
    val extension: String,
    val plot: String?,
    val durationSeconds: Int?,
    val image: String?,
    val geladen: Long,
)
