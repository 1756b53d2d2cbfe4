package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.Bedientexte
import info.channel62.tv.Geraeteart
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.LocalPlattform
import info.channel62.tv.UiState
import info.channel62.tv.data.Channel
import info.channel62.tv.data.Reminder
import info.channel62.tv.sprache.t
import info.channel62.tv.zugang.Quelleneintrag
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private val KANTE = 28.dp
private const val SICHERUNG_BESCHREIBUNG =
    "Übertragen, Wiederherstellen, Zugang abmelden"
private val KOPF_ABSTAND = 72.dp

/**
 * Defaults to null, so code reading this outside the provider below gets no EinstellungRolle.
 */
private val LocalEinstellungRolle = staticCompositionLocalOf<EinstellungRolle?> { null }

/**
 * Settings screen with a row of area tiles above a scrolling content column, followed by the
 * confirmation and PIN dialogs. Nullable callbacks default to doing nothing. The default pruefePin
 * rejects every input, and pruefeSensibleEingabe falls back to pruefePin. All dialog state is held
 * here, so closing the screen discards any open question.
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
    val signOutConfirm = remember { mutableStateOf(false) }
    val kontoAbmeldenFrage = remember { mutableStateOf(false) }
    // Quelle, deren Entfernen gerade bestätigt werden soll.
    val quelleEntfernenFrage = remember { mutableStateOf<Quelleneintrag?>(null) }
    val kontoLoeschenFrage = remember { mutableStateOf(false) }
    val pinNeu = remember { mutableStateOf("") }
    val pinFehler = remember { mutableStateOf<String?>(null) }
    val pinGeaendert = remember { mutableStateOf(false) }

    val pinKnopf = remember { FocusRequester() }
    // Set while the PIN dialog is open, so that focus is handed back only after it closes, not on
    // first composition when pinSchritt is already 0.
    val pinDialogWar = remember { mutableStateOf(false) }
    // Null means no backup PIN dialog is open. A non-null value both opens the dialog and carries
    // the action to run after a correct entry.
    val sicherungPinAktion = remember { mutableStateOf<SicherungPinAktion?>(null) }
    val sicherungPinFehler = remember { mutableStateOf(false) }
    val sendConfirm = remember { mutableStateOf(false) }
    val passwortSichtbar = remember { mutableStateOf(false) }
    val passwortFrage = remember { mutableStateOf(false) }
    val passwortFehler = remember { mutableStateOf(false) }
    val passwortKnopf = remember { FocusRequester() }
    val passwortDialogWar = remember { mutableStateOf(false) }
    val backButton = remember { FocusRequester() }
    val gewaehlteKachel = remember { FocusRequester() }

    // Nach dem Schliessen des PIN-Dialogs den Fokus auf dessen Knopf zurückgeben.
    LaunchedEffect(pinSchritt.value) {
        // Any step above 0 marks the dialog as open. Only the change back to 0 after that moves
        // focus to the PIN button.
        when {
            pinSchritt.value > 0 -> pinDialogWar.value = true
            pinDialogWar.value -> {
                pinDialogWar.value = false
                // Waits one frame so the dialog has left composition before focus is requested.
                withFrameNanos { }
                // requestFocus throws when the requester is not attached to a composed node, for
                // example when the PIN button is not in the current area.
                runCatching { pinKnopf.requestFocus() }
            }
        }
    }
    // Restarts on every change. Hiding the password early cancels the pending delay, so a stale
    // timer never hides a later reveal.
    LaunchedEffect(passwortSichtbar.value) {
        if (passwortSichtbar.value) {
            // 2 Minuten
            delay(120_000)
            passwortSichtbar.value = false
        }
    }
    // Same pattern as the PIN dialog: focus returns to the password button only after the question
    // has actually been open.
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
    // While any dialog is open the handler is disabled, so back reaches the dialog instead of
    // closing the whole screen.
    ZurueckHandler(keineRueckfrage) { onClose() }

    // On entry the selected tile gets focus first, then the PIN button. The back button is used
    // only when neither request took hold, as reported by fokusGesetzt.
    LaunchedEffect(Unit) {
        withFrameNanos { }
        if (!fokusGesetzt(gewaehlteKachel) && !fokusGesetzt(pinKnopf)) {
            runCatching { backButton.requestFocus() }
        }
    }
    // Sicherungsziele beim Betreten laden.
    LaunchedEffect(Unit) { onSicherungLaden() }

    // Handy im Hochformat: schmaler Rand und kein Markenkopf.
    val fenster = LocalWindowInfo.current.containerSize
    // Portrait is taken from the window size, not the device orientation. A phone with a window
    // taller than wide gets the narrow margin and no brand header.
    val hochkantHandy = LocalGeraeteart.current == Geraeteart.HANDY && fenster.height > fenster.width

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
                BrandLockup(compact = false)
                Spacer(Modifier.width(18.dp))
                Box(Modifier.width(1.dp).height(30.dp).background(textMuted.copy(alpha = 0.4f)))
                Spacer(Modifier.width(18.dp))
            }
            Column(Modifier.weight(1f)) {
                Text(t("Einstellungen"), color = textMain, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                Text(t("Gelten für Live-TV, Filme und Serien gemeinsam."), color = textMuted, fontSize = 12.5.sp)
            }
            Spacer(Modifier.width(12.dp))
            FocusItem(onClick = onClose, focusRequester = backButton, cornerRadius = 24, iconOnly = true) {
                Icon(Icons.Outlined.Close, null, tint = it, modifier = Modifier.size(24.dp))
            }
        }

        // Starts on the account area only when it was asked for and account actions exist.
        // Otherwise it starts on BILD, because without konto the account tile is not shown.
        val gestarteteBereichMitKonto = startBereich == "konto" && konto != null
        var bereich by remember {
            mutableStateOf(if (gestarteteBereichMitKonto) Bereich.KONTO else Bereich.BILD)
        }
        val rechts = rememberScrollState()
        val rollen = rememberCoroutineScope()
        // Each area change scrolls the content back to the top.
        LaunchedEffect(bereich) { rechts.scrollTo(0) }

        val fireTvGeraet = LocalPlattform.current.geraet.fireTv
        Spacer(Modifier.height(12.dp))
        // When the tile row gains focus the content scrolls to the top. Entering the row from
        // outside always lands on the selected tile, not the nearest one.
        Row(
            Modifier.fillMaxWidth()
                .onFocusChanged { if (it.hasFocus) rollen.launch { rechts.scrollTo(0) } }
                .focusGroup()
                .focusProperties { onEnter = { gewaehlteKachel.requestFocus() } }
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The account tile needs both an existing account in state and account actions. Either
            // one missing hides it.
            val mitKonto = state.konto.vorhanden && konto != null
            Bereich.values().filter { !(it == Bereich.KONTO && !mitKonto) }.forEach { b ->
                val ohneKontoSicherung = if (mitKonto && b == Bereich.SICHERN) {
                    t("Sicherung") to t(SICHERUNG_BESCHREIBUNG)
                } else null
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

        Row(Modifier.fillMaxWidth().weight(1f)) {
            Column(
                weicheKanten(Modifier.weight(1f), rechts)
                    .focusGroup()
                    .verticalScroll(rechts)
                    .wischtNichtTippen(LocalGeraeteart.current.beruehrung),
            ) {
                // Recreated only when the scroll state changes. Children reach it through
                // LocalEinstellungRolle as well as the direct parameter.
                val rolle = remember(rechts) { EinstellungRolle(rechts) }
                CompositionLocalProvider(LocalEinstellungRolle provides rolle) {
                    EinstellungenInhalt(
                        rolle = rolle,
                        state = state,
                        onSetSprache = onSetSprache,
                        fireTvGeraet = fireTvGeraet,
                        quellen = quellen,
                        onWiedergabelisteAktualisieren = onWiedergabelisteAktualisieren,
                        onLockAdult = onLockAdult,
                        onAskPin = onAskPin,
                        pinKnopf = pinKnopf,
                        passwortKnopf = passwortKnopf,
                        onRunDiagnosis = onRunDiagnosis,
                        onUpdateSuchen = onUpdateSuchen,
                        konto = konto,
                        bereich = bereich,
                        onSetSchriftgroesse = onSetSchriftgroesse,
                        onSetResize = onSetResize,
                        onSetSubtitleSize = onSetSubtitleSize,
                        onSetSubtitleStyle = onSetSubtitleStyle,
                        onSetAudioLanguage = onSetAudioLanguage,
                        onSetDolbyDurchreichen = onSetDolbyDurchreichen,
                        onSetSubtitleLanguage = onSetSubtitleLanguage,
                        onSetSoftwareLautstaerke = onSetSoftwareLautstaerke,
                        onLautstaerke = onLautstaerke,
                        onSetSleep = onSetSleep,
                        onSetAutostart = onSetAutostart,
                        quelleEntfernenFrage = quelleEntfernenFrage,
                        onSetMediathekReihen = onSetMediathekReihen,
                        onUnhide = onUnhide,
                        onSetBuffer = onSetBuffer,
                        onSetStreamFormat = onSetStreamFormat,
                        onSetFrameRate = onSetFrameRate,
                        onSetDecoder = onSetDecoder,
                        onSetTunneling = onSetTunneling,
                        onEpgQuelleEntfernen = onEpgQuelleEntfernen,
                        onEpgQuelleHinzufuegen = onEpgQuelleHinzufuegen,
                        onEpgAktualisieren = onEpgAktualisieren,
                        onEpgQuellenZuruecksetzen = onEpgQuellenZuruecksetzen,
                        onSetErinnerungVorlauf = onSetErinnerungVorlauf,
                        onRemoveReminder = onRemoveReminder,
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
            text =
                (
                    if (q.imKonto) {
                        // Sources stored in the account are removed from every device, not just
                        // this one. The warning for active sources is appended at the end.
                        t("Die Quelle wird von diesem Gerät UND aus Ihrem Konto entfernt – auch andere Geräte verlieren sie. ")
                    } else {
                        t("Die Quelle wird von diesem Gerät entfernt. ")
                    }
                ) +
                    t("Favoriten, Verlauf und Programmquellen dieser Quelle gehen damit verloren.") +
                    if (q.aktiv) t(" Sie ist gerade aktiv – danach erscheint der Anmeldebildschirm.") else "",
            confirmLabel = t("Entfernen"),
            onConfirm = {
                quelleEntfernenFrage.value = null
                onQuelleEntfernen?.invoke(q.id)
            },
            onDismiss = { quelleEntfernenFrage.value = null },
        )
    }

    if (kontoAbmeldenFrage.value) {
        // Confirming closes the question before the action runs. The same order is used in every
        // dialog below.
        ConfirmActionDialog(
            title = t("Von diesem Gerät abmelden?"),
            text =
                t("Premium gilt auf diesem Gerät danach nicht mehr, bis Sie sich erneut anmelden. ") +
                    t("Ihr Konto und Ihre Käufe bleiben bestehen."),
            confirmLabel = t("Abmelden"),
            onConfirm = {
                kontoAbmeldenFrage.value = false
                konto?.abmelden()
            },
            onDismiss = { kontoAbmeldenFrage.value = false },
        )
    }

    if (kontoLoeschenFrage.value) {
        ConfirmActionDialog(
            title = t("Konto wirklich löschen?"),
            text =
                t("Wir schicken Ihnen zur Bestätigung einen Code per E-Mail. Mit dem Code wird das Konto endgültig ") +
                    t("gelöscht – Premium ist danach auf keinem Gerät mehr freigeschaltet."),
            confirmLabel = t("Code anfordern"),
            onConfirm = {
                kontoLoeschenFrage.value = false
                konto?.loeschen()
            },
            onDismiss = { kontoLoeschenFrage.value = false },
        )
    }

    if (pinSchritt.value > 0) {
        // Keying on the step rebuilds the dialog for each step, so any state it remembers
        // internally is discarded between current, new and repeated PIN.
        key(pinSchritt.value) {
            PinDialog(
                visible = pinFehler.value != null,
                title = t("Jugendschutz-PIN ändern"),
                text =
                    when (pinSchritt.value) {
                        1 ->
                            if (state.pinIstWerkseinstellung) {
                                // The factory PIN is named in the prompt only while it is still in
                                // effect.
                                t("Aktuelle PIN eingeben — ab Werk ist das 1111.")
                            } else {
                                t("Aktuelle PIN eingeben.")
                            }

                        // The 4 to 8 digit range must stay in step with the check in step 2 and
                        // with maxLength 8.
                        2 -> t("Neue PIN eingeben ({0} bis {1} Ziffern).", 4, 8)
                        else -> t("Neue PIN zur Sicherheit wiederholen.")
                    },
                hinweis = pinFehler.value?.takeIf { it.isNotEmpty() } ?: state.pinHinweis ?: t("Aktuelle PIN falsch."),
                button = if (pinSchritt.value == 3) t("Speichern") else t("Weiter"),
                label = "PIN",
                keyboardType = KeyboardType.NumberPassword,
                maxLength = 8,
                visibleText = true,
                extraAccent = true,
                onDismiss = {
                    pinSchritt.value = 0
                    pinNeu.value = ""
                    pinFehler.value = null
                },
                onConfirm = { eingabe ->
                    when (pinSchritt.value) {
                        1 ->
                            if (pruefePin?.invoke(eingabe) == true) {
                                pinFehler.value = null
                                pinSchritt.value = 2
                            } else {
                                pinFehler.value = ""
                            }

                        2 ->
                            if (eingabe.length in 4..8 && eingabe.all { it.isDigit() }) {
                                pinNeu.value = eingabe
                                pinFehler.value = null
                                pinSchritt.value = 3
                            } else {
                                pinFehler.value = t("Neue PIN eingeben ({0} bis {1} Ziffern).", 4, 8)
                            }

                        else ->
                            if (eingabe == pinNeu.value && onPinSetzen?.invoke(eingabe) == true) {
                                pinGeaendert.value = true
                                pinSchritt.value = 0
                                pinNeu.value = ""
                                pinFehler.value = null
                            } else {
                                pinFehler.value = t("Neue PIN zur Sicherheit wiederholen.")
                            }
                    }
                },
            )
        }
    }

    // Never shown on top of the PIN change flow. If both are set, the PIN steps take priority.
    if (passwortFrage.value && pinSchritt.value == 0) {
        // Ab Werk wird statt der PIN das Kontopasswort abgefragt.
        PinDialog(
            visible = passwortFehler.value,
            title = t("Passwort anzeigen"),
            text =
                if (state.pinIstWerkseinstellung) {
                    // While the PIN is still the factory default it grants nothing here, so
                    // revealing the password asks for the account password instead.
                    t("Zum Aufdecken das bestehende Kontopasswort eingeben. Die Standard-PIN 1111 gilt nur für Jugendschutz. ") +
                        t("Wenn Sie das Passwort nicht zur Hand haben: unter „Kindersicherung“ eine eigene PIN vergeben — danach genügt diese PIN.")
                } else {
                    t("Zum Aufdecken die PIN der Kindersicherung eingeben.")
                },
            hinweis =
                state.pinHinweis
                    ?: if (state.pinIstWerkseinstellung) t("Falsches Kontopasswort.") else t("Falsche PIN."),
            button = t("Anzeigen"),
            label = if (state.pinIstWerkseinstellung) t("Passwort") else "PIN",
            keyboardType =
                if (state.pinIstWerkseinstellung) {
                    KeyboardType.Password
                } else {
                    KeyboardType.NumberPassword
                },
            maxLength = if (state.pinIstWerkseinstellung) 128 else 8,
            visibleText = !state.pinIstWerkseinstellung,
            extra = Bedientexte.eingabeHinweis(
                LocalGeraeteart.current,
                deckendePin = !state.pinIstWerkseinstellung,
            ),
            extraAccent = !state.pinIstWerkseinstellung,
            onDismiss = { passwortFrage.value = false; passwortFehler.value = false },
            onConfirm = { eingabe ->
                val richtig =
                    if (state.pinIstWerkseinstellung) {
                        // The factory PIN case is checked against pruefeSensibleEingabe, not
                        // pruefePin, so 1111 is not accepted here.
                        pruefeSensibleEingabe?.invoke(eingabe) == true
                    } else {
                        pruefePin?.invoke(eingabe) == true
                    }
                if (richtig) {
                    // Revealing starts the two-minute timer in the effect above.
                    passwortSichtbar.value = true
                    passwortFrage.value = false
                    passwortFehler.value = false
                } else {
                    passwortFehler.value = true
                }
            },
        )
    }

    sicherungPinAktion.value?.let { aktion ->
        val kontoPasswort = state.pinIstWerkseinstellung && aktion.sensibel
        PinDialog(
            visible = sicherungPinFehler.value,
            title = aktion.titel,
            text =
                if (kontoPasswort) {
                    t("Diese Sicherung enthält oder ersetzt Zugangsdaten. Bitte das bestehende Kontopasswort eingeben.")
                } else {
                    t("Zum Schutz von Passwort, PIN und Kundendaten die Kindersicherungs-PIN eingeben.")
                },
            hinweis =
                state.pinHinweis
                    ?: if (kontoPasswort) t("Falsches Kontopasswort.") else t("Falsche PIN."),
            button = aktion.knopf,
            label = if (kontoPasswort) t("Passwort") else "PIN",
            keyboardType = if (kontoPasswort) {
                KeyboardType.Password
            } else {
                KeyboardType.NumberPassword
            },
            maxLength = if (kontoPasswort) 128 else 8,
            visibleText = !kontoPasswort,
            extra = Bedientexte.eingabeHinweis(
                LocalGeraeteart.current,
                deckendePin = !kontoPasswort,
            ),
            extraAccent = !kontoPasswort,
            onDismiss = {
                sicherungPinAktion.value = null
                sicherungPinFehler.value = false
            },
            onConfirm = { eingabe ->
                val richtig =
                    if (kontoPasswort) {
                        pruefeSensibleEingabe?.invoke(eingabe) == true
                    } else {
                        pruefePin?.invoke(eingabe) == true
                    }
                if (richtig) {
                    sicherungPinAktion.value = null
                    sicherungPinFehler.value = false
                    // The target is read from the captured action, because the state value was
                    // already cleared on the line above.
                    if (aktion.schreiben) onSicherungSchreiben(aktion.ziel) else onSicherungUebernehmen(aktion.ziel)
                } else {
                    sicherungPinFehler.value = true
                }
            },
        )
    }

    if (sendConfirm.value) {
        ConfirmActionDialog(
            title = t("Diagnose senden?"),
            text =
                t("Gesendet werden App-Version, Geräteinformationen, Messwerte, das letzte ") +
                    t("Fehlerprotokoll und die letzten Ereignisse der App — darunter Ihr Benutzername ") +
                    t("und die zuletzt gespielten Titel. Passwort und PIN werden nicht gesendet."),
            confirmLabel = t("Diagnose senden"),
            onConfirm = {
                sendConfirm.value = false
                onSendDiagnosis?.invoke()
            },
            onDismiss = { sendConfirm.value = false },
        )
    }

    if (signOutConfirm.value) {
        ConfirmActionDialog(
            title = t("Wirklich abmelden?"),
            text = "Die gespeicherte Sitzung wird beendet. Für die nächste Anmeldung wird das Passwort erneut benötigt.",
            confirmLabel = t("Jetzt abmelden"),
            onConfirm = {
                signOutConfirm.value = false
                onSignOut()
            },
            onDismiss = { signOutConfirm.value = false },
        )
    }
}
