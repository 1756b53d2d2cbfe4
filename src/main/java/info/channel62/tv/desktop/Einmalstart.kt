package info.channel62.tv.desktop

import com.sun.jna.Native
import com.sun.jna.Pointer
import com.sun.jna.WString
import com.sun.jna.win32.StdCallLibrary
import info.channel62.tv.Ablage
import info.channel62.tv.Log
import info.channel62.tv.Marke
import java.io.RandomAccessFile
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException

/**
 * Verhindert einen zweiten, parallelen Start.
 *
 * Mechanik: ein OS-Datei-Lock ([java.nio.channels.FileChannel.tryLock]) auf `daten/laeuft.lck`.
 * Ein zweiter Start bekommt das Lock nicht und [belegen] meldet false. Beendet sich der
 * Prozess, gibt das BS das Lock frei.
 *
 * [holeNachVorn] bringt beim zweiten Start das schon laufende Fenster nach vorn.
 *
 * Ist die Sperre nicht moeglich, wird trotzdem gestartet.
 */
object Einmalstart {

    private const val SW_RESTORE = 9

    private var sperre: FileLock? = null
    private var datei: RandomAccessFile? = null

    /**
     * Belege die Startsperre. true = dieser Prozess ist der einzige. false = ein
     * zweiter Start - bitte aussteigen. Haelt die Sperre bis zum Prozessende.
     */
    fun belegen(ablage: Ablage): Boolean {
        val f = ablage.daten.resolve("laeuft.lck").toFile()
        return try {
            f.parentFile?.mkdirs()
            val raf = RandomAccessFile(f, "rw")
            // tryLock returns null when another process holds the lock. It throws
            // OverlappingFileLockException when this JVM already holds it.
            val l = raf.channel.tryLock()
            if (l == null) {
                // Ein anderer Prozess haelt das Lock: zweiter Start.
                raf.close()
                false
            } else {
                datei = raf     // haelt den Channel fest - sonst gaebe der GC das Lock frei
                sperre = l
                true
            }
        } catch (e: OverlappingFileLockException) {
            // Diese JVM haelt das Lock bereits.
            true
        } catch (e: Throwable) {
            // Sperre nicht moeglich: lieber trotzdem starten.
            Log.i("C62", "Einmalstart-Sperre nicht moeglich (${e.javaClass.simpleName}) - starte trotzdem")
            // Any other failure lets the program start, so in that case two instances can run side
            // by side.
            true
        }
    }

    /**
     * Bringe auf Windows das schon laufende Fenster nach vorn, am Fenstertitel erkannt.
     * Auf anderen Systemen und bei jedem Fehler: false.
     */
    fun holeNachVorn(titel: String = Marke.aktiv.name): Boolean {
        val osName = System.getProperty("os.name") ?: ""
        if (!osName.startsWith("Windows", ignoreCase = true)) return false
        return runCatching {
            val u = Native.load("user32", User32::class.java)
            // runCatching is inline, so this return leaves holeNachVorn directly. A null class
            // matches any window class, and the title must match exactly.
            val h = u.FindWindowW(null, WString(titel)) ?: return false
            if (u.IsIconic(h)) u.ShowWindow(h, SW_RESTORE) // minimiert? wiederherstellen
            // The result of SetForegroundWindow is the return value, and Windows may refuse it.
            u.SetForegroundWindow(h)
        }.getOrDefault(false)
    }

    private interface User32 : StdCallLibrary {
        fun FindWindowW(klasse: WString?, titel: WString?): Pointer?
        fun ShowWindow(fenster: Pointer, befehl: Int): Boolean
        fun SetForegroundWindow(fenster: Pointer): Boolean
        fun IsIconic(fenster: Pointer): Boolean
    }

    /** Gib die Sperre frei. */
    internal fun freigeben() {
        // Each step has its own runCatching, so a failed release still closes the file. The fields
        // are cleared either way, so belegen can lock again.
        runCatching { sperre?.release() }
        runCatching { datei?.close() }
        sperre = null
        datei = null
    }
}
