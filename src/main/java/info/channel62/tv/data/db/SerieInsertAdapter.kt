/*
 * Binds a SerieRow to an INSERT OR REPLACE into the serie table for Room's insert path, with
 * eleven placeholders numbered from 1 in the order the query names the columns.
 */
package info.channel62.tv.data.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class SerieInsertAdapter : EntityInsertAdapter<SerieRow>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `serie` (`id`,`name`,`nameKlein`,`cover`,`categoryId`,`plot`,`lastModified`,`adult`,`genre`,`rating`,`kennung`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: SerieRow) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.nameKlein)
        // cover, categoryId, plot, lastModified, genre and rating may be null and are then bound
        // as SQL NULL; rows with a NULL categoryId form their own group in the per-category
        // counts.
        val _tmpCover: String? = entity.cover
        if (_tmpCover == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpCover)
        }
        val _tmpCategoryId: String? = entity.categoryId
        if (_tmpCategoryId == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpCategoryId)
        }
        val _tmpPlot: String? = entity.plot
        if (_tmpPlot == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpPlot)
        }
        val _tmpLastModified: Long? = entity.lastModified
        if (_tmpLastModified == null) {
            statement.bindNull(7)
        } else {
            statement.bindLong(7, _tmpLastModified)
        }
        // adult is written as 1 or 0 so that the adult = 0 filters in the serie queries match.
        val _tmp: Int = if (entity.adult) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        val _tmpGenre: String? = entity.genre
        if (_tmpGenre == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmpGenre)
        }
        val _tmpRating: String? = entity.rating
        if (_tmpRating == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, _tmpRating)
        }
        // kennung is always bound as a non-null Long and is what serienKennungen reads back
        // together with id.
        statement.bindLong(11, entity.kennung)
    }
}
