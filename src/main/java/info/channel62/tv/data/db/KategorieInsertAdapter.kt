/*
 * Maps a KategorieRow onto an INSERT OR REPLACE into the kategorie table, binding five values in
 * the column order of the query.
 */
package info.channel62.tv.data.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class KategorieInsertAdapter : EntityInsertAdapter<KategorieRow>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `kategorie` (`bereich`,`id`,`name`,`adult`,`rang`) VALUES (?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: KategorieRow) {
        statement.bindText(1, entity.bereich)
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.name)
        // adult becomes 1 or 0, and rang is the value the category list sorts by.
        val _tmp: Int = if (entity.adult) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindLong(5, entity.rang.toLong())
    }
}
