package info.channel62.tv.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.lizenz.LizenzApi
import info.channel62.tv.lizenz.Lizenztexte
import info.channel62.tv.sprache.t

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
            // A blank device name falls back to the platform name.
            Text(
                (g.name.ifBlank { Lizenztexte.plattformName(g.plattform) }) +
                    (if (eigenes) t("  ·  dieses Gerät") else "") +
                    (if (platz == false) t("  ·  ohne Lizenzplatz") else ""),
                color = when {
                    // The missing-slot check comes first, so this device is still muted when it
                    // has no licence slot. A null platz means unknown and is shown like a held
                    // slot, with no suffix.
                    platz == false -> textMuted
                    eigenes -> goldLight
                    else -> textMain
                },
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold
            )
            // Version and last-seen parts are left out when null, so no stray separator remains.
            Text(
                Lizenztexte.plattformName(g.plattform) +
                    (g.appFassung?.let { "  ·  App $it" } ?: "") +
                    (g.zuletztGesehen?.let { t("  ·  zuletzt {0}", Lizenztexte.datum(it)) } ?: ""),
                color = textMuted,
                fontSize = 11.5.sp
            )
        }
        // The fixed width keeps the action aligned across rows whatever its label.
        SmallAction(
            text = if (eigenes) t("Hier abmelden") else t("Abmelden"),
            onClick = onAbmelden,
            modifier = Modifier.width(140.dp)
        )
    }
}
