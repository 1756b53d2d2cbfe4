package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.Marke
import info.channel62.tv.UiState
import info.channel62.tv.sprache.t

/**
 * Contact cards are always shown; the account block only after login. Password visibility lives
 * with the caller, which flips it via onPasswortUmschalten.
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
                // The name is used without "@" in the link and with it in the label.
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
            val days = state.daysLeft
            // Example: -2 gives expired, 0 expires today, 12 gives "Noch 12 Tage gültig".
            val zeile = when {
                days == null -> t("Aktiv")
                days < 0 -> t("Abgelaufen")
                days == 0L -> t("Läuft heute ab")
                else -> t("Noch {0} Tage gültig", days)
            }
            // Anything from today down to expired counts as tight: 7, 0 and -3 all turn gold and
            // show the renew hint; null (no end date) never does.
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
            state.account?.maxConnections?.let { maxScreens ->
                Spacer(Modifier.height(6.dp))
                // A missing active count is shown as "0", e.g. "0 von 2".
                val aktiv = state.account.activeConnections ?: "0"
                Text(
                    t("Gleichzeitige Streams: {0} von {1}", aktiv, maxScreens),
                    color = textMuted, fontSize = 13.5.sp,
                )
                // String comparison: only exactly "1" adds the single-device note.
                if (maxScreens == "1") {
                    Text(
                        t("Ihr Zugang erlaubt ein Gerät zur selben Zeit."),
                        color = textMuted, fontSize = 12.5.sp,
                    )
                }
            }

            Spacer(Modifier.height(20.dp))
            SectionTitle(t("Zugangsdaten"))
            InfoLine(t("Benutzername"), state.credUser.ifBlank { "—" })
            InfoLine(
                t("Passwort"),
                when {
                    // Blank check comes first, so a blank password never shows dots or the toggle.
                    // Dots are capped at 12, so a 20-character password shows 12 dots.
                    state.credPass.isBlank() -> "—"
                    passwortSichtbar -> state.credPass
                    else -> "•".repeat(state.credPass.length.coerceAtMost(12))
                },
            )
            // Toggle only when there is something to reveal; passwortKnopf may be null, then no
            // focus target is attached.
            if (state.credPass.isNotBlank()) {
                Spacer(Modifier.height(8.dp))
                FocusItem(onClick = onPasswortUmschalten,
                    fokusRequester = passwortKnopf, radius = 20, schmal = true) { f ->
                    Text(
                        if (passwortSichtbar) t("Passwort verbergen") else t("Passwort anzeigen"),
                        color = if (f) onGold else gold,
                        fontSize = 15.sp, fontWeight = FontWeight.SemiBold,
                        modifier = Modifier
                            .clip(RoundedCornerShape(20.dp))
                            .background(if (f) gold else card)
                            .padding(horizontal = 20.dp, vertical = 12.dp),
                    )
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
