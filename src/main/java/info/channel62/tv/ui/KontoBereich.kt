package info.channel62.tv.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.Geraeteart
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.LocalPlattform
import info.channel62.tv.Marke
import info.channel62.tv.UiState
import info.channel62.tv.lizenz.Anmeldeschritt
import info.channel62.tv.lizenz.Lizenztexte
import info.channel62.tv.lizenz.Loeschschritt
import info.channel62.tv.lizenz.Produktkatalog
import info.channel62.tv.sprache.t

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
    val k = state.konto
    val art = LocalGeraeteart.current
    // Beim Öffnen des Bereichs einmal die Konto-Daten holen.
    LaunchedEffect(Unit) { a.oeffnen() }
    // The block must return a DisposableEffectResult, so lifecycle(a) supplies the onDispose that
    // runs when this area leaves the composition. With the key Unit it is set up once per entry,
    // not on every recomposition.
    DisposableEffect(Unit) { lifecycle(a) }
    // remember has no key, so the field takes k.anmeldeEmail only on first composition. Later
    // changes to k.anmeldeEmail do not overwrite what the user has typed.
    var email by remember { mutableStateOf(k.anmeldeEmail) }
    var code by remember { mutableStateOf("") }
    var loeschcode by remember { mutableStateOf("") }
    // Eingegebene Codes verwerfen, sobald der jeweilige Code-Schritt verlassen wird.
    LaunchedEffect(k.anmeldung) {
        // This also runs on first composition, so the field starts empty unless the area opens
        // directly in the CODE step. Re-entering CODE after leaving it always shows an empty
        // field.
        if (k.anmeldung != Anmeldeschritt.CODE) code = ""
    }
    LaunchedEffect(k.loeschung) {
        if (k.loeschung != Loeschschritt.CODE) loeschcode = ""
    }

    SectionTitle(t("{0}-Konto", Marke.aktiv.name))
    Text(
        if (k.angemeldet) t("Angemeldet als {0}.", k.email ?: t("(ohne E-Mail)"))
        else t("Nicht angemeldet. Mit dem Konto gilt Ihr Premium auf allen Geräten Ihrer Stufe – einmal abschließen, überall nutzen."),
        color = textMain, fontSize = 13.sp, lineHeight = 18.sp,
    )
    // Gold marks a full version; otherwise the license line stays muted.
    Text(
        Lizenztexte.lizenzZeile(k.urteil, k.lizenz),
        color = if (k.vollversion) goldLight else textMuted,
        fontSize = 12.5.sp,
        lineHeight = 17.sp,
        modifier = Modifier.padding(top = 2.dp),
    )
    Meldung(k)
    Spacer(Modifier.height(14.dp))

    if (!k.angemeldet) {
        when (k.anmeldung) {
            Anmeldeschritt.ZU -> {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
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
            // This step asks for the address; a code is only sent after "Code senden" or the
            // keyboard action.
            Anmeldeschritt.EMAIL -> {
                Text(t("Wir schicken einen sechsstelligen Code an Ihre E-Mail-Adresse. Gibt es noch kein Konto, entsteht es dabei."), color = textMuted, fontSize = 12.5.sp, lineHeight = 17.sp, modifier = Modifier.padding(bottom = 8.dp))
                TvTextField(
                    email,
                    { email = it },
                    t("E-Mail-Adresse"),
                    modifier = Modifier.fillMaxWidth(0.7f),
                    keyboardType = KeyboardType.Email,
                    isError = k.meldungIstFehler,
                    onImeAction = { a.codeAnfordern(email) },
                )
                Spacer(Modifier.height(8.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
                    // Sends to the address currently in the field, not to k.anmeldeEmail.
                    SmallAction(t("Code senden"), { a.codeAnfordern(email) }, Modifier.width(180.dp))
                    SmallAction(t("Abbrechen"), a.anmeldungAbbrechen, Modifier.width(140.dp))
                }
            }
            Anmeldeschritt.CODE -> {
                Text(t("Code aus der E-Mail an {0} eingeben.", k.anmeldeEmail), color = textMuted, fontSize = 12.5.sp, lineHeight = 17.sp, modifier = Modifier.padding(bottom = 8.dp))
                // Focus moves straight into the code field when this step appears, so a remote can
                // type at once.
                TvTextField(
                    code, { code = it }, t("Code"),
                    modifier = Modifier.width(220.dp),
                    keyboardType = KeyboardType.Number,
                    isError = k.meldungIstFehler,
                    onImeAction = { a.anmelden(code) },
                    requestInitialFocus = true,
                )
                Spacer(Modifier.height(8.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
                    SmallAction(t("Anmelden"), { a.anmelden(code) }, Modifier.width(160.dp))
                    // Resends to k.anmeldeEmail, the address the first code went to, not the local
                    // email field, which may have been edited since.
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
                // The FlowRow scope is passed on so the sign-in buttons wrap inside this row.
                anmeldeHinweise(k, a, this)
            }
            Text(
                t("Die Anmeldung öffnet sich im Browser. Danach zurück in die App – sie meldet sich von selbst an."),
                color = textMuted, fontSize = 12.sp, lineHeight = 16.sp, modifier = Modifier.padding(top = 6.dp),
            )
        }
        // Offene Kopplung als Karte.
        k.kopplung?.let { kp -> Spacer(Modifier.height(14.dp)); Koppelkarte(kp, a.koppelnStarten) }
    } else {
        SectionTitle(t("Geräte dieses Kontos"))
        if (!k.geraeteGeladen) {
            Text(t("Geräte werden geladen …"), color = textMuted, fontSize = 12.5.sp)
        } else if (k.geraete.isEmpty()) {
            Text(t("Keine Geräte."), color = textMuted, fontSize = 12.5.sp)
        } else {
            k.geraete.forEach { g ->
                val eigenes = g.id == k.eigenesGeraetId
                // Signing out the own device goes through the confirmation callback, the same path
                // as the button below. Other devices are signed out directly by id.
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
                // Sources arrive together with the devices, so the same loaded flag gates both
                // texts.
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
                onImeAction = { a.loeschen(loeschcode) },
                requestInitialFocus = true,
            )
            Spacer(Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
                // Deletion also runs through the keyboard action of the code field, with the same
                // loeschcode.
                SmallAction(t("Endgültig löschen"), { a.loeschen(loeschcode) }, Modifier.width(190.dp))
                SmallAction(t("Abbrechen"), a.loeschungAbbrechen, Modifier.width(140.dp))
            }
        }
    }

    Spacer(Modifier.height(22.dp))
    SectionTitle(t("Premium"))
    k.premiumHinweis?.let { hinweis ->
        Text(hinweis, color = goldLight, fontSize = 13.sp, lineHeight = 18.sp, modifier = Modifier.padding(bottom = 10.dp))
    }
    // Stufe am Konto, Gerät über der Grenze der Stufe oder freie Nutzung.
    val premiumSache = when {
        k.vollversion -> {
            val stufeName = Produktkatalog.stufeName(k.stufe)
            // Singular wording for exactly one device; any other value uses the "up to {0}" form.
            val platzText = if (k.geraeteMax == 1) t("1 Gerät") else t("bis zu {0} Geräte", k.geraeteMax)
            t("Ihre Stufe: {0} für {1}. ", stufeName, platzText) + t("Melden Sie sich auf weiteren Geräten mit demselben Konto an.")
        }
        // geraetSlot is nullable and only an explicit false shows the over-limit text. A null slot
        // on a paid account falls through to the free-use text.
        k.bezahlt && k.geraetSlot == false -> t("Ihr Konto hat {0}, aber dieses Gerät ist über der Grenze von {1}. ", Produktkatalog.stufeName(k.stufe), k.geraeteMax) +
            t("Melden Sie oben ein anderes Gerät ab – oder wechseln Sie zu einer größeren Stufe.")
        else -> t("Frei: eine Quelle, Live-TV mit Programm, Favoriten und Verlauf auf diesem Gerät. ") +
            t("Premium schaltet Filme und Serien, Catch-up, Erinnerungen, mehrere Quellen und weitere Geräte frei – auf allen Geräten Ihres Kontos.")
    }
    Text(premiumSache, color = textMuted, fontSize = 12.5.sp, lineHeight = 17.sp, modifier = Modifier.padding(bottom = 10.dp))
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
                // A missing price only changes the label to "–". The button still calls kaufen
                // with the product id.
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
        // Desktops without a brand website get the same no-store text as other devices.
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
                // Checking a purchase needs the account, because the purchase is matched by the
                // same email address.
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
        // This state belongs to the no-store branch. If kaufMoeglich turns true, the branch leaves
        // the composition and a half-typed code is lost.
        val lizenzcode = remember { mutableStateOf("") }
        Text(t("Code von einer Geschenkkarte oder einem Händler: ein Jahr Premium. Mit Konto gilt er für alle Geräte des Kontos."), color = textMuted, fontSize = 12.5.sp, lineHeight = 17.sp, modifier = Modifier.padding(bottom = 8.dp))
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) { lizenzcodeEingabe(k, a, lizenzcode, this) }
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
        MacWerte(m)
        // Auf dem Fernseher zusätzlich als QR-Code mit der MAC im Link.
        if (art == Geraeteart.FERNSEHER) {
            Spacer(Modifier.height(10.dp))
            // The link is adresse + "?mac=" + mac. It therefore assumes adresse carries no query
            // string of its own.
            QrKarte(m.adresse + "?mac=" + m.mac)
        }
        Spacer(Modifier.height(10.dp))
        // Replaces the device key, so the key shown above changes.
        SettingChip(t("Neuen Schlüssel erzeugen"), false, null, onClick = { a.macSchluesselNeu() })
    }

    // Rechtstexte nur, wenn die Marke welche hat.
    Marke.aktiv.rechtstexte?.let { r ->
        Spacer(Modifier.height(22.dp))
        SectionTitle(t("Rechtliches"))
        Rechtslinks(r)
    }
    Spacer(Modifier.height(16.dp))
}
