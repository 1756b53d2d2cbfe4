package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import info.channel62.tv.data.Movie
import info.channel62.tv.data.PlaybackProgress

// Inhalt einer Filmkachel im Raster: Poster, Wertung, Fortschrittsbalken und Titel.
@Composable
private fun movieGridCardBody(
    onFocus: () -> Unit,
    reihenkachel: Boolean, movie: Movie, progress: PlaybackProgress?,
    focused: Boolean
) {
    // This runs only when focused changes to true, not on every recomposition. Losing focus calls
    // nothing.
    LaunchedEffect(focused) { if (focused) onFocus() }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Wertung und Fortschritt liegen ueber dem Poster
        Box(contentAlignment = Alignment.TopStart) {
            // An aspect ratio of 0.7 means width over height, so a 140dp wide tile is 200dp tall.
            val form = Modifier.fillMaxWidth().aspectRatio(.7f)
                .then(if (Experiment.raster == 1) Modifier
                      else Modifier.clip(RoundedCornerShape(7.dp)))
                .fokusRahmen(focused)
            if (Experiment.raster == 3)
                // kein Poster, nur der Grundton
                Box(form.background(posterGrund))
            else AsyncImage(
                model = posterAnfrage(movie.poster,
                    if (reihenkachel && Experiment.reihenGross) 1.25f else 1f),
                contentDescription = null,
                modifier = form,
                contentScale = ContentScale.Crop)
            // The badge gets the same condition that shows the progress bar below. Keep the two in
            // step.
            Wertungsplakette(movie.rating, progress != null && progress.durationMs > 0)
            if (progress != null && progress.durationMs > 0) {
                // A durationMs of zero is excluded above, so this never divides by zero. The clamp
                // keeps the bar inside its track even if position exceeds duration. For example,
                // 30000 of 120000 ms gives 0.25.
                val frac = (progress.positionMs.toFloat() /
                        progress.durationMs).coerceIn(0f, 1f)
                // Im Fokus wird der Streifen dicker
                val h = if (!Experiment.fokusOhneAnordnung && focused) 5.dp else 4.dp
                Box(modifier = Modifier.align(Alignment.BottomStart)
                    .padding(horizontal = 5.dp, vertical = 5.dp).fillMaxWidth().height(h)
                    .clip(RoundedCornerShape(2.dp))
                    .background(if (focused) textMain.copy(.85f) else Color(0x80000000))) {
                    Box(modifier = Modifier.fillMaxWidth(frac).fillMaxHeight()
                        .background(if (focused) ink else gold))
                }
            }
        }
        val nurImFokus = reihenkachel && Experiment.reihenNeu
        // With raster 4 the title row is dropped, so the tile is only as tall as the poster.
        if (Experiment.raster != 4) {
            // Ohne Fokus unsichtbar, die Zeile behaelt aber ihren Platz im Layout
            val ausblenden = Experiment.fokusOhneAnordnung && nurImFokus && !focused
            // With fokusOhneAnordnung the name is always set and only hidden by alpha, so the row
            // keeps its width and height. Otherwise a single space stands in to keep the one-line
            // height.
            Text(
                text = if (Experiment.fokusOhneAnordnung) movie.name else if (nurImFokus && !focused) " " else movie.name,
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 5.dp)
                    .then(if (Experiment.fokusOhneAnordnung) Modifier.graphicsLayer { alpha = if (ausblenden) 0f else 1f } else Modifier),
                color = if (focused) ink else textMain,
                fontSize = if (reihenkachel) 12.sp else 10.5.sp,
                overflow = TextOverflow.Ellipsis, softWrap = false,
                maxLines = 1
            )
        }
    }
}
