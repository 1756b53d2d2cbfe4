package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.zIndex
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.sprache.t
import kotlinx.coroutines.delay

// Neuigkeiten-Balken: milder Hinweis nach App-Update.
@Composable
fun NeuigkeitBar(text: String, onWeg: () -> Unit) {
    // Closes itself after a delay that grows with the text length, at most 30 s.
    LaunchedEffect(text) {
        // For example, 100 characters wait 6000 + 5500 = 11500 ms, and from 437 characters on the
        // 30000 ms cap applies. A new text restarts the wait, because the effect is keyed on text.
        delay((6000L + text.length * 55L).coerceAtMost(30000L))
        // This is skipped if the bar leaves the composition first, because the coroutine is then
        // cancelled.
        onWeg()
    }
    // zIndex(3f) draws the bar above lower-indexed siblings.
    Box(Modifier.fillMaxSize().zIndex(3f), contentAlignment = Alignment.TopCenter) {
        Column(
            modifier = Modifier.padding(top = 42.dp).width(520.dp)
                .background(panel, RoundedCornerShape(14.dp))
                .border(1.dp, gold.copy(alpha = 0.45f), RoundedCornerShape(14.dp))
                .padding(18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(t("Neu in dieser Version"), color = goldLight, fontSize = 11.5.sp, fontWeight = FontWeight.SemiBold)
            Text(text, color = textMain, fontSize = 14.sp, modifier = Modifier.padding(top = 4.dp))
            // This promise depends on the timed onWeg call above.
            Text(t("Der Hinweis verschwindet von selbst."), color = textMuted, fontSize = 11.sp, modifier = Modifier.padding(top = 10.dp))
        }
    }
}
