package info.channel62.tv.desktop

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asComposeImageBitmap
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.sun.jna.Memory
import com.sun.jna.Pointer
import java.awt.image.BufferedImage
import java.io.Closeable
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.math.roundToInt
import org.jetbrains.skia.Bitmap
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.Data
import org.jetbrains.skia.Image
import org.jetbrains.skia.ImageInfo
import org.jetbrains.skia.Rect
import org.jetbrains.skia.SamplingMode
import org.jetbrains.skia.impl.BufferUtil
import org.lwjgl.opengl.GL
import org.lwjgl.opengl.GL11
import org.lwjgl.opengl.GL12
import org.lwjgl.opengl.GL30

/**
 * Spielt per libmpv und zeichnet die Bilder selbst in Compose.
 *
 * ## Darstellung
 *
 * libmpv rendert ueber die OpenGL-Schnittstelle in einen Framebuffer. Von dort
 * werden die Bilder in Skia-Speicher ausgelesen und per `drawImage` bzw.
 * `drawImageRect` gezeichnet.
 *
 * ## Drei Faeden
 *
 *  - der **Renderfaden** rendert neue Bilder und liest sie aus,
 *  - der **Ereignisfaden** wartet auf mpv-Ereignisse (`mpv_wait_event`),
 *  - die **Oberflaeche** zeichnet nur das jeweils neueste fertige Bild.
 */
class MpvSpieler(private val lib: Mpv, val weg: Zeichenweg = Zeichenweg.BITMAP) : Closeable, Mpvzugriff {

    /** Wie mpv-Bilder in die Oberflaeche kommen. */
    enum class Zeichenweg {
        /** mpv-Bilder landen direkt im Speicher einer Skia-Bitmap - `ImageBitmap` per `drawImage`. */
        BITMAP,
        /** mpv-Bilder landen in Skia-`Data`, je Bild ein neues `Image` - per `drawImageRect`. */
        IMAGE,
    }

    /** Der sichtbare Zustand. */
    data class Zustand(
        val laeuft: Boolean = false,
        val pausiert: Boolean = false,
        /** Wartet mpv gerade auf Daten (paused-for-cache)? */
        val puffert: Boolean = false,
        /** Wie voll der Eingangspuffer ist (mpv liefert 0..100). */
        val pufferProzent: Int = 0,
        val positionMs: Long = 0,
        val dauerMs: Long = 0,
        val videoBreite: Int = 0,
        val videoHoehe: Int = 0,
        /** Bilder je Sekunde, die mpv geliefert hat (aus [takt]). */
        val bilderProSekunde: Double = 0.0,
        /** Bilder je Sekunde, die tatsaechlich gezeichnet wurden (aus [takt]). */
        val gezeichnetProSekunde: Double = 0.0,
        /** Mittlere Dauer des Auslesens eines Bildes. */
        val kopierMs: Double = 0.0,
        /** Laengste Einzeldauer im selben Abschnitt. */
        val kopierMaxMs: Double = 0.0,
        val fehler: String? = null,
        val tonspuren: List<Spur> = emptyList(),
        val untertitel: List<Spur> = emptyList(),
        val tonspur: Int = -1,
        val untertitelSpur: Int = -1,
        val medium: String = "",
        /** Aktiver Dekodierer (hwdec-current), nur zur Anzeige. */
        val hwdec: String = "",
    )

    /** Eine waehlbare Spur (Ton oder Untertitel). */
    data class Spur(val id: Int, val name: String)

    private val _zustand = MutableStateFlow(Zustand())
    val zustand: StateFlow<Zustand> = _zustand.asStateFlow()

    /** Zaehlt jedes gelieferte Bild hoch, damit die Oberflaeche neu zeichnet. */
    private val _bildNr = MutableStateFlow(0L)
    val bildNr: StateFlow<Long> = _bildNr.asStateFlow()

    private val handle: Pointer = lib.mpv_create() ?: error("mpv_create() lieferte nichts")
    private var renderCtx: Pointer? = null

    /**
     * JNA callbacks must stay strongly referenced while native code can call them, so this is a
     * field. It runs on an mpv thread and only raises the flag that the render loop polls.
     */
    private val updateRueckruf = Mpv.UpdateRueckruf { _ -> neuesBild.set(true) }

    /** OpenGL-Kontext des Renderfadens; liefert auch die Funktionsadressen fuer libmpv. */
    private val glKontext = GlKontext.fuerDiesesSystem()

    /**
     * Kept as a field for the same reason as updateRueckruf. An address of 0 is handed to libmpv
     * as NULL, meaning the function is not available.
     */
    private val procAdresse = Mpv.ProcAdresse { _, name ->
        val adresse = glKontext.procAdresse(name)
        if (adresse == 0L) null else Pointer(adresse)
    }
    /** Parameter fuer `mpv_render_context_create`; bleibt referenziert, solange der Renderkontext lebt. */
    private var initParams: Memory? = null

    private val neuesBild = AtomicBoolean(false)

    // Diagnose-Zaehler, ausgegeben vom Ereignisfaden.
    private val diagRueckrufe = AtomicLong(0)
    private val diagUpdates = AtomicLong(0)
    private val diagOhneGroesse = AtomicLong(0)
    private val diagRender = AtomicLong(0)

    /** Diagnose nur, wenn c62.mpvLog gesetzt ist. */
    private val diagAn = System.getProperty("c62.mpvLog")?.isNotBlank() == true
    private var diagZuletztNs = 0L

    private val laeuftFaden = AtomicBoolean(true)

    /** Pufferwechsel und Zeichnen laufen unter [tausch]. */
    private var puffer: Puffersatz? = null
    private var zeig = -1            // Index des neuesten fertigen Bildes
    private val tausch = Any()

    private var anzeigeBreite = 0
    private var anzeigeHoehe = 0
    private var videoBreite = 0
    private var videoHoehe = 0

    // Messung je takt-Abschnitt.
    private val bilderGeliefert = AtomicLong(0)
    private val gezeichnet = AtomicLong(0)
    private val gezeichnetGesamt = AtomicLong(0)
    private val kopierSummeNs = AtomicLong(0)
    private val kopierAnzahl = AtomicLong(0)
    private val kopierMaxNs = AtomicLong(0)
    private val bildZaehler = AtomicInteger(0)
    private val bildAb = System.getProperty("c62.bildAb")?.toIntOrNull()
    private val bildOrdner = System.getProperty("c62.bildOrdner")

    private val renderFaden: Thread
    private val ereignisFaden: Thread
    @Volatile private var geschlossen = false

    /** Seit dem Bau insgesamt gezeichnete Bilder. */
    override val gezeichneteBilder: Long get() = gezeichnetGesamt.get()

    /** Bekommt jede mpv-Ereignisnummer; -1 fuer das erste gezeichnete Bild nach dem Laden. */
    @Volatile override var aufEreignis: ((Int) -> Unit)? = null

    /** Grund (reason) des letzten MPV_EVENT_END_FILE. */
    @Volatile override var letzterEndeGrund: Int = 0
        private set

    private var hwdecGemeldet = ""

    /** Nach dem Laden einer Datei gesetzt; das erste gezeichnete Bild meldet dann einmal -1. */
    private val ersteBildOffen = AtomicBoolean(false)

    /** Fällt, sobald der Renderfaden seinen GL-Kontext geöffnet hat oder daran gescheitert ist. */
    private val kontextVersucht = java.util.concurrent.CountDownLatch(1)

    /**
     * Options are set before mpv_initialize. The threads start last because both use the
     * initialized handle.
     */
    init {
        setzeStartOption("vo", "libmpv")
        setzeStartOption("terminal", "no")
        setzeStartOption("msg-level", "all=" + (System.getProperty("c62.mpvLog") ?: "warn"))
        // Nach dem Ende einer Datei nicht beenden, sondern warten.
        setzeStartOption("idle", "yes")
        setzeStartOption("keep-open", "no")
        // Wiederholung nur auf Wunsch (c62.loop).
        setzeStartOption("loop-file", System.getProperty("c62.loop") ?: "no")
        setzeStartOption("audio-display", "no")
        // Genau springen statt nur auf Schluesselbilder.
        setzeStartOption("hr-seek", "yes")
        setzeStartOption("hwdec", System.getProperty("c62.hwdec") ?: "auto-copy")

        // Wiederverbinden nur mit c62.reconnect=1.
        if (System.getProperty("c62.reconnect") == "1") {
            setzeStartOption(
                "stream-lavf-o",
                "reconnect=1,reconnect_streamed=1,reconnect_on_network_error=1,reconnect_delay_max=5",
            )
        }

        // Keine mpv-eigenen Tastenbelegungen und keine Einblendungen.
        setzeStartOption("input-default-bindings", "no")
        setzeStartOption("input-vo-keyboard", "no")
        setzeStartOption("osd-level", "0")

        val r = lib.mpv_initialize(handle)
        if (r < 0) {
            lib.mpv_terminate_destroy(handle)
            error("mpv_initialize: ${lib.mpv_error_string(r)}")
        }

        // Protokoll nur anfordern, wenn c62.mpvLog gesetzt ist.
        System.getProperty("c62.mpvLog")?.takeIf { it.isNotBlank() }?.let { level ->
            val rl = lib.mpv_request_log_messages(handle, level)
            if (rl < 0) System.err.println("[MpvSpieler] mpv_request_log_messages($level): ${lib.mpv_error_string(rl)}")
        }

        // Daemon threads do not keep the JVM alive if close is never called.
        renderFaden = Thread({ renderSchleife() }, "c62-mpv-render").apply { isDaemon = true; start() }
        ereignisFaden = Thread({ ereignisSchleife() }, "c62-mpv-ereignisse").apply { isDaemon = true; start() }
        // GLFW swaps the process-wide X error handler while it opens its window. Waiting here keeps
        // that from racing with AWT, which starts its toolkit right after this constructor.
        kontextVersucht.await(5, java.util.concurrent.TimeUnit.SECONDS)
    }


    // -- Startoptionen ------------------------------------------------------------------

    private fun setzeStartOption(name: String, wert: String) {
        val r = lib.mpv_set_option_string(handle, name, wert)
        if (r < 0) System.err.println("[MpvSpieler] Option $name=$wert abgelehnt: ${lib.mpv_error_string(r)}")
    }

    // -- Anzeigegroesse -----------------------------------------------------------------

    /** Die Groesse, in die die Oberflaeche zeichnet; begrenzt die Rendergroesse. */
    fun anzeigegroesse(breite: Int, hoehe: Int) {
        // Auf Vielfache von 16 abrunden.
        val b = breite / 16 * 16; val h = hoehe / 16 * 16
        // Example: 1930x1085 becomes 1920x1072. A size of zero, or one equal to the current
        // target, changes nothing.
        if (b <= 0 || h <= 0 || (b == zielBreite && h == zielHoehe)) return
        zielBreite = b; zielHoehe = h
    }
    @Volatile private var zielBreite = 0
    @Volatile private var zielHoehe = 0

    /**
     * Die Rendergroesse: das Video proportional in die Anzeigegroesse verkleinert
     * (nie vergroessert), auf Vielfache von 16 abgerundet. Ohne Anzeigegroesse: wie geliefert.
     */
    private fun rendergroesse(vw: Int, vh: Int): Pair<Int, Int> {
        // Each volatile field is read once, so the whole calculation uses the same values.
        val zb = zielBreite; val zh = zielHoehe
        if (zb <= 0 || zh <= 0) return vw to vh
        // Example: 3840x2160 into 1000x800 gives skala ≈ 0.2604, so 1000 → 992 and 562 → 560.
        // maxOf keeps at least 16 for tiny targets.
        val skala = minOf(zb.toDouble() / vw, zh.toDouble() / vh).coerceAtMost(1.0)
        val b = maxOf(16, (vw * skala).toInt() / 16 * 16)
        val h = maxOf(16, (vh * skala).toInt() / 16 * 16)
        return b to h
    }

    // -- Hauptschalter ---------------------------------------------------------------

    /**
     * @param abspielAdresse Adresse oder Pfad fuer `loadfile`.
     * @param anzeige  Name fuer [Zustand.medium].
     * @param startMs  Anfangsposition (0 = von vorn).
     * @param pufferMs Puffer fuer "cache-secs" und "demuxer-readahead-secs" (mindestens 1 s).
     */
    fun spiele(abspielAdresse: String, anzeige: String, startMs: Long = 0, pufferMs: Int = 1500) {
        // Example: 500 ms gives "1.0" and 2500 ms gives "2.5". Set before loadfile so the values
        // apply to the file being loaded.
        lib.mpv_set_option_string(handle, "cache-secs", maxOf(pufferMs / 1000.0, 1.0).toString())
        lib.mpv_set_option_string(handle, "demuxer-readahead-secs", maxOf(pufferMs / 1000.0, 1.0).toString())
        // "none" clears any start position left over from the previous call.
        lib.mpv_set_option_string(handle, "start", if (startMs > 0) (startMs / 1000.0).toString() else "none")
        _zustand.update { it.copy(laeuft = true, fehler = null, medium = anzeige) }
        // The argument array must end with null. laeuft is set to true beforehand and reset if
        // loadfile fails.
        val rc = lib.mpv_command(handle, arrayOf("loadfile", abspielAdresse, "replace", null))
        if (rc < 0) _zustand.update { it.copy(laeuft = false, fehler = "loadfile: ${lib.mpv_error_string(rc)}") }
    }

    fun pauseWeiter() {
        val p = MpvSuche.eigenschaft(lib, handle, "pause") == "yes"
        lib.mpv_set_property_string(handle, "pause", if (p) "no" else "yes")
    }

    fun springe(deltaMs: Long) {
        // Milliseconds become seconds; -10000 gives "-10.0".
        lib.mpv_command(handle, arrayOf("seek", (deltaMs / 1000.0).toString(), "relative", null))
    }

    fun springeZu(ms: Long) {
        lib.mpv_command(handle, arrayOf("seek", (ms / 1000.0).toString(), "absolute", null))
    }

    fun stopp() { lib.mpv_command(handle, arrayOf("stop", null)); _zustand.update { it.copy(laeuft = false) } }

    fun waehleTonspur(id: Int) {
        // A negative id turns the track off ("no").
        lib.mpv_set_property_string(handle, "aid", if (id < 0) "no" else id.toString())
    }

    fun waehleUntertitel(id: Int) {
        lib.mpv_set_property_string(handle, "sid", if (id < 0) "no" else id.toString())
    }

    // -- Mpvzugriff ----------------------------------------------------------------------

    override fun eigenschaft(name: String): String? =
        if (geschlossen) null else MpvSuche.eigenschaft(lib, handle, name)
    /**
     * -10 is negative like mpv error codes, so callers checking r < 0 treat calls after close as
     * failures.
     */
    override fun setzeEigenschaft(name: String, wert: String): Int =
        if (geschlossen) GESCHLOSSEN else lib.mpv_set_property_string(handle, name, wert)
    override fun setzeOption(name: String, wert: String): Int =
        if (geschlossen) GESCHLOSSEN else lib.mpv_set_option_string(handle, name, wert)
    override fun befehl(vararg argumente: String): Int =
        if (geschlossen) GESCHLOSSEN else lib.mpv_command(handle, arrayOf<String?>(*argumente, null))

    /**
     * Order matters here. geschlossen goes first so that Mpvzugriff calls return -10 before the
     * handle is destroyed. Clearing laeuftFaden ends both loops, and the render thread frees the
     * render context in its finally block, which libmpv requires before mpv_terminate_destroy. If
     * either thread is still alive after its join timeout, the handle and buffers are left
     * allocated rather than freed while possibly in use.
     */
    override fun close() {
        geschlossen = true
        laeuftFaden.set(false)
        aufEreignis = null

        // mpv nur freigeben, wenn beide Faeden sicher beendet sind.
        val renderAus = runCatching { renderFaden.join(5000); !renderFaden.isAlive }.getOrDefault(false)
        val ereignisAus = runCatching { ereignisFaden.join(1000); !ereignisFaden.isAlive }.getOrDefault(false)
        if (!renderAus || !ereignisAus) {
            System.err.println(
                "[MpvSpieler] Faden lebt beim Schliessen weiter " +
                        "(render=${!renderAus}, ereignisse=${!ereignisAus}) - mpv wird NICHT freigegeben",
            )
            return
        }
        lib.mpv_terminate_destroy(handle)
        synchronized(tausch) { puffer?.schliesse(); puffer = null; zeig = -1 }
    }

    // =====================================================================================
    // Rendern
    // =====================================================================================

    private fun renderSchleife() {
        var kontextOffen = false
        var fbo = 0
        var textur = 0
        var fw = 0; var fh = 0
        // The GL context has to be current on this thread before GL.createCapabilities and before
        // the render context is created.
        try {
            try {
                glKontext.oeffnen()
            } finally {
                kontextVersucht.countDown()
            }
            kontextOffen = true
            GL.createCapabilities()
            initParams = Mpv.openglInit(procAdresse)

            // 1 = MPV_RENDER_PARAM_API_TYPE, 2 = MPV_RENDER_PARAM_OPENGL_INIT_PARAMS
            val p = Mpv.parameter(
                1 to Mpv.text("opengl"),
                2 to initParams,
            )

            val aus = arrayOfNulls<Pointer>(1)
            val r = lib.mpv_render_context_create(aus, handle, p)
            if (r < 0) error("mpv_render_context_create: ${lib.mpv_error_string(r)}")
            renderCtx = aus[0] ?: error("Renderkontext ist NULL")
            lib.mpv_render_context_set_update_callback(renderCtx!!, updateRueckruf, null)
            println("[MpvSpieler] Renderkontext steht (${glKontext.beschreibung})")

            while (laeuftFaden.get()) {
                // The flag is cleared before mpv_render_context_update, so a callback that arrives
                // while this frame renders sets it again and is not lost. Without a pending
                // callback the thread polls every 2 ms.
                if (!neuesBild.compareAndSet(true, false)) {
                    Thread.sleep(2); continue
                }
                diagRueckrufe.incrementAndGet()
                // Each callback must be answered with update. Without the frame bit, nothing is
                // rendered.
                val flags = lib.mpv_render_context_update(renderCtx!!)
                // Bit 0 = MPV_RENDER_UPDATE_FRAME
                if ((flags and 1L) == 0L) continue
                diagUpdates.incrementAndGet()

                val vw = MpvSuche.eigenschaft(lib, handle, "dwidth")?.toIntOrNull() ?: 0
                val vh = MpvSuche.eigenschaft(lib, handle, "dheight")?.toIntOrNull() ?: 0
                // dwidth/dheight are missing or 0 until video is configured; such frames are
                // skipped and counted.
                if (vw <= 0 || vh <= 0) { diagOhneGroesse.incrementAndGet(); continue }
                val (bw, bh) = rendergroesse(vw, vh)

                if (vw != videoBreite || vh != videoHoehe) {
                    videoBreite = vw; videoHoehe = vh
                    _zustand.update { it.copy(videoBreite = vw, videoHoehe = vh) }
                }

                // Framebuffer, texture and buffer set are rebuilt only when the render size
                // changes.
                if (bw != fw || bh != fh) {
                    // Framebuffer und Textur in der neuen Groesse anlegen.
                    if (fbo != 0) { GL30.glDeleteFramebuffers(fbo); GL11.glDeleteTextures(textur) }
                    textur = GL11.glGenTextures()
                    GL11.glBindTexture(GL11.GL_TEXTURE_2D, textur)
                    GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA8, bw, bh, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, null as ByteBuffer?)
                    GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR)
                    GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR)

                    fbo = GL30.glGenFramebuffers()
                    GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, fbo)
                    GL30.glFramebufferTexture2D(GL30.GL_FRAMEBUFFER, GL30.GL_COLOR_ATTACHMENT0, GL11.GL_TEXTURE_2D, textur, 0)
                    val st = GL30.glCheckFramebufferStatus(GL30.GL_FRAMEBUFFER)
                    if (st != GL30.GL_FRAMEBUFFER_COMPLETE) error("FBO unvollstaendig: $st")

                    fw = bw; fh = bh
                    neuerPuffer(bw, bh)
                    anzeigeBreite = bw; anzeigeHoehe = bh
                }

                val t0 = System.nanoTime()
                GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, fbo)
                // 3 = MPV_RENDER_PARAM_OPENGL_FBO, 4 = MPV_RENDER_PARAM_FLIP_Y
                val rp = Mpv.parameter(
                    3 to Mpv.openglFbo(fbo, bw, bh),
                    4 to Mpv.zahl(0),
                )
                val rr = lib.mpv_render_context_render(renderCtx!!, rp)
                diagRender.incrementAndGet()
                // On a render error, readback and report_swap are skipped for this frame.
                if (rr < 0) { System.err.println("[MpvSpieler] render: ${lib.mpv_error_string(rr)}"); continue }

                hineinlesen(fbo, bw, bh, t0)
                // Reported after every frame that was read out.
                lib.mpv_render_context_report_swap(renderCtx!!)
            }
        } catch (e: Throwable) {
            System.err.println("[MpvSpieler] Renderfaden: $e")
            _zustand.update { it.copy(fehler = e.message ?: e.toString()) }
        } finally {
            // Wrapped so that cleanup errors cannot escape the thread.
            runCatching {
                // Renderkontext vor dem GL-Kontext freigeben.
                renderCtx?.let { lib.mpv_render_context_free(it) }
                renderCtx = null
                if (fbo != 0) { GL30.glDeleteFramebuffers(fbo); GL11.glDeleteTextures(textur) }
                if (kontextOffen) glKontext.schliessen()
            }
        }
    }

    /** Das fertige Bild aus dem Framebuffer in den naechsten Puffer lesen. */
    private fun hineinlesen(fbo: Int, bw: Int, bh: Int, t0: Long) {
        val p = puffer ?: return
        // Reihum der Puffer nach dem zuletzt fertigen.
        val ziel = (zeig + 1).mod(p.anzahl)

        val zielPuffer = p.speicher[ziel]
        // clear() resets the position to 0, so glReadPixels writes from the start of the slot.
        zielPuffer.clear()

        GL30.glBindFramebuffer(GL30.GL_READ_FRAMEBUFFER, fbo)
        // Alignment 1 guarantees rows without padding, so the row stride is exactly bw * 4,
        // matching zeilenBytes.
        GL11.glPixelStorei(GL11.GL_PACK_ALIGNMENT, 1)
        // BGRA byte order matches ColorType.BGRA_8888 in Puffersatz.info.
        GL11.glReadPixels(0, 0, bw, bh, GL12.GL_BGRA, GL11.GL_UNSIGNED_BYTE, zielPuffer)

        when (weg) {
            // Der Speicher gehoert der Bitmap; Skia nur Bescheid geben.
            Zeichenweg.BITMAP -> p.bitmaps!![ziel].notifyPixelsChanged()
            // Neues Image ueber den Data-Speicher; das alte wird geschlossen.
            Zeichenweg.IMAGE -> {
                val alt = p.bilder[ziel]
                // A new Image is built per frame over the same Data memory. The old one is closed
                // only after the slot holds the new one.
                p.bilder[ziel] = Image.makeRaster(p.info, p.daten!![ziel], p.zeilenBytes)
                alt?.close()
            }
        }

        // The counter advances for every frame either way, so c62.bildAb counts from the first
        // delivered frame. Only the frame whose number equals bildAb is written.
        if (bildAb != null && bildOrdner != null) {
            val nr = bildZaehler.incrementAndGet()
            if (nr == bildAb) schreibeBild(zielPuffer, bw, bh, p.zeilenBytes, nr)
        } else bildZaehler.incrementAndGet()

        // t0 was taken before mpv_render_context_render, so this span covers rendering plus
        // readback.
        val dt = System.nanoTime() - t0
        kopierSummeNs.addAndGet(dt); kopierAnzahl.incrementAndGet()
        kopierMaxNs.accumulateAndGet(dt) { a, b -> maxOf(a, b) }

        // beschrieben and zeig change together, under the lock and only after the pixels are
        // complete. zeichne therefore never picks a half-written buffer.
        synchronized(tausch) { p.beschrieben[ziel] = true; zeig = ziel }
        // The value changes on every frame, so the StateFlow emits and the surface redraws.
        _bildNr.value = bilderGeliefert.incrementAndGet()
    }

    /**
     * The new set is allocated outside the lock. Swapping and closing the old set happen under
     * tausch, so zeichne never draws from freed memory. zeig -1 means nothing is drawn until the
     * first frame at the new size.
     */
    private fun neuerPuffer(bw: Int, bh: Int) {
        val neu = Puffersatz(bw, bh)
        synchronized(tausch) {
            val alt = puffer
            puffer = neu; zeig = -1
            alt?.schliesse()
        }
    }

    /**
     * Drei Puffer reihum: der Renderfaden beschreibt den naechsten, waehrend die
     * Oberflaeche den zuletzt fertigen zeichnet.
     */
    private inner class Puffersatz(val breite: Int, val hoehe: Int) {
        val anzahl = 3

        val info = ImageInfo(breite, hoehe, ColorType.BGRA_8888, ColorAlphaType.OPAQUE)
        /**
         * Example: width 1280 gives 5120 bytes per row; 1280x720 gives 3,686,400 bytes.
         */
        val zeilenBytes = breite * 4
        val groesse = zeilenBytes * hoehe

        /** Ob der jeweilige Puffer schon ein fertiges Bild enthaelt. */
        val beschrieben = BooleanArray(anzahl)

        /** Einmal beim Bau angelegt. */
        val bitmaps = if (weg == Zeichenweg.BITMAP) {
            Array(anzahl) { Bitmap().also { b ->
                if (!b.allocPixels(info)) error("Skia-Bitmap ${breite}x$hoehe nicht anlegbar")
                // glReadPixels schreibt dicht gepackte Zeilen; die Bitmap muss dieselbe Zeilenbreite haben.
                if (b.rowBytes != zeilenBytes) error("unerwartete Zeilenbreite ${b.rowBytes}")
            } }
        } else null
        /** Je Bitmap einmal die Compose-Sicht darauf. */
        val composeBilder = bitmaps?.map { it.asComposeImageBitmap() }?.toTypedArray()

        /** Nativer Speicher, in den glReadPixels schreibt (nur [Zeichenweg.IMAGE]). */
        val daten = if (weg == Zeichenweg.IMAGE)
            Array(anzahl) { Data.makeUninitialized(groesse) }
        else null
        /** Je Puffer das zuletzt daraus gebaute Image. */
        val bilder = arrayOfNulls<Image>(anzahl)
        val speicher = Array(anzahl) { i ->
            // Die ByteBuffer teilen den nativen Speicher der Bitmaps bzw. der Data.
            if (bitmaps != null) {
                val pm = bitmaps[i].peekPixels() ?: error("Skia-Bitmap ohne Pixelspeicher")
                // Only the Pixmap view is closed. The ByteBuffer points into the bitmap's memory
                // and stays valid until schliesse closes the bitmap.
                try { BufferUtil.getByteBufferFromPointer(pm.addr, groesse) } finally { pm.close() }
            } else BufferUtil.getByteBufferFromPointer(daten!![i].writableData(), groesse)
        }

        /**
         * Images are closed before the Data they were built on.
         */
        fun schliesse() {
            bilder.forEach { it?.close() }
            bitmaps?.forEach { it.close() }
            daten?.forEach { it.close() }
        }
    }

    // =====================================================================================
    // Zeichnen
    // =====================================================================================

    /** Zeichnet das neueste fertige Bild in [scope], zugeschnitten nach [bildformat]. */
    fun zeichne(scope: DrawScope, bildformat: String = "fit") {
        synchronized(tausch) {
            val p = puffer ?: return
            // Before the first finished frame, nothing is drawn.
            val index = zeig.takeIf { it >= 0 && p.beschrieben[it] } ?: return
            // Values outside 1..buffer size fall back to the full buffer size.
            val bw = anzeigeBreite.takeIf { it in 1..p.breite } ?: p.breite
            val bh = anzeigeHoehe.takeIf { it in 1..p.hoehe } ?: p.hoehe
            val dest = zielflaeche(bildformat, scope.size.width, scope.size.height, bw, bh)
            if (dest.breite <= 0f || dest.hoehe <= 0f) return

            val ox = dest.x
            val oy = dest.y
            val dw = dest.breite
            val dh = dest.hoehe
            // Ragt das Bild ueber die Flaeche hinaus, auf die Flaeche beschneiden.
            if (dest.ragtHeraus) {
                scope.clipRect {
                    malen(this, p, index, bw, bh, ox, oy, dw, dh)
                }
                bildGezaehlt()
                return
            }
            malen(scope, p, index, bw, bh, ox, oy, dw, dh)
            bildGezaehlt()
        }
    }

    private fun bildGezaehlt() {
        gezeichnet.incrementAndGet(); gezeichnetGesamt.incrementAndGet()
        if (ersteBildOffen.compareAndSet(true, false))
            // A failing callback must not break drawing.
            runCatching { aufEreignis?.invoke(EREIGNIS_ERSTES_BILD) }
    }

    private fun malen(scope: DrawScope, p: Puffersatz, index: Int, bw: Int, bh: Int, ox: Float, oy: Float, dw: Float, dh: Float) {
        when (weg) {
            Zeichenweg.BITMAP -> scope.drawImage(
                image = p.composeBilder!![index],
                srcOffset = IntOffset.Zero,
                srcSize = IntSize(bw, bh),
                dstOffset = IntOffset(ox.roundToInt(), oy.roundToInt()),
                dstSize = IntSize(dw.roundToInt(), dh.roundToInt()),
                filterQuality = FilterQuality.Low,
            )
            Zeichenweg.IMAGE -> {
                val bild = p.bilder[index] ?: return
                scope.drawContext.canvas.nativeCanvas.drawImageRect(
                    bild,
                    Rect.makeWH(bw.toFloat(), bh.toFloat()),
                    Rect.makeXYWH(ox, oy, dw, dh),
                    SamplingMode.LINEAR,
                    null,
                    /* strict */ true,
                )
            }
        }
    }

    /** Schreibt ein einzelnes Bild als PNG nach c62.bildOrdner (Auswahl per c62.bildAb). */
    private fun schreibeBild(quelle: ByteBuffer, bw: Int, bh: Int, zeilenBytes: Int, nr: Int) {
        // The slot is overwritten three frames later, so its bytes are copied here on the render
        // thread. Conversion happens on a separate thread.
        val anzahlBytes = zeilenBytes * bh
        // Hier nur kopieren; Umwandeln und Schreiben laufen in einem eigenen Faden.
        val rohzeilen = ByteArray(anzahlBytes)
        try {
            // duplicate() leaves the position and limit of the shared buffer untouched.
            val s = quelle.duplicate(); s.clear()
            s.get(rohzeilen, 0, minOf(rohzeilen.size, s.remaining()))
        } catch (e: Exception) { System.err.println("[MpvSpieler] Bild lesen: $e"); return }

        Thread({
            try {
                // BGRA nach RGB
                val pixel = IntArray(bw * bh)
                for (y in 0 until bh) {
                    val zi = y * zeilenBytes; val pi = y * bw
                    for (x in 0 until bw) {
                        val i = zi + x * 4
                        val blau = rohzeilen[i].toInt() and 0xff
                        val gruen = rohzeilen[i + 1].toInt() and 0xff
                        val rot = rohzeilen[i + 2].toInt() and 0xff
                        // Example: bytes B=0x10, G=0x20, R=0x30 give 0x302010. Alpha is dropped.
                        pixel[pi + x] = (rot shl 16) or (gruen shl 8) or blau
                    }
                }
                val bild = BufferedImage(bw, bh, BufferedImage.TYPE_INT_RGB)
                bild.setRGB(0, 0, bw, bh, pixel, 0, bw)
                val ziel = File(bildOrdner!!).apply { mkdirs() }
                // Example: nr 42 gives bild-00042.png.
                ImageIO.write(bild, "png", File(ziel, "bild-%05d.png".format(nr)))
                println("[MpvSpieler] Bild $nr geschrieben (${bw}x$bh)")
            } catch (e: Exception) { System.err.println("[MpvSpieler] Bild schreiben: $e") }
        }, "bild-$nr").apply { start() }
    }

    // =====================================================================================
    // Ereignisse
    // =====================================================================================

    private fun ereignisSchleife() {
        while (laeuftFaden.get()) {
            // The 0.25 s timeout lets the loop notice laeuftFaden within about 250 ms. On timeout
            // libmpv returns an event with id 0, which falls through to werteHolen, so the state
            // refreshes at least that often.
            val ev = lib.mpv_wait_event(handle, 0.25) ?: continue
            // event_id is the first field of mpv_event.
            val id = ev.getInt(0L)
            if (id == 2) {  // MPV_EVENT_LOG_MESSAGE: prefix, level, text als Zeiger
                runCatching {
                    // These offsets assume 8-byte pointers: event_id (4) plus error (4) plus
                    // reply_userdata (8) gives 16. The strings inside the log struct sit at 0, 8
                    // and 16.
                    val d = ev.getPointer(16L)  // data steht hinter event_id, error und reply_userdata
                    val prefix = d.getPointer(0L).getString(0L, "UTF-8")
                    val level = d.getPointer(8L).getString(0L, "UTF-8")
                    val text = d.getPointer(16L).getString(0L, "UTF-8")
                    print("[mpv/$prefix] $level: $text")
                }
                continue
            }
            when (id) {
                // MPV_EVENT_SHUTDOWN
                1 -> { aufEreignis?.invoke(id); return }
                // MPV_EVENT_END_FILE; reason steht am Anfang von mpv_event_end_file
                7 -> {
                    // If the read fails, the reason becomes 0.
                    letzterEndeGrund = runCatching { ev.getPointer(16L).getInt(0L) }.getOrDefault(0)
                    _zustand.update { it.copy(laeuft = false) }
                    // Reset here so the -1 first-frame report only happens after the next
                    // FILE_LOADED.
                    ersteBildOffen.set(false)
                }
                // MPV_EVENT_FILE_LOADED
                8 -> { _zustand.update { it.copy(laeuft = true) }; ersteBildOffen.set(true) }
            }
            werteHolen()
            if (diagAn) diagnoseZeile()
            runCatching { aufEreignis?.invoke(id) }
        }
    }

    /** Hoechstens alle 2 s eine Diagnosezeile mit mpv-Eigenschaften und Zaehlern. */
    private fun diagnoseZeile() {
        val jetzt = System.nanoTime()
        // 2_000_000_000 ns is 2 s.
        if (jetzt - diagZuletztNs < 2_000_000_000L) return
        diagZuletztNs = jetzt
        val namen = listOf(
            "time-pos", "audio-pts", "pause", "paused-for-cache", "cache-buffering-state",
            "demuxer-cache-duration", "demuxer-cache-time", "core-idle", "eof-reached",
            "seeking", "seekable", "partially-seekable", "idle-active",
            "vo-configured", "dwidth", "dheight", "video-params/w",
            "estimated-frame-count", "frame-drop-count", "vo-delayed-frame-count",
            "decoder-frame-drop-count", "mistimed-frame-count", "vsync-ratio",
            "ao-mute", "volume", "audio-device",
            "hwdec-current", "video-codec",
        )
        val sb = StringBuilder(400).append("[MpvSpieler] Diagnose ")
        for (n in namen) sb.append(n).append('=').append(diagnoseWert(n)).append(' ')
        sb.append("| Zeichner: rueckrufe=").append(diagRueckrufe.get())
            .append(" updates=").append(diagUpdates.get())
            .append(" ohneGroesse=").append(diagOhneGroesse.get())
            .append(" render=").append(diagRender.get())
            .append(" gezeichnet=").append(gezeichnetGesamt.get())
            .append(" puffer=").append(if (puffer == null) "keiner" else "da")
        println(sb)
    }

    private fun diagnoseWert(n: String): String = MpvSuche.eigenschaft(lib, handle, n) ?: "-"

    private fun werteHolen() {
        val hw = MpvSuche.eigenschaft(lib, handle, "hwdec-current").orEmpty()
        if (hw.isNotEmpty() && hw != hwdecGemeldet) { hwdecGemeldet = hw; println("[MpvSpieler] Dekodierer: $hw") }
        // Auslesezeiten seit dem letzten Aufruf.
        val n = kopierAnzahl.getAndSet(0)
        val summe = kopierSummeNs.getAndSet(0)
        val spitze = kopierMaxNs.getAndSet(0)
        _zustand.update {
            val pausiert = MpvSuche.eigenschaft(lib, handle, "pause") == "yes"
            val puffer = MpvSuche.eigenschaft(lib, handle, "paused-for-cache") == "yes"
            val pufferProzent = (eigenschaftDouble("cache-buffering-state") ?: 0.0).toInt()
            // If a property is unavailable, the previous value is kept.
            val positionMs = eigenschaftDouble("time-pos")?.let { (it * 1000).toLong() } ?: it.positionMs
            val dauerMs = eigenschaftDouble("duration")?.let { (it * 1000).toLong() } ?: it.dauerMs
            it.copy(
                pausiert = pausiert, puffert = puffer, pufferProzent = pufferProzent,
                positionMs = positionMs, dauerMs = dauerMs,
                kopierMs = if (n > 0) summe / n / 1e6 else it.kopierMs,
                kopierMaxMs = if (n > 0) spitze / 1e6 else it.kopierMaxMs,
                hwdec = hw,
            )
        }
    }

    /** Rechnet die Zaehler seit dem letzten Aufruf in Bilder je Sekunde um. */
    fun takt(sekunden: Double) {
        // sekunden must be positive; 0 gives Infinity or NaN. Example: 75 frames over 2.5 s gives
        // 30.0.
        val g = bilderGeliefert.getAndSet(0)
        val z = gezeichnet.getAndSet(0)
        _zustand.update { it.copy(
            bilderProSekunde = g / sekunden,
            gezeichnetProSekunde = z / sekunden,
        ) }
    }

    private fun eigenschaftDouble(name: String): Double? =
        MpvSuche.eigenschaft(lib, handle, name)?.toDoubleOrNull()
}

/**
 * Zeichenfläche für das Bild des [MpvSpieler]; meldet dem Spieler die aktuelle Anzeigegröße. */
@Composable
internal fun Bildflaeche(spieler: MpvSpieler, modifier: Modifier = Modifier) {
    // Reading the frame number as state makes each new frame redraw the canvas; a negative value
    // means no frame has arrived yet.
    val nr by spieler.bildNr.collectAsState()
    Canvas(
        modifier = modifier.background(Color.Black),
        onDraw = {
            spieler.anzeigegroesse(size.width.toInt(), size.height.toInt())
            // Erst zeichnen, wenn schon ein Bild vorliegt.
            if (nr >= 0) spieler.zeichne(this)
        },
    )
}
