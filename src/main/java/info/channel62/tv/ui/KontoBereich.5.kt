package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.Geraeteart
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.LocalPlattform
import info.channel62.tv.Marke
import info.channel62.tv.sprache.t

/** Nummerierter Schritt mit Goldnummer. */
@Composable
private fun Schritt(nummer: String, text: String) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 2.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // A corner radius of half the 18 dp size makes the badge a circle.
        Box(
            Modifier
                .size(18.dp)
                .background(gold.copy(alpha = 0.22f), RoundedCornerShape(9.dp)),
            contentAlignment = Alignment.Center,
        ) { Text(nummer, color = goldLight, fontSize = 10.sp, fontWeight = FontWeight.Bold) }
        Spacer(Modifier.width(8.dp))
        // weight(1f) makes the text wrap in the width left over after the badge.
        Text(text, Modifier.weight(1f), color = textMuted, fontSize = 12.sp, lineHeight = 16.sp)
    }
}

/** Links zu den Rechtstexten. Auf dem Fernseher zeigt ein Tipp einen QR-Code
 *  statt den Text zu öffnen; siehe QrKarte. */
@Composable
private fun Rechtslinks(r: Marke.Rechtstexte) {
    val art = LocalGeraeteart.current
    val plattform = LocalPlattform.current
    // Holds the URL of the last entry tapped on the TV; null means no QR card is shown, and a new
    // tap replaces the old URL.
    val qrFuer = remember { mutableStateOf<String?>(null) }
    // This order is the order of the chips.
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
        eintraege.forEach { (label, url) ->
            if (url == null) return@forEach
            Text(label, Modifier.clip(RoundedCornerShape(6.dp))
                .background(gold.copy(alpha = 0.18f))
                .clickable {
                    if (art == Geraeteart.FERNSEHER) {
                        qrFuer.value = url
                    } else {
                        // Launch failures are swallowed, so if no app can open the link the tap
                        // does nothing.
                        runCatching {
                            androidx.browser.customtabs.CustomTabsIntent.Builder().build()
                                .launchUrl(plattform.context(), android.net.Uri.parse(url))
                        }
                    }
                }
                .padding(horizontal = 11.dp, vertical = 5.dp),
                color = goldLight, fontSize = 11.5.sp, fontWeight = FontWeight.Bold)
        }
    }
    // Only one QR card is shown, for the most recently tapped entry.
    qrFuer.value?.let { url ->
        Spacer(Modifier.height(10.dp))
        QrKarte(url)
    }
}
