/*
 * Finds and loads the native libmpv. kandidaten builds an ordered list of folders from system
 * properties, and suche checks each one through bibliotheksdatei. The first folder whose library
 * loads and reports its client API version wins. Each miss or load error is added to the message
 * of a Fund whose lib and ordner are null. eigenschaft reads one string property and releases the
 * native buffer afterwards.
 */
package info.channel62.tv.desktop

import com.sun.jna.Pointer
import java.io.File

/**
 * Ordner, in dem libmpv liegt, suchen und laden. Geprüft wird in dieser Reihenfolge:
 *
 *  1. `-Dc62.mpv=<Ordner>`
 *  2. `<arbeitsverzeichnis>/mpv`
 *  3. `<compose.application.resources.dir>/mpv`
 *  4. `<java.home>/../mpv`
 *
 * Der erste Ordner, aus dem sich libmpv laden lässt, gewinnt. Unter Windows wird
 * der Ordner vor dem Laden als DLL-Verzeichnis gesetzt, damit abhängige DLLs dort
 * gefunden werden. */
internal object MpvSuche {

    /** Erste vorhandene libmpv-Datei in [ordner], je nach Betriebssystem. */
    fun bibliotheksdatei(ordner: File, osName: String = System.getProperty("os.name").orEmpty()): File? {
        // Names are tried in list order, so on macOS libmpv.2.dylib beats libmpv.dylib; any OS
        // name not starting with Windows or Mac gets the .so names.
        val namen = when {
            osName.startsWith("Windows", ignoreCase = true) -> listOf("libmpv-2.dll")
            osName.startsWith("Mac", ignoreCase = true) -> listOf("libmpv.2.dylib", "libmpv.dylib")
            else -> listOf("libmpv.so.2", "libmpv.so")
        }
        return namen.map { File(ordner, it) }.firstOrNull { it.isFile }
    }

    internal data class Fund(
        val lib: Mpv?,
        val ordner: File?,
        val meldung: String,
    )

    private interface Kernel32 : com.sun.jna.win32.StdCallLibrary {
        fun SetDllDirectoryW(pfad: com.sun.jna.WString?): Boolean
    }

    private fun kandidaten(): List<File> {
        val liste = mutableListOf<File>()
        // An unset or blank property adds no entry, so the list can hold two to four folders.
        System.getProperty("c62.mpv")?.takeIf { it.isNotBlank() }?.let { liste.add(File(it)) }
        liste.add(File(System.getProperty("user.dir"), "mpv"))
        System.getProperty("compose.application.resources.dir")
            ?.takeIf { it.isNotBlank() }
            ?.let { liste.add(File(it, "mpv")) }
        // Uses the parent of java.home, so a java.home of /app/runtime gives /app/mpv.
        File(System.getProperty("java.home")).parentFile?.let { liste.add(File(it, "mpv")) }
        return liste
    }

    fun suche(): Fund {
        val fehlend = mutableListOf<String>()
        val osName = System.getProperty("os.name").orEmpty()
        val windows = osName.startsWith("Windows", ignoreCase = true)
        for (ordner in kandidaten()) {
            val datei = bibliotheksdatei(ordner)
            if (datei == null) { fehlend.add(ordner.absolutePath); continue }
            try {
                if (windows) {
                    // Runs before Mpv.lade, so that dependent DLLs are found in the same folder.
                    com.sun.jna.Native.load("kernel32", Kernel32::class.java)
                        .SetDllDirectoryW(com.sun.jna.WString(ordner.absolutePath))
                }
                val lib = Mpv.lade(datei)
                val api = lib.mpv_client_api_version()
                // Major version in the upper bits, minor in the low 16 bits: 0x20003 gives "2.3".
                val version = "${api shr 16}.${api and 0xFFFFL}"
                return Fund(lib, ordner, "libmpv geladen aus $ordner (Schnittstelle $version)")
            } catch (e: Throwable) {
                val grund = e.message
                    ?.lineSequence()?.map { it.trim() }?.filter { it.isNotEmpty() }
                    ?.take(2)?.joinToString(" ") ?: e.toString()
                fehlend.add("$ordner: $grund")
            }
        }
        return Fund(
            null, null,
            "libmpv nicht gefunden. Gesucht in:\n  ${fehlend.joinToString("\n  ")}" +
                "\nDen Bibliothekssatz nach <Projekt>/mpv legen oder -Dc62.mpv=<Ordner> setzen.",
        )
    }

    /** Liest eine String-Eigenschaft aus libmpv; null, wenn sie nicht verfügbar ist. */
    fun eigenschaft(lib: Mpv, handle: Pointer, name: String): String? {
        val zeiger = lib.mpv_get_property_string(handle, name) ?: return null
        // The finally block frees the native string even if decoding throws.
        return try {
            zeiger.getString(0, "UTF-8")
        } finally {
            lib.mpv_free(zeiger)
        }
    }
}
