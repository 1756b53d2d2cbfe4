package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import info.channel62.tv.data.Episode
import info.channel62.tv.data.PlaybackProgress
import info.channel62.tv.sprache.t

// Draws one episode row in the series view:
// the episode number, an optional poster, the title, plot, duration and playback progress.
@Composable
private fun EpisodeRowContent(
    episode: Episode,
    seriesName: String,
    playing: Boolean,
    progress: PlaybackProgress?,
    focused: Boolean,
    onFocus: () -> Unit,
) {
    // Report focus to the caller whenever the row gains it.
    LaunchedEffect(focused) {
        if (focused) onFocus()
    }
    Row(
        modifier = Modifier.padding(horizontal = 9.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Episodes numbered zero or below show a bullet instead. The fixed width keeps titles
        // aligned from row to row.
        Text(
            if (episode.number > 0) episode.number.toString() else "•",
            modifier = Modifier.width(26.dp),
            color = if (focused) ink else textMuted,
            fontSize = 10.5.sp
        )
        // With a null or blank image, both the poster and its spacer are left out, so the text
        // starts right after the number.
        if (!episode.image.isNullOrBlank()) {
            AsyncImage(
                model = episode.image,
                contentDescription = null,
                modifier = Modifier.width(78.dp).height(44.dp)
                    .clip(RoundedCornerShape(5.dp)).background(posterGrund),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.width(9.dp))
        }
        // The column takes the width left in the row, so long titles and plots are cut off with an
        // ellipsis and do not push the row wider.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                cleanEpisodeTitle(episode.title, seriesName),
                color = if (focused) ink else textMain,
                fontSize = 12.5.sp,
                fontWeight = if (focused || playing) FontWeight.SemiBold else FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // A blank plot is skipped entirely rather than drawn as an empty line.
            episode.plot?.takeIf { it.isNotBlank() }?.let { plot ->
                Text(
                    plot,
                    color = if (focused) ink.copy(alpha = 0.75f) else textMuted,
                    fontSize = 11.5.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // A missing, zero or negative duration prints nothing.
            episode.durationSeconds?.takeIf { it > 0 }?.let { secs ->
                Text(
                    "${secs / 60}" + t(" Min"),
                    color = if (focused) ink.copy(alpha = 0.75f) else textMuted,
                    fontSize = 11.sp
                )
            }
            if (progress != null) {
                Text(
                    t("Weiter bei ") + formatTime(progress.positionMs) +
                        (if (progress.durationMs > 0) " von " + formatTime(progress.durationMs) else ""),
                    color = if (focused) ink else goldLight,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(top = 2.dp)
                )
                PlaybackLine(progress.positionMs, progress.durationMs, focused, focused)
            }
        }
    }
}
