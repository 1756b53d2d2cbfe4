/*
 * Turns a FilmRow into one row of the film table for Room's insert path: createQuery supplies an
 * INSERT OR REPLACE statement with fifteen placeholders, and bind fills them from one entity. The
 * placeholder indexes in bind start at 1 and must follow the column order written in the query, so
 * adding or moving a column means changing both together.
 */
package info.channel62.tv.data.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class FilmInsertAdapter : EntityInsertAdapter<FilmRow>() {
    /**
     * OR REPLACE makes a row whose key already exists get overwritten instead of failing the
     * insert.
     */
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `film` (`id`,`name`,`nameKlein`,`poster`,`categoryId`,`extension`,`rating`,`added`,`plot`,`year`,`durationSeconds`,`genre`,`adult`,`jahr`,`kennung`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: FilmRow) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.nameKlein)
        // Each nullable field is read once into a local and bound as SQL NULL when absent, so a
        // missing poster is stored as NULL rather than as text.
        val _tmpPoster: String? = entity.poster
        if (_tmpPoster == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpPoster)
        }
        val _tmpCategoryId: String? = entity.categoryId
        if (_tmpCategoryId == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpCategoryId)
        }
        statement.bindText(6, entity.extension)
        val _tmpRating: String? = entity.rating
        if (_tmpRating == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpRating)
        }
        val _tmpAdded: Long? = entity.added
        if (_tmpAdded == null) {
            statement.bindNull(8)
        } else {
            statement.bindLong(8, _tmpAdded)
        }
        val _tmpPlot: String? = entity.plot
        if (_tmpPlot == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmpPlot)
        }
        val _tmpYear: String? = entity.year
        if (_tmpYear == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, _tmpYear)
        }
        val _tmpDurationSeconds: Int? = entity.durationSeconds
        if (_tmpDurationSeconds == null) {
            statement.bindNull(11)
        } else {
            statement.bindLong(11, _tmpDurationSeconds.toLong())
        }
        val _tmpGenre: String? = entity.genre
        if (_tmpGenre == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmpGenre)
        }
        // adult is stored as 1 or 0; the DAO filters compare adult = 0 and adult = 1 against
        // exactly these values.
        val _tmp: Int = if (entity.adult) 1 else 0
        statement.bindLong(13, _tmp.toLong())
        statement.bindLong(14, entity.jahr.toLong())
        statement.bindLong(15, entity.kennung)
    }
}
