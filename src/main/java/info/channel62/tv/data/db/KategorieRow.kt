package info.channel62.tv.data.db

import androidx.room.Entity

/** Kategorie eines Bereichs samt ihrem Rang in der Liste. */
@Entity(tableName = "kategorie", primaryKeys = ["bereich", "id"])
data class KategorieRow(
    val bereich: String,
    val id: String,
    val name: String,
    val adult: Boolean,
    val rang: Int,
)
