/*
 * Keeps the screen (and on Windows also the system) awake during playback, choosing the Windows or
 * macOS path from the OS name; on any other system `setze` returns false. Both paths share
 * `wachGesetzt`, so a call that asks for the state already set returns at once without a native
 * call. The native libraries are loaded lazily, only on the matching OS. A failed load stays null
 * and makes every later `setze` return false. On macOS the assertion id is kept in `zusicherung`
 * between switching on and switching off.
 */
package info.channel62.tv.desktop

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer
import com.sun.jna.ptr.IntByReference
import com.sun.jna.win32.StdCallLibrary
import info.channel62.tv.Log
import info.channel62.tv.Marke

/**
 * Bildschirm wachhalten waehrend einer Medienwiedergabe.
 *
 * Windows:  SetThreadExecutionState (kernel32) mit ES_CONTINUOUS, ES_SYSTEM_REQUIRED und
 *           ES_DISPLAY_REQUIRED; zuruecksetzen mit ES_CONTINUOUS allein.
 * macOS:    IOKit-Zusicherung "PreventUserIdleDisplaySleep", beim Ausschalten wieder
 *           freigegeben.
 */
object Bildschirmwach {

    /**
     * Int.MIN_VALUE has only the highest bit set, so it can be ORed with the other two flag bits.
     */
    private const val ES_CONTINUOUS = Int.MIN_VALUE
    private const val ES_SYSTEM_REQUIRED = 0x00000001
    private const val ES_DISPLAY_REQUIRED = 0x00000002

    /**
     * If the property is missing, both checks below are false and `setze` always returns false.
     */
    private val osName = System.getProperty("os.name") ?: ""
    private val istWindows = osName.startsWith("Windows", ignoreCase = true)
    private val istMac = osName.startsWith("Mac", ignoreCase = true)

    /**
     * `lazy` tries the load once, on first use; a failure is kept as null and not retried.
     */
    private val k32: Kernel32? by lazy {
        if (!istWindows) null
        else runCatching { Native.load("kernel32", Kernel32::class.java) }.getOrNull()
    }
    private val ioKit: IOKit? by lazy {
        if (!istMac) null
        else runCatching { Native.load("/System/Library/Frameworks/IOKit.framework/IOKit", IOKit::class.java) }.getOrNull()
    }
    private val cf: CoreFoundation? by lazy {
        if (!istMac) null
        else runCatching { Native.load("/System/Library/Frameworks/CoreFoundation.framework/CoreFoundation", CoreFoundation::class.java) }.getOrNull()
    }

    /**
     * This is only set after a successful native call, so a refused call can simply be retried.
     */
    private var wachGesetzt = false
    private var zusicherung = 0   // IOPMAssertionID; 0 = keine

    /** Bildschirm wachhalten ein/aus. Ist der Zustand schon gesetzt, kommt [wach] zurueck. */
    fun setze(wach: Boolean): Boolean = when {
        istWindows -> setzeWindows(wach)
        istMac -> setzeMac(wach)
        else -> false
    }

    private fun setzeWindows(wach: Boolean): Boolean {
        val api = k32 ?: return false
        // Asking for the current state returns `wach` itself, so "off while already off" gives
        // false, unlike a successful switch-off.
        if (wach == wachGesetzt) return wach
        // Example: wach=true gives the top bit plus 0x3. Switching off sends the continuous bit
        // alone, which clears the earlier requirements.
        val flags = if (wach) (ES_CONTINUOUS or ES_SYSTEM_REQUIRED or ES_DISPLAY_REQUIRED)
                    else ES_CONTINUOUS
        // An exception maps to 0 and so counts as a refusal; the returned previous state is
        // otherwise not used.
        val vorher = runCatching { api.SetThreadExecutionState(flags) }.getOrDefault(0)
        if (vorher == 0) {
            // 0 = Aufruf abgelehnt
            Log.i("C62", "Bildschirm wachhalten abgelehnt (wach=$wach)")
            return false
        }
        wachGesetzt = wach
        return true
    }

    private const val UTF8 = 0x08000100  // kCFStringEncodingUTF8
    private const val STUFE_AN = 255     // kIOPMAssertionLevelOn

    private fun setzeMac(wach: Boolean): Boolean {
        val io = ioKit ?: return false
        val cf = this.cf ?: return false
        // This is the same early return as on Windows, and it comes before any CFString is
        // created.
        if (wach == wachGesetzt) return wach
        if (!wach) {
            // A failure while releasing is ignored. The state is cleared anyway, so switching off
            // on macOS always reports true.
            if (zusicherung != 0) runCatching { io.IOPMAssertionRelease(zusicherung) }
            zusicherung = 0
            wachGesetzt = false
            return true
        }
        // Neue Zusicherung gegen das Abschalten des Bildschirms; die CFStrings werden danach freigegeben.
        val typ = cf.CFStringCreateWithCString(null, "PreventUserIdleDisplaySleep", UTF8) ?: return false
        // The assertion name is the active brand name followed by " spielt".
        val name = cf.CFStringCreateWithCString(null, Marke.aktiv.name + " spielt", UTF8)
        // `typ` was already created and is released here so that it is not lost on this early
        // exit.
        if (name == null) { cf.CFRelease(typ); return false }
        val id = com.sun.jna.ptr.IntByReference()
        // An exception maps to -1, which the check below treats as a failure just like a non-zero
        // IOKit result.
        val r = runCatching { io.IOPMAssertionCreateWithName(typ, STUFE_AN, name, id) }
            .getOrDefault(-1)
        // Both strings are released before the result is checked, so they are freed on the success
        // path and the failure path alike.
        cf.CFRelease(name)
        cf.CFRelease(typ)
        if (r != 0) {
            Log.i("C62", "Bildschirm wachhalten abgelehnt (IOKit $r)")
            return false
        }
        // The id is filled in by the create call and is needed later by `IOPMAssertionRelease`.
        zusicherung = id.value
        wachGesetzt = true
        return true
    }

    private interface Kernel32 : StdCallLibrary {
        fun SetThreadExecutionState(flags: Int): Int
    }

    private interface CoreFoundation : Library {
        fun CFStringCreateWithCString(alloc: Pointer?, text: String, kodierung: Int): Pointer?
        fun CFRelease(p: Pointer)
    }

    private interface IOKit : Library {
        fun IOPMAssertionCreateWithName(typ: Pointer, stufe: Int, name: Pointer, id: com.sun.jna.ptr.IntByReference): Int
        fun IOPMAssertionRelease(id: Int): Int
    }
}
