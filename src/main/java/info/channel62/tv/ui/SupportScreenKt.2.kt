package info.channel62.tv.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.sprache.t

// Content of the focusable QR card: the code on a white tile, then title and subtitle,
// with colours following the focus state.
@Composable
private fun QrCardContent(title: String, subtitle: String, qr: ImageBitmap?, fertig: Boolean, focused: Boolean) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // A 172dp tile minus 10dp padding on each side leaves a 152dp square for the code.
        Box(
            modifier = Modifier
                .size(172.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(Color.White)
                .padding(10.dp),
            contentAlignment = Alignment.Center
        ) {
            // With no else branch, the tile stays blank white while qr is null and fertig is
            // false. A present bitmap wins over fertig.
            when {
                qr != null -> Image(bitmap = qr, contentDescription = "$title QR-Code", modifier = Modifier.fillMaxSize())
                // Uses ink whatever the focus, because this text always sits on the white tile.
                fertig -> Text(t("QR nicht verfügbar"), color = ink, fontSize = 12.sp)
            }
        }
        Spacer(Modifier.height(10.dp))
        Text(title, color = if (focused) ink else textMain, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        Text(subtitle, color = if (focused) ink.copy(alpha = 0.75f) else textMuted, fontSize = 12.5.sp)
    }
}

/**
 * Names the action, not the state: it reads "hide" while the password is visible.
 */
@Composable
private fun PasswordToggleLabel(passwortSichtbar: Boolean, focused: Boolean) {
    Text(
        text = if (passwortSichtbar) t("Passwort verbergen") else t("Passwort anzeigen"),
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
        color = if (focused) ink else textMain, fontSize = 14.sp, fontWeight = FontWeight.SemiBold
    )
}
