package info.channel62.tv

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import info.channel62.tv.abspieler.Abmeldung
import info.channel62.tv.abspieler.Abspieler
import kotlinx.coroutines.CoroutineScope

/**
 * Die Stellen, an denen sich die Plattformen unterscheiden.
 */
interface Plattform {
    /** Angaben zum Gerät. */
    val geraet: Geraeteinfo

    /** Angaben zum Build dieser App. */
    val bau: BauInfo

    /**
     * Ablage für einen Absturzbericht ODER `null`, wo es keine gibt.
     */
    val absturz: Absturzschreiber?

    /**
     * Kennung des Geräts ODER `null`, wo keine verfügbar ist.
     */
    val geraetKennung: String?

    val wenigSpeicher: Boolean

    val eventLoggerAn: Boolean

    /** Ob die App Meldungen zeigen darf. */
    val meldungenErlaubt: Boolean

    /** Nach der Erlaubnis für Meldungen fragen. */
    fun meldungenErbitten()

    val lautstaerkeTastenSystem: Boolean

    /** Tunnel-Wiedergabe erlaubt. Standard true. */
    val tunnelMoeglich: Boolean
        get() = true

    /** Dolby-Auswahl erlaubt. Standard true. */
    val dolbyWahlMoeglich: Boolean
        get() = true

    /** Direktstromausgang erlaubt. Standard true. */
    val direktstromMoeglich: Boolean
        get() = true

    /** Beschreibung des Tondekoders. */
    fun tondekoder(): String

    val anzeige: Anzeige

    val ruhe: Ruhedienst

    /**
     * Erlaubnis zum Einblenden ODER `null`, wo es sie nicht gibt.
     */
    val einblendErlaubnis: Einblenderlaubnis?

    /** Startseitendienst ODER `null`. */
    val startseite: Startseitendienst?

    /** Meldet, wenn das Netz verfügbar wird oder verloren geht. */
    fun netzBeobachten(
        verfuegbar: () -> Unit,
        verloren: () -> Unit,
    ): Abmeldung

    /** Öffnet die angegebene Adresse. */
    fun oeffneLink(url: String)

    /** Beendet die App. */
    fun beenden()

    /**
     * Holt eine offene Erinnerung ab. Standard `null`.
     */
    fun offeneErinnerungAbholen(): String? = null

    /**
     * Ob mehrere Abspieler gleichzeitig möglich sind. Standard false.
     */
    val mehrereAbspieler: Boolean
        get() = false

    /**
     * Die Sprache des Systems. Standard "de".
     */
    val systemsprache: String
        get() = "de"

    /**
     * Den Abspieler dieser Plattform aufziehen.
     */
    @Composable
    fun rememberAbspieler(
        zustand: UiState,
        breite: Int,
        hoehe: Int,
        verfuegbar: () -> Boolean,
    ): Abspieler

    /**
     * Die Bildfläche dieser Plattform für [spieler].
     */
    @Composable
    fun Bildflaeche(
        spieler: Abspieler,
        bildformat: String,
        variante: String,
        skalierung: String,
        mitRand: Boolean,
        modifier: Modifier,
    )

    /**
     * Das Kachelbild: [Bildflaeche] mit Variante "normal", Skalierung
     * "standard" und Rand.
     */
    @Composable
    fun Kachelflaeche(
        spieler: Abspieler,
        bildformat: String,
        modifier: Modifier,
    ) {
        // Tiles reuse Bildflaeche with fixed arguments. A platform that changes Bildflaeche
        // changes tiles too unless it also overrides this method.
        Bildflaeche(spieler, bildformat, "normal", "standard", mitRand = true, modifier = modifier)
    }

    /**
     * Was diese Plattform neben der Bildfläche zum Abspieler braucht.
     */
    @Composable
    fun Spielerbegleiter(
        spieler: Abspieler,
        sichtbar: Boolean,
        ton: Lautstaerkegriffe,
        lease: PlaybackLease,
        starten: Boolean,
        imVordergrund: () -> Boolean,
        onLautstaerke: (Float) -> Unit,
        eingeblendet: Boolean,
        erholung: PlaybackOutputRecovery,
        scope: CoroutineScope,
        onSchliessen: () -> Unit,
    )
}
