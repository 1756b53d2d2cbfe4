/*
 * Builds the help and contact screen in Compose. SupportScreen holds the local dialog state (send
 * confirmation, password visibility, PIN prompt, PIN error) and passes it into HilfeKontakt and
 * HilfeGeraet, which only read UiState and report presses through callbacks. To reveal the
 * password, a PIN dialog checks the input, sets showPass on a match, and a LaunchedEffect hides
 * the password again later. The diagnosis is sent only after a confirm dialog.
 * Experiment.hilfeNebenher switches the QR bitmaps, decoder status and crash text from being
 * computed directly in composition to being computed in coroutines through produceState, with a
 * placeholder shown until each result arrives.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.Bedientexte
import info.channel62.tv.Diagnosis
import info.channel62.tv.Geraeteart
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.LocalPlattform
import info.channel62.tv.Marke
import info.channel62.tv.Plattform
import info.channel62.tv.UiState
import info.channel62.tv.UpdateHinweise
import info.channel62.tv.Zahlformat
import info.channel62.tv.data.PinRegeln
import info.channel62.tv.sprache.t
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Hilfe- & Kontaktseite mit Kontakt-Karte, Geräte-Karte (Diagnose, Update) und Anhang.
 * Das Aufdecken des Passworts verlangt PIN bzw. Kontopasswort; das Senden der Diagnose
 * wird vorher bestätigt.
 */
@Composable
fun SupportScreen(
    state: UiState,
    onRunDiagnosis: () -> Unit,
    onSendDiagnosis: () -> Unit,
    onBack: () -> Unit,
    onUpdateSuchen: () -> Unit = {},
    pruefePin: (String) -> Boolean = { false },
    pruefeSensibleEingabe: (String) -> Boolean = pruefePin,
) {
    // True while the send confirmation is shown. It also turns off the back handler, so back
    // presses do not leave the screen behind an open dialog.
    var sendConfirm by remember { mutableStateOf(false) }
    // The password is shown in clear only while this is true. It is set only after a successful
    // check in the PIN dialog, and cleared by the toggle or by the timer below.
    var showPass by remember { mutableStateOf(false) }
    // Opens the PIN dialog. Every path that opens or closes the dialog also resets pinFehler, so
    // an old error is never shown on a fresh prompt.
    var pinFrage by remember { mutableStateOf(false) }
    var pinFehler by remember { mutableStateOf(false) }

    // Zurück nur, solange kein Dialog offen ist.
    ZurueckHandler(!sendConfirm && !pinFrage) { onBack() }

    // Attached to the Zurück button so that button gets focus when the screen first appears.
    val backButton = remember { FocusRequester() }
    // Keyed on Unit, so this runs once when the screen enters composition. runCatching swallows
    // any exception from requestFocus, for example if the requester is not yet attached.
    LaunchedEffect(Unit) {
        runCatching { backButton.requestFocus() }
    }

    // The whole page scrolls vertically because the two cards, the crash report and the legal
    // texts can be taller than the screen.
    Column(
        Modifier
            .fillMaxSize()
            .background(Brush.horizontalGradient(listOf(ink, inkSoft)))
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 52.dp, vertical = 32.dp),
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            BrandLockup()
            // The weighted spacer takes all free width and pushes the back button to the right
            // edge.
            Spacer(Modifier.weight(1f))
            FocusItem(
                onClick = onBack,
                focusRequester = backButton,
                corner = 24,
            ) {
                // The Boolean passed to the content lambda picks ink when true and textMain
                // otherwise, so the label stays readable on the focused background.
                Text(
                    text = t("Zurück"),
                    color = if (it) ink else textMain,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(horizontal = 28.dp, vertical = 12.dp)
                )
            }
        }
        Spacer(Modifier.height(26.dp))
        Text(
            t("Hilfe & Kontakt"),
            color = textMain,
            fontSize = 30.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(6.dp))
        // The hint has three cases. If betreiberdienste is true, the text asks the user to scan a
        // code. Otherwise, if a support e-mail is set, the text names that address in place of
        // {0}. Otherwise a generic pointer to the imprint is shown.
        val hinweis = if (Marke.aktiv.betreiberdienste) {
            t("Scannen Sie einen Code mit dem Handy \u2014 dann schreiben Sie uns direkt.")
        } else {
            Marke.aktiv.supportEmail?.let {
                t(
                    "Fragen zur App? Die Hilfeseite beantwortet die h\u00e4ufigsten \u2013 sonst schreiben Sie an {0}. Anbieter und Anschrift stehen im Impressum unter \u201eKonto\u201c \u2192 \u201eRechtliches\u201c.",
                    it,
                )
            } ?: t("Fragen zur App? Kontakt und Anbieter stehen im Impressum unter \u201eKonto\u201c \u2192 \u201eRechtliches\u201c.")
        }
        Text(
            hinweis,
            color = textMuted,
            fontSize = 14.5.sp,
        )
        Spacer(Modifier.height(26.dp))
        // Both cards get weight 1f, so they split the row width equally, with a 48 dp gap.
        Row(horizontalArrangement = Arrangement.spacedBy(48.dp)) {
            HilfeKontakt(
                state,
                showPass,
                {
                    // Hiding needs no check. Revealing never sets showPass directly: it clears the
                    // old error and opens the PIN dialog.
                    if (showPass) {
                        showPass = false
                    } else {
                        pinFehler = false
                        pinFrage = true
                    }
                },
                modifier = Modifier.weight(1f),
            )
            HilfeGeraet(
                state,
                onRunDiagnosis,
                {
                    // While a send is running, pressing the button does not open a second
                    // confirmation.
                    if (!state.diagnose.diagSending) {
                        sendConfirm = true
                    }
                },
                onUpdateSuchen,
                Modifier.weight(1f),
            )
        }
        // Aufgedecktes Passwort nach zwei Minuten wieder verbergen.
        LaunchedEffect(showPass) {
            // Keyed on showPass, so any change cancels a running delay. If the user hides the
            // password early, the timer ends. A new reveal starts the full wait again.
            if (showPass) {
                delay(120_000L)
                showPass = false
            }
        }
        HilfeAnhang()
    }

    // The dialogs are composed only while their flags are true. Clearing the flag removes them.
    if (pinFrage) {
        // Read at composition for the texts, label, keyboard and length limit. The checker below
        // reads pinIstWerkseinstellung again when the input is submitted.
        val werkseinstellung = state.pinIstWerkseinstellung
        PinDialog(
            pinFehler,
            {
                pinFrage = false
                pinFehler = false
            },
            { eingabe ->
                val pruefung = if (state.pinIstWerkseinstellung) pruefeSensibleEingabe else pruefePin
                // On a match, the error is cleared and the dialog closed before showPass is set,
                // and the lambda returns true.
                if (pruefung(eingabe)) {
                    pinFehler = false
                    pinFrage = false
                    showPass = true
                    true
                } else {
                    // On a mismatch, the dialog stays open, the error text is shown, and the
                    // lambda returns false.
                    pinFehler = true
                    false
                }
            },
            t("Passwort anzeigen"),
            if (werkseinstellung) {
                t("Zum Aufdecken das bestehende Kontopasswort eingeben. Die Standard-PIN 1111 gilt nur f\u00fcr Jugendschutz.")
            } else {
                t("Zum Aufdecken die PIN der Kindersicherung eingeben.")
            },
            state.pinHinweis
                ?: if (werkseinstellung) t("Falsches Kontopasswort.") else t("Falsche PIN."),
            t("Anzeigen"),
            if (werkseinstellung) t("Passwort") else "PIN",
            if (werkseinstellung) KeyboardType.Password else KeyboardType.NumberPassword,
            if (werkseinstellung) 128 else PinRegeln.MAX,
            !werkseinstellung,
            Bedientexte.eingabeHinweis(LocalGeraeteart.current, !werkseinstellung),
            !werkseinstellung,
        )
    }

    if (sendConfirm) {
        ConfirmActionDialog(
            t("Diagnose senden?"),
            t("Gesendet werden App-Version, Ger\u00e4teinformationen, Messwerte, das letzte Fehlerprotokoll und die letzten Ereignisse der App \u2014 darunter Ihr Benutzername und die zuletzt gespielten Titel. Passwort und PIN werden nicht gesendet."),
            t("Diagnose senden"),
            {
                // The dialog flag is cleared before onSendDiagnosis runs, so the dialog closes
                // even if the send takes time.
                sendConfirm = false
                onSendDiagnosis()
            },
            { sendConfirm = false },
        )
    }
}

// Shows latency, throughput, verdict and the optional advice of a diagnosis.
@Composable
private fun DiagnosisBlock(d: Diagnosis) {
    Spacer(Modifier.height(16.dp))
    Column {
        InfoLine(
            t("Antwortzeit"),
            d.latencyMs?.let { "$it ms" } ?: t("keine Antwort"),
        )
        InfoLine(
            t("Durchsatz"),
            d.throughputMbit?.let { Zahlformat.einsNachkomma(it, true) + t(" Mbit/s") }
                ?: t("nicht messbar"),
        )
        Spacer(Modifier.height(8.dp))
        Text(
            d.verdict,
            color = gold,
            fontSize = 15.5.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // The advice line and its spacer appear only when advice is not null.
        d.advice?.let {
            Spacer(Modifier.height(4.dp))
            Text(it, color = textMuted, fontSize = 13.5.sp)
        }
    }
}

/**
 * Shows one QR card for each contact channel the active brand defines. When logged in, it also
 * shows the access status and the login data. Password visibility belongs to the caller: this
 * composable only shows the current state and calls onPasswortUmschalten. passwortKnopf lets the
 * caller move focus to the toggle.
 */
@Composable
fun HilfeKontakt(
    state: UiState, passwortSichtbar: Boolean, onPasswortUmschalten: () -> Unit,
    passwortKnopf: FocusRequester? = null, modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // Die Kontakt-Karten — Telegram, Hilfe, E-Mail (Website, falls keine
        // Hilfe-Seite hinterlegt), in einer Zeile nebeneinander. Nur Kacheln,
        // die es für diese Marke gibt.
        Row(
            horizontalArrangement = Arrangement.spacedBy(26.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Marke.aktiv.telegramUser?.let {
                // The link is built from the user name, and the same name with @ is shown as the
                // subtitle.
                QrCard("Telegram", "https://t.me/$it", "@$it")
            }
            Marke.aktiv.hilfeSeite?.let { url ->
                QrCard(t("Hilfe"), url, url.removePrefix("https://"))
            }
            Marke.aktiv.supportEmail?.let { mail ->
                QrCard(t("E-Mail"), "mailto:$mail", mail)
            }
            // Website statt Hilfe-Seite, wenn keine Hilfe-Seite da ist.
            if (Marke.aktiv.hilfeSeite == null) {
                Marke.aktiv.website?.let { url ->
                    QrCard("Website", "https://$url", url)
                }
            }
        }

        // Ihr Zugang — erst sichtbar, wenn schon angemeldet.
        if (state.loggedIn) {
            Spacer(Modifier.height(30.dp))
            SectionTitle(t("Ihr Zugang"))
            // Example: null shows "Aktiv", -3 shows "Abgelaufen", 0 shows the expires-today text,
            // and 12 shows "Noch 12 Tage gültig".
            val days = state.daysLeft
            val zeile = when {
                days == null -> t("Aktiv")
                days < 0 -> t("Abgelaufen")
                days == 0L -> t("Läuft heute ab")
                else -> t("Noch {0} Tage gültig", days)
            }
            // True for seven days or fewer, including zero and negative values. So 7 or -3 turns
            // the line gold and bold and adds the renewal hint, while 8 stays plain.
            val knapp = days != null && days <= 7
            Text(
                zeile,
                color = if (knapp) gold else textMain,
                fontSize = 17.sp,
                fontWeight = if (knapp) FontWeight.SemiBold else FontWeight.Normal,
            )
            if (knapp) {
                Spacer(Modifier.height(4.dp))
                Text(t("Zum Verlängern den Telegram-Code scannen."), color = textMuted, fontSize = 13.5.sp)
            }
            // Shown only when maxConnections is not null. The active count falls back to "0". Both
            // values are strings, so the one-device note appears only for the exact text "1".
            state.account?.maxConnections?.let { maxScreens ->
                Spacer(Modifier.height(6.dp))
                val aktiv = state.account.activeConnections ?: "0"
                Text(
                    t("Gleichzeitige Streams: {0} von {1}", aktiv, maxScreens),
                    color = textMuted, fontSize = 13.5.sp,
                )
                if (maxScreens == "1") {
                    Text(
                        t("Ihr Zugang erlaubt ein Gerät zur selben Zeit."),
                        color = textMuted, fontSize = 12.5.sp,
                    )
                }
            }

            Spacer(Modifier.height(20.dp))
            SectionTitle(t("Zugangsdaten"))
            // A blank user name shows a dash instead of an empty value.
            InfoLine(t("Benutzername"), state.credUser.ifBlank { "—" })
            InfoLine(
                t("Passwort"),
                when {
                    // The mask length is capped at 12. Example: a 20-character password shows 12
                    // dots, a 5-character one shows 5 dots.
                    state.credPass.isBlank() -> "—"
                    passwortSichtbar -> state.credPass
                    else -> "•".repeat(state.credPass.length.coerceAtMost(12))
                },
            )
            // The toggle exists only when there is a password to reveal.
            if (state.credPass.isNotBlank()) {
                Spacer(Modifier.height(8.dp))
                FocusItem(onClick = onPasswortUmschalten,
                    focusRequester = passwortKnopf, corner = 20) { f ->
                    PasswordToggleLabel(passwortSichtbar, f)
                }
            }
            Spacer(Modifier.height(8.dp))
            Text(
                t("Für ein zweites Gerät oder eine Neuinstallation. ") +
                    t("Bitte nicht weitergeben — der Zugang gilt für ein Gerät."),
                color = textMuted, fontSize = 12.5.sp,
            )
        }
    }
}

/* ---------------- Hilfe, gerätebezogen ---------------- */

@Composable
fun HilfeGeraet(
    state: UiState,
    onRunDiagnosis: () -> Unit,
    onDiagnoseFragen: () -> Unit,
    onUpdateSuchen: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Supplies the model, system, architecture and app version lines and the decoder status.
    val plattform = LocalPlattform.current
    Column(modifier) {
        // The connection test appears only when logged in. The support section below is always
        // shown.
        if (state.loggedIn) {
            SectionTitle(t("Verbindung prüfen"))
            Text(
                t("Misst, wie schnell ") +
                    (if (LocalGeraeteart.current == Geraeteart.SCHREIBTISCH)
                        t("dieser Rechner") else t("dieser Fernseher")) +
                    t(" tatsächlich vom Server lädt. ") +
                    t("Dauert etwa zehn Sekunden und belegt so lange eine Streamverbindung — auf anderen Geräten währenddessen nichts abspielen."),
                color = textMuted,
                fontSize = 13.5.sp,
            )
            Spacer(Modifier.height(12.dp))
            // Each press calls onRunDiagnosis. While diagnosing is true, the label shows a spinner
            // instead of the button text.
            FocusItem(onClick = onRunDiagnosis, modifier = Modifier.fillMaxWidth(), corner = 24) { f ->
                HilfeGeraetDiagnose(state, f)
            }
            // The result block appears only once a diagnosis exists.
            state.diagnose.diagnosis?.let { DiagnosisBlock(it) }

            Spacer(Modifier.height(24.dp))
        }

        SectionTitle(t("Support"))
        Text(
            t("Kommst du nicht weiter? Schick uns die Diagnose — App-Version, ") +
                t("Gerät, Messwerte und (falls vorhanden) das letzte ") +
                t("Absturzprotokoll. Kein Passwort. Der Support meldet sich."),
            color = textMuted,
            fontSize = 13.5.sp,
        )
        Spacer(Modifier.height(10.dp))
        // In SupportScreen, this callback opens the confirm dialog unless a send is already
        // running.
        FocusItem(onClick = onDiagnoseFragen, modifier = Modifier.fillMaxWidth(), corner = 24) { f ->
            HilfeGeraetSenden(state, f)
        }
        // Shows the result text of the last send under the button.
        state.diagnose.diagResult?.let {
            Text(
                it,
                color = goldLight,
                fontSize = 12.5.sp,
                modifier = Modifier.padding(top = 8.dp),
            )
        }

        Spacer(Modifier.height(24.dp))

        // Dieses Gerät — App-Version, Geräteinfos, Update.
        SectionTitle(t("Dieses Gerät"))
        InfoLine(t("Modell"), plattform.geraet.modell)
        InfoLine(t("System"), plattform.geraet.plattformText)
        InfoLine(t("Architektur"), plattform.geraet.architektur)
        InfoLine(t("App"), plattform.bau.versionName)
        // The available version is listed only when update info exists.
        state.update.info?.let { InfoLine(t("Verfügbar"), it.versionName) }
        Spacer(Modifier.height(10.dp))
        // The manual search button and its hint appear only when update.moeglich is true.
        if (state.update.moeglich) {
            FocusItem(onClick = onUpdateSuchen, modifier = Modifier.fillMaxWidth(), corner = 24) {
                Text(
                    text = t("Nach Update suchen"),
                    color = if (it) ink else textMain,
                    fontSize = 14.5.sp,
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 11.dp)
                )
            }
            // Das Ergebnis der Suche von Hand; ein Angebot zeigt der Update-Dialog.
            if (state.update.info == null) state.update.hint?.let {
                Text(it, color = goldLight, fontSize = 12.5.sp, modifier = Modifier.padding(top = 8.dp))
            }
        }
        // Im Experiment wird der Tondekoder nebenher im Hintergrund geprüft,
        // sonst steht der statische Status da.
        val ffmpegText = if (Experiment.hilfeNebenher) {
            produceState(t("wird geprüft …")) {
                value = withContext(Dispatchers.Default) { tondekoderStatus(plattform) }
            }.value
        } else {
            // Called directly in composition, so this check runs again on every recomposition of
            // HilfeGeraet.
            ffmpegStatus(plattform)
        }
        InfoLine(t("Tondekoder"), ffmpegText)
        val fireTv = LocalPlattform.current.geraet.fireTv
        Spacer(Modifier.height(10.dp))
        // On the desktop device type, the text explains either the in-app update or a manual
        // download. For the download, it names the brand website, or a generic phrase when no
        // website is set.
        if (LocalGeraeteart.current == Geraeteart.SCHREIBTISCH) {
            val inApp = state.update.moeglich
            Text(
                text = if (inApp) {
                    t("Beim Aktualisieren lädt {0} die neue Fassung, schließt sich ", Marke.aktiv.name) +
                        t("kurz und startet von selbst wieder — das dauert ein paar ") +
                        t("Sekunden. Geht dabei etwas schief, kommt die bisherige ") +
                        t("Fassung zurück.")
                } else {
                    t("Updates kommen bei dieser Fassung nicht aus der App: Eine neue ") +
                        t("Fassung laden Sie von {0} herunter und starten ",
                            Marke.aktiv.website ?: t("der Website")) +
                        t("die heruntergeladene Datei.")
                },
                color = textMuted,
                fontSize = 12.5.sp,
            )
            Spacer(Modifier.height(10.dp))
        } else {
            // On other device types, the fireTv flag picks which settings path, FIRE_TV_PFAD or
            // ANDROID_TV_PFAD, is inserted into the permission hint.
            Text(
                text = t("Update lässt sich nicht installieren („keine Installationsrechte“)? ") +
                    "Dann fehlt die Erlaubnis, dass ${Marke.aktiv.name} " +
                    "sich selbst aktualisieren darf: " +
                    (if (fireTv) UpdateHinweise.FIRE_TV_PFAD +
                        ". Fehlt „Entwickleroptionen“: unter Mein Fire TV → Info den Gerätenamen siebenmal drücken, dann erscheint der Punkt."
                    else UpdateHinweise.ANDROID_TV_PFAD + ".") +
                    t(" Danach in der App erneut „Jetzt aktualisieren“ wählen."),
                color = textMuted,
                fontSize = 12.5.sp,
            )
            Spacer(Modifier.height(10.dp))
            // Hinweis zum Fertig-Bildschirm des alten Installers.
            Text(
                text = "Beim Aktualisieren erscheint nur ein alter Bildschirm „App wurde installiert“? Dort „Fertig“ drücken oder das Gerät neu starten, dann in der App erneut „Jetzt aktualisieren“ wählen.",
                color = textMuted,
                fontSize = 12.5.sp,
            )
        }
        // Shown only when both fireTv and selbstupdater are true, whatever the device type.
        if (fireTv && Marke.aktiv.selbstupdater) {
            // Fire OS 8: Hinweis, falls die Kachel nach einem Update fehlt.
            Spacer(Modifier.height(10.dp))
            Text(
                text = t("Kachel fehlt auf der Startseite? Bei Fire OS 8 verschwindet sie nach ") +
                    t("einem Update selbst installierter Apps (Fehler von Amazon). Die App ") +
                    t("bleibt unter Einstellungen → Apps erreichbar. Abhilfe: Fire TV neu ") +
                    "starten; sonst ${Marke.aktiv.name} deinstallieren und über den Downloader neu " +
                    t("installieren. Wichtig: Beim Deinstallieren nimmt Android die ") +
                    t("Anmeldung mit — halten Sie Benutzername und Passwort bereit. ") +
                    t("Favoriten, Verlauf und Einstellungen kommen danach vom Server ") +
                    t("zurück, sobald Sie wieder angemeldet sind."),
                color = textMuted,
                fontSize = 12.5.sp,
            )
        }
    }
}

@Composable
fun HilfeAnhang(modifier: Modifier = Modifier) {
    Column(modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        val plattform = LocalPlattform.current
        // Last crash report; with Experiment.hilfeNebenher it is read off the
        // main thread and shows up once loaded.
        val crashText: String? = if (!Experiment.hilfeNebenher) {
            remember { plattform.absturz?.letzter(1200) }
        } else {
            produceState<String?>(initialValue = null) {
                value = withContext(Dispatchers.IO) { plattform.absturz?.letzter(1200) }
            }.value
        }
        // Without crash text, the whole section and its spacer are left out, and the privacy
        // section moves up.
        if (crashText != null) {
            SectionTitle(t("Letzter App-Fehler (für den Support)"))
            Text(
                crashText,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(0x14FFFFFF))
                    .padding(10.dp),
                color = textMuted, fontSize = 10.sp, lineHeight = 13.sp,
            )
            Spacer(Modifier.height(24.dp))
        }
        SectionTitle(t("Datenschutz"))
        // Both legal texts come from Bedientexte and depend on the current device type.
        Text(
            Bedientexte.datenschutz(LocalGeraeteart.current),
            color = textMuted, fontSize = 13.sp,
        )
        Spacer(Modifier.height(24.dp))
        SectionTitle(t("Open-Source-Komponenten"))
        Text(
            Bedientexte.openSourceHinweis(LocalGeraeteart.current),
            color = textMuted, fontSize = 13.sp,
        )
    }
}

// ── Hilfe: Gerätetest + Diagnose ─────────────────────────────────────────────

@Composable
private fun HilfeGeraetDiagnose(state: UiState, focused: Boolean) {
    Row(
        Modifier.padding(horizontal = 24.dp, vertical = 13.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // While diagnosing, the spinner and progress text replace the button label, whatever the
        // focus state.
        if (state.diagnose.diagnosing) {
            CircularProgressIndicator(Modifier.size(16.dp), color = gold, strokeWidth = 2.dp)
            Spacer(Modifier.width(10.dp))
            Text(t("Wird gemessen …"), color = textMain, fontSize = 15.sp)
        } else {
            Text(
                t("Verbindung testen"),
                color = if (focused) ink else textMain,
                fontSize = 15.sp, fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/**
 * Mirrors HilfeGeraetDiagnose but follows diagSending, the same flag that stops SupportScreen from
 * opening a second send confirmation.
 */
@Composable
private fun HilfeGeraetSenden(state: UiState, focused: Boolean) {
    Row(
        Modifier.padding(horizontal = 24.dp, vertical = 13.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (state.diagnose.diagSending) {
            CircularProgressIndicator(Modifier.size(16.dp), color = gold, strokeWidth = 2.dp)
            Spacer(Modifier.width(10.dp))
            Text(t("Wird gesendet …"), color = textMain, fontSize = 15.sp)
        } else {
            Text(
                t("Diagnose an den Support senden"),
                color = if (focused) ink else textMain,
                fontSize = 15.sp, fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/**
 * The label column has a fixed width of 150 dp, so the values of consecutive lines start at the
 * same x position.
 */
@Composable
fun InfoLine(label: String, value: String) {
    Row(modifier = Modifier.padding(vertical = 3.dp), verticalAlignment = Alignment.Top) {
        Text(
            label, color = textMuted, fontSize = 14.sp,
            modifier = Modifier.width(150.dp)
        )
        Text(value, color = textMain, fontSize = 14.sp)
    }
}

/**
 * Eine QR-Karte mit Titel, QR-Bitmap und Untertext.
 *
 * Im Modus [Experiment.hilfeNebenher] wird das QR-Bild NEBENHER auf
 * Dispatchers.Default erzeugt: die Karte erscheint sofort mit Titel und
 * Untertext, das Bild füllt sich nach.
 */
@Composable
fun QrCard(title: String, url: String, subtitle: String) {
    // In the blocking path, fertig is always true, and the bitmap is remembered for each URL. A
    // null bitmap therefore shows the fallback text at once. In the async path, the card starts as
    // (false, null), and because produceState is keyed on url, the work reruns when the URL
    // changes.
    val (fertig, qr) = if (!Experiment.hilfeNebenher) {
        // Blockierend; der remember-Block hält die Bitmap solange die URL
        // konstant bleibt.
        true to remember(url) { qrBitmap(url, 360) }
    } else {
        // Asynchron erzeugen — Compose-Hauptthread bleibt frei. Während
        // die Bitmap errechnet wird, ist die Karte schon sichtbar.
        produceState<Pair<Boolean, ImageBitmap?>>(false to null, url) {
            value = true to withContext(Dispatchers.Default) {
                qrBitmap(url, 360)
            }
        }.value
    }

    // The empty onClick makes the card focusable without any action on press. Focus only changes
    // the colours.
    FocusItem(onClick = {}, corner = 14) { focused ->
        QrCardContent(title, subtitle, qr, fertig, focused)
    }
}

/** ffmpeg-Erkennungsstatus für die Infokachel. */
private fun ffmpegStatus(plattform: info.channel62.tv.Plattform): String {
    // Any exception from tondekoder yields the device-decoder fallback text. A successful result
    // is passed through unchanged.
    val tondekoder = runCatching { plattform.tondekoder() }
    return tondekoder.fold(
        onSuccess = { it },
        onFailure = { t("nur Geräte-Dekoder") },
    )
}

// Content of the focusable QR card: the code on a white tile, then title and subtitle,
// with colours following the focus state.
@Composable
private fun QrCardContent(title: String, subtitle: String, qr: ImageBitmap?, fertig: Boolean, focused: Boolean) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = Modifier
                .size(172.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(Color.White)
                .padding(10.dp),
            contentAlignment = Alignment.Center
        ) {
            // Three states: a bitmap shows the image, finished without a bitmap shows the
            // unavailable text, and neither leaves the white tile empty while the bitmap is being
            // made.
            when {
                qr != null -> Image(bitmap = qr, contentDescription = "$title QR-Code", modifier = Modifier.fillMaxSize())
                fertig -> Text(t("QR nicht verfügbar"), color = ink, fontSize = 12.sp)
            }
        }
        Spacer(Modifier.height(10.dp))
        Text(title, color = if (focused) ink else textMain, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        // When focused, the subtitle uses ink at 75 % alpha, so it stays a step below the title.
        Text(subtitle, color = if (focused) ink.copy(alpha = 0.75f) else textMuted, fontSize = 12.5.sp)
    }
}

@Composable
private fun PasswordToggleLabel(passwortSichtbar: Boolean, focused: Boolean) {
    // The label names the action that a press will take, so it always shows the opposite of the
    // current visibility.
    Text(
        text = if (passwortSichtbar) t("Passwort verbergen") else t("Passwort anzeigen"),
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
        color = if (focused) ink else textMain, fontSize = 14.sp, fontWeight = FontWeight.SemiBold
    )
}

/** Der Text der Karte zum Tondekoder, gelesen über [ffmpegStatus]. */
internal suspend fun tondekoderStatus(plattform: Plattform): String = ffmpegStatus(plattform)
