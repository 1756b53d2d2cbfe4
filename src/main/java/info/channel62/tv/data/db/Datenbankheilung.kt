package info.channel62.tv.data.db

/**
 * **Schemafehler-Heilung**: wenn die Datenbank nicht zum laufenden Programm
 * passt, wird sie neu angelegt.
 */
interface Datenbankheilung {
    /**
     * Löscht die vorhandene Datenbankdatei (samt WAL/SHM) und legt eine leere
     * neu an. Liefert die frische Datenbank.
     */
    fun neuAnlegenNachSchemafehler(): C62Datenbank
}
