package info.channel62.tv

import okio.FileSystem
import okio.Path

interface Ablage {
    val daten: Path
    val zwischenspeicher: Path

    /** Ordner [name] in [daten] anlegen und geben; bei Fehler einfach den Pfad. */
    fun datenordner(name: String): Path {
        val pfad = daten.resolve(name)
        // Creation failures are swallowed, so callers must not assume the folder exists.
        runCatching { FileSystem.SYSTEM.createDirectories(pfad) }
        return pfad
    }
}
