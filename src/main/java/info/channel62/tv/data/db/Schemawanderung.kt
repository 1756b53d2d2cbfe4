/*
 * Describes schema migration steps as data: each Wanderung holds SQL commands to run in list
 * order, plus the tables the step creates or reshapes. ALLE looks a step up by its (from, to)
 * version pair, so 4 to 5 yields VON_4_AUF_5.
 */
package info.channel62.tv.data.db

/**
 * Schritte von einem alten Schema zum neuen.
 */
object Schemawanderung {

    /**
     * @param befehle auszuführende SQL-Befehle, der Reihe nach.
     * @param neueTabellen Tabellen, die der Schritt neu anlegt.
     * @param geaenderteTabellen Tabellen, deren Gestalt der Schritt ändert.
     */
    data class Wanderung(
        val befehle: List<String>,
        val neueTabellen: Set<String> = emptySet(),
        val geaenderteTabellen: Set<String> = emptySet(),
    )

    /**
     * Drops any leftover folge table first, so the table is always rebuilt empty with the
     * composite key (serieId, id).
     */
    val VON_4_AUF_5 = Wanderung(
        neueTabellen = setOf("folge"),
        befehle = listOf(
            "DROP TABLE IF EXISTS `folge`",
            "CREATE TABLE IF NOT EXISTS `folge` (" +
                "`serieId` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT NOT NULL, " +
                "`season` INTEGER NOT NULL, `number` INTEGER NOT NULL, " +
                "`extension` TEXT NOT NULL, `plot` TEXT, " +
                "`durationSeconds` INTEGER, `image` TEXT, `geladen` INTEGER NOT NULL, " +
                "PRIMARY KEY(`serieId`, `id`))",
        ),
    )

    /**
     * SQLite needs a default when adding a NOT NULL column, so existing film and serie rows get
     * kennung 0. Each single-column categoryId index is dropped and replaced by a composite index
     * that also covers added or lastModified.
     */
    val VON_5_AUF_6 = Wanderung(
        geaenderteTabellen = setOf("film", "serie", "epg_programm"),
        befehle = listOf(
            "ALTER TABLE `film` ADD COLUMN `kennung` INTEGER NOT NULL DEFAULT 0",
            "ALTER TABLE `serie` ADD COLUMN `kennung` INTEGER NOT NULL DEFAULT 0",
            "DROP INDEX IF EXISTS `index_film_categoryId`",
            "CREATE INDEX IF NOT EXISTS `index_film_categoryId_added` " +
                "ON `film` (`categoryId`, `added`)",
            "DROP INDEX IF EXISTS `index_serie_categoryId`",
            "CREATE INDEX IF NOT EXISTS `index_serie_categoryId_lastModified` " +
                "ON `serie` (`categoryId`, `lastModified`)",
            "CREATE INDEX IF NOT EXISTS `index_epg_programm_quelle` " +
                "ON `epg_programm` (`quelle`)",
        ),
    )

    /** Von → nach. */
    val ALLE: Map<Pair<Int, Int>, Wanderung> = mapOf(
        4 to 5 to VON_4_AUF_5,
        5 to 6 to VON_5_AUF_6,
    )
}
