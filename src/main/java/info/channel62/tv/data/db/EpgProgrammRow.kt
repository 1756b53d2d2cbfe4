package info.channel62.tv.data.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * EPG-Programmeintrag — ein Datensatz pro Sendung mit Start und Ende.
 *
 * [quelle] kennzeichnet die Herkunft der Zeile.
 */
@Entity(
    tableName = "epg_programm",
    indices = [Index("xmltvId", "start"), Index("quelle")],
)
/**
 * Room assigns id on insert when it is 0. The (xmltvId, start) index serves per-channel lookups
 * sorted by start time.
 */
data class EpgProgrammRow(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val xmltvId: String,
    val start: Long,
    val ende: Long,
    val titel: String,
    val titelKlein: String = "",
    val text: String,
    val untertitel: String = "",
    val kategorie: String = "",
    val folge: String = "",
    val quelle: String,
)
