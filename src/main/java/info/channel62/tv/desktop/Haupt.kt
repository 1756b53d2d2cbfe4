/*
 * Starts the desktop app and keeps it running until its window closes. It picks the brand,
 * installs a crash handler and exits early if another instance is already running. Otherwise it
 * sets up the shared image loader, the local proxy and, if an mpv library is found, the player. It
 * then opens a Compose window that restores the saved size, position and fullscreen flag. The
 * window's key handlers, the focus holder and the back register link the AWT events to the UI, and
 * teardown runs exactly once, from the shutdown hook or after the window closes.
 */
package info.channel62.tv.desktop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.WindowPlacement
import androidx.compose.ui.window.WindowPosition
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import androidx.compose.ui.window.rememberWindowState

import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.disk.DiskCache
import coil3.network.okhttp.OkHttpNetworkFetcherFactory

import info.channel62.tv.Geraeteart
import info.channel62.tv.InstallationswegDesktop
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.LocalPlattform
import info.channel62.tv.Log
import info.channel62.tv.Marke
import info.channel62.tv.Protokoll
import info.channel62.tv.Startmessung
import info.channel62.tv.Zurueckregister
import info.channel62.tv.data.db.DatenbankDesktop
import info.channel62.tv.netz.Netz
import info.channel62.tv.netz.okhttp
import info.channel62.tv.ui.AppOberflaeche
import info.channel62.tv.ui.Channel62Theme
import info.channel62.tv.ui.LokalesZurueck
import info.channel62.tv.ui.Markenbild
import info.channel62.tv.ui.Tastenzustand
import info.channel62.tv.ui.UnsupportedDeviceScreen
import info.channel62.tv.ui.ink

import java.awt.Dimension
import java.awt.GraphicsEnvironment
import java.awt.event.WindowEvent
import java.awt.event.WindowFocusListener
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce

/** Einstieg der Desktop-App: Marke, Ablage, Absturzbehandler, Proxy, Spieler und Fenster. */
fun main() {
    Startmessung.activityStart()
    desktopMarkeWaehlen()
    Protokoll.spiegel = { Log.i("C62", it) }
    // A missing or non-numeric property yields null, which disables the timed exit further down.
    val beendenNachSek = System.getProperty("c62.beendenNachSek")?.toLongOrNull()
    // The nullable equals extension returns false for a missing property, so only the value
    // "image", in any case, selects IMAGE and everything else falls back to BITMAP.
    val zeichenweg = if (System.getProperty("c62.zeichenweg").equals("image", ignoreCase = true)) {
        MpvSpieler.Zeichenweg.IMAGE
    } else {
        MpvSpieler.Zeichenweg.BITMAP
    }
    val teile = Desktopteile()
    // Einen Absturz festhalten und danach an den vorigen Behandler weitergeben.
    val vorigerBehandler = Thread.getDefaultUncaughtExceptionHandler()
    // Wrapping the note in runCatching keeps a failing crash record from swallowing the call to
    // the previous handler.
    Thread.setDefaultUncaughtExceptionHandler { faden, fehler ->
        runCatching { teile.absturz.notieren(faden.name, fehler) }
        vorigerBehandler?.uncaughtException(faden, fehler)
    }
    // Zweitstart: das erste Fenster nach vorn holen und selbst nichts weiter aufbauen.
    if (!Einmalstart.belegen(teile.ablage)) {
        // This path returns before the proxy, player and image loader exist, so nothing needs
        // tearing down here, but the crash handler above is already in place.
        val geholt = Einmalstart.holeNachVorn()
        Log.i("C62", "${Marke.aktiv.name} laeuft bereits - Fenster nach vorn geholt: $geholt")
        return
    }
    // Bildlader über den gemeinsamen HTTP-Client, mit Plattencache im Zwischenspeicher.
    SingletonImageLoader.setSafe { ctx ->
        ImageLoader.Builder(ctx)
            .components { add(OkHttpNetworkFetcherFactory(callFactory = { Netz.http.okhttp })) }
            .diskCache {
                // 128L * 1024 * 1024 is 134,217,728 bytes, which is 128 MiB.
                DiskCache.Builder()
                    .directory(teile.ablage.zwischenspeicher.resolve("coil"))
                    .maxSizeBytes(128L * 1024 * 1024)
                    .build()
            }
            .build()
    }
    val zurueckregister = Zurueckregister()
    // The key handler is defined outside the window content, so it cannot read LocalFocusManager
    // itself; the content stores the manager in this one-slot array, and until then arrow keys get
    // false.
    val fokusHalter = arrayOfNulls<FocusManager>(1)
    val proxy = Proxy().also {
        it.start()
        Log.i("C62", "Proxy auf 127.0.0.1:${it.port}")
        // zeile may return null, and in that case nothing is logged for the message.
        it.beobachter = { m -> Proxyprotokoll.zeile(m, it.stand.value.offen)?.let { z -> Log.i("C62Proxy", z) } }
    }
    val suche = MpvSuche.suche()
    Log.i("C62", suche.meldung.replace('\n', ' '))
    // With no library found, spieler stays null and mpvFehlt carries the search message, which
    // later replaces the app UI.
    val spieler = suche.lib?.let { MpvSpieler(it, zeichenweg) }
    val mpvFehlt = if (suche.lib == null) suche.meldung else null

    val installation = InstallationswegDesktop()
    val vm = desktopAnsichtsmodell(teile, installation = installation)
    val plattform = PlattformDesktop(spieler, proxy, teile.geraet, teile.bau, teile.absturz, null,
        geraetekennung = Geraetekennung.lesenOderAnlegen(teile.ablage))
    // compareAndSet lets only the first of the two callers, the shutdown hook and the call after
    // application returns, run the teardown steps.
    val abgebaut = AtomicBoolean(false)
    val abbau: () -> Unit = { // jeder Schritt einzeln im runCatching, damit ein Fehler die übrigen nicht aufhält
        if (abgebaut.compareAndSet(false, true)) {
            runCatching { DatenbankDesktop.schliessen() }
            runCatching { proxy.close() }
            runCatching { spieler?.close() }
        }
    }
    Runtime.getRuntime().addShutdownHook(Thread { abbau() })

    val gespeichert = Fensterstand.lesen(teile.ablage)
    // Any failure while querying the screens falls back to an empty list, and passtAuf alone then
    // decides whether the saved position is kept.
    val bildschirme = runCatching {
        GraphicsEnvironment.getLocalGraphicsEnvironment().screenDevices
            .map { it.defaultConfiguration.bounds }
    }.getOrDefault(emptyList())
    // Passt der gespeicherte Stand nicht mehr auf die angeschlossenen Bildschirme,
    // bleibt nur die Größe, die Lage wählt dann das System.
    val anfangsstand = gespeichert
        .takeIf { it.passtAuf(bildschirme) }
        ?: gespeichert.copy(x = null, y = null)

    application {
        // exitApplication only exists inside the application scope, so the platform's exit hook
        // and the installer's exit are wired here rather than before.
        plattform.beendenHaken = ::exitApplication
        installation.beenden = plattform::beenden

        // x und y gehören zusammen. Eines ohne das andere setzte nur eine Achse.
        val positionen = if (anfangsstand.x != null && anfangsstand.y != null) {
            WindowPosition(anfangsstand.x.dp, anfangsstand.y.dp)
        } else {
            WindowPosition.PlatformDefault
        }
        val fenster = rememberWindowState(
            placement = when {
                anfangsstand.vollbild -> WindowPlacement.Fullscreen
                else -> WindowPlacement.Floating
            },
            position = positionen,
            width = anfangsstand.breite.dp,
            height = anfangsstand.hoehe.dp,
        )
        val titel = Marke.aktiv.name
        // Das Marken-Logo als Fensterbild.
        val marke = rememberVectorPainter(Markenbild.aktuell())
        // The handlers are chained with ||, so the first one that consumes the key stops the rest,
        // in this order: fullscreen toggle, Escape, then arrow focus movement.
        Window(
            onCloseRequest = ::exitApplication,
            state = fenster,
            title = titel,
            icon = marke,
            onPreviewKeyEvent = Tastenzustand::melde,
            onKeyEvent = { key ->
                vollbildTaste(key) {
                    fenster.placement =
                        if (fenster.placement == WindowPlacement.Fullscreen) WindowPlacement.Floating else WindowPlacement.Fullscreen
                } || escapeAmFenster(zurueckregister, key, ::exitApplication) ||
                        // Pfeiltasten bewegen den Fokus über den gemerkten FocusManager.
                        pfeilBewegtFokus(key) { fokusHalter[0]?.moveFocus(it) ?: false }
            },
        ) {
            val fokus = LocalFocusManager.current
            // SideEffect runs after every successful composition, so the holder always has the
            // current window's manager.
            SideEffect { fokusHalter[0] = fokus }
            // Den Fensterstand erst nach 800 ms Ruhe schreiben, nicht bei jeder Bewegung.
            LaunchedEffect(Unit) {
                // snapshotFlow emits a new Stand whenever size, position or placement changes, and
                // debounce passes on only the last one after 800 ms without change. A two-second
                // drag therefore causes one write. A non-absolute position stores null x and y.
                @OptIn(kotlinx.coroutines.FlowPreview::class)
                snapshotFlow {
                    Fensterstand.Stand(
                        breite = fenster.size.width.value.toInt(),
                        hoehe = fenster.size.height.value.toInt(),
                        x = (fenster.position as? WindowPosition.Absolute)?.x?.value?.toInt(),
                        y = (fenster.position as? WindowPosition.Absolute)?.y?.value?.toInt(),
                        vollbild = fenster.placement == WindowPlacement.Fullscreen,
                    )
                }.debounce(800).collect {
                    Fensterstand.schreiben(teile.ablage, it)
                }
            }
            val fensteransicht = window
            DisposableEffect(fensteransicht) {
                // 960 by 540 is the smallest size the window may be resized to.
                fensteransicht.minimumSize = Dimension(960, 540)
                // Verlorener Fokus leert den Tastenzustand, sonst bliebe eine losgelassene
                // Taste als gedrückt stehen.
                val beobachter = object : WindowFocusListener {
                    override fun windowGainedFocus(e: WindowEvent) = Unit
                    override fun windowLostFocus(e: WindowEvent) = Tastenzustand.leeren()
                }
                fensteransicht.addWindowFocusListener(beobachter)
                onDispose { fensteransicht.removeWindowFocusListener(beobachter) }
            }
            // Testschalter: beendet die App nach der angegebenen Zahl Sekunden.
            if (beendenNachSek != null) LaunchedEffect(Unit) {
                // The property is given in seconds, so a value of 30 waits 30,000 ms.
                delay(beendenNachSek * 1000)
                Log.i("C62", "beende nach $beendenNachSek s")
                exitApplication()
            }
            // Sekundentakt für den Spieler, mit c62.diag=1 zusätzlich eine Messzeile.
            val diag = System.getProperty("c62.diag") == "1"
            LaunchedEffect(spieler) {
                // spieler is a captured val, so the smart cast holds inside the loop. The loop
                // ends only when the effect is cancelled with the window content, and takt(1.0) is
                // called about once per second of delay.
                while (spieler != null) {
                    delay(1000)
                    spieler.takt(1.0)
                    if (diag) {
                        val z = spieler.zustand.value
                        // An empty hwdec string is logged as "-" so the line keeps its field
                        // layout.
                        Log.i(
                            "C62Diag",
                            "Bilder/s geliefert ${z.bilderProSekunde}, gezeichnet ${z.gezeichnetProSekunde}" +
                                " | Kopie ${z.kopierMs} ms | ${z.videoBreite}x${z.videoHoehe} | ${z.hwdec.ifEmpty { "-" }}"
                        )
                    }
                }
            }
            Channel62Theme {
                CompositionLocalProvider(
                    LocalGeraeteart provides Geraeteart.SCHREIBTISCH,
                    LocalPlattform provides plattform,
                    LokalesZurueck provides zurueckregister,
                ) {
                    Box(Modifier.fillMaxSize().background(ink)) {
                        // mpvFehlt is null exactly when a library was found, which is also when
                        // spieler is non-null.
                        if (mpvFehlt == null) {
                            AppOberflaeche(vm)
                        } else {
                            UnsupportedDeviceScreen(mpvFehlt)
                        }
                    }
                }
            }
        }
    }
    // Nach dem Ende der Oberfläche abbauen.
    abbau()
}
