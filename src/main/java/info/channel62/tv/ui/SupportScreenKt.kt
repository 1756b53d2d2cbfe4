package info.channel62.tv.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.Plattform
import info.channel62.tv.sprache.t
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
private fun InfoLine(label: String, value: String) {
    // Top alignment keeps the label level with the first line of a wrapping value.
    Row(modifier = Modifier.padding(vertical = 3.dp), verticalAlignment = Alignment.Top) {
        // The fixed label width lines up all values in one column across rows.
        Text(
            label, color = textMuted, fontSize = 14.sp,
            modifier = Modifier.width(150.dp)
        )
        Text(value, color = textMain, fontSize = 14.sp)
    }
}

/**
 * Eine QR-Karte mit Titel, QR-Bitmap und Untertext.
 *
 * Im Modus [Experiment.hilfeNebenher] wird das QR-Bild NEBENHER auf
 * Dispatchers.Default erzeugt: die Karte erscheint sofort mit Titel und
 * Untertext, das Bild füllt sich nach.
 */
@Composable
private fun QrCard(title: String, url: String, subtitle: String) {
    // Both branches yield the same Pair type; the blocking path always counts as ready.
    val (fertig, qr) = if (!Experiment.hilfeNebenher) {
        // Blockierend; der remember-Block hält die Bitmap solange die URL
        // konstant bleibt.
        true to remember(url) { qrBitmap(url, 360) }
    } else {
        // Asynchron erzeugen — Compose-Hauptthread bleibt frei. Während
        // die Bitmap errechnet wird, ist die Karte schon sichtbar.
        produceState<Pair<Boolean, ImageBitmap?>>(false to null, url) {
            // The state is remembered without a key, so when the URL changes the previous bitmap
            // stays visible until the new one is ready; only the first composition shows the empty
            // area.
            value = true to withContext(Dispatchers.Default) {
                // Same size as the blocking path, so both modes produce an identical bitmap.
                qrBitmap(url, 360)
            }
        }.value
    }

    FocusItem(onClick = {}, cornerRadius = 14) { _ ->
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(title, color = textMain, fontSize = 16.sp)
            Spacer(Modifier.height(4.dp))

            // Solange die Bitmap noch nicht fertig ist, steht eine
            // Leerfläche in gleicher Größe.
            if (fertig && qr != null) {
                Image(
                    bitmap = qr,
                    contentDescription = t("QR für ") + title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(170.dp),
                )
            } else {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(170.dp),
                )
            }
            Spacer(Modifier.height(6.dp))
            Text(subtitle, color = textMuted, fontSize = 12.sp)
        }
    }
}

/** ffmpeg-Erkennungsstatus für die Infokachel. */
private fun ffmpegStatus(plattform: info.channel62.tv.Plattform): String {
    // runCatching turns any exception from tondekoder() into the fallback text, so the info tile
    // always gets a string.
    val tondekoder = runCatching { plattform.tondekoder() }
    return tondekoder.fold(
        onSuccess = { it },
        onFailure = { t("nur Geräte-Dekoder") },
    )
}
