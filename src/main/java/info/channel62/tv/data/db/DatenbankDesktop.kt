package info.channel62.tv.data.db

import info.channel62.tv.Ablage
import info.channel62.tv.Log
import info.channel62.tv.Protokoll

import java.io.File

/**
 * Einstieg-Punkt der Desktop/JVM-Datenbank: hält eine einzige geöffnete Instanz.
 */
object DatenbankDesktop {

    @Volatile
    private var instanz: C62Datenbank? = null

    /** Pfad zur Datenbankdatei im Datenordner der [Ablage]. */
    fun datei(ablage: Ablage): File =
        ablage.daten.resolve(C62Datenbank.NAME).toFile()

    /**
     * Öffnen oder wiederverwenden: die Datenbank wird einmal gebaut, danach
     * kommt immer dieselbe Instanz zurück.
     */
    fun oeffnen(ablage: Ablage): C62Datenbank {
        instanz?.let { return it }
        // This is checked again under the lock because another thread may have built the database
        // while this one waited.
        synchronized(this) {
            instanz?.let { return it }
            val pfad = datei(ablage).absolutePath
            val bauer = datenbankBauer(pfad)
            val db = Datenbankfabrik.einrichten(bauer, walErzwingen = true).build()
            // This is only set after build() succeeds. If building throws, instanz stays null and
            // the next call tries again.
            instanz = db
            return db
        }
    }

    /**
     * **Schemafehler-Heilung**: die offene Datenbank schließen, die Datei samt
     * WAL/SHM wegräumen und neu anlegen.
     */
    fun neuAnlegenNachSchemafehler(ablage: Ablage): C62Datenbank = synchronized(this) {
        // A failing close is swallowed so that the files are still deleted and reopened.
        runCatching { instanz?.close() }
        instanz = null
        val hauptdatei = datei(ablage)
        // -wal / -shm gehören zur selben Datenbank — sie müssen mit weg.
        var geloescht = true
        for (endung in listOf("", "-wal", "-shm")) {
            val f = File(hauptdatei.absolutePath + endung)
            // A file that is already missing counts as deleted. A delete that returns false or
            // throws clears geloescht, but the loop still tries the remaining files.
            if (f.exists() && runCatching { f.delete() }.getOrDefault(false) == false) {
                geloescht = false
            }
        }
        Log.w("C62Db", "Schemafehler: Datenbank neu angelegt (geloescht=$geloescht)")
        Protokoll.kern(
            "Datenbank passte nicht zur App und wurde neu angelegt. " +
                "Filme, Serien und Programm laden sich von selbst nach.",
        )
        // This re-enters synchronized(this) on the same thread, which the reentrant monitor
        // allows. Because instanz is null, a new database is built.
        oeffnen(ablage)
    }

    /** Kapselt die Heilung für diese [Ablage] in eine Schnittstelle. */
    fun heilung(ablage: Ablage): Datenbankheilung =
        object : Datenbankheilung {
            override fun neuAnlegenNachSchemafehler(): C62Datenbank =
                DatenbankDesktop.neuAnlegenNachSchemafehler(ablage)
        }

    /** Schließt die Datenbank und vergisst die Instanz. */
    fun schliessen() {
        synchronized(this) {
            runCatching { instanz?.close() }
            instanz = null
        }
    }
}
