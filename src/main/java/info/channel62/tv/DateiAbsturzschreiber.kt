package info.channel62.tv

import okio.FileSystem
import okio.buffer

/**
 * [Absturzschreiber], der Stapelabzüge und Texte in `crash.log` im Datenordner
 * der [Ablage] sammelt.
 *
 * Zu jedem Eintrag gehört eine Kopfzeile mit Zeitstempel, Version und Strang.
 * Wird die Datei größer als [MAX_BYTES], bleiben nur die letzten [BEHALTEN]
 * Zeichen stehen. Geschrieben wird unter der [Sperre] serialisiert; Fehler beim
 * Schreiben werden verschluckt.
 */
class DateiAbsturzschreiber(
    private val ablage: Ablage,
    private val version: String,
) : Absturzschreiber {

    private val sperre = Sperre()
    private val datei by lazy { ablage.daten.resolve(DATEI) }
    private val fs = FileSystem.SYSTEM

    override fun notieren(strang: String, fehler: Throwable) = schreib(strang) { stapeltext(fehler) }

    override fun notieren(strang: String, text: String) = schreib(strang) { text }

    private fun schreib(strang: String, text: () -> String) {
        sperre.gesperrt {
            // The text is built inside the lock; if building it throws, a placeholder naming the
            // exception class is logged instead, so the entry is never lost.
            val inhalt = runCatching(text).getOrElse { "(Stapelabzug nicht lesbar: ${it::class.simpleName})" }
            // Any write or trim failure is swallowed, so logging a crash never throws itself.
            runCatching {
                val f = datei
                f.parent?.let { fs.createDirectories(it) }
                fs.appendingSink(f).buffer().use { it.writeUtf8(kopfzeile(strang) + inhalt + "\n") }
                val size = fs.metadataOrNull(f)?.size ?: 0L
                if (size > MAX_BYTES) {
                    // Trimming counts characters, not bytes; the cut can start mid-entry and drop
                    // that entry's header line.
                    val rest = fs.source(f).buffer().use { it.readUtf8() }.takeLast(BEHALTEN)
                    // A plain sink overwrites the file, leaving only the kept tail.
                    fs.sink(f).buffer().use { it.writeUtf8(rest) }
                }
            }
        }
    }

    override fun alles(): String? = runCatching {
        val f = datei
        val size = fs.metadataOrNull(f)?.size ?: 0L
        // A missing or empty file gives null, as does any read error.
        if (size == 0L) null else fs.source(f).buffer().use { it.readUtf8() }
    }.getOrNull()

    override fun letzter(max: Int): String? = Absturzauszug.letzter(alles(), version, max)

    private fun kopfzeile(strang: String) =
        "---- ${Zeitformat.isoLokal(wanduhrMs())}  v$version  [$strang]\n"

    private companion object {
        /** Dateiname im Datenordner. */
        const val DATEI = "crash.log"

        /** Ab dieser Dateigröße in Bytes wird gekürzt. */
        const val MAX_BYTES = 64_000L

        /** Anzahl der Zeichen, die beim Kürzen am Ende stehen bleiben. */
        const val BEHALTEN = 32_000
    }
}
