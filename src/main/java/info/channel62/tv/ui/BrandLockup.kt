/*
 * Draws the brand heading, a widely spaced name beside the current brand image, in a large or
 * compact size. Also provides an upper-case section label in the gold accent colour.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.Marke
import java.util.Locale

@Composable
fun BrandLockup(gross: Boolean = true) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // Only a brand with istZappfix set shows its own name. It is upper-cased with Locale.ROOT
        // so the result does not depend on the device language. Every other brand shows the fixed
        // "CHANNEL".
        val name = if (Marke.aktiv.istZappfix) Marke.aktiv.name.uppercase(Locale.ROOT) else "CHANNEL"
        Text(
            text = name,
            color = textMain,
            fontSize = if (gross) 30.sp else 22.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = brandHeading,
            letterSpacing = 7.sp
        )
        Spacer(Modifier.width(10.dp))
        // The image uses the brand name as its accessibility description even when the text shows
        // "CHANNEL". gross switches it between 54 and 40 dp, alongside the 30 and 22 sp text.
        Image(
            painter = rememberVectorPainter(Markenbild.aktuell()),
            contentDescription = Marke.aktiv.name,
            modifier = Modifier.size(if (gross) 54.dp else 40.dp)
        )
    }
}

@Composable
fun SectionTitle(text: String) {
    Text(
        text = text.uppercase(Locale.ROOT),
        modifier = Modifier.padding(bottom = 8.dp),
        color = goldLight,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold
    )
}
