/*
 * Shows a full-screen, centered blocking message with no state and no way to close it. The active
 * brand name comes first as a heading in gold, then a fixed notice and the reason passed in by the
 * caller.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.Marke

/** Schlanker Sperr-Screen ohne ViewModel: Branding, knapper Grund, kein Schließen. */
@Composable
fun UnsupportedDeviceScreen(reason: String) {
    // The 48 dp padding keeps text away from the screen edges, while centered arrangement and
    // alignment place both texts in the middle.
    Column(
        modifier = Modifier.fillMaxSize().background(ink).padding(48.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Heading semantics let accessibility services announce the brand name as a heading.
        Text(
            Marke.aktiv.name,
            Modifier.semantics { heading() },
            color = gold, fontSize = 32.sp, fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        // The leading newline adds space below the brand, and the double newline separates the
        // notice from the reason.
        Text(
            "\nGerät nicht unterstützt\n\n$reason",
            color = textMain, fontSize = 20.sp, textAlign = TextAlign.Center, lineHeight = 28.sp,
        )
    }
}
