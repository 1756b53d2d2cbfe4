package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import info.channel62.tv.data.Channel

// Draws the channel's background, touch area, number, logo or initials, and name.
@Composable
private fun SenderZelle(channel: Channel, breite: Dp, kompakt: Boolean, fokus: Boolean, markiert: Boolean, playing: Boolean, hoehenFaktor: Float = 1f, onTipp: (() -> Unit)? = null, onLang: (() -> Unit)? = null) {
    // Focus wins over marked, marked over playing; null leaves the row without any background.
    val grund = when {
        fokus -> Brush.linearGradient(listOf(goldLight, gold, goldDeep))
        markiert -> SolidColor(gold.copy(alpha = 0.3f))
        playing -> SolidColor(gold.copy(alpha = 0.14f))
        else -> null
    }
    // Inhalt mittig
    // sparBeschneidung: statt clip Rundung über background-Form
    val senderForm = RoundedCornerShape(6.dp)
    // Padding comes after the background, so the fill reaches the cell edges while the content
    // sits 6dp inside.
    Row(modifier = Modifier.width(breite).fillMaxHeight().then(beruehrbarModifier(onTipp, onLang))
        .then(if (Experiment.sparBeschneidung) (if (grund != null) Modifier.background(grund, senderForm) else Modifier) else Modifier.clip(senderForm).then(if (grund != null) Modifier.background(grund) else Modifier))
        .padding(horizontal = 6.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // A number of zero or less shows an empty text but keeps its width (for example 30dp × 1.5
        // = 45dp), so names stay aligned across rows.
        Text(if (channel.number > 0) channel.number.toString() else "", modifier = Modifier.width(30.dp * hoehenFaktor), color = if (fokus) ink.copy(alpha=0.8f) else textMuted, fontSize = 11.sp, maxLines = 1)
        // Compact cells drop both the logo box and its spacer.
        if (!kompakt) {
            // Logo, sonst die ersten zwei Buchstaben des Namens
            val logoForm = RoundedCornerShape(3.dp)
            val logoGrund = Color.White.copy(alpha = if (fokus) 0.22f else 0.07f)
            Box(Modifier.size(34.dp,24.dp)
                .then(if (Experiment.sparBeschneidung) Modifier.background(logoGrund, logoForm) else Modifier.clip(logoForm).background(logoGrund)),
                contentAlignment = Alignment.Center) {
                // A null or blank icon falls back to the initials; a one-letter name gives one
                // letter, and an empty name gives empty text.
                if (!channel.icon.isNullOrBlank()) AsyncImage(channel.icon, null, modifier = Modifier.fillMaxSize().padding(2.dp), contentScale = ContentScale.Fit)
                else Text(channel.name.take(2).uppercase(), color = if (fokus) ink else textMuted, fontSize = 10.sp)
            }
            Spacer(Modifier.width(7.dp))
        }
        // Focus colouring takes precedence over playing.
        Text(channel.name, color = if (fokus) ink else if (playing) goldLight else textMain, fontSize = 12.sp, fontWeight = if (fokus||playing) FontWeight.SemiBold else FontWeight.Normal, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
