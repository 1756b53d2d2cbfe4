package info.channel62.tv.desktop

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import info.channel62.tv.Absturzschreiber
import info.channel62.tv.Anzeige
import info.channel62.tv.BauInfo
import info.channel62.tv.Einblenderlaubnis
import info.channel62.tv.Geraeteinfo
import info.channel62.tv.Lautstaerkegriffe
import info.channel62.tv.Plattform
import info.channel62.tv.PlaybackLease
import info.channel62.tv.PlaybackOutputRecovery
import info.channel62.tv.Ruhedienst
import info.channel62.tv.Startseitendienst
import info.channel62.tv.UiState
import info.channel62.tv.abspieler.Abmeldung
import info.channel62.tv.abspieler.Abspieler

import java.awt.Desktop
import java.net.URI
import java.util.Locale

import kotlinx.coroutines.CoroutineScope

/**
 * Plattform für den Desktop: Wiedergabe über libmpv, ohne die Systemdienste,
 * die andere Plattformen anbieten.
 */
class PlattformDesktop(
    private val spieler: MpvSpieler?,
    private val proxy: Proxy,
    override val geraet: Geraeteinfo,
    override val bau: info.channel62.tv.BauInfo,
    override val absturz: Absturzschreiber?,
    /** Was [beenden] aufruft; ohne Haken tut es nichts. */
    var beendenHaken: (() -> Unit)? = null,
    /** Führt einen Aufruf auf dem Hauptstrang aus; vorgegeben ist der direkte Aufruf. */
    private val aufHauptstrang: (() -> Unit) -> Unit = { it() },
    private val geraetekennung: String? = null,
) : Plattform {

    override val geraetKennung: String? = geraetekennung
    override val wenigSpeicher = false

    override fun toString(): String =
        "PlattformDesktop(${geraet.plattformText}, mpv=${spieler != null})"
    override val eventLoggerAn = false
    override val meldungenErlaubt = false

    override val lautstaerkeTastenSystem = false

    override val tunnelMoeglich = false

    override val dolbyWahlMoeglich = false

    /** Kein Ruhezustand auf dem Desktop: nichts freigegeben, nichts freizugeben. */
    override val ruhe: Ruhedienst = object : Ruhedienst {
        override val freigegeben: Boolean = false
        override val freigabeMoeglich: Boolean = false
        override fun schlafen(): Boolean = false
        override fun freigeben() {}
        override fun entziehen() {}
    }

    /** Kein Umschalten des Bildschirmmodus: die Automatik bleibt gesperrt. */
    override val anzeige: Anzeige = object : Anzeige {
        override val automatikErlaubt: Boolean = false
        override val sperrgrund: String = "kein-bildschirmmodus"
        override fun bildrateSetzen(fps: Float) {}
        override fun zuruecksetzen() {}
    }

    override val einblendErlaubnis: Einblenderlaubnis? = null

    override val startseite: Startseitendienst? = null

    override fun meldungenErbitten() {
        // Auf dem Desktop gibt es keine Meldungserlaubnis zu erbitten.
    }

    /** Der Tondecoder von libmpv, mit Codecnamen, sofern mpv einen meldet. */
    override fun tondekoder(): String {
        // A null or blank codec name yields "libmpv". For example, "aac" yields "libmpv/aac".
        val codec = spieler?.eigenschaft("audio-codec-name")?.takeIf { it.isNotBlank() } ?: return "libmpv"
        return "libmpv/$codec"
    }

    // The callbacks are never invoked, and unregistering does nothing.
    override fun netzBeobachten(verfuegbar: () -> Unit, verloren: () -> Unit) = Abmeldung {}

    override fun oeffneLink(url: String) {
        try {
            // getDesktop is only called after isDesktopSupported, since it throws on headless
            // systems.
            val desktop = if (Desktop.isDesktopSupported()) Desktop.getDesktop() else null
            if (desktop != null && desktop.isSupported(Desktop.Action.BROWSE)) {
                // A malformed url makes URI throw; this is caught below like a failed browse.
                desktop.browse(URI(url))
            }
        } catch (_: Throwable) {
            // Kein Browser, kein Schreibtisch: das Öffnen fehlt, sonst nichts.
        }
    }

    override fun beenden() {
        beendenHaken?.invoke()
    }

    // A blank language, as with the root locale, falls back to "de".
    override val systemsprache: String
        get() = Locale.getDefault().language.ifBlank { "de" }

    @Composable
    override fun rememberAbspieler(
        state: UiState, decoderGeneration: Int, targetBufferBytes: Int, softwareWunsch: () -> Boolean,
    ): Abspieler {
        // Der Decodermodus im Zustand gilt fest, der Softwarewunsch wird bei Bedarf abgefragt.
        val swdecode = state.decoderMode == "software"
        // The second entry of the tier's values is taken as pre-buffer in milliseconds. Because it
        // is a key below, changing the tier rebuilds the player.
        val vorpuffer = info.channel62.tv.ui.bufferTierValues(state.bufferTier)[1]
        // Any change to these keys builds a fresh MpvAbspieler, so bumping decoderGeneration
        // forces a new decoder setup. softwareWunsch is deliberately not a key; the lambda reads
        // it anew on each call.
        val abspieler = remember(spieler, decoderGeneration, targetBufferBytes, vorpuffer, swdecode) {
            MpvAbspieler(
                mpv = spieler ?: LeererMpv,
                proxy = proxy,
                aufHauptstrang = aufHauptstrang,
                pufferMs = vorpuffer,
                pufferBytes = targetBufferBytes,
            ) { swdecode || softwareWunsch() }
        }
        // Releases the previous instance whenever a remember key changes, and the last one when
        // the surface leaves composition. Without it, every rebuild would leave an unreleased
        // player behind.
        DisposableEffect(abspieler) { onDispose { abspieler.freigeben() } }
        return abspieler
    }

    /**
     * Zeichnet das Bild von mpv auf eine Leinwand, hält den Bildschirm auf Wunsch
     * wach und wendet die Untertiteleinstellungen an. Ohne mpv bleibt die Fläche leer.
     */
    @Composable
    override fun Bildflaeche(
        spieler: Abspieler, bildformat: String, untertitelGroesse: String,
        untertitelStil: String, wachhalten: Boolean, modifier: Modifier,
    ) {
        // Uses the MpvSpieler of this platform, not the spieler parameter. Without it, no effect
        // runs, so neither wake-keeping nor subtitle settings are applied.
        val s = this.spieler ?: return
        val nr by s.bildNr.collectAsState()
        // When wachhalten changes, onDispose first sets false, then the new value is set. Leaving
        // composition always ends with false.
        DisposableEffect(wachhalten) {
            Bildschirmwach.setze(wachhalten)
            onDispose { Bildschirmwach.setze(false) }
        }
        // Reapplied only when size or style changes; a relaunch cancels a still-running
        // application.
        LaunchedEffect(untertitelGroesse, untertitelStil) {
            Mpvuntertitel.anwenden(s, untertitelGroesse, untertitelStil)
        }
        Canvas(modifier) {
            // Die Bildnummer lesen, damit jedes neue Bild die Leinwand neu zeichnet.
            nr.hashCode()
            s.zeichne(this, bildformat)
        }
    }

    /** Ersatz, wenn kein mpv vorhanden ist: liefert nichts und meldet jeden Aufruf als fehlgeschlagen. */
    private object LeererMpv : Mpvzugriff {
        override fun eigenschaft(name: String): String? = null
        override fun setzeEigenschaft(name: String, wert: String): Int = -1
        override fun setzeOption(name: String, wert: String): Int = -1
        override fun befehl(vararg argumente: String): Int = -1
        /**
         * The handler is stored, but this object raises no events.
         */
        override var aufEreignis: ((Int) -> Unit)? = null
        override val letzterEndeGrund: Int = 0
        override val gezeichneteBilder: Long = 0
    }

    @Composable
    override fun Spielerbegleiter(
        spieler: Abspieler, softwareLautstaerke: Boolean, laut: Lautstaerkegriffe,
        lease: PlaybackLease, bildrateSchaetzen: Boolean, darfBildrateUebernehmen: () -> Boolean,
        onBildrateGeschaetzt: (Float) -> Unit, heilbar: Boolean, ausgang: PlaybackOutputRecovery,
        bereich: CoroutineScope, onNeuAufsetzen: () -> Unit,
    ) {
        // Auf dem Desktop braucht der Abspieler keinen Begleiter.
    }
}
