package info.channel62.tv.data.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Zuordnung eines Senders zu einer XMLTV-`<channel>`-ID.
 */
@Entity(
    tableName = "epg_zuordnung",
    indices = [Index("xmltvId")],
)
/**
 * Keyed by senderId, so each sender has one mapping; several senders may share one xmltvId.
 */
data class EpgZuordnungRow(
    @PrimaryKey val senderId: String,
    val xmltvId: String,
    /** Wie [EpgProgrammRow.quelle]. */
    val quelle: String,
)
