package info.channel62.tv.data.db

import androidx.room.migration.Migration

/**
 * Stelle, an der die Wanderungen gelistet und die gemeinsamen
 * Bauer-Einstellungen ([einrichten]) gesetzt werden.
 */
object Datenbankfabrik {

    /** Die Wanderungen aus [Schemawanderung.ALLE], aufsteigend nach von/nach geordnet. */
    fun wanderungen(): List<Migration> =
        Schemawanderung.ALLE.entries
            .sortedWith(compareBy({ it.key.first }, { it.key.second }))
            .map { (paar, w) -> wanderung(paar.first, paar.second, w.befehle) }

    /**
     * Die gemeinsamen Bauer-Einstellungen: alle Wanderungen, Zerstören als
     * Rückfall bei fehlender Wanderung, auf Wunsch WAL.
     */
    fun einrichten(bauer: androidx.room.RoomDatabase.Builder<C62Datenbank>, walErzwingen: Boolean): androidx.room.RoomDatabase.Builder<C62Datenbank> {
        // Sorting by (von, nach) gives a fixed order, for example (1,2), (1,3), (2,3).
        bauer.addMigrations(*wanderungen().toTypedArray())
        // If no migration path exists, Room drops and recreates the tables instead of failing, so
        // the stored data is lost.
        bauer.fallbackToDestructiveMigration(true)
        if (walErzwingen) {
            bauer.setJournalMode(androidx.room.RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
        }
        return bauer
    }
}
