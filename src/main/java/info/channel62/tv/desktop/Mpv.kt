package info.channel62.tv.desktop

import com.sun.jna.Callback
import com.sun.jna.CallbackReference
import com.sun.jna.Library
import com.sun.jna.Memory
import com.sun.jna.Native
import com.sun.jna.Pointer
import java.io.File

/**
 * JNA-Huelle der libmpv-Funktionen, die [MpvSpieler] und [MpvSuche] brauchen
 * (mpv/client.h, mpv/render.h, mpv/render_gl.h). Alle Texte sind UTF-8.
 */
interface Mpv : Library {

    // -- client.h ------------------------------------------------------------------------

    fun mpv_client_api_version(): Long
    fun mpv_error_string(error: Int): String?
    fun mpv_free(data: Pointer?)
    fun mpv_create(): Pointer?
    fun mpv_initialize(ctx: Pointer): Int
    fun mpv_terminate_destroy(ctx: Pointer)
    fun mpv_set_option_string(ctx: Pointer, name: String, data: String): Int
    /** [args] endet mit null. */
    fun mpv_command(ctx: Pointer, args: Array<String?>): Int
    fun mpv_set_property_string(ctx: Pointer, name: String, data: String): Int
    /** Mit [mpv_free] freizugeben. */
    fun mpv_get_property_string(ctx: Pointer, name: String): Pointer?
    fun mpv_request_log_messages(ctx: Pointer, minLevel: String): Int
    fun mpv_wait_event(ctx: Pointer, timeout: Double): Pointer?

    // -- render.h ------------------------------------------------------------------------

    fun mpv_render_context_create(res: Array<Pointer?>, mpv: Pointer, params: Pointer): Int
    fun mpv_render_context_set_update_callback(ctx: Pointer, callback: UpdateRueckruf?, callbackCtx: Pointer?)
    fun mpv_render_context_update(ctx: Pointer): Long
    fun mpv_render_context_render(ctx: Pointer, params: Pointer): Int
    fun mpv_render_context_report_swap(ctx: Pointer)
    fun mpv_render_context_free(ctx: Pointer)

    /** `mpv_render_update_fn`: ein neues Bild liegt bereit. */
    fun interface UpdateRueckruf : Callback {
        fun aufruf(ctx: Pointer?)
    }

    /** `get_proc_address` aus `mpv_opengl_init_params`: Adresse einer GL-Funktion oder null. */
    fun interface ProcAdresse : Callback {
        fun aufruf(ctx: Pointer?, name: String): Pointer?
    }

    companion object {
        /** Laedt libmpv aus [datei]. */
        fun lade(datei: File): Mpv =
            Native.load(datei.absolutePath, Mpv::class.java, mapOf(Library.OPTION_STRING_ENCODING to "UTF-8"))

        /**
         * Ein `mpv_render_param`-Feld aus (Typ, Daten), mit {0, NULL} abgeschlossen. Es haelt
         * die Daten fest, damit sie den Aufruf ueberleben.
         */
        fun parameter(vararg eintraege: Pair<Int, Pointer?>): Pointer {
            val feld = Parameterfeld(eintraege.toList())
            eintraege.forEachIndexed { i, (typ, daten) ->
                feld.setInt(i * 2L * Native.POINTER_SIZE, typ)
                feld.setPointer(i * 2L * Native.POINTER_SIZE + Native.POINTER_SIZE, daten)
            }
            return feld
        }

        /** Ein nullterminierter UTF-8-Text. */
        fun text(wert: String): Memory =
            Memory(wert.toByteArray(Charsets.UTF_8).size + 1L).apply { setString(0, wert, "UTF-8") }

        /** Ein C-`int`. */
        fun zahl(wert: Int): Memory = Memory(4).apply { setInt(0, wert) }

        /** `mpv_opengl_init_params` mit [adresse] als `get_proc_address` und ohne Kontext. */
        fun openglInit(adresse: ProcAdresse): Memory = Memory(2L * Native.POINTER_SIZE).apply {
            setPointer(0, CallbackReference.getFunctionPointer(adresse))
            setPointer(Native.POINTER_SIZE.toLong(), null)
        }

        /** `mpv_opengl_fbo`; `internal_format` 0 heisst: unbekannt. */
        fun openglFbo(fbo: Int, breite: Int, hoehe: Int): Memory = Memory(16).apply {
            setInt(0, fbo); setInt(4, breite); setInt(8, hoehe); setInt(12, 0)
        }

        private class Parameterfeld(val teile: List<Pair<Int, Pointer?>>) :
            Memory((teile.size + 1) * 2L * Native.POINTER_SIZE) {
            init { clear() }
        }
    }
}
