package info.channel62.tv.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import info.channel62.tv.Geraeteart
import info.channel62.tv.MacZugang
import info.channel62.tv.Plattform
import info.channel62.tv.sprache.t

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
        // The chip appears selected only while its own QR code is the one shown.
        val offen = qrFuer.value == url
        // On a TV the link toggles its QR code; elsewhere it is opened directly.
        val aktion = remember(art, url, plattform) {
            {
                // Tapping the link whose QR code is showing hides it again. qrFuer holds one URL,
                // so opening another link's QR code closes the previous one.
                if (art == Geraeteart.FERNSEHER) qrFuer.value = if (qrFuer.value == url) null else url
                else plattform.oeffneLink(url)
            }
        }
        SettingChip(titel, offen, null, aktion)
    }
}

@Composable
private fun FlowRowScope.MacWerteInhalt(m: MacZugang) {
    Column {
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
        // A blank key shows "…"; otherwise characters are grouped in threes for reading, e.g.
        // "ABCDEFGH" becomes "ABC DEF GH".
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
