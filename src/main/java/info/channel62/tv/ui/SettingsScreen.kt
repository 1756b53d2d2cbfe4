/*
 * Builds the Compose settings screen: a header, a row of area tiles and a scrolling column with
 * the chosen area's chips and actions. SettingsScreen owns all dialog flags as remembered state,
 * SettingsScreenSection only sets them from click handlers, and SettingsScreen then draws the
 * matching confirmation, PIN or password dialog on top. Settings change only through the caller's
 * callbacks, and every selection is read back from UiState. The PIN change is a three-step state
 * machine in pinEingabe, and backups and password reveal first pass a PIN or account-password
 * check. Focus returns to the button that opened a dialog, and focused rows are scrolled into view
 * together with their heading.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.onFocusedBoundsChanged
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import info.channel62.tv.Bedientexte
import info.channel62.tv.Brand
import info.channel62.tv.Einblenderlaubnis
import info.channel62.tv.Geraeteart
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.LocalPlattform
import info.channel62.tv.Marke
import info.channel62.tv.Startseitendienst
import info.channel62.tv.UiState
import info.channel62.tv.Zeitformat
import info.channel62.tv.data.Channel
import info.channel62.tv.data.Datensicherung
import info.channel62.tv.data.Erinnerungsregeln
import info.channel62.tv.data.PinRegeln
import info.channel62.tv.data.Reminder
import info.channel62.tv.data.SicherungsDatei
import info.channel62.tv.hoehenFaktor
import info.channel62.tv.sprache.Sprachen
import info.channel62.tv.sprache.t
import info.channel62.tv.wanduhrMs
import info.channel62.tv.zugang.Quelleneintrag
import kotlin.ranges.coerceIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Height of the faded band at the top and bottom of the content column, and also the margin kept
 * above and below a focused row when it is scrolled into view.
 */
private val KANTE = 28.dp
/**
 * Used as the backup tile's description and as the line under the tiles while an account exists;
 * like the other texts it goes through t() where it is shown.
 */
private const val SICHERUNG_BESCHREIBUNG =
    "Übertragen, Wiederherstellen, Zugang abmelden"
/**
 * Room reserved above a focused row for its section heading when zeigtUeberschriftMitFokus
 * scrolls; it is only used if row, heading and both margins together fit the viewport.
 */
private val KOPF_ABSTAND = 72.dp

/**
 * Hands the content column's scroll helper to the modifiers inside it; the default is null, so
 * ganzSichtbarBeiFokus leaves its modifier unchanged wherever no value is provided.
 */
private val LocalEinstellungRolle = staticCompositionLocalOf<EinstellungRolle?> { null }

/**
 * Entry point of the settings screen. Most callbacks are nullable with a no-op default and are
 * turned into no-ops via ?: before being passed on, so null disables an action; only onSetSprache
 * being null hides its group. pruefeSensibleEingabe defaults to the pruefePin argument, so without
 * a separate check the password dialog accepts the same input as the PIN dialog, and with all
 * defaults every check returns false. konto and quellen decide whether the account tile and the
 * source list appear.
 */
@Composable
fun SettingsScreen(
    state: UiState,
    onSetBuffer: (Int) -> Unit,
    onSetDecoder: (String) -> Unit,
    onSetTunneling: (Boolean) -> Unit,
    onSetDolbyDurchreichen: (Boolean) -> Unit,
    onSetStreamFormat: (String) -> Unit,
    onSetFrameRate: (Boolean) -> Unit,
    onSetResize: (String) -> Unit,
    onSetSubtitleSize: (String) -> Unit,
    onSetSubtitleStyle: (String) -> Unit,
    onSetSchriftgroesse: ((String) -> Unit)? = {},
    onSetAudioLanguage: (String) -> Unit,
    onSetSubtitleLanguage: (String) -> Unit,
    onSetAutostart: (Boolean) -> Unit,
    onSetErinnerungVorlauf: ((Int) -> Unit)? = {},
    onSetSleep: (Int) -> Unit,
    onSetSoftwareLautstaerke: ((Boolean) -> Unit)? = {},
    onSetMediathekReihen: ((Boolean) -> Unit)? = {},
    onLautstaerke: ((Int) -> Unit)? = {},
    onAskPin: (Boolean) -> Unit,
    onLockAdult: () -> Unit,
    pruefePin: ((String) -> Boolean)? = { false },
    pruefeSensibleEingabe: ((String) -> Boolean)? = pruefePin,
    onPinSetzen: ((String) -> Boolean)? = { false },
    onUnhide: (Channel) -> Unit,
    onClearChannelHistory: () -> Unit,
    onClearMovieHistory: () -> Unit,
    onClearSeriesHistory: () -> Unit,
    onSicherungLaden: () -> Unit,
    onSicherungSchreiben: (String) -> Unit,
    onSicherungUebernehmen: (String) -> Unit,
    onSicherungLoeschen: (String) -> Unit,
    onSignOut: () -> Unit,
    onWiedergabelisteAktualisieren: (() -> Unit)? = {},
    onEpgQuelleHinzufuegen: ((String) -> Unit)? = {},
    onEpgQuelleEntfernen: ((String) -> Unit)? = {},
    onEpgAktualisieren: (() -> Unit)? = {},
    onEpgQuellenZuruecksetzen: (() -> Unit)? = {},
    onRemoveReminder: ((Reminder) -> Unit)? = {},
    onRunDiagnosis: (() -> Unit)? = {},
    onSendDiagnosis: (() -> Unit)? = {},
    onUpdateSuchen: (() -> Unit)? = {},
    konto: KontoAktionen? = null,
    startBereich: String? = null,
    quellen: QuellenAktionen? = null,
    onQuelleEntfernen: ((String) -> Unit)? = {},
    onSetSprache: ((String) -> Unit)? = null,
    onClose: () -> Unit,
) {
    // 0 = Übersicht · 1 = PIN prüfen · 2 = neue PIN · 3 = bestätigen.
    val pinSchritt = remember { mutableStateOf(0) }
    // Open flag of the sign-out confirmation drawn near the end of this function.
    val signOutConfirm = remember { mutableStateOf(false) }
    // Open flag of the question before signing the account out of this device.
    val kontoAbmeldenFrage = remember { mutableStateOf(false) }
    // Quelle, deren Entfernen gerade bestätigt werden soll.
    val quelleEntfernenFrage = remember { mutableStateOf<Quelleneintrag?>(null) }
    // Open flag of the question before requesting the account deletion code.
    val kontoLoeschenFrage = remember { mutableStateOf(false) }
    // New PIN typed in step 2, kept until step 3 compares the repetition against it; cleared on
    // cancel, on a mismatch and after a successful save.
    val pinNeu = remember { mutableStateOf("") }
    // Error state of the PIN dialog: null means no error, an empty string means the current PIN
    // was wrong and the generic text is shown, any other string is shown as it is.
    val pinFehler = remember { mutableStateOf<String?>(null) }
    // Set after a successful save so the child-lock area shows the confirmation text; nothing in
    // this file sets it back to false.
    val pinGeaendert = remember { mutableStateOf(false) }

    // Attached to the change-PIN button in the child-lock area so focus can return there when the
    // PIN dialog closes.
    val pinKnopf = remember { FocusRequester() }
    // Marks that the PIN dialog was open, so the effect below restores focus only after a close
    // and not on the first composition.
    val pinDialogWar = remember { mutableStateOf(false) }
    // Backup action waiting for its check; non-null opens the backup PIN dialog and holds what
    // runs once the input is accepted.
    val sicherungPinAktion = remember { mutableStateOf<SicherungPinAktion?>(null) }
    // Error flag of the backup PIN dialog, reset whenever a new action is stored or the dialog is
    // cancelled.
    val sicherungPinFehler = remember { mutableStateOf(false) }
    // Open flag of the confirmation before sending diagnosis data.
    val sendConfirm = remember { mutableStateOf(false) }
    // Whether the account password is shown in the help area; the effect below hides it again two
    // minutes after it was revealed.
    val passwortSichtbar = remember { mutableStateOf(false) }
    // Open flag of the password dialog that guards the reveal; it is only drawn while no PIN
    // change is running.
    val passwortFrage = remember { mutableStateOf(false) }
    // Error flag of the password dialog, cleared before each fresh question and on cancel.
    val passwortFehler = remember { mutableStateOf(false) }
    // Attached to the reveal button in the help area; it gets focus back after the password dialog
    // closes.
    val passwortKnopf = remember { FocusRequester() }
    // Same role as pinDialogWar, for the password dialog.
    val passwortDialogWar = remember { mutableStateOf(false) }
    // Header back button; it is the fallback target of the initial focus.
    val backButton = remember { FocusRequester() }
    // Attached only to the tile of the current area, so entering the tile row and the initial
    // focus land on that tile.
    val gewaehlteKachel = remember { FocusRequester() }

    // Nach dem Schliessen des PIN-Dialogs den Fokus auf dessen Knopf zurückgeben.
    LaunchedEffect(pinSchritt.value) {
        when {
            pinSchritt.value > 0 -> pinDialogWar.value = true
            pinDialogWar.value -> {
                pinDialogWar.value = false
                // Waits for the next frame, after the recomposition that removed the dialog,
                // before asking for focus; runCatching covers pinKnopf not being attached, for
                // which requestFocus throws.
                withFrameNanos { }
                runCatching { pinKnopf.requestFocus() }
            }
        }
    }
    // Keyed on the flag, so hiding the password early cancels the pending delay, and every new
    // reveal starts a fresh two-minute count.
    LaunchedEffect(passwortSichtbar.value) {
        if (passwortSichtbar.value) {
            // 2 Minuten
            delay(120_000)
            passwortSichtbar.value = false
        }
    }
    // Same focus return as for the PIN dialog, here for the password dialog and passwortKnopf.
    LaunchedEffect(passwortFrage.value) {
        when {
            passwortFrage.value -> passwortDialogWar.value = true
            passwortDialogWar.value -> {
                passwortDialogWar.value = false
                withFrameNanos { }
                runCatching { passwortKnopf.requestFocus() }
            }
        }
    }

    // Zurück schliesst die Einstellungen nur, solange keine Rückfrage offen ist.
    val keineRueckfrage =
        !signOutConfirm.value &&
            quelleEntfernenFrage.value == null &&
            !kontoAbmeldenFrage.value &&
            !kontoLoeschenFrage.value &&
            !sendConfirm.value &&
            !passwortFrage.value &&
            sicherungPinAktion.value == null &&
            pinSchritt.value == 0
    // keineRueckfrage is recomputed on every recomposition from the eight flags above, so clearing
    // the last open flag anywhere re-enables closing at once.
    ZurueckHandler(keineRueckfrage) { onClose() }

    // After the first frame, focus goes to the back button unless fokusGesetzt reports true for
    // the selected tile or for the PIN button; runCatching covers an unattached requester.
    LaunchedEffect(Unit) {
        withFrameNanos { }
        if (!gewaehlteKachel.fokusGesetzt() && !pinKnopf.fokusGesetzt()) {
            runCatching { backButton.requestFocus() }
        }
    }
    // Sicherungsziele beim Betreten laden.
    LaunchedEffect(Unit) { onSicherungLaden() }

    // Handy im Hochformat: schmaler Rand und kein Markenkopf.
    val fenster = LocalWindowInfo.current.containerSize
    // Portrait phone means a window taller than wide, e.g. 1080×2400 px; landscape phones and all
    // other device types keep the wide padding and the brand lockup.
    val hochkantHandy = LocalGeraeteart.current == Geraeteart.HANDY && fenster.height > fenster.width

    // Full-screen gradient background; horizontal padding is 20 dp on portrait phones and 52 dp
    // otherwise.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(Brush.horizontalGradient(listOf(ink, inkSoft)))
                .padding(horizontal = if (hochkantHandy) 20.dp else 52.dp, vertical = 24.dp),
    ) {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (!hochkantHandy) {
                BrandLockup()
                Spacer(Modifier.width(18.dp))
                Box(Modifier.width(1.dp).height(30.dp).background(textMuted.copy(alpha = 0.4f)))
                Spacer(Modifier.width(18.dp))
            }
            Column(Modifier.weight(1f)) {
                Text(t("Einstellungen"), color = textMain, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                Text(t("Gelten für Live-TV, Filme und Serien gemeinsam."), color = textMuted, fontSize = 12.5.sp)
            }
            Spacer(Modifier.width(12.dp))
            // Back button with the same effect as the back key; backButton lets the initial-focus
            // effect target it.
            FocusItem(onClick = onClose, focusRequester = backButton, corner = 24) {
                Text(
                    text = t("Zurück"),
                    color = if (it) ink else textMain,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(horizontal = 28.dp, vertical = 12.dp)
                )
            }
        }

        // Starts on the account area only when it was asked for, an account exists in state and
        // account actions exist. Otherwise it starts on BILD, because then the account tile is not shown.
        val gestarteteBereichMitKonto = startBereich == "konto" && state.konto.vorhanden && konto != null
        // remember without a key picks the start area once, so later changes of startBereich or of
        // the account do not move the screen to another area.
        var bereich by remember {
            mutableStateOf(if (gestarteteBereichMitKonto) Bereich.KONTO else Bereich.BILD)
        }
        // Scroll state of the content column, shared by the fade edges, the focus-scroll modifiers
        // through EinstellungRolle, the tile row and the area-change effect.
        val rechts = rememberScrollState()
        val rollen = rememberCoroutineScope()
        // Every area change sends the content back to its top.
        LaunchedEffect(bereich) { rechts.scrollTo(0) }

        // Read from the platform on each composition and handed to the section for the Fire
        // TV-specific frame-rate text.
        val fireTvGeraet = LocalPlattform.current.geraet.fireTv
        Spacer(Modifier.height(12.dp))
        // Tile row: whenever a tile gains focus the content column jumps to its top; focusGroup
        // together with onEnter makes focus entering the row land on the selected tile instead of
        // the default target.
        Row(
            Modifier.fillMaxWidth()
                .onFocusChanged { if (it.hasFocus) rollen.launch { rechts.scrollTo(0) } }
                .focusGroup()
                .focusProperties { onEnter = { gewaehlteKachel.requestFocus() } }
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The account tile is shown only with an account in state and account actions passed
            // in; the same condition drives the start area and the relabelling of the backup tile.
            val mitKonto = state.konto.vorhanden && konto != null
            // Tiles follow the declaration order of Bereich; only KONTO can be filtered out.
            Bereich.values().filter { !(it == Bereich.KONTO && !mitKonto) }.forEach { b ->
                val ohneKontoSicherung = if (mitKonto && b == Bereich.SICHERN) {
                    t("Sicherung") to t(SICHERUNG_BESCHREIBUNG)
                } else null
                // Only the current area's tile gets gewaehlteKachel; selecting by click or by
                // focus sets bereich, and the next recomposition moves the requester to the new
                // tile.
                BereichKachel(
                    ohneKontoSicherung?.first ?: t(b.kurz),
                    ohneKontoSicherung?.second ?: t(b.beschreibung),
                    if (ohneKontoSicherung != null) {
                        EinstellungSymbol.ABLAGE
                    } else {
                        b.symbol
                    },
                    b == bereich,
                    if (b == bereich) gewaehlteKachel else null,
                ) { bereich = b }
            }
        }
        Spacer(Modifier.height(8.dp))
        // Description under the tiles: the backup text when the relabelled backup tile is current,
        // otherwise the area's own description for the current device type.
        Text(
            t(
                if (bereich == Bereich.SICHERN && state.konto.vorhanden && konto != null) {
                    SICHERUNG_BESCHREIBUNG
                } else {
                    bereich.beschreibungFuer(LocalGeraeteart.current)
                },
            ),
            color = textMuted,
            fontSize = 13.sp,
        )
        Spacer(Modifier.height(4.dp))

        // The content area takes all remaining height below the header and tiles.
        Row(Modifier.fillMaxWidth().weight(1f)) {
            // Content column: faded edges over rechts, its own focus group, vertical scrolling,
            // and wischtNichtTippen driven by the device type's beruehrung flag.
            Column(
                Modifier.weight(1f).weicheKanten(rechts)
                    .focusGroup()
                    .verticalScroll(rechts)
                    .wischtNichtTippen(LocalGeraeteart.current.beruehrung),
            ) {
                // One EinstellungRolle per scroll state; it carries the scroll state and the
                // content coordinates that ganzSichtbarBeiFokus reads.
                val rolle = remember(rechts) { EinstellungRolle(rechts) }
                // Makes the helper visible to every SettingGroup inside, whose modifier uses it to
                // scroll a focused group fully into view.
                CompositionLocalProvider(LocalEinstellungRolle provides rolle) {
                    // Every nullable callback is resolved to a no-op here, so the section works
                    // with plain function types.
                    SettingsScreenSection(
                        rolleInhalt = rolle,
                        state = state,
                        onSetSprache = onSetSprache,
                        fireTvGeraet = fireTvGeraet,
                        quellen = quellen,
                        onWiedergabelisteAktualisieren = onWiedergabelisteAktualisieren ?: {},
                        onLockAdult = onLockAdult,
                        onAskPin = onAskPin,
                        pinKnopf = pinKnopf,
                        passwortKnopf = passwortKnopf,
                        onRunDiagnosis = onRunDiagnosis ?: {},
                        onUpdateSuchen = onUpdateSuchen ?: {},
                        konto = konto,
                        bereich = bereich,
                        onSetSchriftgroesse = onSetSchriftgroesse ?: {},
                        onSetResize = onSetResize,
                        onSetSubtitleSize = onSetSubtitleSize,
                        onSetSubtitleStyle = onSetSubtitleStyle,
                        onSetAudioLanguage = onSetAudioLanguage,
                        onSetDolbyDurchreichen = onSetDolbyDurchreichen,
                        onSetSubtitleLanguage = onSetSubtitleLanguage,
                        onSetSoftwareLautstaerke = onSetSoftwareLautstaerke ?: {},
                        onLautstaerke = onLautstaerke ?: {},
                        onSetSleep = onSetSleep,
                        onSetAutostart = onSetAutostart,
                        quelleEntfernenFrage = quelleEntfernenFrage,
                        onSetMediathekReihen = onSetMediathekReihen ?: {},
                        onUnhide = onUnhide,
                        onSetBuffer = onSetBuffer,
                        onSetStreamFormat = onSetStreamFormat,
                        onSetFrameRate = onSetFrameRate,
                        onSetDecoder = onSetDecoder,
                        onSetTunneling = onSetTunneling,
                        onEpgQuelleEntfernen = onEpgQuelleEntfernen ?: {},
                        onEpgQuelleHinzufuegen = onEpgQuelleHinzufuegen ?: {},
                        onEpgAktualisieren = onEpgAktualisieren ?: {},
                        onEpgQuellenZuruecksetzen = onEpgQuellenZuruecksetzen ?: {},
                        onSetErinnerungVorlauf = onSetErinnerungVorlauf ?: {},
                        onRemoveReminder = onRemoveReminder ?: {},
                        onClearChannelHistory = onClearChannelHistory,
                        onClearMovieHistory = onClearMovieHistory,
                        onClearSeriesHistory = onClearSeriesHistory,
                        pinSchritt = pinSchritt,
                        pinNeu = pinNeu,
                        pinFehler = pinFehler,
                        passwortFrage = passwortFrage,
                        pinGeaendert = pinGeaendert,
                        passwortSichtbar = passwortSichtbar,
                        passwortFehler = passwortFehler,
                        sendConfirm = sendConfirm,
                        kontoAbmeldenFrage = kontoAbmeldenFrage,
                        kontoLoeschenFrage = kontoLoeschenFrage,
                        sicherungPinFehler = sicherungPinFehler,
                        sicherungPinAktion = sicherungPinAktion,
                        onSicherungLoeschen = onSicherungLoeschen,
                        signOutConfirm = signOutConfirm,
                    )
                }
            }
        }
    }

    // Rückfragen und PIN-Abfragen.

    quelleEntfernenFrage.value?.let { q ->
        ConfirmActionDialog(
            title = "„${q.anzeigename}“ entfernen?",
            message =
                (
                    if (q.imKonto) {
                        // Text for a source also stored in the account; the sentence about lost
                        // favourites always follows, and one more sentence is added when the
                        // source is active.
                        t("Die Quelle wird von diesem Gerät UND aus Ihrem Konto entfernt – auch andere Geräte verlieren sie. ")
                    } else {
                        t("Die Quelle wird von diesem Gerät entfernt. ")
                    }
                ) +
                    t("Favoriten, Verlauf und Programmquellen dieser Quelle gehen damit verloren.") +
                    if (q.aktiv) t(" Sie ist gerade aktiv – danach erscheint der Anmeldebildschirm.") else "",
            confirmLabel = t("Entfernen"),
            onConfirm = { quelleEntfernenBestaetigt(onQuelleEntfernen ?: {}, q, quelleEntfernenFrage) },
            onCancel = { quelleEntfernenFrage.value = null },
        )
    }

    // Confirming clears the flag first and then calls konto.abmelden, if account actions exist.
    if (kontoAbmeldenFrage.value) {
        ConfirmActionDialog(
            title = t("Von diesem Gerät abmelden?"),
            message =
                t("Premium gilt auf diesem Gerät danach nicht mehr, bis Sie sich erneut anmelden. ") +
                    t("Ihr Konto und Ihre Käufe bleiben bestehen."),
            confirmLabel = t("Abmelden"),
            onConfirm = { kontoAbmeldenBestaetigt(konto, kontoAbmeldenFrage) },
            onCancel = { kontoAbmeldenFrage.value = false },
        )
    }

    // Confirming only requests the deletion code through konto.loeschcodeAnfordern; nothing here
    // deletes the account.
    if (kontoLoeschenFrage.value) {
        ConfirmActionDialog(
            title = t("Konto wirklich löschen?"),
            message =
                t("Wir schicken Ihnen zur Bestätigung einen Code per E-Mail. Mit dem Code wird das Konto endgültig ") +
                    t("gelöscht – Premium ist danach auf keinem Gerät mehr freigeschaltet."),
            confirmLabel = t("Code anfordern"),
            onConfirm = { kontoLoeschenBestaetigt(konto, kontoLoeschenFrage) },
            onCancel = { kontoLoeschenFrage.value = false },
        )
    }

    // PIN change dialog for steps 1 to 3. key(pinSchritt.value) builds a fresh dialog for each
    // step, so anything PinDialog remembers starts empty on every step; cancel resets step, new
    // PIN and error together.
    if (pinSchritt.value > 0) {
        key(pinSchritt.value) {
            PinDialog(
                error = pinFehler.value != null,
                onCancel = {
                    pinSchritt.value = 0
                    pinNeu.value = ""
                    pinFehler.value = null
                },
                onSubmit = { eingabe ->
                    pinEingabe(pruefePin ?: { false }, onPinSetzen ?: { false }, state, pinSchritt, pinFehler, pinNeu, pinGeaendert, eingabe)
                },
                titel = t("Jugendschutz-PIN ändern"),
                hinweis =
                    when (pinSchritt.value) {
                        // The step 1 hint mentions the factory PIN only while
                        // pinIstWerkseinstellung is true.
                        1 ->
                            if (state.pinIstWerkseinstellung) {
                                t("Aktuelle PIN eingeben — ab Werk ist das 1111.")
                            } else {
                                t("Aktuelle PIN eingeben.")
                            }

                        // The digit range comes from PinRegeln, as the field's maxLength does.
                        2 -> t("Neue PIN eingeben ({0} bis {1} Ziffern).", PinRegeln.MIN, PinRegeln.MAX)
                        else -> t("Neue PIN zur Sicherheit wiederholen.")
                    },
                fehlerText = pinFehler.value?.takeIf { it.isNotEmpty() } ?: state.pinHinweis ?: t("Aktuelle PIN falsch."),
                knopf = if (pinSchritt.value == 3) t("Speichern") else t("Weiter"),
                eingabeLabel = "PIN",
                keyboardType = KeyboardType.NumberPassword,
                maxLength = PinRegeln.MAX,
            )
        }
    }

    // Not drawn while the PIN change runs, so both dialogs never show at once. Check, label,
    // keyboard and length switch on pinIstWerkseinstellung: account password with up to 128
    // characters at factory setting, otherwise a digits-only PIN up to PinRegeln.MAX.
    if (passwortFrage.value && pinSchritt.value == 0) {
        // Ab Werk wird statt der PIN das Kontopasswort abgefragt.
        PinDialog(
            error = passwortFehler.value,
            onCancel = { passwortFrage.value = false; passwortFehler.value = false },
            // Ab Werk prüft pruefeSensibleEingabe statt pruefePin, damit 1111 hier nicht gilt.
            onSubmit = { eingabe ->
                passwortEingabe(state, pruefeSensibleEingabe ?: { false }, pruefePin ?: { false }, passwortSichtbar, passwortFrage, passwortFehler, eingabe)
            },
            titel = t("Passwort anzeigen"),
            hinweis =
                if (state.pinIstWerkseinstellung) {
                    t("Zum Aufdecken das bestehende Kontopasswort eingeben. Die Standard-PIN 1111 gilt nur für Jugendschutz. ") +
                        t("Wenn Sie das Passwort nicht zur Hand haben: unter „Kindersicherung“ eine eigene PIN vergeben — danach genügt diese PIN.")
                } else {
                    t("Zum Aufdecken die PIN der Kindersicherung eingeben.")
                },
            fehlerText =
                state.pinHinweis
                    ?: if (state.pinIstWerkseinstellung) t("Falsches Kontopasswort.") else t("Falsche PIN."),
            knopf = t("Anzeigen"),
            eingabeLabel = if (state.pinIstWerkseinstellung) t("Passwort") else "PIN",
            keyboardType =
                if (state.pinIstWerkseinstellung) {
                    KeyboardType.Password
                } else {
                    KeyboardType.NumberPassword
                },
            maxLength = if (state.pinIstWerkseinstellung) 128 else PinRegeln.MAX,
            nurZiffern = !state.pinIstWerkseinstellung,
            eingabeHint = Bedientexte.eingabeHinweis(
                LocalGeraeteart.current,
                !state.pinIstWerkseinstellung,
            ),
            zifferntasten = !state.pinIstWerkseinstellung,
        )
    }

    // Backup check dialog while an action waits. kontoPasswort requires the account password only
    // when the factory PIN is in effect and the action is sensitive, e.g. a full backup or
    // restoring a komplett file; a benutzerwechsel backup always takes the PIN.
    sicherungPinAktion.value?.let { aktion ->
        val kontoPasswort = state.pinIstWerkseinstellung && aktion.sensibel
        // On success sicherungPinEingabe closes the dialog and runs the stored action; on failure
        // it only sets the error flag, so the dialog stays open for another try.
        PinDialog(
            error = sicherungPinFehler.value,
            onCancel = {
                sicherungPinAktion.value = null
                sicherungPinFehler.value = false
            },
            onSubmit = { eingabe ->
                sicherungPinEingabe(
                    kontoPasswort, pruefeSensibleEingabe ?: { false }, pruefePin ?: { false }, aktion,
                    onSicherungSchreiben, onSicherungUebernehmen, sicherungPinAktion, sicherungPinFehler, eingabe,
                )
            },
            titel = aktion.titel,
            hinweis =
                if (kontoPasswort) {
                    t("Diese Sicherung enthält oder ersetzt Zugangsdaten. Bitte das bestehende Kontopasswort eingeben.")
                } else {
                    t("Zum Schutz von Passwort, PIN und Kundendaten die Kindersicherungs-PIN eingeben.")
                },
            fehlerText =
                state.pinHinweis
                    ?: if (kontoPasswort) t("Falsches Kontopasswort.") else t("Falsche PIN."),
            knopf = aktion.knopf,
            eingabeLabel = if (kontoPasswort) t("Passwort") else "PIN",
            keyboardType = if (kontoPasswort) {
                KeyboardType.Password
            } else {
                KeyboardType.NumberPassword
            },
            maxLength = if (kontoPasswort) 128 else PinRegeln.MAX,
            nurZiffern = !kontoPasswort,
            eingabeHint = Bedientexte.eingabeHinweis(
                LocalGeraeteart.current,
                !kontoPasswort,
            ),
            zifferntasten = !kontoPasswort,
        )
    }

    // Confirmation before sending diagnosis data; confirming clears the flag and then calls
    // onSendDiagnosis.
    if (sendConfirm.value) {
        ConfirmActionDialog(
            title = t("Diagnose senden?"),
            message =
                t("Gesendet werden App-Version, Geräteinformationen, Messwerte, das letzte ") +
                    t("Fehlerprotokoll und die letzten Ereignisse der App — darunter Ihr Benutzername ") +
                    t("und die zuletzt gespielten Titel. Passwort und PIN werden nicht gesendet."),
            confirmLabel = t("Diagnose senden"),
            onConfirm = { sendenBestaetigt(onSendDiagnosis ?: {}, sendConfirm) },
            onCancel = { sendConfirm.value = false },
        )
    }

    // Confirming clears the flag and then calls onSignOut.
    if (signOutConfirm.value) {
        ConfirmActionDialog(
            title = t("Wirklich abmelden?"),
            message = "Die gespeicherte Sitzung wird beendet. Für die nächste Anmeldung wird das Passwort erneut benötigt.",
            confirmLabel = t("Jetzt abmelden"),
            onConfirm = { abmeldenBestaetigt(onSignOut, signOutConfirm) },
            onCancel = { signOutConfirm.value = false },
        )
    }
}

/**
 * Renders one settings area, chosen by bereich. The dialog flags passed in (pinSchritt,
 * passwortFrage, sendConfirm, the confirm questions, sicherungPinAktion and others) are hoisted
 * state that this function only writes in click handlers. State remembered inside a branch of the
 * when is dropped when the area changes, so typed text, open confirmations and read-back flags
 * start fresh on return.
 */
@Composable
private fun SettingsScreenSection(
    rolleInhalt: EinstellungRolle,
    state: UiState,
    onSetSprache: ((String) -> Unit)?,
    fireTvGeraet: Boolean,
    quellen: QuellenAktionen?,
    onWiedergabelisteAktualisieren: () -> Unit,
    onLockAdult: () -> Unit,
    onAskPin: (Boolean) -> Unit,
    pinKnopf: FocusRequester,
    passwortKnopf: FocusRequester,
    onRunDiagnosis: () -> Unit,
    onUpdateSuchen: () -> Unit,
    konto: KontoAktionen?,
    bereich: Bereich,
    onSetSchriftgroesse: (String) -> Unit,
    onSetResize: (String) -> Unit,
    onSetSubtitleSize: (String) -> Unit,
    onSetSubtitleStyle: (String) -> Unit,
    onSetAudioLanguage: (String) -> Unit,
    onSetDolbyDurchreichen: (Boolean) -> Unit,
    onSetSubtitleLanguage: (String) -> Unit,
    onSetSoftwareLautstaerke: (Boolean) -> Unit,
    onLautstaerke: (Int) -> Unit,
    onSetSleep: (Int) -> Unit,
    onSetAutostart: (Boolean) -> Unit,
    quelleEntfernenFrage: MutableState<Quelleneintrag?>,
    onSetMediathekReihen: (Boolean) -> Unit,
    onUnhide: (Channel) -> Unit,
    onSetBuffer: (Int) -> Unit,
    onSetStreamFormat: (String) -> Unit,
    onSetFrameRate: (Boolean) -> Unit,
    onSetDecoder: (String) -> Unit,
    onSetTunneling: (Boolean) -> Unit,
    onEpgQuelleEntfernen: (String) -> Unit,
    onEpgQuelleHinzufuegen: (String) -> Unit,
    onEpgAktualisieren: () -> Unit,
    onEpgQuellenZuruecksetzen: () -> Unit,
    onSetErinnerungVorlauf: (Int) -> Unit,
    onRemoveReminder: (Reminder) -> Unit,
    onClearChannelHistory: () -> Unit,
    onClearMovieHistory: () -> Unit,
    onClearSeriesHistory: () -> Unit,
    pinSchritt: MutableState<Int>,
    pinNeu: MutableState<String>,
    pinFehler: MutableState<String?>,
    passwortFrage: MutableState<Boolean>,
    pinGeaendert: MutableState<Boolean>,
    passwortSichtbar: MutableState<Boolean>,
    passwortFehler: MutableState<Boolean>,
    sendConfirm: MutableState<Boolean>,
    kontoAbmeldenFrage: MutableState<Boolean>,
    kontoLoeschenFrage: MutableState<Boolean>,
    sicherungPinFehler: MutableState<Boolean>,
    sicherungPinAktion: MutableState<SicherungPinAktion?>,
    onSicherungLoeschen: (String) -> Unit,
    signOutConfirm: MutableState<Boolean>,
) {
    // zeigtUeberschriftMit on this column lets any focus change in the section scroll the row with
    // its heading into view; it also records the content coordinates in rolleInhalt for
    // ganzSichtbarBeiFokus.
    Column(Modifier.fillMaxWidth().zeigtUeberschriftMit(rolleInhalt)) {
        when (bereich) {
            // Readability and picture: each group's chips send a fixed string key to their
            // callback and show the selection read from UiState.
            Bereich.BILD -> {
                SectionTitle(t("Lesbarkeit & Bild"))
                SettingGroup(
                    t("Schriftgröße"),
                    t("Macht Menüs, Senderliste und Programmführer größer."),
                ) { fontSizeChips(state, onSetSchriftgroesse) }

                // Resize keys are fit, zoom and fill; see resizeModeChips.
                SettingGroup(
                    t("Bildformat"),
                    t("Original zeigt das Bild unverzerrt. Ausfüllen schneidet Ränder ab, ") +
                        t("Strecken verzerrt auf Vollbild."),
                ) { resizeModeChips(state, onSetResize) }

                SettingGroup(
                    t("Untertitel-Größe"),
                    t("Gilt für Text-Untertitel; eingebrannte Untertitel bleiben unverändert."),
                ) { SubtitleSizeChips(state, onSetSubtitleSize) }

                SettingGroup(
                    t("Untertitel-Stil"),
                    t("Balken ist bei hellem Bild am besten lesbar."),
                ) { SubtitleStyleChips(state, onSetSubtitleStyle) }
            }

            // Sound: audio track, optional Dolby choice, subtitle language and, where the platform
            // handles the volume keys, the volume mode.
            Bereich.TON -> {
                SectionTitle(t("Ton"))
                SettingGroup(
                    t("Bevorzugte Tonspur"),
                    t("Wird gewählt, sobald ein Sender oder Film sie anbietet. ") +
                        t("Automatisch nimmt, was der Stream zuerst nennt."),
                ) { AudioLanguageChips(state, onSetAudioLanguage) }

                // The Dolby choice appears only where the platform reports that it can be chosen.
                if (LocalPlattform.current.dolbyWahlMoeglich) {
                    SettingGroup(
                        t("Dolby-Ton"),
                        t("In der App dekodieren vermeidet Knacken und Rauschen beim Nachladen. ") +
                            t("Durchreichen schickt Dolby Digital unverändert an Fernseher oder Receiver."),
                    ) { DolbyDurchreichenChips(state, onSetDolbyDurchreichen) }
                }

                SettingGroup(
                    t("Untertitel-Sprache"),
                    t("Aus lässt Untertitel weg. Größe und Stil stehen unter „Lesbarkeit & Bild“."),
                ) { SubtitleLanguageChips(state, onSetSubtitleLanguage) }

                // Lautstärkesteuerung nur, wo die Plattform die Lautstärketasten bedient.
                if (LocalPlattform.current.lautstaerkeTastenSystem) {
                    // The hint follows the current mode; in app mode it quotes state.lautstaerke,
                    // e.g. a value of 40 reads as aktuell 40 %.
                    SettingGroup(
                        t("Lautstärke"),
                        if (state.softwareLautstaerke)
                            t("Die Lautstärketasten regeln den Ton in der App (aktuell ") +
                                "${state.lautstaerke}" + t(" %). Für Monitore mit Lautsprechern, aber ohne Fernbedienung. Bei ") +
                                t("Ton-Durchleitung (Dolby/DTS) wirkt sie nicht.")
                        else
                            t("Die Lautstärketasten steuern wie gewohnt Fernseher oder Soundbar. ") +
                                t("Für einen Monitor ohne Fernbedienung „App“ wählen."),
                    ) { SoftwareLautstaerkeChips(state, onSetSoftwareLautstaerke) }

                    // Regler für die App-eigene Lautstärke.
                    if (state.softwareLautstaerke) {
                        // The step buttons only send -1 or +1; the percentage shown between them
                        // is read from state, not computed here.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            SmallAction(t("– Leiser"), { onLautstaerke(-1) }, Modifier.width(130.dp))
                            Text(
                                "${state.lautstaerke} %",
                                color = textMain, fontSize = 15.sp, fontWeight = FontWeight.SemiBold,
                                modifier = Modifier.width(70.dp),
                            )
                            SmallAction(t("+ Lauter"), { onLautstaerke(1) }, Modifier.width(130.dp))
                        }
                        Text(
                            t("Auf Fire TV sind die Lautstärketasten der Fernbedienung fest für den ") +
                                t("Fernseher reserviert und lassen sich nicht umlenken — dort hier regeln. ") +
                                t("Auf Google-/Android-TV-Sticks regeln die Lautstärketasten direkt mit."),
                            color = textMuted, fontSize = 12.5.sp,
                            modifier = Modifier.padding(top = 4.dp),
                        )
                        Spacer(Modifier.height(6.dp))
                    }
                }
            }

            // Device and start: language, sleep timer with the optional shutdown grant, and, on
            // TVs outside Fire TV, autostart and home screen.
            Bereich.GERAET -> {
                SectionTitle(t("Gerät & Start"))
                // The language group is composed only when a language callback is passed.
                if (onSetSprache != null) {
                    SettingGroup(
                        t("Sprache der App"),
                        t("Gilt sofort, ohne Neustart. „System“ folgt der Sprache des Geräts."),
                    ) { languageChips(state, onSetSprache) }
                }

                // Freigabe, das Gerät nach Timer oder Serienende auszuschalten.
                val ruhe = LocalPlattform.current.ruhe
                // Grant state read at the first composition, refreshed on every ON_RESUME by
                // observeRuhe and also written by toggleRuhe when revoking.
                val ruheFrei = remember { mutableStateOf(ruhe.freigegeben) }
                // Whether a grant can be requested; read once and not refreshed on resume.
                val ruheMoeglich = remember { ruhe.freigabeMoeglich }
                val ruheOwner = LocalLifecycleOwner.current
                // Beim Zurückkehren in die App den Stand der Freigabe neu lesen.
                DisposableEffect(ruheOwner) {
                    // Adds the lifecycle observer; its onDispose removes it when the owner changes
                    // or the area is left.
                    observeRuhe(ruheOwner, ruhe, ruheFrei)
                }
                // A running timer takes priority over both explanations. sleepAt is in
                // milliseconds, as Zeitformat.hhmm takes it. The shutdown clause is left out
                // only when a grant is neither possible nor already given.
                SettingGroup(
                    t("Sleep-Timer"),
                    state.sleepAt?.let { t("Läuft bis ") + Zeitformat.hhmm(it) + t(" Uhr.") }
                        ?: if (!ruheMoeglich && !ruheFrei.value)
                            t("Stoppt die Wiedergabe nach der gewählten Zeit.")
                        else
                            t("Stoppt die Wiedergabe nach der gewählten Zeit; mit Freigabe schaltet das Gerät aus."),
                ) { SleepChips(state, onSetSleep) }
                // The toggle shows when a grant can be requested or one already exists, so an
                // existing grant can still be revoked where requesting is not possible.
                if (ruheMoeglich || ruheFrei.value) {
                    SmallAction(
                        if (ruheFrei.value) t("Gerät ausschalten: Freigabe entziehen")
                        else t("Gerät ausschalten erlauben"),
                        { toggleRuhe(ruhe, ruheFrei) },
                        Modifier.width(340.dp),
                    )
                    Spacer(Modifier.height(4.dp))
                }
                // Hinweis, was nach Ablauf des Timers mit dem Gerät geschieht.
                val amSchreibtisch = LocalGeraeteart.current == Geraeteart.SCHREIBTISCH
                // Hint priority: a grantable device first, then the desktop, else the default; the
                // default adds a sentence when a grant exists although none can be requested.
                val hinweis = when {
                    ruheMoeglich ->
                        t("Die Freigabe „Bildschirm sperren“ wird nur zum Ausschalten nach Timer oder Serienende genutzt.") +
                            if (ruheFrei.value) t(" Freigabe erteilt.") else ""

                    amSchreibtisch ->
                        t("Die App beendet die Wiedergabe; den Rechner schaltet sie nicht aus. ") +
                            t("Solange etwas läuft, hält {0} den Bildschirm wach.", Marke.aktiv.name)

                    else -> t("Ohne Gerätefreigabe beendet die App die Wiedergabe. Fire TV schläft danach nach eigener Ruhezeit.") +
                        if (ruheFrei.value) t(" Auf diesem Gerät wurde die Freigabe vom Betreiber gesetzt.") else ""
                }
                Text(hinweis, color = textMuted, fontSize = 12.5.sp)
                Spacer(Modifier.height(12.dp))

                // Autostart und Startseite nur mit Fernbedienung, außerhalb von Fire TV und wo die
                // Plattform Einblend-Erlaubnis und Startseitendienst anbietet.
                val amFernseher = LocalGeraeteart.current.fernbedienung
                // Overlay permission helper of the platform; null means it is not offered there.
                val einblend = LocalPlattform.current.einblendErlaubnis
                val heim = LocalPlattform.current.startseite
                // Autostart and home screen need all four conditions; inside, einblend and heim
                // are non-null.
                if (!fireTvGeraet && amFernseher && einblend != null && heim != null) {
                    // fehlt is read on each composition; with autostart on and the permission
                    // missing, the hint explains that An opens the setting for it.
                    val fehlt = einblend.fehlt
                    SettingGroup(
                        t("Beim Einschalten starten"),
                        if (state.autostart && fehlt)
                            t("Dafür fehlt noch die Erlaubnis „Über anderen Apps anzeigen“ — ") +
                                t("„An“ öffnet die Einstellung dafür.")
                        else
                            t("Öffnet die App von selbst, sobald der Fernseher hochgefahren ist. ") +
                                t("Ob das klappt, entscheidet das Gerät — am zuverlässigsten ist ") +
                                t("„Als Startseite verwenden“ weiter unten."),
                    ) { AutostartChips(state, onSetAutostart, fehlt, einblend) }

                    // Home-screen state as read from heim at the first composition, refreshed on
                    // resume by observeStartseite.
                    val homeOn = remember { mutableStateOf(heim.aliasAn) }
                    val istStandard = remember { mutableStateOf(heim.istStandard) }
                    // Set when heim rejected the last change; its message then takes precedence
                    // over every status line.
                    val homeFehler = remember { mutableStateOf(false) }
                    val homeOwner = LocalLifecycleOwner.current
                    // Beim Zurückkehren in die App den Stand der Startseite neu lesen.
                    DisposableEffect(homeOwner) {
                        observeStartseite(homeOwner, homeOn, heim, istStandard)
                    }
                    // Status precedence: failure, then confirmed default, then enabled but not yet
                    // confirmed, then off.
                    val startseiteText = when {
                        homeFehler.value -> t("Das Gerät hat die Änderung nicht angenommen — bitte erneut versuchen.")
                        istStandard.value -> t("Aktuell: {0} ist die Standard-Startseite. „Beenden“ entfällt damit; zum Ausschalten die Ein-/Aus-Taste nutzen.", Marke.aktiv.name)
                        homeOn.value -> t("Aktuell: eingeschaltet, aber noch nicht als Standard bestätigt — ") +
                                t("über die Home-Taste {0} als Startseite wählen.", Marke.aktiv.name)
                        else -> t("Aktuell: aus.")
                    }
                    if (amFernseher)
                        SettingGroup(
                            t("Als Startseite verwenden"),
                            Marke.aktiv.name +
                                    " wird die Startseite des Fernsehers — die App startet dann beim Einschalten von selbst als Erstes, die Home-Taste öffnet " +
                                    Marke.aktiv.name +
                                    " statt eines fremden Launchers. Danach im Dialog " +
                                    Marke.aktiv.name +
                                    " als Standard-Startseite bestätigen; sonst über die Home-Taste die Startseite wählen.\n" +
                                    startseiteText,
                        ) { homeToggles(homeOn, heim, homeFehler, istStandard) }
                }
            }

            // Media library: optional source list, layout choice, catalogue reload and hidden
            // channels.
            Bereich.MEDIATHEK -> {
                if (quellen != null) {
                    // Remembered once; replaces the removal action of quellen, so removing a
                    // source first opens the confirmation in SettingsScreen instead of removing at
                    // once.
                    val quelleEntfernen = remember { { eintrag: Quelleneintrag -> onQuelleEntfernenAnfrage(quelleEntfernenFrage, eintrag) } }
                    // The other three actions of quellen are passed on unchanged.
                    QuellenBereich(state, QuellenAktionen(quellen.wechseln, quellen.hinzufuegen, quelleEntfernen, quellen.uebernehmen))
                }
                SectionTitle(t("Sender & Inhalte"))
                SettingGroup(
                    t("Filme und Serien anzeigen"),
                    if (state.mediathekReihen)
                        t("Übersicht zeigt links „Übersicht“ und rechts mehrere Reihen wie Weiterschauen, Top 10 und Neu.")
                    else
                        t("Kategorienraster zeigt links die Kategorien und rechts die komplette gewählte Kategorie."),
                ) { mediathekToggles(state, onSetMediathekReihen) }

                Spacer(Modifier.height(24.dp))
                SectionTitle(t("Sender, Filme und Serien neu laden"))
                Text(t("Aktualisiert die Liste sofort. Sonst prüft die App regelmäßig von selbst."), color = textMuted, fontSize = 12.5.sp, modifier = Modifier.padding(bottom = 8.dp))
                // Clicks are ignored while the catalogue reload runs; the label shows the progress
                // text meanwhile.
                SmallAction(
                    label = if (state.katalog.laeuft) "Wird aktualisiert …" else t("Jetzt neu laden"),
                    onClick = { if (!state.katalog.laeuft) onWiedergabelisteAktualisieren() },
                    modifier = Modifier.width(340.dp),
                )
                state.katalog.meldung?.let {
                    Text(it, color = goldLight, fontSize = 12.5.sp, modifier = Modifier.padding(top = 9.dp))
                }

                // Ausgeblendete Sender, jeder Knopf holt seinen Sender zurück.
                val versteckte = remember(state.channels, state.hidden) { state.channels.filter { it.id in state.hidden } }
                // versteckte keeps the order of state.channels and is recomputed only when
                // channels or hidden change; hidden ids without a matching channel are not listed.
                if (versteckte.isNotEmpty()) {
                    Spacer(Modifier.height(24.dp))
                    SectionTitle(t("Ausgeblendete Sender (") + "${versteckte.size})")
                    Text(
                        Bedientexte.senderZurueckholen(LocalGeraeteart.current, true),
                        color = textMuted, fontSize = 12.5.sp, modifier = Modifier.padding(bottom = 8.dp),
                    )
                    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        // At most 40 buttons; the rest is only counted, e.g. 45 hidden channels
                        // give 40 buttons and the line … und 5 weitere.
                        versteckte.take(40).forEach { ch ->
                            SmallAction(ch.name, { onUnhide(ch) }, Modifier.width(420.dp))
                            Spacer(Modifier.height(4.dp))
                        }
                        if (versteckte.size > 40) Text(t("… und ") + (versteckte.size - 40) + t(" weitere."), color = textMuted, fontSize = 12.sp)
                    }
                }
            }

            // Advanced playback: buffer tier with its derived figures, stream format, frame rate,
            // decoder, tunneling and custom programme sources.
            Bereich.PROGRAMM -> {
                SectionTitle(t("Erweiterte Wiedergabe"))

                // bufferTierValues gives the tier's values as a list; index 1 divided by 1000 with
                // integer division gives whole seconds of read-ahead, index 2 divided by 1000.0
                // the start delay, e.g. 50000 and 2500 give 50 and 2.5.
                val pufferWerte = bufferTierValues(state.bufferTier)
                val vorlaufMax = pufferWerte[1] / 1000
                val startSek = pufferWerte[2] / 1000.0
                SettingGroup(
                    t("Puffergröße"),
                    t("Bei Nachladen oder kurzen Aussetzern höher stellen; das Umschalten dauert dann länger."),
                ) { bufferToggles(state, onSetBuffer) }
                val wenigRam = LocalPlattform.current.wenigSpeicher
                // Memory cap for this tier, also depending on the low-memory flag, converted from
                // bytes to whole megabytes, e.g. 268435456 gives 256.
                val ramMax = bufferTierBytes(state.bufferTier, wenigRam) / (1024 * 1024)
                Text(
                    t("Aktuell: Vorlauf bis ") + vorlaufMax + t(" s · Start nach ") + startSek +
                            t(" s · höchstens ") + ramMax + t(" MB auf diesem Gerät."),
                    color = textMuted, fontSize = 11.sp, modifier = Modifier.padding(top = 1.dp, bottom = 2.dp),
                )
                Text(
                    t("Bei Live-Fernsehen begrenzt der Anbieter den Vorlauf; ") +
                            t("die Stufe wirkt vor allem bei Filmen, Folgen und Archiv."),
                    color = textMuted, fontSize = 11.sp, modifier = Modifier.padding(bottom = 12.dp),
                )

                SettingGroup(
                    t("Streamformat"),
                    t("Nur ändern, wenn einzelne Sender hängen, ruckeln oder sehr langsam starten."),
                ) { streamFormatToggles(state, onSetStreamFormat) }

                // Frame-rate matching is hidden on the desktop; on Fire TV it stays visible, with
                // a hint that Fire OS handles it.
                if (LocalGeraeteart.current != Geraeteart.SCHREIBTISCH) {
                    SettingGroup(
                        t("Bildwiederholrate anpassen"),
                        if (fireTvGeraet)
                            t("Auf Fire TV übernimmt Fire OS diese Einstellung.")
                        else
                            t("Stellt den Fernseher passend zum Sender um; beim Umschalten kann das Bild kurz schwarz werden."),
                    ) { frameRateToggles(state, onSetFrameRate) }
                }
                SettingGroup(
                    t("Video-Decoder"),
                    t("Auto ist richtig. Hardware oder Software nur bei Bildfehlern testen."),
                ) { DecoderModeChips(state, onSetDecoder) }
                // Tunneling is offered only where the platform reports it possible.
                if (LocalPlattform.current.tunnelMoeglich) {
                    SettingGroup(
                        t("Tunneled Playback"),
                        t("Kann auf manchen Geräten ruhiger laufen. Bei schwarzem Bild oder fehlendem Ton ausschalten."),
                    ) { TunnelingChips(state, onSetTunneling) }
                }

                Spacer(Modifier.height(22.dp))
                SectionTitle(t("Programmquellen"))
                Text(t("Eigene XMLTV-Dateien ergänzen das Programm, wenn der Anbieter Lücken hat."), color = textMuted, fontSize = 12.5.sp, modifier = Modifier.padding(bottom = 8.dp))
                // Die eingebaute Quelle steht fest vor den eigenen.
                Text(Brand.EPG_EINGEBAUT_NAME + t("  ·  eingebaut"), color = textMain, fontSize = 13.sp, modifier = Modifier.padding(bottom = 6.dp))
                // One row per custom source in list order; each row keeps its own removal
                // question.
                state.epgQuellen.quellen.forEach { url ->
                    EpgQuelleZeile(url, { onEpgQuelleEntfernen(url) })
                    Spacer(Modifier.height(4.dp))
                }
                // Text of the address field; it lives in this branch, so leaving the area clears
                // it.
                val neueQuelle = remember { mutableStateOf("") }
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Enter and the button both go through quelleUebernehmen, which ignores blank
                    // input and clears the field after adding.
                    TvTextField(
                        value = neueQuelle.value,
                        onValueChange = { neueQuelle.value = it },
                        label = t("Adresse der XMLTV-Datei"),
                        modifier = Modifier.weight(1f),
                        keyboardType = KeyboardType.Uri,
                        // Enter übernimmt die Adresse.
                        onImeDone = { quelleUebernehmen(onEpgQuelleHinzufuegen, neueQuelle) },
                    )
                    SmallAction(
                        "Hinzufügen",
                        { quelleUebernehmen(onEpgQuelleHinzufuegen, neueQuelle) },
                        Modifier.width(160.dp),
                    )
                }
                Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
                    // The load button ignores clicks while loading and shows the progress label
                    // meanwhile.
                    SmallAction(
                        if (state.epgQuellen.laeuft) t("Wird geladen …") else "Programm jetzt laden",
                        { if (!state.epgQuellen.laeuft) onEpgAktualisieren() },
                        Modifier.weight(1f),
                    )
                    // Entfernen aller eigenen Quellen mit Rückfrage.
                    if (state.epgQuellen.quellen.isNotEmpty()) {
                        // Exists only while custom sources exist, so once the last one is removed,
                        // the next list starts with the question unasked. While rueckfrage is true
                        // the label switches to the confirmation text; RueckfrageFrist and
                        // onRueckfrageFocus each get a way to clear it.
                        val rueckfrage = remember { mutableStateOf(false) }
                        // RueckfrageFrist gets the current flag and a reset; the confirmation
                        // label stays until that reset, a focus loss or the second press.
                        RueckfrageFrist(rueckfrage.value, { rueckfrage.value = false })
                        SmallAction(
                            if (rueckfrage.value) t("Wirklich alle entfernen?") else t("Eigene Quellen entfernen"),
                            { resetEpgOrAsk(onEpgQuellenZuruecksetzen, rueckfrage) },
                            Modifier.weight(1f).onFocusChanged { onRueckfrageFocus(rueckfrage, it) },
                        )
                    }
                }
                // The status message uses the error colour only when the last state is an error
                // and no load is running; otherwise it is gold.
                state.epgQuellen.meldung?.let {
                    Text(it, color = if (state.epgQuellen.standFehler && !state.epgQuellen.laeuft) MaterialTheme.colorScheme.error else goldLight, fontSize = 12.sp, modifier = Modifier.padding(top = 9.dp))
                }
            }

            // Reminders: lead-time choice, the list of reminders with removal, and the history
            // clear actions.
            Bereich.ERINNERUNGEN -> {
                // The count appears in the heading only while reminders exist.
                SectionTitle(if (state.reminders.isEmpty()) t("Erinnerungen") else t("Erinnerungen ({0})", state.reminders.size))
                Text(
                    t("Gemerkte Sendungen aus dem Programmführer. Die App meldet sich kurz vor dem ") +
                        t("Beginn und, wenn sie gerade nicht lief, sobald sie wieder geöffnet wird ") +
                        t("— solange die Sendung läuft."),
                    color = textMuted, fontSize = 12.5.sp, modifier = Modifier.padding(bottom = 8.dp),
                )
                // Notifications count as shown only if the rules allow them for this device type
                // and Fire TV flag and the platform permits them; the group hint depends on that.
                val zeigtMeldungen = LocalPlattform.current.let {
                    Erinnerungsregeln.zeigtBenachrichtigungen(LocalGeraeteart.current, it.geraet.fireTv) && it.meldungenErlaubt
                }
                SettingGroup(
                    t("Benachrichtigung vor Sendungsbeginn"),
                    Erinnerungsregeln.einstellungHinweis(LocalGeraeteart.current, zeigtMeldungen),
                ) {
                    ErinnerungVorlaufChips(state, onSetErinnerungVorlauf)
                }
                if (state.reminders.isEmpty()) {
                    Text(
                        Bedientexte.erinnerungLeer(LocalGeraeteart.current),
                        color = textMuted, fontSize = 12.sp,
                    )
                }
                // Uhrzeit in Sekunden, neu gelesen, sobald sich die Erinnerungen ändern.
                val jetzt = remember(state.reminders) { wanduhrMs() / 1000L }
                // Zählt selbst entfernte Einträge, damit der Fokus danach auf einen Anker springt.
                val selbstEntfernt = remember { mutableIntStateOf(0) }
                // Rows follow state.reminders; removing one goes through removeReminderCounted, so
                // the counter effect below can move focus afterwards.
                state.reminders.forEach { r ->
                    ErinnerungZeile(r, jetzt) {
                        removeReminderCounted(onRemoveReminder, r, selbstEntfernt)
                    }
                    Spacer(Modifier.height(4.dp))
                }
                // The anchor is given to the Live-TV history button, which stays composed even
                // when the last reminder row disappears.
                val erinnerungAnker = remember { FocusRequester() }
                // Keyed on the counter: the run with 0 does nothing, each later removal moves
                // focus to the anchor once.
                LaunchedEffect(selbstEntfernt.intValue) {
                    if (selbstEntfernt.intValue == 0) return@LaunchedEffect
                    erinnerungAnker.requestFocus()
                }
                Spacer(Modifier.height(24.dp))
                SectionTitle(t("Verlauf"))
                Text(
                    t("Leert die Merkliste der zuletzt gesehenen Titel. Favoriten, ") +
                        t("Merkliste und Einstellungen bleiben unberührt."),
                    color = textMuted, fontSize = 12.5.sp,
                    modifier = Modifier.padding(bottom = 8.dp),
                )
                // Three history actions, each with its own two-press confirmation.
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    VerlaufAktion(
                        t("Live-TV: Zuletzt gesehen"),
                        state.history.size,
                        onClearChannelHistory,
                        erinnerungAnker,
                    )
                    // Counts only recentVod keys starting with movie: whose progress is not marked
                    // erledigt; a key without a progress entry counts, e.g. three movie keys with
                    // one finished give 2.
                    VerlaufAktion(
                        t("Filme: Weiterschauen"),
                        state.recentVod.count { it.startsWith("movie:") && state.playbackProgress[it]?.erledigt != true },
                        onClearMovieHistory,
                    )
                    // Same count for keys starting with episode:.
                    VerlaufAktion(
                        t("Serien: Weiterschauen"),
                        state.recentVod.count { it.startsWith("episode:") && state.playbackProgress[it]?.erledigt != true },
                        onClearSeriesHistory,
                    )
                }
            }

            // Child lock: lock or unlock blocked content, change the PIN, and a status text.
            Bereich.KIND -> {
                SectionTitle(t("Kindersicherung"))
                // Lock or unlock appears only when content is blocked; unlocking asks for the PIN
                // through onAskPin(true).
                if (state.blockedCount > 0) {
                    SmallAction(
                        if (state.adultUnlocked) t("Jugendschutz sperren")
                        else t("Gesperrte Inhalte freischalten (") + "${state.blockedCount})",
                        { if (state.adultUnlocked) onLockAdult() else onAskPin(true) },
                        Modifier.width(340.dp),
                    )
                    Spacer(Modifier.height(6.dp))
                }
                // Starts the PIN change at step 1 with cleared input and error, and closes an open
                // password question, because that dialog is only drawn while pinSchritt is 0.
                SmallAction(t("Jugendschutz-PIN ändern"), {
                    pinSchritt.value = 1; pinNeu.value = ""; pinFehler.value = null; passwortFrage.value = false
                }, Modifier.width(340.dp), pinKnopf)
                Spacer(Modifier.height(4.dp))
                // Text priority: a change made during this screen, then the factory-PIN notice,
                // then the own-PIN notice.
                Text(
                    when {
                        pinGeaendert.value -> t("PIN geändert. Sie gilt ab sofort für gesperrte Inhalte.")
                        state.pinIstWerkseinstellung ->
                            t("Standard 1111 — gilt nur für gesperrte Inhalte. Zum Ändern genügt die 1111. ") +
                                    t("Passwort anzeigen und Komplett-Sicherungen brauchen das Kontopasswort, ") +
                                    t("solange die 1111 gilt; mit einer eigenen PIN genügt diese.")
                        else -> t("Eigene PIN gesetzt — gilt für gesperrte Inhalte und das Aufdecken des Passworts unter „Hilfe & Kontakt“. ") +
                                t("Eine Freischaltung gilt zwei Stunden und endet beim Verlassen der App.")
                    },
                    color = textMuted, fontSize = 12.5.sp,
                )
            }

            // Help and contact: contact text, password reveal, device diagnosis and appendix.
            Bereich.HILFE -> {
                SectionTitle(t("Hilfe & Kontakt"))
                Text(
                    when {
                        // The contact text depends first on betreiberdienste, then on whether a
                        // support address exists.
                        Marke.aktiv.betreiberdienste -> t("Scannen Sie einen Code mit dem Handy — dann schreiben Sie uns direkt.")
                        else -> Marke.aktiv.supportEmail?.let {
                            t("Fragen zur App? Die Hilfeseite beantwortet die häufigsten – sonst schreiben Sie an {0}. Anbieter und Anschrift stehen im Impressum unter „Konto“ → „Rechtliches“.", it)
                        } ?: t("Fragen zur App? Kontakt und Anbieter stehen im Impressum unter „Konto“ → „Rechtliches“.")
                    },
                    color = textMuted, fontSize = 12.5.sp, modifier = Modifier.padding(bottom = 14.dp),
                )
                // The reveal toggle hides a visible password at once; revealing opens the password
                // question with a cleared error and does nothing while the PIN change runs.
                HilfeKontakt(
                    state,
                    passwortSichtbar.value,
                    {
                        if (passwortSichtbar.value) passwortSichtbar.value = false
                        else if (pinSchritt.value == 0) {
                            passwortFehler.value = false      // frische Frage → Fehler weg
                            passwortFrage.value = true
                        }
                    },
                    passwortKnopf,
                )
                Spacer(Modifier.height(26.dp))
                // The send request opens the confirmation only while no diagnosis is being sent;
                // the lambda is rebuilt per state, so it reads the current diagSending.
                HilfeGeraet(
                    state,
                    onRunDiagnosis,
                    remember(state) { {
                        if (!state.diagnose.diagSending) sendConfirm.value = true
                    } },
                    onUpdateSuchen,
                )
                Spacer(Modifier.height(26.dp))
                HilfeAnhang()
            }

            // The account area is composed only with account actions; both handlers are remembered
            // once and only open the confirmations drawn in SettingsScreen.
            Bereich.KONTO -> {
                if (konto != null) {
                    val abmelden = remember { { kontoAbmeldenFrage.value = true } }
                    val loeschen = remember { { kontoLoeschenFrage.value = true } }
                    KontoBereich(state, konto, abmelden, loeschen)
                }
            }

            // Backup: sync status, file backups with their list, and sign-out.
            Bereich.SICHERN -> {
                SectionTitle(t("Automatischer Abgleich"))
                // Status precedence: inactive while betreiberdienste is false, inactive, running,
                // retry pending, changes waiting, idle.
                val syncStatusText = when {
                    !state.syncStatus.aktiv && !Marke.aktiv.betreiberdienste ->
                        t("Nicht aktiv. Mit angemeldetem {0}-Konto und Premium gleicht die App Favoriten, Weiterschauen und Einstellungen zwischen Ihren Geräten ab – je Quelle getrennt.", Marke.aktiv.name)
                    !state.syncStatus.aktiv ->
                        t("Nicht aktiv. Melden Sie sich mit gespeichertem Zugang an, dann sichert die App wichtige Daten automatisch.")
                    state.syncStatus.laeuft ->
                        t("Aktiv. Der Abgleich läuft gerade.")
                    state.syncStatus.wiederholung ->
                        t("Aktiv. Änderungen warten noch; die App versucht es automatisch erneut.")
                    state.syncStatus.ausstehend ->
                        t("Aktiv. Änderungen warten auf den automatischen Versand.")
                    else -> t("Aktiv. Änderungen werden automatisch gesichert.")
                }
                // A letzterErfolgAm of 0 or less counts as no successful sync yet.
                val syncErfolgText = if (!state.syncStatus.aktiv)
                    t("Nach Anmeldung sehen Sie hier den letzten erfolgreichen Abgleich.")
                else if (state.syncStatus.letzterErfolgAm > 0L)
                    t("Letzter erfolgreicher Abgleich: ") + Zeitformat.ddMmHhmm(state.syncStatus.letzterErfolgAm) + t(" Uhr.")
                else t("Noch kein erfolgreicher Abgleich auf diesem Gerät.")
                Text(
                    syncStatusText + "\n" + syncErfolgText,
                    color = textMuted, fontSize = 12.5.sp, lineHeight = 17.sp, modifier = Modifier.padding(bottom = 18.dp),
                )

                // amPc switches heading and texts between a file in the user folder and the device
                // plus USB stick.
                val amPc = LocalGeraeteart.current == Geraeteart.SCHREIBTISCH
                SectionTitle(if (amPc) t("Dateisicherung") else t("USB-Dateisicherung"))
                Text(
                    if (amPc)
                        "Schreibt eine Datei in Ihren Benutzerordner. Zum Mitnehmen auf einen anderen " +
                            "Rechner kopieren Sie die Datei selbst — den Ordner nennt die Meldung nach dem Sichern."
                    else
                        "Schreibt eine Datei auf das Gerät — und auf jeden angesteckten USB-Stick, " +
                            "damit sie auf ${if (LocalGeraeteart.current.beruehrung) "ein anderes Gerät" else "einen anderen Fernseher"} mitkommt. " +
                            "Achtung: Beim Deinstallieren der App räumt Android die Dateien im Gerätespeicher " +
                            "mit ab; für einen Gerätewechsel also den Stick anstecken.",
                    color = textMuted, fontSize = 12.5.sp, modifier = Modifier.padding(bottom = 8.dp),
                )
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
                    // The full backup is marked sensitive, so with the factory PIN it asks for the
                    // account password; frageSicherungPin ignores the press while another PIN or
                    // password dialog is open.
                    SmallAction(
                        t("Komplett sichern"),
                        {
                            frageSicherungPin(pinSchritt, passwortFrage, sicherungPinFehler, sicherungPinAktion,
                                SicherungPinAktion(SicherungPinArt.SCHREIBEN, "komplett", t("Komplett sichern"), t("Sichern"), true))
                        },
                        Modifier.weight(1f),
                    )
                    // The user-change backup is not sensitive and always takes the child-lock PIN.
                    SmallAction(
                        t("Für Benutzerwechsel sichern"),
                        {
                            frageSicherungPin(pinSchritt, passwortFrage, sicherungPinFehler, sicherungPinAktion,
                                SicherungPinAktion(SicherungPinArt.SCHREIBEN, "benutzerwechsel", t("Für Benutzerwechsel sichern"), t("Sichern"), false))
                        },
                        Modifier.weight(1f),
                    )
                }
                Text(
                    "Komplett: Benutzerdaten samt Passwort und PIN, Einstellungen, Favoriten, " +
                        "Sortierung der Kategorien und Sender sowie der Verlauf — für ein zweites oder neues Gerät desselben Kunden. Passwort und PIN stehen in der Datei " +
                        "im Klartext, ${if (amPc) "die Datei gehört" else "der Stick gehört"} also nicht in fremde Hände.\n" +
                        "Benutzerwechsel: nur Einstellungen, Favoriten und die Sortierung der Kategorien und Sender. Ohne Zugangsdaten, ohne Verlauf " +
                        "und ohne Merkliste — der neue Nutzer meldet sich selbst an.",
                    color = textMuted, fontSize = 11.sp, modifier = Modifier.padding(top = 7.dp),
                )
                state.sicherung.meldung?.let {
                    Text(it, color = goldLight, fontSize = 12.5.sp, modifier = Modifier.padding(top = 9.dp))
                }
                Spacer(Modifier.height(14.dp))
                // With files present, at most 12 rows are listed, e.g. 15 files give 12 rows and …
                // und 3 ältere; restoring asks for the PIN via sicherungPinQuestion, deleting
                // calls onSicherungLoeschen after the row's own confirmation.
                if (state.sicherung.liste.isEmpty()) {
                    Text(t("Noch keine Sicherung vorhanden."), color = textMuted, fontSize = 12.sp)
                } else {
                    Text(
                        "Vorhandene Sicherungen — der erste Druck fragt nach, der zweite führt aus. " +
                            "Was eine Datei mitbringt, steht in ihrer Art: „Komplett\" ersetzt auch den Zugang.",
                        color = textMuted, fontSize = 12.sp, modifier = Modifier.padding(bottom = 7.dp),
                    )
                    state.sicherung.liste.take(12).forEach { datei ->
                        SicherungZeile(
                            datei,
                            { sicherungPinQuestion(datei, pinSchritt, passwortFrage, sicherungPinFehler, sicherungPinAktion) },
                            { onSicherungLoeschen(datei.pfad) },
                        )
                        Spacer(Modifier.height(4.dp))
                    }
                    if (state.sicherung.liste.size > 12)
                        Text(t("… und ") + (state.sicherung.liste.size - 12) + t(" ältere."), color = textMuted, fontSize = 11.sp)
                }

                Spacer(Modifier.height(24.dp))
                // Heading and label depend on whether an account exists; both open the same
                // sign-out confirmation.
                SectionTitle(if (state.konto.vorhanden) t("Playlist-Zugang") else t("Konto"))
                SmallAction(if (state.konto.vorhanden) t("Zugang abmelden") else t("Abmelden"),
                    { signOutConfirm.value = true }, Modifier.width(200.dp))
            }
        }
    }
}

/** Gruppe aus Titel, Hinweis und einer umbrechenden Reihe von Chips. */
@Composable
fun SettingGroup(title: String, hint: String, chips: @Composable () -> Unit) {
    // ganzSichtbarBeiFokus sees the focus state of the chips inside, so the whole group, title and
    // hint included, is scrolled into view when any chip gains focus.
    Column(modifier = Modifier.ganzSichtbarBeiFokus().padding(bottom = 16.dp)) {
        Text(text = title, color = textMain, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        Text(
            text = hint, color = textMuted, fontSize = 11.sp,
            modifier = Modifier.padding(top = 1.dp, bottom = 7.dp),
        )
        // Chips wrap onto further lines when the row is too narrow.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(7.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) { chips() }
    }
}

/** Auswahl-Chip einer Einstellung; [selected] hebt den aktuell gewählten Wert hervor. */
@Composable
fun SettingChip(
    label: String, selected: Boolean, focusRequester: FocusRequester?, onClick: () -> Unit,
) {
    // Selection is exposed to accessibility through settingChipSemantics; every chip in this file
    // passes null as focusRequester.
    FocusItem(
        onClick,
        Modifier.semantics { settingChipSemantics(selected) },
        corner = 18,
        focusRequester = focusRequester,
        selected = selected,
    ) { focused -> settingChipLabel(selected, label, focused) }
}

/** Kachel für einen Einstellungsbereich; [gewaehlt] markiert den aktiven Bereich. */
@androidx.compose.runtime.Composable
private fun BereichKachel(
    kurz: String,
    beschreibung: String,
    symbol: EinstellungSymbol,
    gewaehlt: Boolean,
    focusRequester: FocusRequester?,
    onWahl: () -> Unit,
) {
    // Höhen an die eingestellte Schriftgröße anpassen.
    val faktor = hoehenFaktor(LocalDensity.current.fontScale)
    // Focus changes go to bereichKachelOnFocus together with onWahl, so the select callback is
    // handed over on focus as well as on click.
    FocusItem(
        onWahl,
        Modifier
            .onFocusChanged { bereichKachelOnFocus(onWahl, it) }
            .semantics {
                bereichKachelSemantics(gewaehlt, kurz, beschreibung)
            },
        corner = 12,
        focusRequester = focusRequester,
        selected = gewaehlt,
    ) { focused -> bereichKachelContent(gewaehlt, faktor, symbol, kurz, focused) }
}

private fun ignoreReminder(it: info.channel62.tv.data.Reminder) {
}

private fun ignoreString(it: kotlin.String) {
}

/** Bekommt die rechte Spalte den Fokus, wird sie gerollt. */
private fun onRechteSpalteFocus(rollen: CoroutineScope, rechts: ScrollState, it: FocusState) {
    if (it.hasFocus) {
        rollen.launch { rechts.animateScrollTo(0) }
    }
}

/** Beim Betreten der Bereichsleiste landet der Fokus auf der gewählten Kachel. */
private fun FocusProperties.enterGewaehlteKachel(gewaehlteKachel: FocusRequester) {
    enter = { gewaehlteKachel }
}

private fun onBereichGewaehlt(b: Bereich, bereichState: MutableState<Bereich>) {
    setBereich(bereichState, b)
}

/** Sprach-Chips über die wählbaren Anzeigesprachen. */
@Composable
private fun languageChips(state: info.channel62.tv.UiState, setzen: (String) -> Unit) {
    // Iterates Sprachen.auswahl in its order; the chip whose code equals state.sprache is
    // selected.
    for ((kennung, name) in Sprachen.auswahl) {
        SettingChip(name, state.sprache == kennung, null) { setzen(kennung) }
    }
}

// ── Berechtigungen ────────────────────────────────────────────────────────────

private fun onRuheLifecycleEvent(
    ruhe: info.channel62.tv.Ruhedienst, ruheFreiState: MutableState<Boolean>,
    owner: LifecycleOwner, e: Lifecycle.Event,
) {
    // Only ON_RESUME re-reads the grant; owner and all other events are ignored.
    if (e == Lifecycle.Event.ON_RESUME) {
        setRuheFrei(ruheFreiState, ruhe.freigegeben)
    }
}

/**
 * Returns the onDispose result, so the DisposableEffect in the device area removes the observer
 * when it leaves composition or the owner changes.
 */
private fun DisposableEffectScope.observeRuhe(
    ruheOwner: LifecycleOwner, ruhe: info.channel62.tv.Ruhedienst,
    ruheFreiState: MutableState<Boolean>,
): DisposableEffectResult {
    val obs = LifecycleEventObserver { owner, e -> onRuheLifecycleEvent(ruhe, ruheFreiState, owner, e) }
    ruheOwner.lifecycle.addObserver(obs)
    return onDispose { ruheOwner.lifecycle.removeObserver(obs) }
}

/**
 * Revoking updates the state right away; granting only calls freigeben, and the state catches up
 * on the next ON_RESUME through observeRuhe.
 */
private fun toggleRuhe(ruhe: info.channel62.tv.Ruhedienst, ruheFreiState: MutableState<Boolean>) {
    if (getRuheFrei(ruheFreiState)) {
        ruhe.entziehen()
        setRuheFrei(ruheFreiState, false)
    } else {
        ruhe.freigeben()
    }
}

/** Liest den Startseiten-Zustand bei jedem ON_RESUME neu ein. */
private fun DisposableEffectScope.observeStartseite(
    homeOwner: LifecycleOwner, homeOnState: MutableState<Boolean>,
    heim: info.channel62.tv.Startseitendienst, istStandardState: MutableState<Boolean>,
): DisposableEffectResult {
    // Both values are re-read on resume, so changes made while the app was in the background show
    // up.
    val obs = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            homeOnState.value = heim.aliasAn
            istStandardState.value = heim.istStandard
        }
    }
    homeOwner.lifecycle.addObserver(obs)
    return onDispose { homeOwner.lifecycle.removeObserver(obs) }
}

/** Merkt die Quelle für die Entfernen-Rückfrage vor. */
private fun onQuelleEntfernenAnfrage(
    quelleEntfernenFrageState: MutableState<Quelleneintrag?>, q: Quelleneintrag,
) {
    // Opening the question is all this does; the removal itself happens only on confirmation.
    setQuelleEntfernenFrage(quelleEntfernenFrageState, q)
}

private fun onNeueQuelleChanged(neueQuelleState: MutableState<String>, it: String) {
    neueQuelleState.value = it
}

/** Erster Druck fragt nach, der zweite setzt die EPG-Quellen zurück. */
private fun resetEpgOrAsk(onEpgQuellenZuruecksetzen: () -> Unit, rueckfrageState: MutableState<Boolean>) {
    // First press sets the flag and the label asks; a second press while it is still set calls the
    // reset.
    if (isRueckfrage(rueckfrageState)) {
        onEpgQuellenZuruecksetzen()
    } else {
        setRueckfrage(rueckfrageState, true)
    }
}

/** Verliert das Feld den Fokus, gilt das Warten als abgebrochen. */
private fun onRueckfrageFocus(rueckfrageState: MutableState<Boolean>, it: FocusState) {
    // isFocused is false as soon as focus moves elsewhere, so any move away drops the pending
    // question.
    if (!it.isFocused) setRueckfrage(rueckfrageState, false)
}

private fun isRueckfrage(rueckfrageState: MutableState<Boolean>): Boolean = rueckfrageState.value

private fun setRueckfrage(rueckfrageState: MutableState<Boolean>, value: Boolean) {
    rueckfrageState.value = value
}

private fun removeReminderCounted(
    onRemoveReminder: (info.channel62.tv.data.Reminder) -> Unit, r: info.channel62.tv.data.Reminder,
    selbstEntferntState: MutableIntState,
) {
    // The increment restarts the LaunchedEffect keyed on this counter in the reminders area, which
    // moves focus to the anchor.
    selbstEntferntState.intValue += 1
    onRemoveReminder(r)
}

private fun sicherungPinQuestion(
    datei: info.channel62.tv.data.SicherungsDatei,
    pinSchrittState: MutableState<Int>,
    passwortFrageState: MutableState<Boolean>,
    sicherungPinFehlerState: MutableState<Boolean>,
    sicherungPinAktionState: MutableState<SicherungPinAktion?>,
) {
    // Restoring is sensitive only for komplett files; the file path is the action's value and goes
    // to onSicherungUebernehmen after a successful check.
    frageSicherungPin(
        pinSchrittState, passwortFrageState, sicherungPinFehlerState, sicherungPinAktionState,
        SicherungPinAktion(
            SicherungPinArt.UEBERNEHMEN, datei.pfad, t("Sicherung übernehmen"),
            t("Übernehmen"), datei.umfang == "komplett",
        ),
    )
}

/** Schriftgrößen-Stufen Normal und Groß. */
@Composable
private fun fontSizeChips(state: info.channel62.tv.UiState, onSetSchriftgroesse: (String) -> Unit) {
    // Any value other than gross selects Normal, so an unknown or empty value still shows a
    // selection.
    SettingChip(t("Normal"), state.schriftgroesse != "gross", null) { onSetSchriftgroesse("normal") }
    SettingChip(t("Groß"), state.schriftgroesse == "gross", null) { onSetSchriftgroesse("gross") }
}

/** Vollbild-Skalierung: Original, Ausfüllen oder Strecken. */
@Composable
private fun resizeModeChips(state: info.channel62.tv.UiState, onSetResize: (String) -> Unit) {
    // The labels map to fit, zoom and fill; an unknown value leaves all three unselected.
    SettingChip(t("Original"), state.resizeMode == "fit", null) { onSetResize("fit") }
    SettingChip(t("Ausfüllen"), state.resizeMode == "zoom", null) { onSetResize("zoom") }
    SettingChip(t("Strecken"), state.resizeMode == "fill", null) { onSetResize("fill") }
}

// Choice chips for subtitle size, subtitle style, audio language and Dolby passthrough.
@Composable
private fun SubtitleSizeChips(state: UiState, onSetSubtitleSize: (String) -> Unit) {
    // An unknown size selects no chip.
    SettingChip(t("Klein"), state.subtitleSize == "klein", null) { onSetSubtitleSize("klein") }
    SettingChip(t("Normal"), state.subtitleSize == "normal", null) { onSetSubtitleSize("normal") }
    SettingChip(t("Groß"), state.subtitleSize == "gross", null) { onSetSubtitleSize("gross") }
    SettingChip(t("Sehr groß"), state.subtitleSize == "riesig", null) { onSetSubtitleSize("riesig") }
}

@Composable
private fun SubtitleStyleChips(state: UiState, onSetSubtitleStyle: (String) -> Unit) {
    SettingChip(t("Standard"), state.subtitleStyle == "standard", null) { onSetSubtitleStyle("standard") }
    SettingChip(t("Balken"), state.subtitleStyle == "box", null) { onSetSubtitleStyle("box") }
    SettingChip(t("Gelb"), state.subtitleStyle == "gelb", null) { onSetSubtitleStyle("gelb") }
}

@Composable
private fun AudioLanguageChips(state: UiState, onSetAudioLanguage: (String) -> Unit) {
    // An empty string stands for Automatisch.
    SettingChip(t("Automatisch"), state.audioLanguage == "", null) { onSetAudioLanguage("") }
    SettingChip(t("Deutsch"), state.audioLanguage == "de", null) { onSetAudioLanguage("de") }
    SettingChip(t("Türkisch"), state.audioLanguage == "tr", null) { onSetAudioLanguage("tr") }
    SettingChip(t("Englisch"), state.audioLanguage == "en", null) { onSetAudioLanguage("en") }
}

@Composable
private fun DolbyDurchreichenChips(state: UiState, onSetDolbyDurchreichen: (Boolean) -> Unit) {
    SettingChip(
        t("In der App dekodieren"), !state.dolbyDurchreichen, null,
        onClick = { onSetDolbyDurchreichen(false) })
    SettingChip(
        t("Durchreichen"), state.dolbyDurchreichen, null,
        onClick = { onSetDolbyDurchreichen(true) })
}

@Composable
private fun homeToggles(
    homeOn: MutableState<Boolean>,
    heim: Startseitendienst,
    homeFehler: MutableState<Boolean>,
    istStandard: MutableState<Boolean>,
) {
    // Aus/An lesen & setzen: kein Picker.
    SettingChip(t("Aus"), !homeOn.value, null, onClick = {
        val ok = heim.aliasSetzen(false)
        homeFehler.value = !ok
        if (ok) { homeOn.value = false; istStandard.value = heim.istStandard }
    })
    // On success An also opens the home-screen picker; on failure homeOn stays as it was and
    // homeFehler shows the retry text. Aus re-reads istStandard after switching the alias off.
    SettingChip(t("An"), homeOn.value, null, onClick = {
        val ok = heim.aliasSetzen(true)
        homeFehler.value = !ok
        if (ok) { homeOn.value = true; heim.startseitenwahlOeffnen() }
    })
}

@Composable
private fun mediathekToggles(
    state: UiState,
    onSetMediathekReihen: (Boolean) -> Unit,
) {
    SettingChip(
        t("Kategorienraster"),
        !state.mediathekReihen,
        null,
        onClick = { onSetMediathekReihen(false) },
    )
    SettingChip(
        t("Übersicht"),
        state.mediathekReihen,
        null,
        onClick = { onSetMediathekReihen(true) },
    )
}

@Composable
private fun bufferToggles(
    state: UiState,
    onSetBuffer: (Int) -> Unit,
) {
    // The chip index is the tier number sent to onSetBuffer and compared with state.bufferTier.
    bufferTierNames.forEachIndexed { i, name ->
        SettingChip(name, state.bufferTier == i, null, onClick = { onSetBuffer(i) })
    }
}

@Composable
private fun streamFormatToggles(
    state: UiState,
    onSetStreamFormat: (String) -> Unit,
) {
    // HLS is selected for every value except ts.
    SettingChip(
        t("HLS"),
        state.streamFormat != "ts",
        null,
        onClick = { onSetStreamFormat("hls") },
    )
    SettingChip(
        t("TS"),
        state.streamFormat == "ts",
        null,
        onClick = { onSetStreamFormat("ts") },
    )
}

@Composable
private fun frameRateToggles(
    state: UiState,
    onSetFrameRate: (Boolean) -> Unit,
) {
    SettingChip(t("An"), state.frameRateMatch, null, onClick = { onSetFrameRate(true) })
    SettingChip(t("Aus"), !state.frameRateMatch, null, onClick = { onSetFrameRate(false) })
}

/**
 * Untertitel-Sprache als Chips: "Aus", Deutsch, Tuerkisch, Englisch.
 */
@Composable
private fun SubtitleLanguageChips(state: UiState, onSetSubtitleLanguage: (String) -> Unit) {
    // Off sends the string "aus", so a null subtitleLanguage selects no chip.
    SettingChip(t("Aus"), state.subtitleLanguage == "aus", null, onClick = { onSetSubtitleLanguage("aus") })
    SettingChip(t("Deutsch"), state.subtitleLanguage == "de", null, onClick = { onSetSubtitleLanguage("de") })
    SettingChip(t("Türkisch"), state.subtitleLanguage == "tr", null, onClick = { onSetSubtitleLanguage("tr") })
    SettingChip(t("Englisch"), state.subtitleLanguage == "en", null, onClick = { onSetSubtitleLanguage("en") })
}

/**
 * Software-Lautstaerke als Chips, Fernseher links, App rechts.
 */
@Composable
private fun SoftwareLautstaerkeChips(state: UiState, onSetSoftwareLautstaerke: (Boolean) -> Unit) {
    SettingChip(t("Fernseher"), selected = !state.softwareLautstaerke, focusRequester = null, onClick = { onSetSoftwareLautstaerke(false) })
    SettingChip(t("App"), selected = state.softwareLautstaerke, focusRequester = null, onClick = { onSetSoftwareLautstaerke(true) })
}

// Lese- und Schreibzugriff auf den "ruheFrei"-Zustand.
private fun getRuheFrei(ruheFreiState: MutableState<Boolean>): Boolean = ruheFreiState.value

private fun setRuheFrei(ruheFreiState: MutableState<Boolean>, value: Boolean) {
    ruheFreiState.value = value
}

@Composable
private fun SleepChips(state: UiState, onSetSleep: (Int) -> Unit) {
    // Off is selected when no timer runs; a minute chip only when a timer runs and sleepMinutes
    // matches, e.g. sleepMinutes 60 with sleepAt null selects Off. Choosing Off sends 0.
    SettingChip(t("Aus"), selected = state.sleepAt == null, focusRequester = null, onClick = { onSetSleep(0) })
    listOf(30, 60, 90, 120).forEach { min ->
        SettingChip(
            "$min min",
            selected = state.sleepAt != null && state.sleepMinutes == min,
            focusRequester = null,
            onClick = { onSetSleep(min) },
        )
    }
}

@Composable
private fun AutostartChips(
    state: UiState,
    onSetAutostart: (Boolean) -> Unit,
    needsOverlay: Boolean,
    einblend: Einblenderlaubnis,
) {
    SettingChip(t("Aus"), selected = !state.autostart, focusRequester = null, onClick = { onSetAutostart(false) })
    // Turning on also requests the overlay permission when it is missing; turning off never
    // touches it.
    SettingChip(t("An"), selected = state.autostart, focusRequester = null, onClick = {
        onSetAutostart(true)
        if (needsOverlay) einblend.anfordern()
    })
}

@Composable
private fun DecoderModeChips(
    state: UiState,
    onSetDecoder: (String) -> Unit,
) {
    // An unknown decoder value selects no chip.
    SettingChip(t("Auto"), state.decoderMode == "auto", null) { onSetDecoder("auto") }
    SettingChip(t("Hardware"), state.decoderMode == "hardware", null) { onSetDecoder("hardware") }
    SettingChip(t("Software"), state.decoderMode == "software", null) { onSetDecoder("software") }
}

@Composable
private fun TunnelingChips(
    state: UiState,
    onSetTunneling: (Boolean) -> Unit,
) {
    SettingChip(t("Aus"), !state.tunneling, null) { onSetTunneling(false) }
    SettingChip(t("An"), state.tunneling, null) { onSetTunneling(true) }
}

/**
 * Eigene EPG-Quelle übernehmen: leere oder nur aus Leerzeichen bestehende
 * Eingabe wird ignoriert, die Eingabe nach der Übernahme geleert.
 */
private fun quelleUebernehmen(
    onEpgQuelleHinzufuegen: (String) -> Unit,
    neueQuelle: MutableState<String>,
) {
    // The text goes to the callback as typed, surrounding spaces included; only the emptiness test
    // ignores them.
    if (neueQuelle.value.isNotBlank()) {
        onEpgQuelleHinzufuegen(neueQuelle.value)
        neueQuelle.value = ""
    }
}

@Composable
private fun ErinnerungVorlaufChips(
    state: UiState,
    onSetErinnerungVorlauf: (Int) -> Unit,
) {
    // One chip per entry of VORLAUF_WAHL, selected when it equals the stored lead time in minutes.
    for (minuten in Erinnerungsregeln.VORLAUF_WAHL) {
        SettingChip(
            Erinnerungsregeln.vorlaufText(minuten),
            state.erinnerungVorlaufMin == minuten,
            null,
        ) { onSetErinnerungVorlauf(minuten) }
    }
}

// Eine Zeile pro EPG-Quelle: URL und Entfernen-Knopf mit Rückfrage
@Composable
private fun EpgQuelleZeile(url: String, onEntfernen: () -> Unit) {
    // Rückfrage wird nach Ablauf der Frist zurückgesetzt
    var rueckfrage by remember(url) { mutableStateOf(false) }
    RueckfrageFrist(rueckfrage) { rueckfrage = false }

    // The flag is keyed on url, so when rows shift after a removal a pending question does not
    // move to another address; it also ends on focus loss and after the second press.
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            url,
            Modifier.weight(1f),
            color = textMain, fontSize = 12.5.sp,
            maxLines = 1, overflow = TextOverflow.Ellipsis, softWrap = false
        )
        SmallAction(
            if (rueckfrage) t("Wirklich entfernen?") else t("Entfernen"),
            {
                // Ein Druck → Rückfrage; zweiter Druck → entfernen
                if (rueckfrage) { onEntfernen(); rueckfrage = false }
                else rueckfrage = true
            },
            Modifier.width(180.dp)
                .onFocusChanged { if (!it.isFocused) rueckfrage = false }
        )
    }
}

// One reminder row: its text and a removal action that asks for confirmation first.
@Composable
private fun ErinnerungZeile(r: Reminder, jetzt: Long, onEntfernen: () -> Unit) {
    // Keyed on the reminder's schluessel, so after a removal a pending question does not pass to
    // the next row.
    var rueckfrage by remember(r.schluessel) { mutableStateOf(false) }
    RueckfrageFrist(rueckfrage) { rueckfrage = false }
    // jetzt is in seconds like r.start; the running tag reflects the time at which the reminder
    // list last changed.
    val laeuft = Erinnerungsregeln.lage(r, jetzt) == Erinnerungsregeln.Lage.LAEUFT
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // r.start is converted from seconds to milliseconds for Zeitformat.
        Text(
            "${Zeitformat.eeeDdMmHhmm(r.start * 1000L)}  ${r.title}  —  ${r.channelName}" +
                if (laeuft) t(" (läuft gerade)") else "",
            modifier = Modifier.weight(1f), color = textMain, fontSize = 12.5.sp,
            maxLines = 1, overflow = TextOverflow.Ellipsis
        )
        // The flag is cleared before onEntfernen runs.
        SmallAction(
            if (rueckfrage) t("Wirklich entfernen?") else t("Entfernen"),
            { if (rueckfrage) { rueckfrage = false; onEntfernen() } else rueckfrage = true },
            modifier = Modifier.width(180.dp).onFocusChanged { if (!it.isFocused) rueckfrage = false }
        )
    }
}

/**
 * Eine Verlaufs-Aktion mit Rückfrage: ein Druck fragt, der zweite bestätigt.
 */
@Composable
private fun VerlaufAktion(
    titel: String,
    anzahl: Int,
    onClear: () -> Unit,
    focusRequester: FocusRequester? = null,
) {
    // rueckfrage is remembered without a key; the click lambda below is rebuilt when anzahl or
    // onClear change.
    var rueckfrage by remember { mutableStateOf(false) }
    val abbrechen = remember { { rueckfrage = false } }
    // Setzt eine offene Rückfrage nach Ablauf ihrer Frist zurück
    RueckfrageFrist(rueckfrage, abbrechen)
    // With anzahl 0 a press does nothing, otherwise the first press asks and the second clears.
    // Gaining focus drops an open question, and RueckfrageFrist also ends it.
    SmallAction(
        when {
            anzahl == 0 -> "$titel — leer"
            rueckfrage -> Bedientexte.rueckfrage(LocalGeraeteart.current, "$titel: wirklich löschen?")
            else -> "$titel ($anzahl) löschen"
        },
        onClick = remember(anzahl, onClear) { { if (anzahl == 0) Unit else if (rueckfrage) { rueckfrage = false; onClear() } else rueckfrage = true } },
        modifier = Modifier.fillMaxWidth()
            .onFocusChanged(remember { { focused: FocusState -> if (focused.isFocused) rueckfrage = false } }),
        focusRequester = focusRequester,
    )
}

/** Eine Sicherungsdatei: Übernehmen und Löschen, jeweils nach Rückfrage. */
@Composable
private fun SicherungZeile(
    datei: SicherungsDatei,
    onUebernehmen: () -> Unit,
    onLoeschen: () -> Unit,
) {
    // Both flags are keyed on the file path; opening one question closes the other, so a row shows
    // at most one confirmation.
    var frageUebernehmen by remember(datei.pfad) { mutableStateOf(false) }
    var frageLoeschen by remember(datei.pfad) { mutableStateOf(false) }
    // Any umfang other than komplett is labelled as a user-change backup.
    val art = if (datei.umfang == "komplett") t("Komplett") else t("Benutzerwechsel")
    // The user name is appended only when it is not blank.
    val wer = if (datei.benutzer.isNotBlank()) "  ·  ${datei.benutzer}" else ""
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        modifier = Modifier.fillMaxWidth(),
    ) {
        SmallAction(
            label = if (frageUebernehmen) Bedientexte.rueckfrage(LocalGeraeteart.current,
                "$art${t(": wirklich übernehmen?")}") else
                "$art  ·  ${Datensicherung.datum(datei.erstellt)}$wer  ·  ${datei.ort}",
            onClick = remember(onUebernehmen) { { if (frageUebernehmen) { frageUebernehmen = false; onUebernehmen() } else { frageLoeschen = false; frageUebernehmen = true } } },
            modifier = Modifier.weight(1f),
        )
        SmallAction(
            if (frageLoeschen) t("wirklich löschen?") else t("Löschen"),
            onClick = remember(onLoeschen) { { if (frageLoeschen) { frageLoeschen = false; onLoeschen() } else { frageUebernehmen = false; frageLoeschen = true } } },
            modifier = Modifier.width(170.dp),
        )
    }
}

private fun getBereich(bereichDelegate: MutableState<Bereich>): Bereich {
    return bereichDelegate.value
}

private fun setBereich(bereichDelegate: MutableState<Bereich>, bereich: Bereich) {
    bereichDelegate.value = bereich
}

private fun getQuelleEntfernenFrage(quelleEntfernenFrageDelegate: MutableState<Quelleneintrag?>): Quelleneintrag? {
    return quelleEntfernenFrageDelegate.value
}

private fun setQuelleEntfernenFrage(quelleEntfernenFrageDelegate: MutableState<Quelleneintrag?>, q: Quelleneintrag?) {
    quelleEntfernenFrageDelegate.value = q
}

private fun getKontoAbmeldenFrage(kontoAbmeldenFrageDelegate: MutableState<Boolean>): Boolean {
    return kontoAbmeldenFrageDelegate.value
}

private fun setKontoAbmeldenFrage(kontoAbmeldenFrageDelegate: MutableState<Boolean>, b: Boolean) {
    kontoAbmeldenFrageDelegate.value = b
}

private fun getKontoLoeschenFrage(kontoLoeschenFrageDelegate: MutableState<Boolean>): Boolean {
    return kontoLoeschenFrageDelegate.value
}

private fun setKontoLoeschenFrage(kontoLoeschenFrageDelegate: MutableState<Boolean>, b: Boolean) {
    kontoLoeschenFrageDelegate.value = b
}

private fun getPinSchritt(pinSchrittDelegate: MutableState<Int>): Int {
    return pinSchrittDelegate.value
}

/**
 * Writing the step recomposes SettingsScreen: a change between nonzero steps rebuilds the PIN
 * dialog through key, a change to 0 removes it and triggers the focus return.
 */
private fun setPinSchritt(pinSchrittDelegate: MutableState<Int>, i: Int) {
    pinSchrittDelegate.value = i
}

private fun getPinNeu(pinNeuDelegate: MutableState<String>): String {
    return pinNeuDelegate.value
}

private fun setPinNeu(pinNeuDelegate: MutableState<String>, s: String) {
    pinNeuDelegate.value = s
}

private fun getPinFehler(pinFehlerDelegate: MutableState<String?>): String? {
    return pinFehlerDelegate.value
}

private fun setPinFehler(pinFehlerDelegate: MutableState<String?>, s: String?) {
    pinFehlerDelegate.value = s
}

private fun getPinGeaendert(pinGeaendertDelegate: MutableState<Boolean>): Boolean {
    return pinGeaendertDelegate.value
}

private fun setPinGeaendert(pinGeaendertDelegate: MutableState<Boolean>, b: Boolean) {
    pinGeaendertDelegate.value = b
}

private fun getPinDialogWar(pinDialogWarDelegate: MutableState<Boolean>): Boolean {
    return pinDialogWarDelegate.value
}

private fun setPinDialogWar(pinDialogWarDelegate: MutableState<Boolean>, b: Boolean) {
    pinDialogWarDelegate.value = b
}

private fun getSendConfirm(sendConfirmDelegate: MutableState<Boolean>): Boolean {
    return sendConfirmDelegate.value
}

private fun setSendConfirm(sendConfirmDelegate: MutableState<Boolean>, b: Boolean) {
    sendConfirmDelegate.value = b
}

private fun getPasswortSichtbar(passwortSichtbarDelegate: MutableState<Boolean>): Boolean {
    return passwortSichtbarDelegate.value
}

private fun setPasswortSichtbar(passwortSichtbarDelegate: MutableState<Boolean>, b: Boolean) {
    passwortSichtbarDelegate.value = b
}

private fun getPasswortFrage(passwortFrageDelegate: MutableState<Boolean>): Boolean {
    return passwortFrageDelegate.value
}

private fun setPasswortFrage(passwortFrageDelegate: MutableState<Boolean>, b: Boolean) {
    passwortFrageDelegate.value = b
}

private fun getPasswortFehler(passwortFehlerDelegate: MutableState<Boolean>): Boolean {
    return passwortFehlerDelegate.value
}

private fun setPasswortFehler(passwortFehlerDelegate: MutableState<Boolean>, b: Boolean) {
    passwortFehlerDelegate.value = b
}

private fun getSicherungPinAktion(sicherungPinAktionDelegate: MutableState<SicherungPinAktion?>): SicherungPinAktion? {
    return sicherungPinAktionDelegate.value
}

private fun setSicherungPinAktion(sicherungPinAktionDelegate: MutableState<SicherungPinAktion?>, s: SicherungPinAktion?) {
    sicherungPinAktionDelegate.value = s
}

private fun getSicherungPinFehler(sicherungPinFehlerDelegate: MutableState<Boolean>): Boolean {
    return sicherungPinFehlerDelegate.value
}

private fun setSicherungPinFehler(sicherungPinFehlerDelegate: MutableState<Boolean>, b: Boolean) {
    sicherungPinFehlerDelegate.value = b
}

private fun getPasswortDialogWar(passwortDialogWarDelegate: MutableState<Boolean>): Boolean {
    return passwortDialogWarDelegate.value
}

private fun setPasswortDialogWar(passwortDialogWarDelegate: MutableState<Boolean>, b: Boolean) {
    passwortDialogWarDelegate.value = b
}

/**
 * The flag is cleared before onSignOut runs, so the dialog leaves composition in the next frame.
 */
private fun abmeldenBestaetigt(onSignOut: () -> Unit, signOutConfirmDelegate: MutableState<Boolean>) {
    setSignOutConfirm(signOutConfirmDelegate, false)
    onSignOut.invoke()
}

/**
 * Same order: the confirmation closes, then onSendDiagnosis runs.
 */
private fun sendenBestaetigt(onSendDiagnosis: () -> Unit, sendConfirmDelegate: MutableState<Boolean>) {
    setSendConfirm(sendConfirmDelegate, false)
    onSendDiagnosis.invoke()
}

private fun getSignOutConfirm(signOutConfirmDelegate: MutableState<Boolean>): Boolean {
    return signOutConfirmDelegate.value
}

private fun setSignOutConfirm(signOutConfirmDelegate: MutableState<Boolean>, b: Boolean) {
    signOutConfirmDelegate.value = b
}

/** Fragt die PIN für eine Sicherungsaktion nur ab, wenn gerade kein anderer PIN- oder Passwortdialog offen ist. */
private fun frageSicherungPin(pinSchrittDelegate: MutableState<Int>, passwortFrageDelegate: MutableState<Boolean>, sicherungPinFehlerDelegate: MutableState<Boolean>, sicherungPinAktionDelegate: MutableState<SicherungPinAktion?>, aktion: SicherungPinAktion) {
    // Ignored while the PIN change or the password question is open, so only one input dialog is
    // active; otherwise the old error is cleared before the action is stored, so the dialog opens
    // without it.
    if (getPinSchritt(pinSchrittDelegate) == 0 && !getPasswortFrage(passwortFrageDelegate)) {
        setSicherungPinFehler(sicherungPinFehlerDelegate, false)
        setSicherungPinAktion(sicherungPinAktionDelegate, aktion)
    }
}

private fun sicherungPinEingabe(kontoPasswort: Boolean, pruefeSensibleEingabe: Function1<String, Boolean>, pruefePin: Function1<String, Boolean>, aktion: SicherungPinAktion, onSicherungSchreiben: Function1<String, Unit>, onSicherungUebernehmen: Function1<String, Unit>, sicherungPinAktionDelegate: MutableState<SicherungPinAktion?>, sicherungPinFehlerDelegate: MutableState<Boolean>, eingabe: String) {
    // Picks the account-password check only when kontoPasswort is true; the dialog's title,
    // keyboard and length limit were chosen from the same flag.
    val pruefe = if (kontoPasswort) pruefeSensibleEingabe else pruefePin
    if (pruefe.invoke(eingabe)) {
        // State is cleared before the action runs, e.g. SCHREIBEN with komplett calls
        // onSicherungSchreiben("komplett").
        setSicherungPinAktion(sicherungPinAktionDelegate, null)
        setSicherungPinFehler(sicherungPinFehlerDelegate, false)
        when (aktion.art) {
            SicherungPinArt.SCHREIBEN -> onSicherungSchreiben.invoke(aktion.wert)
            SicherungPinArt.UEBERNEHMEN -> onSicherungUebernehmen.invoke(aktion.wert)
        }
    } else setSicherungPinFehler(sicherungPinFehlerDelegate, true)
}

/**
 * With konto null only the dialog closes.
 */
private fun kontoAbmeldenBestaetigt(konto: KontoAktionen?, kontoAbmeldenFrageDelegate: MutableState<Boolean>) {
    setKontoAbmeldenFrage(kontoAbmeldenFrageDelegate, false)
    konto?.abmelden?.invoke()
}

private fun kontoLoeschenBestaetigt(konto: KontoAktionen?, kontoLoeschenFrageDelegate: MutableState<Boolean>) {
    setKontoLoeschenFrage(kontoLoeschenFrageDelegate, false)
    konto?.loeschcodeAnfordern?.invoke()
}

/**
 * Clears the question, then removes the source by its schluessel.
 */
private fun quelleEntfernenBestaetigt(onQuelleEntfernen: Function1<String, Unit>, q: Quelleneintrag, quelleEntfernenFrageDelegate: MutableState<Quelleneintrag?>) {
    setQuelleEntfernenFrage(quelleEntfernenFrageDelegate, null)
    onQuelleEntfernen.invoke(q.schluessel)
}

private fun passwortEingabe(state: UiState, pruefeSensibleEingabe: Function1<String, Boolean>, pruefePin: Function1<String, Boolean>, passwortSichtbarDelegate: MutableState<Boolean>, passwortFrageDelegate: MutableState<Boolean>, passwortFehlerDelegate: MutableState<Boolean>, eingabe: String) {
    // Same check choice as the dialog texts: account password at factory setting, PIN otherwise.
    // Success shows the password, closes the dialog and clears the error; failure only sets the
    // error.
    val pruefe = if (state.pinIstWerkseinstellung) pruefeSensibleEingabe else pruefePin
    if (pruefe.invoke(eingabe)) {
        setPasswortSichtbar(passwortSichtbarDelegate, true)
        setPasswortFrage(passwortFrageDelegate, false)
        setPasswortFehler(passwortFehlerDelegate, false)
    } else setPasswortFehler(passwortFehlerDelegate, true)
}

/** Schritt 1: alte PIN prüfen, Schritt 2: neue PIN eingeben, sonst: neue PIN wiederholen und speichern. */
private fun pinEingabe(pruefePin: Function1<String, Boolean>, onPinSetzen: Function1<String, Boolean>, state: UiState, pinSchrittDelegate: MutableState<Int>, pinFehlerDelegate: MutableState<String?>, pinNeuDelegate: MutableState<String>, pinGeaendertDelegate: MutableState<Boolean>, eingabe: String) {
    // Example: step 1 with the correct PIN goes to 2; step 2 with 1234 accepted by
    // PinRegeln.pruefeNeue stores it and goes to 3; step 3 with 1243 clears pinNeu and returns to
    // 2 with the mismatch text; with 1234 it calls onPinSetzen, and on true resets to step 0 and
    // sets pinGeaendert.
    when (getPinSchritt(pinSchrittDelegate)) {
        1 -> if (pruefePin.invoke(eingabe)) {
            setPinFehler(pinFehlerDelegate, null)
            setPinSchritt(pinSchrittDelegate, 2)
        } else setPinFehler(pinFehlerDelegate, "")
        2 -> {
            // pruefeNeue returns null for an acceptable PIN, otherwise the message to show; the
            // step then stays at 2.
            val fehler = PinRegeln.pruefeNeue(eingabe)
            if (fehler == null) {
                setPinNeu(pinNeuDelegate, eingabe)
                setPinFehler(pinFehlerDelegate, null)
                setPinSchritt(pinSchrittDelegate, 3)
            } else setPinFehler(pinFehlerDelegate, fehler)
        }
        else -> {
            if (eingabe == getPinNeu(pinNeuDelegate)) {
                // If saving returns false the dialog stays at step 3 with pinNeu kept, so the next
                // matching input tries the save again.
                if (onPinSetzen.invoke(getPinNeu(pinNeuDelegate))) {
                    setPinNeu(pinNeuDelegate, "")
                    setPinFehler(pinFehlerDelegate, null)
                    setPinSchritt(pinSchrittDelegate, 0)
                    setPinGeaendert(pinGeaendertDelegate, true)
                } else setPinFehler(pinFehlerDelegate, state.pinHinweis ?: t("PIN konnte nicht sicher gespeichert werden. Bitte erneut versuchen."))
            } else {
                setPinNeu(pinNeuDelegate, "")
                setPinSchritt(pinSchrittDelegate, 2)
                setPinFehler(pinFehlerDelegate, t("Die Wiederholung stimmt nicht überein — neue PIN bitte erneut eingeben."))
            }
        }
    }
}

// Holt eine fokussierte Zeile ganz ins Bild; ohne EinstellungRolle bleibt der
// Modifier unveraendert.
@Composable
private fun Modifier.ganzSichtbarBeiFokus(): Modifier {
    val rolle = LocalEinstellungRolle.current ?: return this
    // Per-row requester and scope; the row's coordinates are stored on each placement and used
    // when focus arrives.
    val sicht = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    val kantePx = with(LocalDensity.current) { KANTE.toPx() }
    // Lage der Zeile; gemessen wird sie beim Fokus im Koordinatensystem des Inhalts.
    val ich = remember { mutableStateOf<LayoutCoordinates?>(null) }
    // bringIntoViewRequester sits on this row, so requests are made in the row's own coordinates,
    // which is why ganzSichtbarBeiFokusOnFokus translates its target before asking.
    return this
        .bringIntoViewRequester(sicht)
        .onGloballyPositioned { coords -> ganzSichtbarBeiFokusOnPositioned(ich, coords) }
        .onFocusChanged { state -> ganzSichtbarBeiFokusOnFokus(rolle, kantePx, scope, ich, sicht, state) }
}

// --- Weiche Listen-Kanten -------------------------------------------------
// Blendet den Inhalt oben bzw. unten weich aus, solange dorthin noch
// gescrollt werden kann.
private fun Modifier.weicheKanten(rolle: ScrollState): Modifier =
    this
        .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        .drawWithContent {
            // Content is drawn first, then the gradients erase it with DstOut; the Offscreen layer
            // makes the erase act on this layer only, not on the background beneath.
            drawContent()
            // oben is true once scrolled down at all, unten while more content lies below, e.g.
            // value 0 and maxValue 400 fade only the bottom edge; without a scroll range neither
            // edge fades.
            val oben = rolle.value > 0
            val unten = rolle.value < rolle.maxValue
            if (oben) drawRect(
                Brush.verticalGradient(
                    listOf(Color.Black, Color.Transparent),
                    startY = 0f, endY = KANTE.toPx(),
                ),
                blendMode = BlendMode.DstOut,
            )
            if (unten) drawRect(
                Brush.verticalGradient(
                    listOf(Color.Transparent, Color.Black),
                    startY = size.height - KANTE.toPx(), endY = size.height,
                ),
                blendMode = BlendMode.DstOut,
            )
        }

/**
 * Beschneidet [r] senkrecht auf den Bereich 0..[hoehe].
 */
private fun imInhalt(r: Rect, hoehe: Float): Rect =
    Rect(r.left, r.top.coerceIn(0f, hoehe), r.right, r.bottom.coerceIn(0f, hoehe))

// --- Ueberschriften-Scroll ------------------------------------------------
// Bekommt ein Eintrag der Gruppe den Fokus, wird der Gruppenkopf mit ins Bild
// geholt.
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Modifier.zeigtUeberschriftMit(rolle: EinstellungRolle): Modifier {
    // One requester and scope for the whole section column, plus both distances converted to
    // pixels for the current density.
    val sicht = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    val kopfPx = with(LocalDensity.current) { KOPF_ABSTAND.toPx() }
    val kantePx = with(LocalDensity.current) { KANTE.toPx() }
    // Lage des Inhalts und das zuletzt fokussierte Ziel
    val inhalt = remember { mutableStateOf<LayoutCoordinates?>(null) }
    val zuletzt = remember { mutableStateOf<LayoutCoordinates?>(null) }
    // onFocusedBoundsChanged reports the coordinates of the focused element inside this column, or
    // null when focus leaves it.
    return this
        .bringIntoViewRequester(sicht)
        .onGloballyPositioned { coords -> zeigtUeberschriftMitPositioniert(rolle, inhalt, coords) }
        .onFocusedBoundsChanged { fokus ->
            zeigtUeberschriftMitFokus(rolle, kantePx, kopfPx, scope, zuletzt, inhalt, sicht, fokus)
        }
}

/** Merkt sich die Koordinaten des Inhalts, lokal und in der Rolle. */
private fun zeigtUeberschriftMitPositioniert(
    rolle: EinstellungRolle,
    inhalt: MutableState<LayoutCoordinates?>,
    coordinates: LayoutCoordinates,
) {
    // Updated on every placement, so both the local copy and rolle.inhalt always hold the latest
    // coordinates.
    zeigtUeberschriftMitInhaltSetzen(inhalt, coordinates)
    rolle.inhalt = coordinates
}

/** Scrollt bei einem Fokuswechsel so, dass die fokussierte Zeile samt Überschrift darüber und
 *  einem Rand sichtbar wird, sofern das ins Fenster passt. */
@OptIn(ExperimentalFoundationApi::class)
private fun zeigtUeberschriftMitFokus(
    rolle: EinstellungRolle,
    kantePx: Float,
    kopfPx: Float,
    scope: CoroutineScope,
    zuletzt: MutableState<LayoutCoordinates?>,
    inhalt: MutableState<LayoutCoordinates?>,
    sicht: BringIntoViewRequester,
    fokus: LayoutCoordinates?,
) {
    // Identity check: further reports for the same focused element return early, so only moving
    // focus scrolls; a null report resets it, so returning to the same element scrolls again.
    if (fokus === zuletzt.value) return
    zuletzt.value = fokus
    val ich = inhalt.value ?: return
    // `localBoundingBoxOf` verlangt verknüpfte Koordinaten (`isAttached`).
    if (fokus == null || !fokus.isAttached || !ich.isAttached) return
    // Viewport height in pixels; while it is zero, nothing is done.
    val bild = rolle.scroll.viewportSize.toFloat()
    if (bild <= 0f) return
    // Focused bounds in the content's coordinates, unclipped, so a row scrolled out of view still
    // gives its full position.
    val r = ich.localBoundingBoxOf(fokus, clipBounds = false)
    // Example with kantePx 28, kopfPx 72, viewport 600: row 100..160 gives 188 ≤ 600, so the
    // target is 0..188 and the content top shows; row 900..960 needs 60+72+56=188 ≤ 600, so the
    // target is 800..988; a row taller than 472 is not scrolled.
    val ziel: Rect = when {
        // Passt die Zeile samt Rand ab Inhaltsanfang ins Fenster: ganz nach oben zeigen
        r.bottom + kantePx <= bild -> Rect(0f, 0f, r.right, r.bottom + kantePx)
        // Sonst Zeile mit Überschrift darüber und Rand ringsum, wenn das ins Fenster passt
        r.bottom - r.top + kopfPx + 2 * kantePx <= bild ->
            Rect(r.left, r.top - kopfPx - kantePx, r.right, r.bottom + kantePx)
        // Sonst nicht scrollen
        else -> return
    }
    // Clamped to the content height, so margins at the very top or bottom do not ask for space
    // outside the content.
    val begrenzt = imInhalt(ziel, ich.size.height.toFloat())
    // bringIntoView suspends, so it runs in the remembered scope.
    scope.launch { sicht.bringIntoView(begrenzt) }
}

private fun zeigtUeberschriftMitInhaltSetzen(
    inhalt: MutableState<LayoutCoordinates?>,
    coordinates: LayoutCoordinates?,
) {
    inhalt.value = coordinates
}

private fun zeigtUeberschriftMitSetInhalt(
    inhaltDelegate: MutableState<LayoutCoordinates?>,
    inhalt: LayoutCoordinates,
) {
    inhaltDelegate.value = inhalt
}

private fun zeigtUeberschriftMitGetZuletzt(zuletztDelegate: MutableState<LayoutCoordinates?>): LayoutCoordinates? {
    return zuletztDelegate.value
}

private fun zeigtUeberschriftMitSetZuletzt(
    zuletztDelegate: MutableState<LayoutCoordinates?>,
    zuletzt: LayoutCoordinates,
) {
    zuletztDelegate.value = zuletzt
}

private fun ganzSichtbarBeiFokusOnPositioned(
    ichDelegate: MutableState<LayoutCoordinates?>,
    coords: LayoutCoordinates,
) {
    ganzSichtbarBeiFokusSetIch(ichDelegate, coords)
}

private fun ganzSichtbarBeiFokusOnFokus(
    rolle: EinstellungRolle,
    kantePx: Float,
    scope: CoroutineScope,
    ichDelegate: MutableState<LayoutCoordinates?>,
    sicht: BringIntoViewRequester,
    state: FocusState) {
    // Acts only when focus is on the row or inside it, after the row was placed and the column has
    // reported its coordinates.
    if (!state.hasFocus) return
    val eigen = ganzSichtbarBeiFokusGetIch(ichDelegate) ?: return
    val inhalt = rolle.inhalt ?: return

    // localBoundingBoxOf needs both coordinates attached.
    if (!eigen.isAttached || !inhalt.isAttached) return

    // Element-Rechteck im Koordinatensystem des Inhalts, oben und unten um
    // die Kante erweitert und auf die Inhaltshöhe begrenzt.
    val roh = inhalt.localBoundingBoxOf(eigen, clipBounds = false)
    // Example with kantePx 28: a row at 500..560 in content coordinates gives 472..588; near the
    // top, 10..70 gives -18..98, which imInhalt clamps to 0..98.
    val eingerueckt = Rect(
        left = roh.left,
        top = roh.top - kantePx,
        right = roh.right,
        bottom = roh.bottom + kantePx,
    )
    val ziel = imInhalt(
        eingerueckt,
        inhalt.size.height.toFloat(),
    )

    // A row of zero height is skipped, as is one whose extended rectangle is taller than the
    // viewport.
    val natHoehe = roh.bottom - roh.top

    // Nur scrollen, wenn das erweiterte Rechteck ganz in den sichtbaren Bereich passt.
    if (natHoehe > 0f && ziel.bottom - ziel.top <= rolle.scroll.viewportSize) {
        // The target is translated into the row's own coordinates because the requester belongs to
        // the row: the 472..588 example becomes -28..88.
        scope.launch { sicht.bringIntoView(ziel.translate(-roh.left, -roh.top)) }
    }
}

private fun ganzSichtbarBeiFokusGetIch(ichDelegate: MutableState<LayoutCoordinates?>): LayoutCoordinates? {
    return ichDelegate.value
}

private fun ganzSichtbarBeiFokusSetIch(
    ichDelegate: MutableState<LayoutCoordinates?>,
    ich: LayoutCoordinates,
) {
    ichDelegate.value = ich
}

/** Inhalt der `FlowRow` einer Einstellungsgruppe: die Chips der Gruppe. */
@Composable
private fun FlowRowScope.settingGroupChips(
    chips: @Composable (() -> Unit),
) = chips()

/** Semantik einer Einstellungs-Chip: Auswahl und angesagter Auswahlzustand. */
internal fun SemanticsPropertyReceiver.settingChipSemantics(
    ausgewaehlt: Boolean,
) {
    // Sets both the selection flag and a spoken state text, each passed through t().
    selected = ausgewaehlt
    stateDescription = if (ausgewaehlt) t("Ausgewählt") else t("Nicht ausgewählt")
}

/** Beschriftung einer Einstellungs-Chip; Farbe und Gewicht folgen Fokus und Auswahl. */
@Composable
private fun settingChipLabel(
    selected: Boolean,
    txt: String,
    focused: Boolean,
) = Text(
    text = txt,
    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
    color = when {
        // Focus wins over selection for the label colour; the weight is semibold for either.
        focused -> ink
        selected -> goldLight
        else -> textMain
    },
    fontSize = 13.sp,
    fontWeight = if (selected || focused) FontWeight.SemiBold else FontWeight.Normal,
)

/** Wählt den Bereich, sobald die Kachel den Fokus erhält. */
private fun bereichKachelOnFocus(
    onWahl: () -> Unit,
    state: FocusState,
) {
    // Selecting on focus means moving through the tiles with the remote switches areas without a
    // click.
    if (state.isFocused) onWahl()
}

/** Semantik einer Bereichs-Kachel: Auswahl, Auswahlzustand und „{Kurz}. {Beschreibung}" als Beschreibung. */
private fun SemanticsPropertyReceiver.bereichKachelSemantics(
    gewaehlt: Boolean,
    kurz: String,
    beschreibung: String,
) {
    selected = gewaehlt
    stateDescription = if (gewaehlt) t("Ausgewählt") else t("Nicht ausgewählt")
    // The description joins short label and long text, so the full text is spoken although only
    // the short label is drawn.
    contentDescription = "$kurz. $beschreibung"
}

/** Inhalt einer Bereichs-Kachel: Symbol und Kurzbeschriftung, mit dem Faktor skaliert. */
@Composable
private fun bereichKachelContent(
    gewaehlt: Boolean,
    faktor: Float,
    symbol: EinstellungSymbol,
    kurz: String,
    focused: Boolean,
) = Column(
    modifier = Modifier.size((72f * faktor).dp).padding(6.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // The tile is 72 dp times faktor square and the glyph 22 dp times faktor, e.g. faktor 1.25
    // gives 90 dp and 27.5 dp.
    EinstellungGlyph(
        symbol = symbol,
        tint = when {
            focused -> ink
            gewaehlt -> goldLight
            else -> textMuted
        },
        groesse = 22.dp * faktor,
    )
    Spacer(Modifier.height(6.dp))
    Text(
        // nur einzeilig, zu lange Beschriftung endet mit Auslassungspunkten
        text = kurz,
        color = when {
            focused -> ink
            gewaehlt -> textMain
            else -> textMuted
        },
        fontSize = 11.sp,
        fontWeight = if (gewaehlt || focused) FontWeight.SemiBold else FontWeight.Normal,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
