package info.channel62.tv

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

/**
 * Desktop-[Ablage]: Datenordner nach Betriebssystem — Windows
 * `%LOCALAPPDATA%`, macOS `~/Library/Application Support`, Linux `XDG_DATA_HOME`
 * (Fallback `~/.local/share`). Der Zwischenspeicher liegt auf Windows im
 * `cache`-Unterordner der Daten; macOS/Linux nutzen `~/Library/Caches` bzw.
 * `XDG_CACHE_HOME` (Fallback `~/.cache`).
 *
 * Der Ordnername kommt aus der Systemeigenschaft `c62.datenordner`, sofern sie
 * gesetzt ist und keine für Dateinamen ungültigen Zeichen enthält, sonst aus der
 * aktiven [Marke]. `umgebung`, `system` und `heimPfad` lassen sich übergeben;
 * Standard sind die Werte der JVM.
 */
class DesktopAblage(
    private val name: String = System.getProperty("c62.datenordner")
        ?.takeIf { it.isNotBlank() && it.none { c -> c in "\\/:*?\"<>|" } }
        ?: Marke.aktiv.ablageOrdner,
    private val umgebung: (String) -> String? = System::getenv,
    private val system: String = System.getProperty("os.name") ?: "",
    heimPfad: String = System.getProperty("user.home") ?: "",
) : Ablage {

    // A blank home falls back to the working directory, made absolute once here.
    private val heim = File(heimPfad.ifBlank { "." }).absoluteFile

    override val daten: Path by lazy { anlegen(datenWurzel).toOkioPath() }

    override val zwischenspeicher: Path by lazy { anlegen(zwischenWurzel).toOkioPath() }

    private val datenWurzel: File by lazy {
        when {
            // LOCALAPPDATA is used only when set to an absolute path; otherwise AppData/Local
            // under the home folder.
            istWindows -> File(ausUmgebung("LOCALAPPDATA") ?: File(File(heim, "AppData"), "Local"), name)
            istMac -> File(File(heim, "Library/Application Support"), name)
            else -> File(ausUmgebung("XDG_DATA_HOME") ?: File(heim, ".local/share"), name)
        }
    }

    private val zwischenWurzel: File by lazy {
        when {
            // On Windows the cache sits inside the data folder, so creating the cache also creates
            // the data folder.
            istWindows -> File(datenWurzel, "cache")
            istMac -> File(File(heim, "Library/Caches"), name)
            else -> File(ausUmgebung("XDG_CACHE_HOME") ?: File(heim, ".cache"), name)
        }
    }

    private fun anlegen(f: File): File {
        if (!f.isDirectory) {
            // mkdirs also returns false when the folder appeared meanwhile, so isDirectory is
            // checked again. A failure is only logged and the path is still returned.
            if (!f.mkdirs() && !f.isDirectory) Log.w("C62Ablage", "Ordner nicht anlegbar: ${f.absolutePath}")
        }
        return f
    }

    /** Absoluter Ordner aus einer Umgebungsvariablen; leere oder relative Werte gelten als ungesetzt. */
    private fun ausUmgebung(schluessel: String): File? =
        umgebung(schluessel)?.takeIf { it.isNotBlank() }?.let(::File)?.takeIf(File::isAbsolute)

    // An empty os.name matches neither check and takes the XDG branch.
    private val istWindows get() = system.startsWith("Windows")

    private val istMac get() = system.startsWith("Mac")
}
