package info.channel62.tv.data.db

import androidx.room.ColumnInfo

/** Zählergebnis: Anzahl der Einträge je Kategorie. */
data class KategorieZaehler(
    val categoryId: String?,
    @ColumnInfo(name = "anzahl") val anzahl: Int,
)
