/*
 * Renders the sign-in screen. The form values live in rememberSaveable state seeded from the last
 * used values, and the chosen access kind decides which fields appear. The button and Enter in the
 * password field share one lambda, which passes the fields to onLogin, onM3u or onStalker. A
 * non-null abgelaufenerZugang replaces the whole form with the expired-access card. A non-null
 * onHandyStarten starts phone sign-in while the screen is composed and adds the QR card on the
 * right, driven by lastHandy. Each nullable callback hides its button when null.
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.HandyAnmeldung
import info.channel62.tv.HandyStatus
import info.channel62.tv.HandyZustand
import info.channel62.tv.MacZugang
import info.channel62.tv.Marke
import info.channel62.tv.Zeitformat
import info.channel62.tv.ZugangAbgelaufen
import info.channel62.tv.sprache.t
import info.channel62.tv.zugang.Zugangsart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Die Anmeldung: Xtream-Server mit Benutzer und Passwort, M3U-Adresse oder Stalker-Portal mit MAC,
 * dazu die Anmeldung per Handy (QR-Code) und der Weg zu Hilfe & Kontakt.
 */
@Composable
fun LoginScreen(
    busy: Boolean,
    error: String?,
    lastUsername: String,
    lastHandy: HandyZustand,
    adresseNoetig: Boolean,
    lastAdresse: String,
    lastArt: Zugangsart,
    geraeteMac: String,
    macZugang: MacZugang?,
    abgelaufenerZugang: ZugangAbgelaufen?,
    onLogin: (adresse: String, user: String, pass: String) -> Unit,
    onM3u: (String) -> Unit,
    onStalker: (adresse: String, mac: String) -> Unit,
    onHandyStarten: (() -> Unit)?,
    onHandyStoppen: () -> Unit,
    onHandyNeuerCode: () -> Unit,
    onZugangErneutPruefen: () -> Unit,
    onWeiterNutzen: () -> Unit,
    onSupport: () -> Unit,
    onKonto: (() -> Unit)?,
    onQuelleHinzufuegenAbbrechen: (() -> Unit)?,
) {
    // A saved MAC kind opens on the Stalker chip, since the chips only offer Xtream, M3U and
    // Stalker and both kinds use the same two fields.
    var art by rememberSaveable { mutableStateOf(if (lastArt == Zugangsart.MAC) Zugangsart.STALKER else lastArt) }
    // These seeds are read only on first composition. Later changes to lastAdresse, lastUsername
    // or geraeteMac do not overwrite what was typed, because rememberSaveable keeps its stored
    // value.
    var adresse by rememberSaveable { mutableStateOf(lastAdresse) }
    var user by rememberSaveable { mutableStateOf(lastUsername) }
    // The password is never prefilled and starts empty on each new entry to the screen.
    var pass by rememberSaveable { mutableStateOf("") }
    var mac by rememberSaveable { mutableStateOf(geraeteMac) }
    // Enter in the password field and the button sign in the same way, never while busy.
    val anmelden = {
        if (!busy) when (art) {
            // An M3U sign-in sends only the address; user and password are ignored for this kind.
            Zugangsart.M3U -> onM3u(adresse)
            Zugangsart.STALKER, Zugangsart.MAC -> onStalker(adresse, mac)
            // Ohne Adressfeld (fester Zugang) kommt keine Adresse mit, die App nimmt ihren Server.
            Zugangsart.XTREAM -> onLogin(if (adresseNoetig) adresse else "", user, pass)
        }
    }

    // The phone code runs only while this screen is shown.
    if (onHandyStarten != null) DisposableEffect(Unit) {
        // Keyed on Unit, so the start call runs once per entry to the screen and not on
        // recomposition. If onHandyStarten later becomes null, the effect leaves composition and
        // its dispose runs.
        onHandyStarten()
        // DisposableEffect must end with a dispose result; HandyStopOnDispose builds it from
        // onHandyStoppen.
        HandyStopOnDispose(onHandyStoppen)
    }

    // The form column takes all width left over by weight(1f), and the phone card keeps a fixed
    // 340 dp beside it.
    Row(
        Modifier.fillMaxSize().background(ink).padding(horizontal = 56.dp, vertical = 40.dp),
        horizontalArrangement = Arrangement.spacedBy(48.dp),
    ) {
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            BrandLockup()
            Spacer(Modifier.height(28.dp))
            // While access is expired, only the brand and the expired card are shown. The phone
            // card still appears, because it sits outside this column.
            if (abgelaufenerZugang != null) {
                AbgelaufenKarte(abgelaufenerZugang, onZugangErneutPruefen, onWeiterNutzen)
                // Leaves the Column lambda early, so the form, error, buttons and MAC details
                // below are skipped.
                return@Column
            }
            Text(t("Anmeldung eingeben"), color = textMain, fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(6.dp))
            Text(
                t("Geben Sie Ihre Playlist-Adresse, den Xtream-Zugang oder das Stalker-Portal ein – die Angaben kommen von Ihrem Anbieter."),
                color = textMuted, fontSize = 12.5.sp,
            )
            Spacer(Modifier.height(14.dp))
            // Switching chips only changes art. The typed values stay, and the address is shared
            // by all three kinds, so a portal address carries over into the M3U field.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                SettingChip(t("Xtream-Zugang"), art == Zugangsart.XTREAM, null) { art = Zugangsart.XTREAM }
                SettingChip(t("Playlist-Adresse (M3U)"), art == Zugangsart.M3U, null) { art = Zugangsart.M3U }
                SettingChip(t("Stalker-Portal"), art == Zugangsart.STALKER, null) { art = Zugangsart.STALKER }
            }
            Spacer(Modifier.height(14.dp))
            // All fields share this modifier, giving full width and a 10 dp gap below each field.
            val feld = Modifier.fillMaxWidth().padding(bottom = 10.dp)
            when (art) {
                Zugangsart.M3U -> {
                    TvTextField(adresse, { adresse = it }, t("Playlist-Adresse"), feld, KeyboardType.Uri)
                }
                Zugangsart.STALKER, Zugangsart.MAC -> {
                    TvTextField(adresse, { adresse = it }, t("Portal-Adresse"), feld, KeyboardType.Uri)
                    // Each change is uppercased, so the MAC handed to onStalker is always in
                    // capitals.
                    TvTextField(mac, { mac = it.uppercase() }, t("MAC-Adresse"), feld)
                }
                Zugangsart.XTREAM -> {
                    // Without adresseNoetig the Xtream form shows only user and password.
                    if (adresseNoetig) TvTextField(adresse, { adresse = it }, t("Server-Adresse"), feld, KeyboardType.Uri)
                    TvTextField(user, { user = it }, t("Benutzername"), feld)
                    // masked hides the typed characters, and the IME done action runs the same
                    // anmelden lambda as the button.
                    TvTextField(pass, { pass = it }, t("Passwort"), feld, KeyboardType.Password, masked = true,
                        onImeDone = anmelden)
                }
            }
            // A null error takes no space; a message is shown in goldLight directly under the
            // fields.
            error?.let {
                Text(it, color = goldLight, fontSize = 13.sp, modifier = Modifier.padding(vertical = 6.dp))
            }
            Spacer(Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // While busy only the label changes; the click still reaches anmelden, which does
                // nothing then.
                SmallAction(if (busy) t("Zugang wird geprüft …") else t("Anmelden"), anmelden, Modifier.width(200.dp))
                // The cancel button appears only when adding a source can be cancelled, that is,
                // when a callback was passed.
                onQuelleHinzufuegenAbbrechen?.let {
                    FocusItem(it, knopf = true, content = LoginKnopftexte.abbrechen)
                }
            }
            Spacer(Modifier.height(18.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                onKonto?.let { FocusItem(it, knopf = true, content = LoginKnopftexte.mitKontoAnmelden) }
                FocusItem(onSupport, knopf = true, content = LoginKnopftexte.hilfeUndKontakt)
            }
            // Shows this device's MAC and key. The hint naming where to enter them appears only
            // when the address is not blank.
            macZugang?.let {
                Spacer(Modifier.height(18.dp))
                Text(t("MAC-Adresse: {0}", it.mac), color = textMuted, fontSize = 12.sp)
                Text(t("Geräteschlüssel: {0}", it.schluessel), color = textMuted, fontSize = 12.sp)
                if (it.adresse.isNotBlank()) Text(
                    t("Auf {0} MAC-Adresse und Geräteschlüssel eintragen und dort die Playlist hinzufügen. Dieses Gerät meldet sich danach von selbst an.", it.adresse),
                    color = textMuted, fontSize = 12.sp,
                )
            }
        }
        // The same non-null check as the DisposableEffect, so the card is shown exactly while
        // phone sign-in is running.
        if (onHandyStarten != null) HandyKarte(lastHandy, onHandyNeuerCode)
    }
}

/** Der abgelaufene Zugang: Status, Ablauf und die Wege weiter. */
@Composable
private fun AbgelaufenKarte(z: ZugangAbgelaufen, onErneut: () -> Unit, onWeiter: () -> Unit) {
    // Stands in for the form heading while access is expired.
    Text(t("Ihr Abo ist abgelaufen"), color = textMain, fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
    Spacer(Modifier.height(8.dp))
    // The three sentences are joined as translated pieces, each ending in a space. ablaufSek is in
    // seconds and is multiplied to milliseconds, for example 90 becomes 90000. When ablaufSek is
    // null, the validity sentence is left out.
    Text(t("Ihr Zugang ist nicht aktiv ({0}). ", z.status) + (z.ablaufSek?.let { t("Gültig bis {0}. ", Zeitformat.ddMmYyyyHhmm(it * 1000)) } ?: "") +
        t("Zum Verlängern wenden Sie sich an den Anbieter Ihrer Playlist."), color = textMuted, fontSize = 13.sp)
    Spacer(Modifier.height(16.dp))
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // Retry asks for the access check again, while the second button goes on to the
        // credentials form through onWeiter.
        FocusItem(onErneut, knopf = true, content = LoginKnopftexte.erneutPruefen)
        SmallAction(t("Zugangsdaten ändern"), onWeiter, Modifier.width(220.dp))
    }
}

/** Die Anmeldung per Handy: QR-Code, Code zum Abtippen und der Stand. */
@Composable
private fun HandyKarte(handy: HandyZustand, onNeuerCode: () -> Unit) {
    Column(
        Modifier.width(340.dp).clip(RoundedCornerShape(14.dp)).background(panel).padding(22.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(t("MIT DEM HANDY ANMELDEN"), color = goldLight, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.height(12.dp))
        // Keyed on the code, so the QR bitmap is rebuilt off the main thread only when the code
        // changes. produceState keeps the previous bitmap until the new one is ready. An empty
        // code gives null, and the white box stays blank.
        val bild by produceState<ImageBitmap?>(null, handy.code) {
            value = if (handy.code.isEmpty()) null else withContext(Dispatchers.Default) { handyQrBitmap(handy) }
        }
        Box(Modifier.size(220.dp).background(Color.White, RoundedCornerShape(10.dp)).padding(8.dp), contentAlignment = Alignment.Center) {
            // FilterQuality.None keeps the QR modules sharp-edged when the bitmap is scaled up to
            // 220 dp.
            bild?.let { Image(it, t("QR-Code für die Anmeldung mit dem Handy"), Modifier.fillMaxSize(), filterQuality = FilterQuality.None) }
        }
        Spacer(Modifier.height(12.dp))
        // The short address and the formatted code appear only once a code exists.
        if (handy.code.isNotEmpty()) {
            Text(HandyAnmeldung.ADRESSE_KURZ, color = textMuted, fontSize = 12.sp)
            Text(HandyAnmeldung.anzeige(handy.code), color = textMain, fontSize = 26.sp, fontWeight = FontWeight.Bold)
        }
        Spacer(Modifier.height(8.dp))
        Text(
            when (handy.status) {
                // Both the idle and the loading state read as fetching a code.
                HandyStatus.AUS, HandyStatus.LAEDT -> t("Code wird geholt …")
                HandyStatus.WARTET -> t("Warte auf das Handy …")
                HandyStatus.EMPFANGEN -> t("Zugangsdaten empfangen – Anmeldung läuft …")
                HandyStatus.ABGELAUFEN -> t("Code abgelaufen")
                HandyStatus.ABGELEHNT -> t("Diese Anmeldung wurde nicht angenommen")
                HandyStatus.FEHLER -> t("Gerade nicht verfügbar – Internetverbindung prüfen.")
            },
            color = textMuted, fontSize = 12.5.sp,
        )
        // A new code can only be requested after expiry, rejection or an error; while waiting or
        // receiving, the button is hidden.
        if (handy.status == HandyStatus.ABGELAUFEN || handy.status == HandyStatus.ABGELEHNT || handy.status == HandyStatus.FEHLER) {
            Spacer(Modifier.height(10.dp))
            FocusItem(onNeuerCode, knopf = true, content = LoginKnopftexte.neuenCodeAnzeigen)
        }
        Spacer(Modifier.height(10.dp))
        Text(
            t("Die Zugangsdaten am Handy eingeben. Mit dem QR-Code aus Ihrem Zugangs-PDF entfällt das Tippen ganz."),
            color = textMuted, fontSize = 11.5.sp,
        )
    }
}
