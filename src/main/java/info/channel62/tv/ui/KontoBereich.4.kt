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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.lizenz.Koppelstatus
import info.channel62.tv.lizenz.Kopplung
import info.channel62.tv.lizenz.Lizenztexte
import info.channel62.tv.sprache.t

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This card shows the pairing QR code, the user code, the status and the steps. onNeuerCode runs
 * when the user asks for a new code.
 */
@Composable
private fun Koppelkarte(k: Kopplung, onNeuerCode: () -> Unit) {
    // QR asynchron rendern — und nur neu, wenn sich qrText geaendert hat
    // (z. B. nach „Neuer Code"), nicht bei jeder Aenderung am ganzen Objekt.
    val qrText = k.qrText
    // The state restarts only when qrText changes, and then starts again from null. The bitmap is
    // built on Dispatchers.Default so encoding the QR code does not block the UI thread.
    val qr by produceState<ImageBitmap?>(null, qrText) {
        // An empty qrText gives no bitmap, so the box falls back to the spinner or the "Kein Code"
        // text.
        value = if (k.qrText.isEmpty()) null else withContext(Dispatchers.Default) { qrBitmap(k) }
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
            // qr is also null while the bitmap is still being rendered. In that case the box shows
            // the spinner only if the status is LAEDT, and otherwise "Kein Code".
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
            // This placeholder keeps the line height steady until a userCode exists.
            Text(
                if (k.userCode.isNotEmpty()) Lizenztexte.codeAnzeige(k.userCode) else "···-···",
                color = textMain,
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Monospace,
                letterSpacing = 3.sp,
            )
            // This when has no else branch but is used as a value, so every Koppelstatus must be
            // listed here. A new status will not compile until it gets a text and a colour.
            val (status, farbe) = when (k.status) {
                Koppelstatus.LAEDT -> t("Code wird geholt …") to textMuted
                // restS / 60 is integer division and rounds down. 119 s shows "1 Min.", and
                // anything under 60 s shows "0 Min.".
                Koppelstatus.WARTET -> t("Warten auf das Handy … (noch {0} Min.)", k.restS / 60) to textMuted
                Koppelstatus.BESTAETIGT -> t("Bestätigt – dieses Gerät ist angemeldet.") to goldLight
                Koppelstatus.ABGELEHNT -> t("Am Handy abgelehnt.") to MaterialTheme.colorScheme.error
                Koppelstatus.ABGELAUFEN -> t("Der Code ist abgelaufen.") to textMuted
                Koppelstatus.FEHLER -> t("Gerade nicht verfügbar – Internetverbindung prüfen.") to MaterialTheme.colorScheme.error
            }
            Text(
                status,
                color = farbe,
                fontSize = 12.5.sp,
                lineHeight = 16.sp,
                maxLines = 2,
            )
            Spacer(Modifier.height(8.dp))
            Schritt("1", "QR-Code mit der Handy-Kamera scannen – oder ${k.pruefAdresse.removePrefix("https://")} öffnen und den Code eingeben.")
            Schritt("2", t("Am Handy mit Ihrer E-Mail-Adresse anmelden und das Gerät bestätigen."))
            Schritt("3", t("Der Fernseher meldet sich von selbst an."))
            // The button appears only in these end states. While the code is loading, waiting or
            // confirmed, no new code can be requested.
            if (k.status == Koppelstatus.ABGELAUFEN || k.status == Koppelstatus.ABGELEHNT
                || k.status == Koppelstatus.FEHLER
            ) {
                Spacer(Modifier.height(8.dp))
                SmallAction(t("Neuen Code anzeigen"), onNeuerCode, Modifier.width(190.dp))
            }
        }
    }
}

/**
 * This draws one numbered step line, with the number in gold and the text muted beside it.
 */
@Composable
private fun Schritt(nummer: String, text: String) {
    Row(Modifier.padding(vertical = 1.5.dp), verticalAlignment = Alignment.Top) {
        Text("$nummer  ", color = gold, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        Text(text, color = textMuted, fontSize = 11.sp, lineHeight = 15.sp)
    }
}
