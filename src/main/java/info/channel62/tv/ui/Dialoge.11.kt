package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.zIndex
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Draws a short text notice in a panel with padding and a rounded background.
@Composable
fun KurzHinweis(text: String, modifier: Modifier = Modifier) {
    // Modifier order matters: the first padding sits outside the background as a margin, the
    // second inside it. zIndex 5 draws the panel above lower-z siblings.
    Box(
        modifier = modifier
            .zIndex(5f)
            .padding(28.dp)
            .widthIn(max = 460.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(panel)
            .padding(14.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Text wraps within 432dp: the 460dp cap minus 14dp inner padding per side.
        Text(
            text = text,
            color = textMain,
            fontSize = 13.sp,
        )
    }
}
