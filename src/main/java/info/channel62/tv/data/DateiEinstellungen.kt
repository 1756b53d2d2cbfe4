package info.channel62.tv.data

import info.channel62.tv.Log
import info.channel62.tv.Protokoll
import java.io.File
import java.io.RandomAccessFile
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * Einstellungsspeicher, der Schluessel und ihre typisierten Werte als JSON in einer Datei ablegt.
 *
 * Geschrieben wird atomar ueber eine Zwischendatei, die erst nach dem Sichern auf die Platte an
 * die Stelle der eigentlichen Datei verschoben wird.
 *
 * @param datei die Datei, in der die Einstellungen stehen
 */
class DateiEinstellungen private constructor(private val datei: File) : Einstellungsspeicher {

    private val json = Json {
        ignoreUnknownKeys = true
        prettyPrint = true
    }
    private val sperre = Any()
    private val werte = HashMap<String, Eintrag>()

    /**
     * Ein Schluessel mit seinem typisierten Wert.
     *
     * Der Typ steht daneben, damit ein Text, der zufaellig "true" oder eine Zahl lautet, beim
     * Lesen nicht als eine andere Art umgedeutet wird.
     */
    @Serializable
    data class Eintrag(
        val typ: String,
        val text: String? = null,
        val zahl: Long? = null,
        val wahr: Boolean? = null,
        val menge: List<String>? = null,
    )

    init {
        laden()
    }

    private fun laden() {
        if (!datei.isFile) return
        // Eine unlesbare Datei wird beiseite gelegt, unlesbare Eintraege werden uebersprungen
        val wurzelResult = runCatching {
            // A valid JSON root that is not an object fails the cast and counts as unreadable too.
            json.parseToJsonElement(datei.readText(Charsets.UTF_8)) as JsonObject
        }
        if (wurzelResult.isFailure) {
            val e = wurzelResult.exceptionOrNull()!!
            // The timestamp keeps repeated failures from overwriting an earlier set-aside file.
            val beiseite = File(datei.absolutePath + ".kaputt-" + System.currentTimeMillis())
            val verschoben = runCatching { datei.renameTo(beiseite) }.getOrDefault(false)
            Log.w("C62Store", "Einstellungsdatei unlesbar, neu begonnen", e)
            Protokoll.schreib(
                "Einstellungsdatei war unlesbar und wurde neu begonnen." +
                    if (verschoben) " Alte Datei: ${beiseite.name}" else "",
            )
            return
        }
        val wurzel = wurzelResult.getOrThrow()
        var uebersprungen = 0
        for ((schluessel, element) in wurzel) {
            // Entries are decoded one at a time, so one bad entry does not discard the others.
            // Skipped entries vanish from the file on the next save.
            val eintrag = runCatching { json.decodeFromJsonElement(Eintrag.serializer(), element) }
                .getOrNull()
            if (eintrag == null) {
                uebersprungen++
                continue
            }
            werte[schluessel] = eintrag
        }
        if (uebersprungen > 0) {
            Log.w("C62Store", "$uebersprungen unlesbare Einstellungen uebersprungen")
        }
    }

    /**
     * Schreibt die ganze Datei neu: erst in eine Zwischendatei neben dem Ziel, die dann atomar an
     * dessen Stelle verschoben wird. Scheitert das, bleibt die alte Datei erhalten und die
     * Zwischendatei wird geloescht.
     */
    private fun speichern() {
        // The temporary file sits in the target directory so the move stays within one file
        // system.
        val tmp = File(datei.absolutePath + ".tmp")
        runCatching {
            datei.absoluteFile.parentFile?.mkdirs()
            // Nach Schluessel sortiert schreiben.
            val wert: Map<String, Eintrag> = werte.toSortedMap().toMap()
            tmp.writeText(
                json.encodeToString(MapSerializer(String.serializer(), Eintrag.serializer()), wert),
                Charsets.UTF_8,
            )
            // The data is flushed to disk before the move, so the name never points at a file
            // whose content is still in memory.
            RandomAccessFile(tmp, "rw").use { it.fd.sync() }
            // Without an atomic move on this file system this throws, and the old file stays
            // untouched.
            Files.move(
                tmp.toPath(),
                datei.toPath(),
                StandardCopyOption.REPLACE_EXISTING,
                StandardCopyOption.ATOMIC_MOVE,
            )
        }.onFailure { e ->
            runCatching { tmp.delete() }
            Log.e("C62Store", "Einstellungen nicht gespeichert", e)
            Protokoll.schreib(
                "Einstellungen konnten nicht gespeichert werden (${e.javaClass.simpleName}).",
            )
        }
    }

    override fun getString(key: String, defValue: String?): String? =
        synchronized(sperre) {
            werte[key]?.takeIf { it.typ == "text" }?.text ?: defValue
        }

    override fun getBoolean(key: String, defValue: Boolean): Boolean =
        synchronized(sperre) {
            werte[key]?.takeIf { it.typ == "wahr" }?.wahr ?: defValue
        }

    override fun getLong(key: String, defValue: Long): Long =
        synchronized(sperre) {
            werte[key]?.takeIf { it.typ == "lang" }?.zahl ?: defValue
        }

    override fun getInt(key: String, defValue: Int): Int =
        synchronized(sperre) {
            // Only entries of type "ganz" match, so a value written with putLong is not found
            // here. A hand-edited number outside the Int range wraps through toInt, e.g.
            // 4294967297 reads as 1.
            werte[key]?.takeIf { it.typ == "ganz" }?.zahl?.toInt() ?: defValue
        }

    override fun getStringSet(key: String, defValues: Set<String>?): Set<String>? =
        synchronized(sperre) {
            // Ein Satz wird als eine Liste abgelegt, beim Holen wieder zu einem Satz.
            werte[key]?.takeIf { it.typ == "menge" }?.menge?.toSet() ?: defValues
        }

    override fun contains(key: String): Boolean = synchronized(sperre) { werte.containsKey(key) }

    /**
     * Each call starts an empty batch, and nothing changes until apply().
     */
    override fun edit(): Einstellungsspeicher.Aenderung = Aenderung()

    /** Liefert eine Kopie der vorhandenen Schluessel. */
    fun schluessel(): Set<String> = synchronized(sperre) { werte.keys.toSet() }

    private inner class Aenderung : Einstellungsspeicher.Aenderung {

        // null merkt ein Loeschen vor, ein Eintrag die neue Zuweisung.
        private val neu = LinkedHashMap<String, Eintrag?>()
        private var leeren = false

        override fun putString(key: String, value: String?): Aenderung {
            neu[key] = value?.let { Eintrag("text", text = it) }
            return this
        }

        override fun putBoolean(key: String, value: Boolean): Aenderung {
            neu[key] = Eintrag("wahr", wahr = value)
            return this
        }

        override fun putLong(key: String, value: Long): Aenderung {
            neu[key] = Eintrag("lang", zahl = value)
            return this
        }

        override fun putInt(key: String, value: Int): Aenderung {
            neu[key] = Eintrag("ganz", zahl = value.toLong())
            return this
        }

        override fun putStringSet(
            key: String,
            values: Set<String>?,
        ): Aenderung {
            // Ein Satz wird als eine Liste abgelegt, beim Holen wieder zu einem Satz.
            neu[key] = values?.let { Eintrag("menge", menge = it.toList()) }
            return this
        }

        override fun remove(key: String): Aenderung {
            neu[key] = null
            return this
        }

        override fun clear(): Aenderung {
            leeren = true
            return this
        }

        override fun apply() {
            synchronized(sperre) {
                // Clearing always runs before the puts and removals of the same batch, whatever
                // order clear() was called in, so a put made before clear() still survives.
                if (leeren) werte.clear()
                for ((k, v) in neu) {
                    // Repeated calls for one key in a batch collapse into one map entry, so the
                    // last one wins.
                    if (v == null) werte.remove(k) else werte[k] = v
                }
                // Saving under the same lock keeps writes in order. If it fails, memory already
                // holds the new values while the file keeps the old ones until the next successful
                // save.
                speichern()
            }
        }
    }

    companion object {
        private val offene = HashMap<String, DateiEinstellungen>()

        /**
         * Liefert den geteilten Speicher fuer eine Datei, einen je absolutem Pfad, damit alle
         * Zugriffe auf dieselbe Datei dieselbe Sperre benutzen.
         */
        fun oeffnen(datei: File): DateiEinstellungen = synchronized(offene) {
            // Paths are not normalised, so two spellings of the same file get separate instances
            // and separate locks.
            offene.getOrPut(datei.absolutePath) { DateiEinstellungen(datei) }
        }

        /** Legt einen neuen Speicher an, ohne den geteilten zu verwenden. */
        internal fun frisch(datei: File): DateiEinstellungen = DateiEinstellungen(datei)
    }
}
