/*
 * Creates an OpenGL 3.2 core context on macOS through CGL without any window and makes it current
 * on the calling thread. `oeffnen` must run first: it loads the framework once as a JNA interface
 * for the CGL calls and once as a NativeLibrary for lookups by symbol name. `procAdresse` resolves
 * GL function addresses through that NativeLibrary. `schliessen` detaches the context and destroys
 * it. Every failure in `oeffnen` throws an IllegalStateException through `error`.
 */
package info.channel62.tv.desktop

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.NativeLibrary
import com.sun.jna.Pointer
import com.sun.jna.ptr.IntByReference
import com.sun.jna.ptr.PointerByReference

/**
 * Versteckter OpenGL-Kontext fuer macOS via CGL, ohne Fenster.
 */
class CglKontext : GlKontext {

    override val beschreibung = "OpenGL, CGL ohne Fenster"

    companion object {
        private const val FRAMEWORK = "/System/Library/Frameworks/OpenGL.framework/OpenGL"
    }

    /** JNA-Huelle der wenigen CGL-Funktionen, die wir brauchen. */
    private interface OpenGLFramework : Library {
        fun CGLChoosePixelFormat(attribute: IntArray, pix: PointerByReference, anzahl: IntByReference): Int
        fun CGLCreateContext(pix: Pointer, geteilt: Pointer?, ctx: PointerByReference): Int
        fun CGLDestroyPixelFormat(pix: Pointer): Int
        fun CGLSetCurrentContext(ctx: Pointer?): Int
        fun CGLDestroyContext(ctx: Pointer): Int
    }

    /**
     * These stay null until `oeffnen`. `schliessen` only clears `ctx`.
     */
    private var lib: OpenGLFramework? = null
    private var bibliothek: NativeLibrary? = null
    private var ctx: Pointer? = null

    override fun oeffnen() {
        val l = Native.load(FRAMEWORK, OpenGLFramework::class.java)
        lib = l
        // NativeLibrary liefert ueber getFunction() die Adressen fuer procAdresse.
        bibliothek = NativeLibrary.getInstance(FRAMEWORK)

        // kCGLPFAAccelerated=73, kCGLPFAOpenGLProfile=99 mit kCGLOGLPVersion_3_2_Core=0x3200,
        // kCGLPFAColorSize=8 (24), kCGLPFAAlphaSize=11 (8), Terminator=0.
        val attribute = intArrayOf(73, 99, 0x3200, 8, 24, 11, 8, 0)
        val pix = PointerByReference()
        val anzahl = IntByReference()
        var r = l.CGLChoosePixelFormat(attribute, pix, anzahl)
        // A non-zero CGL error code or a missing pixel format both abort.
        if (r != 0 || pix.value == null) error("CGLChoosePixelFormat: Fehler $r")

        val neu = PointerByReference()
        r = l.CGLCreateContext(pix.value, null, neu)
        // The pixel format is only needed to create the context and is destroyed right away,
        // whether or not creation worked.
        l.CGLDestroyPixelFormat(pix.value)
        if (r != 0 || neu.value == null) error("CGLCreateContext: Fehler $r")
        ctx = neu.value

        // Kontext auf dem aufrufenden Thread current machen.
        r = l.CGLSetCurrentContext(ctx)
        if (r != 0) error("CGLSetCurrentContext: Fehler $r")
    }

    /**
     * Before `oeffnen`, `bibliothek` is null. A missing symbol makes `getFunction` throw, and
     * `runCatching` turns that into 0.
     */
    override fun procAdresse(name: String): Long =
        // Nicht vorhandene Funktion oder Fehler: 0.
        runCatching { Pointer.nativeValue(bibliothek?.getFunction(name)) }.getOrDefault(0L)

    /**
     * If the context was never opened or is already closed, this returns without any native call.
     */
    override fun schliessen() {
        val l = lib ?: return
        val c = ctx ?: return
        runCatching { l.CGLSetCurrentContext(null) }   // erst loesen, dann zerstoeren
        runCatching { l.CGLDestroyContext(c) }
        // Clearing `ctx` makes a second `schliessen` a no-op.
        ctx = null
    }
}
