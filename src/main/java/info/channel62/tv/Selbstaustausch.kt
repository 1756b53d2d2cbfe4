package info.channel62.tv

import java.io.File
import java.util.zip.ZipFile

/**
 * Erkennt, ob die App aus einem installierten jpackage-Bild läuft, prüft ein
 * heruntergeladenes Update-Paket und baut die Skripte, die das Bild gegen eine neue
 * Fassung austauschen.
 */
object Selbstaustausch {

    /**
     * Der Ordner des installierten Bildes, aus dem der laufende Prozess gestartet wurde.
     * Null, wenn der Start nicht aus einem solchen Bild kam - dann gibt es nichts auszutauschen.
     */
    fun installationsordner(
        befehl: String? =
            ProcessHandle.current().info().command().orElse(null),
        osName: String = System.getProperty("os.name") ?: "",
    ): File? {
        val exe = File(befehl ?: return null)
        if (osName.startsWith("Mac", ignoreCase = true)) return appBuendel(exe)
        if (!exe.name.endsWith(".exe", ignoreCase = true)) return null

        // Ein Installationsprogramm-Bild sieht so aus:
        //   <Ordner>\<Name>.exe
        //   <Ordner>\app\      <- der Paketordner
        //   <Ordner>\runtime\  <- die eingebettete Java-Laufzeit
        // Nur wenn beide da sind, ist es ein Bild.
        val ordner = exe.parentFile ?: return null
        return ordner.takeIf { File(it, "app").isDirectory && File(it, "runtime").isDirectory }
    }

    /**
     * Am Mac heißt das Bild <Programm>.app - der Launcher liegt in
     * <Programm>.app/Contents/MacOS/<Programm>, das Bündel also drei Ebenen über ihm.
     */
    fun appBuendel(starter: File): File? {
        val buendel = starter.parentFile?.parentFile?.parentFile?.takeIf {
            it.name.endsWith(".app", ignoreCase = true)
        } ?: return null
        val inhalt = File(buendel, "Contents")
        // Derselbe Beweis wie unter Windows: erst der Paketordner `app` belegt, dass es das
        // jpackage-Bild ist und nicht irgendeine App namens *.app.
        return buendel.takeIf {
            File(inhalt, "app").isDirectory && File(inhalt, "runtime").isDirectory
        }
    }

    /**
     * Prüft, ob das heruntergeladene Paket [datei] die Markerdatei [MARKER] mit dem Paketnamen
     * [paketName] und einem Code von mindestens [versionCode] enthält.
     *
     * Null, wenn alles stimmt, sonst [Updatefehler.PAKET].
     */
    fun paketPruefen(datei: File, paketName: String, versionCode: Long): Updatefehler? {
        // Throwable, nicht Exception: jeder Fehler beim Lesen führt zur Ablehnung, nie zum Absturz.
        return try {
            ZipFile(datei).use { zip ->
                val marker = zip.entries().asSequence()
                    .firstOrNull { it.name.endsWith(MARKER) && !it.isDirectory }
                    ?: return Updatefehler.PAKET // Ohne Marker ist es nur behauptet, nicht belegt.

                val werte = zip.getInputStream(marker).reader().readText()
                    .lineSequence()
                    .mapNotNull {
                        val zeile = it.trim()
                        val gleich = zeile.indexOf('=')
                        if (gleich <= 0) null
                        else zeile.substring(0, gleich).trim() to zeile.substring(gleich + 1).trim()
                    }.toMap()

                if (werte["paket"] != paketName) return Updatefehler.PAKET
                val paketCode = werte["code"]?.toLongOrNull()
                    ?: return Updatefehler.PAKET

                // Nicht exakt die aktuelle Nummer verlangen, nur: nicht kleiner als sie.
                if (paketCode < versionCode) return Updatefehler.PAKET
            }
            null
        } catch (_: Throwable) {
            // Jeder Fehler - kaputtes ZIP, fehlende Datei - bedeutet dasselbe:
            // nicht beweisbar, also nicht einbauen. Das installierte Programm bleibt unberuehrt.
            Updatefehler.PAKET
        }
    }

    const val MARKER = "c62-fassung.txt"

    /**
     * Das Shell-Skript, das am Mac nach dem Ende des Prozesses [pid] das Bündel [ziel] gegen
     * [neu] tauscht, die alte Fassung unter [alt] danach löscht und die App wieder öffnet.
     *
     * Rueckweg: Scheitert das zweite `mv`, steht der ALTE Ordner wieder an seinem Platz.
     */
    fun tauschskriptMac(ziel: File, neu: File, alt: File, pid: Long): String = """
        #!/bin/sh
        # ${Marke.aktiv.name} - Austausch nach einem Update. Loescht sich am Ende selbst.
        versuche=0
        while kill -0 $pid 2>/dev/null; do
          versuche=$((versuche + 1))
          if [ "${'$'}versuche" -ge 60 ]; then
            rm -f -- "$0"; exit 1
          fi
          sleep 1
        done
        if ! mv ${shellQuote(ziel)} ${shellQuote(alt)}; then rm -f -- "$0"; exit 1; fi
        if ! mv ${shellQuote(neu)} ${shellQuote(ziel)}; then
          mv ${shellQuote(alt)} ${shellQuote(ziel)}
          rm -f -- "$0"; exit 1
        fi
        rm -rf ${shellQuote(alt)}
        if [ -d ${shellQuote(ziel)} ]; then open ${shellQuote(ziel)}; fi
        rm -f -- "$0"
        """.trimIndent() + "\n"

    /** Setzt den Pfad in einfache Anführungszeichen; enthaltene ' werden für die Shell maskiert. */
    private fun shellQuote(f: File): String = "'" + f.absolutePath.replace("'", "'\\''") + "'"

    /**
     * Das Batch-Skript, das unter Windows nach dem Ende des Prozesses [pid] den Ordner [ziel]
     * gegen [neu] tauscht, die alte Fassung unter [alt] danach löscht und [exe] neu startet.
     *
     * Rueckweg: Scheitert das zweite `move`, steht der ALTE Ordner wieder an seinem Platz.
     */
    fun tauschskript(ziel: File, neu: File, alt: File, exe: File, pid: Long) = """
        @echo off
        setlocal
        rem ${Marke.aktiv.name} - Austausch nach einem Update. Loescht sich am Ende selbst.

        rem Warten, bis der alte Prozess wirklich weg ist. Hoechstens 60 Mal,
        rem damit ein haengender Prozess nicht ewig ein Fenster offen laesst.
        set /a versuche=0
        :warten
        tasklist /FI "PID eq $pid" 2>nul | find "$pid" >nul
        if errorlevel 1 goto tauschen
        set /a versuche+=1
        if %versuche% GEQ 60 goto aufgeben
        rem ping statt timeout: timeout brauchte eine Konsole mit Eingabe.
        ping -n 2 127.0.0.1 >nul
        goto warten

        :tauschen
        rem DAS DEINSTALLATIONSPROGRAMM MITNEHMEN (16.11.2026). Das Setup legt
        rem unins000.exe und unins000.dat in den Programmordner, das Update-ZIP
        rem bringt sie nicht mit - ohne diese Zeile liesse sich die App nach dem
        rem ersten Update nicht mehr ueber "Apps" entfernen. Ohne Setup (ZIP)
        rem gibt es die Dateien nicht, dann tut die Zeile nichts.
        if exist "${ziel.absolutePath}\unins000.exe" copy /y "${ziel.absolutePath}\unins0*.*" "${neu.absolutePath}\" >nul 2>&1
        rem Umbenennen auf demselben Laufwerk ist unteilbar - es gibt keinen
        rem Zwischenstand, in dem der Zielordner halb alt und halb neu ist.
        move "${ziel.absolutePath}" "${alt.absolutePath}" >nul 2>&1
        if errorlevel 1 goto aufgeben
        move "${neu.absolutePath}" "${ziel.absolutePath}" >nul 2>&1
        if errorlevel 1 goto zurueck
        rem Erst JETZT darf die alte Fassung weg: bis hierher war sie die
        rem einzige, die auf diesem Rechner laeuft.
        rmdir /s /q "${alt.absolutePath}"
        goto starten

        :zurueck
        move "${alt.absolutePath}" "${ziel.absolutePath}" >nul 2>&1

        :aufgeben
        :starten
        rem NUR WENN ES SIE GIBT. Gemessen am 04.10.2026: `start` auf eine
        rem Datei, die nicht da ist, oeffnet einen Fehlerdialog von Windows -
        rem und WARTET darauf. Das Skript haengt dann fuer immer, loescht sich
        rem nie, und der Kunde sieht ein Fenster, das er nicht erwartet hat.
        rem Fehlt die exe, ist Nichtstun die bessere Antwort: Die App startet
        rem dann eben ueber das Startmenue.
        if exist "${exe.absolutePath}" start "" "${exe.absolutePath}"
        rem Sich selbst loeschen: der Umweg ueber (goto) gibt die Datei frei,
        rem bevor del sie anfasst.
        (goto) 2>nul & del "%~f0"
    """.trimIndent().replace("\n", "\r\n") + "\r\n"
}
