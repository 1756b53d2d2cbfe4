package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.Bedientexte
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.Marke
import info.channel62.tv.UiState
import info.channel62.tv.sprache.t
import kotlinx.coroutines.delay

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
    var sendConfirm by remember { mutableStateOf(false) }
    var showPass by remember { mutableStateOf(false) }
    var pinFrage by remember { mutableStateOf(false) }
    var pinFehler by remember { mutableStateOf(false) }

    // Zurück nur, solange kein Dialog offen ist.
    ZurueckHandler(!sendConfirm && !pinFrage) { onBack() }

    val backButton = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        // requestFocus can throw if the requester is not yet attached. A failure only leaves focus
        // where it was.
        runCatching { backButton.requestFocus() }
    }

    Column(
        Modifier
            .fillMaxSize()
            .background(Brush.horizontalGradient(listOf(ink, inkSoft)))
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 52.dp, vertical = 32.dp),
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            BrandLockup()
            Spacer(Modifier.weight(1f))
            FocusItem(
                onClick = onBack,
                focusRequester = backButton,
                radius = 24,
                rahmen = true,
            ) {
                Text(t("Zurück"), color = textMain, fontSize = 18.sp)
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
        val hinweis = if (Marke.aktiv.betreiberdienste) {
            t("Scannen Sie einen Code mit dem Handy \u2014 dann schreiben Sie uns direkt.")
        } else {
            // Without a support email, the hint points only to the legal notice.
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
        Row(horizontalArrangement = Arrangement.spacedBy(48.dp)) {
            HilfeKontakt(
                state,
                showPass,
                {
                    // Hiding needs no check, but revealing always goes through the PIN dialog. An
                    // error left from an earlier attempt is cleared first.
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
                    // While a send is running, further requests are ignored, so no second
                    // confirmation can start a duplicate send.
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
            // Keyed on showPass, so hiding by hand cancels the pending delay, and revealing again
            // starts a fresh 120 000 ms window.
            if (showPass) {
                delay(120_000L)
                showPass = false
            }
        }
        HilfeAnhang()
    }

    if (pinFrage) {
        // This flag also sets the label, the keyboard type and the maximum length: 128 characters
        // for the password, 8 for the PIN.
        val werkseinstellung = state.pinIstWerkseinstellung
        PinDialog(
            pinFehler,
            {
                // Cancelling resets the error, so the next opening starts clean.
                pinFrage = false
                pinFehler = false
            },
            { eingabe ->
                val pruefung = if (state.pinIstWerkseinstellung) pruefeSensibleEingabe else pruefePin
                // Returns whether the input was accepted. On failure pinFrage stays true and
                // pinFehler is set, so the dialog remains with its error state.
                if (pruefung(eingabe)) {
                    pinFehler = false
                    pinFrage = false
                    showPass = true
                    true
                } else {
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
            if (werkseinstellung) 128 else 8,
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
                sendConfirm = false
                onSendDiagnosis()
            },
            { sendConfirm = false },
        )
    }
}
