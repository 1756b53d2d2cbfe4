package info.channel62.tv.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun QrKarte(url: String) {
    // Keyed on url, so a new URL restarts generation. Encoding runs on Dispatchers.Default, off
    // the UI thread, and the value stays null until it finishes.
    val qr = produceState<ImageBitmap?>(null, url) {
        value = withContext(Dispatchers.Default) { qrBitmap(url) }
    }
    val bild = qr.value
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The white card and 8 dp padding keep a light margin around the code.
        Box(
            modifier = Modifier.size(132.dp).background(Color.White, RoundedCornerShape(10.dp)).padding(8.dp),
            contentAlignment = Alignment.Center,
        ) {
            if (bild != null) {
                // FilterQuality.None scales the bitmap without smoothing, so module edges stay
                // sharp when a small bitmap is stretched to fill the box.
                Image(bitmap = bild, contentDescription = "QR-Code $url",
                    modifier = Modifier.fillMaxSize(), filterQuality = FilterQuality.None)
            } else {
                CircularProgressIndicator(Modifier.size(22.dp), color = gold, strokeWidth = 2.dp)
            }
        }
        Spacer(Modifier.width(14.dp))
        Text(url.removePrefix("https://"), color = textMain, fontSize = 13.sp,
            fontFamily = FontFamily.Monospace, textAlign = TextAlign.Start)
    }
}
