package info.channel62.tv

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import java.util.zip.ZipFile
import okio.Path

/**
 * Der Installationsweg des Desktops. Er packt die neue Fassung neben die laufende
 * Installation aus, schreibt ein Tauschskript, startet es und beendet dann die
 * Anwendung, damit das Skript die alte Fassung gegen die neue tauschen kann.
 */
class InstallationswegDesktop(
    /** Die laufende Installation. Ohne sie wird nicht getauscht. */
    private val installation: File? = Selbstaustausch.installationsordner(),
    /**
     * Wohin die neue Fassung ausgepackt und das Skript geschrieben wird. `null` heißt:
     * in den Elternordner der Installation.
     */
    private val arbeitsordner: File? = null,
    /** Die eigene Prozessnummer, auf deren Ende das Tauschskript wartet. */
    private val eigenePid: Long = ProcessHandle.current().pid(),
    /** Ob auf einem Mac gelaufen wird (Programmbündel statt Windows-Abbild). */
    private val mac: Boolean = (System.getProperty("os.name") ?: "").startsWith("Mac", ignoreCase = true),
    /**
     * Startet das Tauschskript. Jede Ausnahme wird abgefangen und als `false`
     * gemeldet; nur bei Erfolg endet die Anwendung.
     */
    private val starte: (File) -> Boolean = { skript ->
        try {
            // Mac über die Shell, Windows über cmd.exe mit "start /min" in einem eigenen Fenster
            if (mac) {
                // On a Mac the script is run through /bin/sh, so it needs no executable bit to
                // start.
                ProcessBuilder("/bin/sh", skript.absolutePath)
                    .directory(skript.parentFile).start()
            } else {
                // start takes the first quoted argument as the window title, so an empty title
                // comes first and the script path is not taken as the title.
                ProcessBuilder("cmd.exe", "/c", "start", "\"\"", "/min", skript.absolutePath)
                    .directory(skript.parentFile).start()
            }
            // True only means the process was launched, not that the swap succeeded.
            true
        } catch (t: Throwable) {
            false
        }
    },
) : Installationsweg {

    /** Ein Update ist nur möglich, wenn eine laufende Installation bekannt ist. */
    override val updateMoeglich: Boolean = installation != null

    override val systemFragt: Boolean = false

    override val hinweisNachInstallation: String = "Das Fenster schließt sich dabei und geht von selbst wieder auf. Das dauert ein paar Sekunden."

    override val erlaubnisJeApp: Boolean = false

    override val fireTv: Boolean = false

    override fun installierenErlaubt(): Boolean = installation != null

    /** Auf dem Desktop gibt es keinen Erlaubnis-Bildschirm. */
    override fun erlaubnisBildschirmOeffnen(): Boolean = false

    /** Prüft Paketname und Versionsnummer des Archivs über [Selbstaustausch.paketPruefen]. */
	override fun archivPruefen(datei: Path, paketName: String, versionCode: Long): Updatefehler? {
		return Selbstaustausch.paketPruefen(datei.toFile(), paketName, versionCode)
    }

    /**
     * Packt das Archiv aus, schreibt das Tauschskript, startet es und beendet die Anwendung.
     * `true` heißt: das Skript läuft und die Anwendung wird beendet.
     */
    override fun installerStarten(datei: Path): Boolean {
        // Without a known installation or its parent folder, nothing on disk is touched.
        val ziel = installation ?: return false
        val eltern = ziel.parentFile ?: return false
        val arbeit = arbeitsordner ?: eltern

        // With an installation named "X", the new version unpacks into "X-neu" and the old one is
        // meant for "X-alt", both in the working folder.
        val neu = File(arbeit, ziel.name + "-neu")
        val alt = File(arbeit, ziel.name + "-alt")

        return try {
            // Reste eines früheren Versuchs zuerst wegräumen
            neu.deleteRecursively()
            // Both folders are emptied so neither unpacking nor the script meets files from an
            // earlier attempt.
            alt.deleteRecursively()

            // Auf dem Mac packt ditto aus, sonst das eigene Entpacken
			val entpackt = if (mac) entpackeMac(datei.toFile(), neu) else entpacke(datei.toFile(), neu)
            if (!entpackt) return false
            // Ohne erkennbares Abbild im Archiv wird nicht getauscht
            val wurzel = wurzelMitExe(neu)
            // The archive is not usable, so the unpacked files are removed again.
            if (wurzel == null) {
                neu.deleteRecursively()
                return false
            }

            val skript: File
            if (mac) {
                skript = File(arbeit, "c62-austausch.sh").also {
                    it.writeText(Selbstaustausch.tauschskriptMac(ziel, wurzel, alt, eigenePid), Charsets.UTF_8)
                    it.setExecutable(true, true)
                }
            } else {
				skript = File(arbeit, "c62-austausch.cmd").also {
                    // The exe path is taken from the running installation, not from the new
                    // version.
                    it.writeText(Selbstaustausch.tauschskript(ziel, wurzel, alt, File(ziel, exeName(ziel)), eigenePid), Charsets.ISO_8859_1)
                }
            }

            // Erst das Skript starten, dann die Anwendung beenden
            // Startet es nicht, bleiben weder die ausgepackte Fassung noch das Skript liegen.
            if (!starte(skript)) { neu.deleteRecursively(); skript.delete(); return false }

            // Without the hook the application keeps running, so false is returned.
            val zu = beenden
            if (zu == null) {
                Log.w("C62Update", "Kein Beenden-Haken - es wird nicht getauscht")
                return false
            }
            // True is returned only if zu() comes back.
            zu()
            true
        } catch (e: Throwable) {
            Log.w("C62Update", "Austausch nicht vorbereitet: ${e::class.java.simpleName}")
            // Any failure yields false, and removing the unpacked folder is only attempted.
            try { neu.deleteRecursively() } catch (e2: Throwable) { /* Aufräumen ist nur ein Versuch */ }
            false
        }
    }

    /**
     * Der Name der ersten `.exe` im Ordner, sonst der Name der aktiven Marke mit `.exe`.
     */
    private fun exeName(ordner: File): String {
        // listFiles gives null for a missing folder and has no fixed order, so "first" is
        // whichever entry the system lists first.
        val vorhanden = ordner.listFiles { f -> f.isFile && f.name.endsWith(".exe", ignoreCase = true) }
        return vorhanden?.firstOrNull()?.name ?: (Marke.aktiv.name + ".exe")
    }

    /**
     * Die Wurzel der ausgepackten Fassung: der Ordner selbst, wenn er ein Abbild ist,
     * sonst der erste Unterordner, der eines ist, sonst `null`.
     */
    private fun wurzelMitExe(entpackt: File): File? {
        if (istAbbild(entpackt)) return entpackt
        // An archive with a single top folder "A" that holds "app" and an .exe yields "A" as the
        // root.
        return entpackt.listFiles()?.firstOrNull { it.isDirectory && istAbbild(it) }
    }

    /**
     * Mac: ein Programmbündel ([istBuendel]). Sonst ein Windows-Abbild mit Ordner `app`
     * und mindestens einer `.exe`.
     */
    private fun istAbbild(f: File): Boolean =
		if (mac) istBuendel(f) else File(f, "app").isDirectory && (f.listFiles { d -> d.isFile && d.name.endsWith(".exe", ignoreCase = true) }?.isNotEmpty() == true)

    /**
     * Ein `.app`-Bündel mit `Contents/app` und `Contents/MacOS`.
     */
    private fun istBuendel(f: File): Boolean {
        // The name must end in ".app", and both subfolders must exist.
        return f.name.endsWith(".app", ignoreCase = true) &&
            File(f, "Contents/app").isDirectory &&
            File(f, "Contents/MacOS").isDirectory
    }

    /**
     * Entpackt das Archiv mit `ditto` ins Ziel und wartet höchstens 120 Sekunden.
     */
    private fun entpackeMac(zip: File, ziel: File): Boolean {
        return try {
            ziel.mkdirs()
            val p = ProcessBuilder("/usr/bin/ditto", "-x", "-k", zip.absolutePath, ziel.absolutePath)
				.redirectErrorStream(true).start()
			val fertig = p.waitFor(120, TimeUnit.SECONDS)
            // exitValue is only read after waitFor reported the end, because it throws while the
            // process is still running.
            fertig && p.exitValue() == 0
        } catch (t: Throwable) {
            false
        }
    }

    /**
     * Entpackt das Archiv ins Ziel. Einträge, die außerhalb des Zielordners landen
     * würden, werden abgelehnt.
     */
    private fun entpacke(zip: File, ziel: File): Boolean {
        return try {
            val wurzel = ziel.canonicalFile
            ziel.mkdirs()
            ZipFile(zip).use { z ->
                for (e in z.entries()) {
                    val aus = File(ziel, e.name).canonicalFile
					// The separator stops a sibling such as "X-neu2" from passing as inside
					// "X-neu". An entry equal to the root itself is allowed.
					if (!aus.path.startsWith(wurzel.path + File.separator) && aus != wurzel) {
                        Log.w("C62Update", "Eintrag ausserhalb des Zielordners abgelehnt")
                        return false
                    }
                    if (e.isDirectory) {
                        aus.mkdirs()
                    } else {
                        // Parent folders are created because an archive need not list its folders
                        // as entries.
                        aus.parentFile?.mkdirs()
                        z.getInputStream(e).use { ein ->
                            FileOutputStream(aus).use { out -> ein.copyTo(out) }
                        }
                    }
                }
            }
            true
        } catch (t: Throwable) {
            false
        }
    }

    /** Beendet die Anwendung; ohne ihn wird nicht getauscht. */
    var beenden: (() -> Unit)? = null

    override fun toString(): String = "InstallationswegDesktop(${installation?.name ?: "keine Installation"})"
}
