package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import info.channel62.tv.sprache.t

// Volume display: a rounded panel with a caption and a gold bar whose width
// follows the given percentage.
@Composable
fun LautstaerkeAnzeige(prozent: Int, modifier: Modifier = Modifier) {
    // The padding before the clip stays outside the panel, and the padding after the background
    // insets the content; zIndex 5 draws the panel above its siblings.
    Column(
        modifier
            .zIndex(5f)
            .padding(28.dp)
            .width(230.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(panel)
            .padding(14.dp),
    ) {
        // Zero shows the muted caption instead of "0 %".
        Text(
            if (prozent == 0) t("Stumm") else t("Lautstärke ") + prozent + " %",
            color = textMain, fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
        )
        Spacer(Modifier.height(8.dp))
        Box(Modifier.fillMaxWidth().height(6.dp).clip(RoundedCornerShape(3.dp)).background(Color(0x22FFFFFF))) {
            // The fraction is clamped to 0..1, so values above 100 fill the bar and negatives
            // leave it empty; 50 gives half of the 202dp track (230 minus 2×14).
            Box(
                Modifier
                    .fillMaxWidth((prozent / 100f).coerceIn(0f, 1f))
                    .fillMaxHeight()
                    .background(gold),
            )
        }
    }
}
