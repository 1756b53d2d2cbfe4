/*
 * Writes a FolgeRow into the folge table through Room: createQuery gives an INSERT OR REPLACE over
 * ten columns, and bind fills the placeholders in that same order.
 */
package info.channel62.tv.data.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class FolgeInsertAdapter : EntityInsertAdapter<FolgeRow>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `folge` (`serieId`,`id`,`title`,`season`,`number`,`extension`,`plot`,`durationSeconds`,`image`,`geladen`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    /**
     * Because the key is serieId plus id, inserting the same episode again replaces it; Int fields
     * are widened with toLong because statements bind integers as Long.
     */
    protected override fun bind(statement: SQLiteStatement, entity: FolgeRow) {
        statement.bindText(1, entity.serieId)
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.title)
        statement.bindLong(4, entity.season.toLong())
        statement.bindLong(5, entity.number.toLong())
        statement.bindText(6, entity.extension)
        val _tmpPlot: String? = entity.plot
        if (_tmpPlot == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpPlot)
        }
        val _tmpDurationSeconds: Int? = entity.durationSeconds
        if (_tmpDurationSeconds == null) {
            statement.bindNull(8)
        } else {
            statement.bindLong(8, _tmpDurationSeconds.toLong())
        }
        val _tmpImage: String? = entity.image
        if (_tmpImage == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmpImage)
        }
        // geladen is bound unchanged, and the cleanup query decides which series to keep by their
        // highest geladen value.
        statement.bindLong(10, entity.geladen)
    }
}
