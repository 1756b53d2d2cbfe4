/*
 * Draws the account settings area of a TV app in Compose. When signed out it offers an emailed
 * sign-in code, pairing with a phone, or sign-in providers. When signed in it lists the account's
 * devices and sources and offers sign-out and a code-confirmed deletion. A premium section
 * follows, then optional MAC-access details and legal links. Everything shown is read from the
 * `KontoZustand` in `state.konto`, and every action goes through the `KontoAktionen` callbacks.
 * The two exceptions are signing out this device and deleting the account, which go to the
 * caller's confirmation callbacks. Local Compose state holds only typed text and which legal QR
 * code is open.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.Geraeteart
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.LocalPlattform
import info.channel62.tv.MacZugang
import info.channel62.tv.Marke
import info.channel62.tv.Plattform
import info.channel62.tv.UiState
import info.channel62.tv.lizenz.Anmeldeschritt
import info.channel62.tv.lizenz.KontoZustand
import info.channel62.tv.lizenz.Koppelstatus
import info.channel62.tv.lizenz.Kopplung
import info.channel62.tv.lizenz.LizenzApi
import info.channel62.tv.lizenz.Lizenztexte
import info.channel62.tv.lizenz.Loeschschritt
import info.channel62.tv.lizenz.Produktkatalog
import info.channel62.tv.sprache.t
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ---- Konto, Lizenzcode und MAC-Zugang ----

/**
 * Konto-Bereich: Anmeldung in zwei Schritten (Code per E-Mail) oder Kopplung
 * mit dem Handy; nach der Anmeldung die Geräte und Quellen des Kontos, dazu
 * Premium-Stufen mit Kauf, Lizenzcode, MAC-Zugang und Rechtstexte. Alle
 * Aktionen laufen über [KontoAktionen].
 */
@Composable
fun KontoBereich(
    state: UiState,
    a: KontoAktionen,
    onFrageAbmelden: () -> Unit,
    onFrageLoeschen: () -> Unit,
) {
    // `k` is re-read on every recomposition, so each branch below always reflects the latest
    // account state; the screen never changes `k` itself, it only calls actions that make the
    // model publish a new state.
    val k = state.konto
    // The device kind drives three choices below: whether sign-in provider buttons appear (touch
    // only), whether the website purchase path is offered (desktop), and whether QR codes are
    // shown (TV).
    val art = LocalGeraeteart.current
    // Beim Öffnen des Bereichs einmal die Konto-Daten holen.
    LaunchedEffect(Unit) { a.oeffnen() }
    // The block must return a DisposableEffectResult, so KoppelnStoppenEffect(a) supplies the onDispose that
    // runs when this area leaves the composition. With the key Unit it is set up once per entry,
    // not on every recomposition.
    DisposableEffect(Unit) { KoppelnStoppenEffect(a) }
    // The field starts from the model's sign-in email but is remembered without a key, so later
    // changes to `k.anmeldeEmail` do not overwrite what the user has typed.
    var email by remember { mutableStateOf(k.anmeldeEmail) }
    var code by remember { mutableStateOf("") }
    var loeschcode by remember { mutableStateOf("") }
    // Eingegebene Codes verwerfen, sobald der jeweilige Code-Schritt verlassen wird.
    LaunchedEffect(k.anmeldung) {
        // The effect runs once on entry and again whenever the sign-in step changes. Leaving the
        // CODE step, for example through cancel or a successful sign-in, therefore clears a
        // half-typed code before the step is entered again.
        if (k.anmeldung != Anmeldeschritt.CODE) code = ""
    }
    LaunchedEffect(k.loeschung) {
        // Same rule for the deletion code: it is cleared whenever the deletion flow is not in its
        // CODE step.
        if (k.loeschung != Loeschschritt.CODE) loeschcode = ""
    }

    SectionTitle(t("{0}-Konto", Marke.aktiv.name))
    Text(
        if (k.angemeldet) t("Angemeldet als {0}.", k.email ?: t("(ohne E-Mail)"))
        else t("Nicht angemeldet. Mit dem Konto gilt Ihr Premium auf allen Geräten Ihrer Stufe – einmal abschließen, überall nutzen."),
        color = textMain, fontSize = 13.sp, lineHeight = 18.sp,
    )
    // The licence line always shows, signed in or not; its gold colour marks a full version,
    // otherwise it stays muted.
    Text(
        Lizenztexte.lizenzZeile(k.urteil, k.lizenz),
        color = if (k.vollversion) goldLight else textMuted,
        fontSize = 12.5.sp,
        lineHeight = 17.sp,
        modifier = Modifier.padding(top = 2.dp),
    )
    // Status and progress sit right under the licence line, so errors from any step below appear
    // in one place.
    Meldung(k)
    Spacer(Modifier.height(14.dp))

    if (!k.angemeldet) {
        // The `when` is used as a statement and has one branch per sign-in step. Each step swaps
        // the controls shown: the start buttons, then the email entry, then the code entry.
        when (k.anmeldung) {
            Anmeldeschritt.ZU -> {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
                    // Both start buttons share the row with equal weight, so they split the width
                    // evenly.
                    SmallAction(
                        t("Mit E-Mail anmelden"), a.anmeldungStarten,
                        Modifier.weight(1f),
                    )
                    // Alternative zur E-Mail: Kopplung mit dem Handy starten oder beenden.
                    SmallAction(
                        if (k.kopplung == null) t("Mit dem Handy koppeln") else t("Kopplung beenden"),
                        { if (k.kopplung == null) a.koppelnStarten() else a.koppelnStoppen() },
                        Modifier.weight(1f),
                    )
                }
            }
            Anmeldeschritt.EMAIL -> {
                Text(t("Wir schicken einen sechsstelligen Code an Ihre E-Mail-Adresse. Gibt es noch kein Konto, entsteht es dabei."), color = textMuted, fontSize = 12.5.sp, lineHeight = 17.sp, modifier = Modifier.padding(bottom = 8.dp))
                // The entered email is sent as typed. Pressing the keyboard's done key and the
                // "Code senden" button both call `codeAnfordern` with the same value.
                TvTextField(
                    email,
                    { email = it },
                    t("E-Mail-Adresse"),
                    modifier = Modifier.fillMaxWidth(0.7f),
                    keyboardType = KeyboardType.Email,
                    isError = k.meldungIstFehler,
                    onImeDone = { a.codeAnfordern(email) },
                )
                Spacer(Modifier.height(8.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
                    SmallAction(t("Code senden"), { a.codeAnfordern(email) }, Modifier.width(180.dp))
                    SmallAction(t("Abbrechen"), a.anmeldungAbbrechen, Modifier.width(140.dp))
                }
            }
            // The CODE step shows `k.anmeldeEmail` from the model rather than the local field, so
            // the address shown is the one the code was actually requested for.
            Anmeldeschritt.CODE -> {
                Text(t("Code aus der E-Mail an {0} eingeben.", k.anmeldeEmail), color = textMuted, fontSize = 12.5.sp, lineHeight = 17.sp, modifier = Modifier.padding(bottom = 8.dp))
                // `requestInitialFocus` puts the cursor in the code field as soon as this step
                // appears, so a remote or keyboard user can type at once.
                TvTextField(
                    code, { code = it }, t("Code"),
                    modifier = Modifier.width(220.dp),
                    keyboardType = KeyboardType.Number,
                    isError = k.meldungIstFehler,
                    onImeDone = { a.anmelden(code) },
                    requestInitialFocus = true,
                )
                Spacer(Modifier.height(8.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
                    SmallAction(t("Anmelden"), { a.anmelden(code) }, Modifier.width(160.dp))
                    // Resending uses the model's email, not the local field, so edits made after
                    // the first request have no effect here.
                    SmallAction(t("Neuen Code senden"), { a.codeAnfordern(k.anmeldeEmail) }, Modifier.width(190.dp))
                    SmallAction(t("Abbrechen"), a.anmeldungAbbrechen, Modifier.width(140.dp))
                }
            }
        }
        // Anmeldedienste nur auf Geräten mit Berührung; die Anmeldung läuft im Browser.
        if (k.anmeldung == Anmeldeschritt.ZU && art.beruehrung && k.anmeldedienste.isNotEmpty()) {
            Spacer(Modifier.height(10.dp))
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                anmeldeKnoepfe(k, a)
            }
            Text(
                t("Die Anmeldung öffnet sich im Browser. Danach zurück in die App – sie meldet sich von selbst an."),
                color = textMuted, fontSize = 12.sp, lineHeight = 16.sp, modifier = Modifier.padding(top = 6.dp),
            )
        }
        // Offene Kopplung als Karte.
        k.kopplung?.let { kp -> Spacer(Modifier.height(14.dp)); Koppelkarte(kp, k.meldung, a.koppelnStarten) }
    } else {
        SectionTitle(t("Geräte dieses Kontos"))
        // The loading check comes before the empty check, so an empty list that has not been
        // loaded yet is never reported as "no devices".
        if (!k.geraeteGeladen) {
            Text(t("Geräte werden geladen …"), color = textMuted, fontSize = 12.5.sp)
        } else if (k.geraete.isEmpty()) {
            Text(t("Keine Geräte."), color = textMuted, fontSize = 12.5.sp)
        } else {
            k.geraete.forEach { g ->
                val eigenes = g.id == k.eigenesGeraetId
                // Signing out this device goes through the caller's confirmation; any other device
                // is signed out directly by id.
                GeraetZeile(g = g, eigenes = eigenes, platz = g.lizenzPlatz, onAbmelden = {
                    if (eigenes) onFrageAbmelden() else a.geraetAbmelden(g.id)
                })
            }
        }
        Spacer(Modifier.height(18.dp))
        // Überblick über die Quellen im Konto; verwaltet werden sie unter
        // Sender & Inhalte → Quellen.
        SectionTitle(t("Quellen im Konto"))
        Text(
            when {
                !k.geraeteGeladen -> t("Quellen werden geladen …")
                k.quellen.isEmpty() -> t(
                    "Noch keine Quelle im Konto. Unter Sender & Inhalte → Quellen übernehmen Sie " +
                        "die Quelle dieses Geräts ins Konto – dann holen sich alle Ihre Geräte " +
                        "die Senderliste von selbst.",
                )
                else -> k.quellen.joinToString(", ") { it.name } +
                    t(" – verwalten unter Sender & Inhalte → Quellen") +
                    (if (k.zugangQuelleId != null) t("; dieses Gerät nutzt gerade eine Quelle aus dem Konto.") else ".")
            },
            color = textMuted, fontSize = 12.5.sp, lineHeight = 17.sp,
        )
        Spacer(Modifier.height(14.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
            // Sign-out is always offered while signed in and always goes through the caller's
            // confirmation, even though the device rows above can also sign out this device.
            SmallAction(t("Von diesem Gerät abmelden"), onFrageAbmelden, Modifier.weight(1f))
            // Löschen nur anbieten, solange keine Löschung läuft.
            if (k.loeschung == Loeschschritt.ZU) {
                SmallAction(t("Konto löschen"), onFrageLoeschen, Modifier.weight(1f))
            }
        }
        // Löschbestätigung mit dem per E-Mail geschickten Code.
        if (k.loeschung == Loeschschritt.CODE) {
            Spacer(Modifier.height(12.dp))
            SectionTitle(t("Konto löschen"))
            Text(
                t("Zur Bestätigung haben wir einen Code an {0} geschickt. Mit dem Code wird das ", k.email ?: t("Ihre E-Mail-Adresse")) +
                    t("Konto endgültig gelöscht: E-Mail-Adresse, Geräte und Abgleich. Belege bleiben anonymisiert für die Buchführung."),
                color = textMuted, fontSize = 12.5.sp, lineHeight = 17.sp, modifier = Modifier.padding(bottom = 8.dp),
            )
            TvTextField(
                loeschcode, { loeschcode = it }, t("Code"),
                modifier = Modifier.width(220.dp),
                keyboardType = KeyboardType.Number,
                isError = k.meldungIstFehler,
                onImeDone = { a.loeschen(loeschcode) },
                requestInitialFocus = true,
            )
            Spacer(Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
                SmallAction(t("Endgültig löschen"), { a.loeschen(loeschcode) }, Modifier.width(190.dp))
                SmallAction(t("Abbrechen"), a.loeschungAbbrechen, Modifier.width(140.dp))
            }
        }
    }

    Spacer(Modifier.height(22.dp))
    SectionTitle(t("Premium"))
    // An optional notice from the model is shown in gold above the tier text; without one nothing
    // is added.
    k.premiumHinweis?.let { hinweis ->
        Text(hinweis, color = goldLight, fontSize = 13.sp, lineHeight = 18.sp, modifier = Modifier.padding(bottom = 10.dp))
    }
    // Stufe am Konto, Gerät über der Grenze der Stufe oder freie Nutzung.
    val premiumSache = when {
        // The cases are tested in order. Full version comes first, then a paid account whose
        // device is over the limit, then free use. `geraetSlot == false` does not match null, so a
        // paid account with an unknown slot state falls through to the free text.
        k.vollversion -> {
            val stufeName = Produktkatalog.stufeName(k.stufe)
            // Example: `geraeteMax` 1 gives "1 Gerät" and 3 gives "bis zu 3 Geräte"; tiers are
            // worded the same way below.
            val platzText = if (k.geraeteMax == 1) t("1 Gerät") else t("bis zu {0} Geräte", k.geraeteMax)
            t("Ihre Stufe: {0} für {1}. ", stufeName, platzText) + t("Melden Sie sich auf weiteren Geräten mit demselben Konto an.")
        }
        k.bezahlt && k.geraetSlot == false -> t("Ihr Konto hat {0}, aber dieses Gerät ist über der Grenze von {1}. ", Produktkatalog.stufeName(k.stufe), k.geraeteMax) +
            t("Melden Sie oben ein anderes Gerät ab – oder wechseln Sie zu einer größeren Stufe.")
        else -> t("Frei: eine Quelle, Live-TV mit Programm, Favoriten und Verlauf auf diesem Gerät. ") +
            t("Premium schaltet Filme und Serien, Catch-up, Erinnerungen, mehrere Quellen und weitere Geräte frei – auf allen Geräten Ihres Kontos.")
    }
    Text(premiumSache, color = textMuted, fontSize = 12.5.sp, lineHeight = 17.sp, modifier = Modifier.padding(bottom = 10.dp))
    // With a store, the tier rows with buy buttons are shown. Without one, the else branch offers
    // the website or a hint, plus the licence code entry.
    if (k.kaufMoeglich) {
        // Kennt der Store Produkte, nur Stufen mit wenigstens einem Preis.
        val stufen = if (k.produkte.isEmpty()) Produktkatalog.STUFEN
        else Produktkatalog.STUFEN.filter { k.preis(it.monat) != null || k.preis(it.jahr) != null }
        stufen.forEach { s ->
            val aktuell = k.bezahlt && k.stufe == s.kennung
            Row(
                Modifier.fillMaxWidth().padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1.2f)) {
                    Text(
                        s.name + (if (aktuell) t("  ·  Ihre Stufe") else ""),
                        color = if (aktuell) goldLight else textMain,
                        fontSize = 13.5.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    Text(
                        if (s.geraete == 1) t("1 Gerät") else t("bis zu {0} Geräte", s.geraete),
                        color = textMuted, fontSize = 11.5.sp,
                    )
                }
                // The buy buttons stay active even when a price is missing; the product id is
                // passed to `kaufen` either way.
                SmallAction(t("Monat ") + (k.preis(s.monat) ?: "–"), { a.kaufen(s.monat) }, Modifier.weight(1f))
                SmallAction(t("Jahr ") + (k.preis(s.jahr) ?: "–"), { a.kaufen(s.jahr) }, Modifier.weight(1f))
            }
        }
        if (k.produkte.isEmpty()) {
            // Ohne Produkte vom Store erklären, warum keine Preise stehen.
            Text(
                t("Preise kommen vom Store. Werden keine angezeigt, sind die Produkte dort noch nicht freigeschaltet."),
                color = textMuted, fontSize = 11.5.sp,
                modifier = Modifier.padding(top = 2.dp, bottom = 6.dp),
            )
        }
        Spacer(Modifier.height(6.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
            SmallAction(t("Käufe wiederherstellen"), a.wiederherstellen, Modifier.weight(1f))
            // Abo-Verwaltung nur für Abo-Kunden.
            if (k.bezahlt && k.lizenz?.art == "abo") {
                SmallAction(t("Abo verwalten"), a.aboVerwalten, Modifier.weight(1f))
            }
        }
        Text(
            t("Abos verlängern sich automatisch und lassen sich jederzeit im Store kündigen. Ein Wechsel der Stufe wird im Store verrechnet."),
            color = textMuted, fontSize = 11.5.sp, lineHeight = 15.sp, modifier = Modifier.padding(top = 8.dp),
        )
    } else {
        // Ohne Store: auf dem Schreibtisch Kauf über die Website der Marke,
        // sonst der Hinweis auf die App; darunter der Lizenzcode.
        val webseite = Marke.aktiv.website
        // The website route needs both a desktop device and a brand website. Any other combination
        // falls to the hint about buying in the app on another device.
        if (art == Geraeteart.SCHREIBTISCH && webseite != null) {
            val plattform = LocalPlattform.current
            Text(
                t("Premium kaufen Sie auf {0} – mit derselben E-Mail-Adresse wie hier. ", webseite) +
                    if (k.angemeldet) t("Danach auf „Kauf prüfen“: Premium gilt sofort auf diesem PC und allen Geräten Ihres Kontos.")
                    else t("Melden Sie sich dazu zuerst oben an."),
                color = textMuted, fontSize = 12.5.sp, lineHeight = 17.sp, modifier = Modifier.padding(bottom = 10.dp),
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
                SmallAction(t("Premium auf {0}", webseite), { plattform.oeffneLink("https://$webseite/konto") }, Modifier.weight(1f))
                if (k.angemeldet) {
                    SmallAction(t("Kauf prüfen"), a.kaufPruefen, Modifier.weight(1f))
                }
            }
        } else {
            Text(
                t("Auf diesem Gerät gibt es keinen Store. Schließen Sie Premium in der {0}-App auf Handy, Tablet oder Fernseher ab ", Marke.aktiv.name) +
                    t("und melden Sie sich hier mit demselben Konto an – dann gilt es auch hier."),
                color = textMuted, fontSize = 12.5.sp, lineHeight = 17.sp,
            )
        }
        Spacer(Modifier.height(14.dp))
        SectionTitle(t("Lizenzcode einlösen"))
        // This state is remembered inside the no-store branch. Its typed text lives only while
        // this branch is composed and starts empty again when the branch returns.
        val lizenzcode = remember { mutableStateOf("") }
        Text(t("Code von einer Geschenkkarte oder einem Händler: ein Jahr Premium. Mit Konto gilt er für alle Geräte des Kontos."), color = textMuted, fontSize = 12.5.sp, lineHeight = 17.sp, modifier = Modifier.padding(bottom = 8.dp))
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) { lizenzcodeFeld(k, a, lizenzcode) }
    }

    // MAC-Zugang: die Playlist wird auf der Website zu MAC und Schlüssel hinterlegt.
    state.macZugang?.let { m ->
        Spacer(Modifier.height(22.dp))
        SectionTitle(t("Playlist über die Website"))
        Text(
            t("Auf {0} MAC-Adresse und Geräteschlüssel eingeben und dort Xtream-Zugang, M3U-Playlist oder Stalker-Portal hinterlegen – dieses Gerät holt sie sich von selbst.", m.adresse.removePrefix("https://")),
            color = textMuted, fontSize = 12.5.sp, lineHeight = 17.sp,
            modifier = Modifier.padding(bottom = 8.dp),
        )
        // The MAC and key values are laid out in a `FlowRow`, so they can wrap onto separate lines
        // on narrow widths.
        MacWerte(m)
        // Auf dem Fernseher zusätzlich als QR-Code mit der MAC im Link.
        if (art == Geraeteart.FERNSEHER) {
            Spacer(Modifier.height(10.dp))
            // The QR link is the site address with the device MAC appended as a `mac` query
            // parameter, so scanning it can carry the MAC along.
            QrKarte(m.adresse + "?mac=" + m.mac)
        }
        Spacer(Modifier.height(10.dp))
        // A new key is requested through the actions; the displayed key changes only when
        // `state.macZugang` brings the new value.
        SettingChip(t("Neuen Schlüssel erzeugen"), false, null, onClick = { a.macSchluesselNeu() })
    }

    // Rechtstexte nur, wenn die Marke welche hat.
    Marke.aktiv.rechtstexte?.let { r ->
        Spacer(Modifier.height(22.dp))
        SectionTitle(t("Rechtliches"))
        // The legal links keep their own QR selection state, so opening one QR card here does not
        // affect the MAC QR card above.
        Rechtslinks(r)
    }
    Spacer(Modifier.height(16.dp))
}

// Shows the account's status message, with a progress indicator while an
// operation is running. Nothing is shown when there is neither.
@Composable
private fun Meldung(k: KontoZustand) {
    // The message is copied to a local value so it can be checked and used once within this call.
    val meldung = k.meldung
    // With no message and nothing running, the function returns before laying out anything, so no
    // empty row takes up space.
    if (meldung == null && !k.laeuft) return
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        if (k.laeuft) {
            CircularProgressIndicator(
                modifier = Modifier.size(14.dp), color = gold, strokeWidth = 2.dp)
            Spacer(Modifier.width(8.dp))
        }
        // While an operation runs without its own message, a generic wait text stands beside the
        // spinner.
        val s = meldung ?: t("Einen Moment \u2026")
        // The error colour applies to any message the model flags as an error; all other messages
        // are gold.
        val color = if (k.meldungIstFehler) MaterialTheme.colorScheme.error else goldLight
        Text(s, color = color, fontSize = 12.5.sp, lineHeight = 17.sp)
    }
}

// One row for a registered device: name and details on the left, a sign-out action on the right.
@Composable
private fun GeraetZeile(
    g: LizenzApi.Geraet,
    eigenes: Boolean,
    platz: Boolean?,
    onAbmelden: () -> Unit
) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            // A blank device name falls back to its platform name. Suffixes mark this device and a
            // missing licence slot; `platz` null adds no slot suffix.
            Text(
                (g.name.ifBlank { Lizenztexte.plattformName(g.plattform) }) +
                    (if (eigenes) t("  ·  dieses Gerät") else "") +
                    (if (platz == false) t("  ·  ohne Lizenzplatz") else ""),
                color = when {
                    platz == false -> textMuted
                    eigenes -> goldLight
                    else -> textMain
                },
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The second line always starts with the platform name. App version and last-seen date
            // are each added only when present.
            Text(
                Lizenztexte.plattformName(g.plattform) +
                    (g.appFassung?.let { "  ·  App $it" } ?: "") +
                    (g.zuletztGesehen?.let { t("  ·  zuletzt {0}", Lizenztexte.datum(it)) } ?: ""),
                color = textMuted,
                fontSize = 11.5.sp
            )
        }
        SmallAction(
            label = if (eigenes) t("Hier abmelden") else t("Abmelden"),
            onClick = onAbmelden,
            modifier = Modifier.width(140.dp)
        )
    }
}

/**
 * Pairing card with a QR code on the left and the code, status, steps and a retry button on the
 * right. The QR bitmap is built off the main thread and rebuilt only when the QR text changes.
 */
@Composable
private fun Koppelkarte(k: Kopplung, fehler: String?, onNeuerCode: () -> Unit) {
    // QR asynchron rendern — und nur neu, wenn sich qrText geaendert hat
    // (z. B. nach „Neuer Code"), nicht bei jeder Aenderung am ganzen Objekt.
    val qrText = k.qrText
    val qr by produceState<ImageBitmap?>(null, qrText) {
        // An empty QR text yields no bitmap, and the box then shows a spinner or "Kein Code".
        // Rendering runs on `Dispatchers.Default` so building the bitmap does not block the UI
        // thread.
        value = if (k.qrText.isEmpty()) null else withContext(Dispatchers.Default) { koppelQrBild(k) }
    }
    Row(
        Modifier
            .fillMaxWidth()
            .background(Color(0xFF171922), RoundedCornerShape(18.dp))
            .padding(horizontal = 18.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // QR-Block
        Box(
            Modifier
                .size(150.dp)
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(8.dp),
            contentAlignment = Alignment.Center,
        ) {
            // `qr` is a delegated property, so Kotlin cannot smart-cast it after the null check,
            // hence the `!!` below.
            if (qr != null) {
                Image(
                    bitmap = qr!!,
                    contentDescription = t("QR-Code zum Koppeln mit dem Handy"),
                    modifier = Modifier.fillMaxSize(),
                    // weiche Kanten beim Hochskalieren vermeiden → sauber scanbarer QR
                    filterQuality = FilterQuality.None,
                )
            } else if (k.status == Koppelstatus.LAEDT) {
                CircularProgressIndicator(Modifier.size(22.dp), color = gold, strokeWidth = 2.dp)
            } else {
                Text(t("Kein Code"), color = ink, fontSize = 12.sp)
            }
        }
        Spacer(Modifier.width(18.dp))
        // Info-Block
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                t("MIT DEM HANDY KOPPELN"),
                color = goldLight,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 1.4.sp,
            )
            Spacer(Modifier.height(6.dp))
            // Until the service supplies a user code, a fixed placeholder keeps the line's height
            // and shape.
            Text(
                if (k.userCode.isNotEmpty()) Lizenztexte.codeAnzeige(k.userCode) else "···-···",
                color = textMain,
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Monospace,
                letterSpacing = 3.sp,
            )
            // The `when` covers every pairing status and yields both the text and its colour.
            val (status, farbe) = when (k.status) {
                Koppelstatus.LAEDT -> t("Code wird geholt …") to textMuted
                // The minutes are found by integer division, so they are rounded down. Example:
                // `restS` 125 shows "noch 2 Min.", and 59 shows "noch 0 Min.".
                Koppelstatus.WARTET -> t("Warten auf das Handy … (noch {0} Min.)", k.restS / 60) to textMuted
                Koppelstatus.BESTAETIGT -> t("Bestätigt – dieses Gerät ist angemeldet.") to goldLight
                Koppelstatus.ABGELEHNT -> t("Am Handy abgelehnt.") to MaterialTheme.colorScheme.error
                Koppelstatus.ABGELAUFEN -> t("Der Code ist abgelaufen.") to textMuted
                // The service's own text (a refusal or the offline text) when the model has one.
                Koppelstatus.FEHLER -> (fehler ?: t("Gerade nicht verfügbar – Internetverbindung prüfen.")) to MaterialTheme.colorScheme.error
            }
            Text(
                status,
                color = farbe,
                fontSize = 12.5.sp,
                lineHeight = 16.sp,
                maxLines = 2,
            )
            Spacer(Modifier.height(8.dp))
            // The steps need a code and its address; without them (loading, error) none is shown.
            if (k.pruefAdresse.isNotEmpty()) {
                Schritt("1", t("QR-Code mit der Handy-Kamera scannen – oder {0} öffnen und den Code eingeben.", k.pruefAdresse.removePrefix("https://")))
                Schritt("2", t("Am Handy mit Ihrer E-Mail-Adresse anmelden und das Gerät bestätigen."))
                Schritt("3", t("Der Fernseher meldet sich von selbst an."))
            }
            // The retry button appears only for the three terminal failure states. While loading,
            // waiting or confirmed, no new code can be requested from the card.
            if (k.status == Koppelstatus.ABGELAUFEN || k.status == Koppelstatus.ABGELEHNT
                || k.status == Koppelstatus.FEHLER
            ) {
                Spacer(Modifier.height(8.dp))
                SmallAction(t("Neuen Code anzeigen"), onNeuerCode, Modifier.width(190.dp))
            }
        }
    }
}

/** Nummerierter Schritt mit Goldnummer. */
@Composable
private fun Schritt(nummer: String, text: String) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 2.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            Modifier
                .size(18.dp)
                .background(gold.copy(alpha = 0.22f), RoundedCornerShape(9.dp)),
            contentAlignment = Alignment.Center,
        ) { Text(nummer, color = goldLight, fontSize = 10.sp, fontWeight = FontWeight.Bold) }
        Spacer(Modifier.width(8.dp))
        // The text takes the remaining width, so long steps wrap beside the fixed-size number
        // badge.
        Text(text, Modifier.weight(1f), color = textMuted, fontSize = 12.sp, lineHeight = 16.sp)
    }
}

/** Links zu den Rechtstexten. Auf dem Fernseher zeigt ein Tipp einen QR-Code
 *  statt den Text zu öffnen; siehe QrKarte. */
@Composable
private fun Rechtslinks(r: Marke.Rechtstexte) {
    // On a TV, picking an entry toggles a QR card below the list; elsewhere the URL is opened
    // through the platform.
    val art = LocalGeraeteart.current
    val plattform = LocalPlattform.current
    // At most one URL is held here. Null means no QR card is open; selecting another entry
    // replaces the current one.
    val qrFuer = remember { mutableStateOf<String?>(null) }
    // The list order fixes the chip order; each pair holds a translated title and the brand's URL
    // for that text.
    val eintraege = listOf(
        t("Datenschutz") to r.datenschutz,
        t("AGB") to r.agb,
        t("Widerruf") to r.widerruf,
        t("Impressum") to r.impressum,
    )
    // Am Fernseher führt ein Eintrag zum QR-Code, auf anderen Geräten öffnet er den Text direkt.
    Text(
        if (art == Geraeteart.FERNSEHER) t("Wählen Sie einen Eintrag – der QR-Code führt am Handy zum Text.")
        else t("Öffnet den Text im Browser."),
        Modifier.padding(bottom = 6.dp), color = textMuted, fontSize = 12.sp,
    )
    FlowRow(horizontalArrangement = Arrangement.spacedBy(7.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)) {
        RechtslinksEintraege(eintraege, art, plattform, qrFuer)
    }
    // Only one QR card is shown, for the most recently selected entry.
    qrFuer.value?.let { url ->
        Spacer(Modifier.height(10.dp))
        QrKarte(url)
    }
}

/**
 * Shows a URL as a QR code next to its text. Until the bitmap is built on a background dispatcher,
 * a spinner stands in; drawing with `FilterQuality.None` keeps module edges sharp when scaled to
 * the 132 dp box.
 */
@Composable
fun QrKarte(url: String) {
    val qr = produceState<ImageBitmap?>(null, url) {
        value = withContext(Dispatchers.Default) { qrKarteBild(url) }
    }
    val bild = qr.value
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier.size(132.dp).background(Color.White, RoundedCornerShape(10.dp)).padding(8.dp),
            contentAlignment = Alignment.Center,
        ) {
            if (bild != null) {
                Image(bitmap = bild, contentDescription = "QR-Code $url",
                    modifier = Modifier.fillMaxSize(), filterQuality = FilterQuality.None)
            } else {
                CircularProgressIndicator(Modifier.size(22.dp), color = gold, strokeWidth = 2.dp)
            }
        }
        Spacer(Modifier.width(14.dp))
        // Only the scheme is stripped for display; the QR code itself encodes the full URL.
        Text(url.removePrefix("https://"), color = textMain, fontSize = 13.sp,
            fontFamily = FontFamily.Monospace, textAlign = TextAlign.Start)
    }
}

/**
 * Lays out the MAC address and device key side by side with wide spacing, wrapping when space is
 * short; the content comes from `MacWerteInhalt`.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable fun MacWerte(m: MacZugang) = FlowRow(horizontalArrangement = Arrangement.spacedBy(22.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) { MacWerteInhalt(m) }

/**
 * Adds one sign-in button per provider key in the model's order. It is an extension on
 * `FlowRowScope`, so the buttons wrap within the caller's row.
 */
@Composable
private fun FlowRowScope.anmeldeKnoepfe(k: KontoZustand, a: KontoAktionen) {
    for (d in k.anmeldedienste) {
        // Any key other than the first two falls through to the third display name; the key
        // itself, not the name, is passed to `extern`.
        val name = when (d) { "google" -> "Google"; "apple" -> "Apple"; else -> "Amazon" }
        // The click lambda is remembered per actions object and provider key, so recomposition
        // does not hand the button a new lambda each time.
        SmallAction(t("Mit {0} anmelden", name), remember(a, d) { { a.extern(d) } }, Modifier.widthIn(min = 180.dp))
    }
}

@Composable
private fun FlowRowScope.lizenzcodeFeld(k: KontoZustand, a: KontoAktionen, lizenzcodeState: MutableState<String>) {
    // The `by` delegation reads and writes the caller's state, so the text survives recomposition
    // for as long as the caller keeps that state.
    var lizenzcode by lizenzcodeState
    // The field keeps what is typed; the code goes out normalized to the form ZPF-XXXX-XXXX-XXXX.
    val einloesen = remember(a) { {
        // Example: "zpf-ab12 cd34-ef56gh78" is uppercased, reduced to letters and digits
        // ("ZPFAB12CD34EF56GH78"), loses its leading "ZPF", and is cut to 12 characters
        // ("AB12CD34EF56"). It is then sent as "ZPF-AB12-CD34-EF56". Shorter input gives a shorter
        // last group.
        val roh = lizenzcode.uppercase().filter(Char::isLetterOrDigit).removePrefix("ZPF").take(12)
        // Empty input stays empty rather than a bare "ZPF-".
        a.lizenzcodeEinloesen(if (roh.isEmpty()) "" else "ZPF-" + roh.chunked(4).joinToString("-"))
    } }
    // The done key and the button share one remembered lambda, so both paths normalize and submit
    // identically.
    TvTextField(lizenzcode, { lizenzcode = it }, t("Lizenzcode"), Modifier.widthIn(min = 260.dp, max = 340.dp), isError = k.meldungIstFehler, onImeDone = einloesen)
    // The remembered lambda reads the state when invoked, so it submits the current text.
    SmallAction(t("Einlösen"), einloesen, Modifier.width(150.dp))
}

// This file holds part of the KontoBereich screen code: the legal-link entries and
// the MAC and device-key details.

@Composable
private fun FlowRowScope.RechtslinksEintraege(
    eintraege: List<Pair<String, String>>,
    art: Geraeteart,
    plattform: Plattform,
    qrFuer: MutableState<String?>
) {
    for ((titel, url) in eintraege) {
        // The chip is shown as selected when its URL is the one whose QR card is open.
        val offen = qrFuer.value == url
        // On a TV the link toggles its QR code; elsewhere it is opened directly.
        val aktion = remember(art, url, plattform) {
            {
                // Picking the open entry again closes its card by setting null; picking another
                // entry switches the card to that URL.
                if (art == Geraeteart.FERNSEHER) qrFuer.value = if (qrFuer.value == url) null else url
                else plattform.oeffneLink(url)
            }
        }
        // The `null` argument is passed through to `SettingChip` unchanged; selection comes only
        // from `offen`.
        SettingChip(titel, offen, null, aktion)
    }
}

@Composable
private fun FlowRowScope.MacWerteInhalt(m: MacZugang) {
    Column {
        // Labels and values never wrap, so a long MAC or key stays on one line; the `FlowRow`
        // moves the whole column down instead.
        Text(t("MAC-Adresse"), color = textMuted, fontSize = 11.sp, softWrap = false, maxLines = 1)
        Text(
            m.mac,
            color = textMain,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily.Monospace,
            softWrap = false,
            maxLines = 1
        )
    }
    Column {
        Text(t("Geräteschlüssel"), color = textMuted, fontSize = 11.sp, softWrap = false, maxLines = 1)
        Text(
            text = m.schluessel.ifBlank { "…" }.chunked(3).joinToString(" "),
            color = gold,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily.Monospace,
            softWrap = false,
            maxLines = 1
        )
    }
}
