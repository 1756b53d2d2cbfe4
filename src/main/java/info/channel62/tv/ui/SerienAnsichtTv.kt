/*
 * Builds the TV series view's season and episode controls as focusable Compose buttons. Each
 * control reports selection through an onWahl or onClick lambda, and a season header or episode
 * card also reports gaining focus through its own callback, so the caller owns the state of which
 * season is open or active and which episode is playing. An episode card keeps its own focus flag,
 * which decides its frame, text weight and text colours. It also overlays a progress bar on the
 * thumbnail when a playback position is known.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Border
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import coil3.compose.AsyncImage
import info.channel62.tv.data.Episode
import info.channel62.tv.data.PlaybackProgress
import info.channel62.tv.sprache.t
import kotlin.ranges.coerceIn

/** Eine Staffel als Akkordeon: der Reiter wählt sie, der Inhalt erscheint nur,
 *  wenn diese Staffel offen ist. */
@Composable
private fun StaffelAkkordeon(
    staffel: Int,
    anzahlFolgen: Int,
    offen: Boolean,
    requester: FocusRequester,
    onFokus: () -> Unit,
    onWahl: () -> Unit,
    inhalt: @Composable () -> Unit,
) {
    // The header can be focused from outside through requester, and onFokus runs only when focus
    // is gained, not when it is lost. Container and content colours stay the same when focused, so
    // only the border changing from gold to ink shows focus.
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Button(
            onClick = onWahl,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .focusRequester(requester)
                .onFocusChanged { if (it.isFocused) onFokus() },
            shape = ButtonDefaults.shape(RoundedCornerShape(50)),
            border = ButtonDefaults.border(
                border = Border(BorderStroke(1.dp, goldFarbe)),
                focusedBorder = Border(BorderStroke(1.dp, ink)),
            ),
            colors = ButtonDefaults.colors(
                containerColor = goldFarbe,
                contentColor = ink,
                focusedContainerColor = goldFarbe,
                focusedContentColor = ink,
            ),
        ) {
            Text(
                seasonHeadline(staffel, anzahlFolgen, offen),
                modifier = Modifier.padding(vertical = 6.dp),
                fontSize = 17.sp, fontWeight = FontWeight.SemiBold,
            )
        }
        // The content is composed only while the season is open, so closing it removes those
        // composables and any state they remembered.
        if (offen) inhalt()
    }
}

/** Staffel-Reiter: Überschrift der Staffel mit der Anzahl ihrer Folgen. */
@Composable
private fun StaffelReiter(staffel: Staffel, aktiv: Boolean, show: Show, vorfuehrung: Boolean, onWahl: () -> Unit) {
    // An active tab gets a faint gold fill at 14 percent alpha and ink text; an inactive one is
    // transparent with muted text.
    val bg = if (aktiv) goldFarbe.copy(alpha = 0.14f) else Color.Transparent
    val fg = if (aktiv) ink else textMuted

    Button(
        onClick = onWahl, enabled = true,
        modifier = Modifier.padding(start = 20.dp, end = 14.dp).fillMaxWidth(),
        shape = ButtonDefaults.shape(RoundedCornerShape(7.dp)),
        colors = reitterColors(bg = bg, fg = fg),
        border = reitterBorder(aktiv),
    ) {
        // The episode count is recomputed through folgenIn on every recomposition, and aktiv is
        // passed to seasonHeadline as its open flag.
        Text(
            seasonHeadline(staffel.number, staffel.folgenIn(show, vorfuehrung).size, aktiv),
            modifier = Modifier.padding(vertical = 5.dp),
            color = fg,
            fontSize = 13.sp,
            fontWeight = if (aktiv) FontWeight.SemiBold else FontWeight.Normal,
        )
    }
}

/**
 * Episode tile with a 16:9 thumbnail, an optional progress bar, a one-line title and a one-line
 * subtitle. The end padding follows width, so the 12dp gap is taken out of breite rather than
 * added to it.
 */
@Composable
private fun EpisodeCard(
    episode: Episode, seriesName: String, breite: Dp, focusRequester: FocusRequester,
    playing: Boolean, progress: PlaybackProgress?, onFocus: () -> Unit, onClick: () -> Unit,
) {
    // Local focus flag read by the thumbnail frame, both texts and the focus effect below.
    var focused by remember { mutableStateOf(false) }
    // focusedScale of 1f stops the card from growing on focus, so focus shows only through the
    // gold container and the 2dp ink border.
    Button(
        onClick = onClick, enabled = true,
        modifier = Modifier.width(breite).padding(end = 12.dp)
            .focusRequester(focusRequester)
            .onFocusChanged { focused = it.isFocused },
        shape = ButtonDefaults.shape(RoundedCornerShape(7.dp)),
        colors = ButtonDefaults.colors(
            containerColor = if (playing) card2 else card,
            contentColor = if (playing) goldLight else textMain,
            focusedContainerColor = goldFarbe, focusedContentColor = ink,
        ),
        border = ButtonDefaults.border(
            border = Border(border = BorderStroke(1.dp, if (playing) goldFarbe.copy(alpha = .47f) else borderHi)),
            focusedBorder = Border(border = BorderStroke(2.dp, ink)),
        ),
        scale = ButtonDefaults.scale(focusedScale = 1f),
    ) {
        // Keyed on focused, so onFocus runs once each time the card gains focus and does not run
        // again on other recompositions.
        LaunchedEffect(focused) { if (focused) onFocus() }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Box(contentAlignment = Alignment.TopStart) {
                // Placeholder and image share this modifier, so both keep the same size, corner
                // clip and focus frame.
                val img = Modifier.fillMaxWidth().aspectRatio(16f / 9f)
                    .clip(RoundedCornerShape(7.dp))
                    .fokusRahmen(focused)
                // A null or blank image URL draws only the posterGrund box. Otherwise the image is
                // cropped over that same background, which stays visible until loading finishes.
                if (episode.image.isNullOrBlank()) Box(img.background(posterGrund)) else AsyncImage(
                    model = episode.image, contentDescription = null,
                    modifier = img.background(posterGrund), contentScale = ContentScale.Crop,
                )
                // The durationMs check avoids dividing by zero. For example, 30000 ms of 120000
                // gives f = 0.25, a quarter-width gold bar, and positions past the end clamp to a
                // full bar.
                if (progress != null && progress.durationMs > 0) {
                    val f = (progress.positionMs.toFloat() / progress.durationMs).coerceIn(0f, 1f)
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier.align(Alignment.BottomStart).padding(horizontal = 5.dp, vertical = 5.dp)
                            .fillMaxWidth().height(4.dp)
                            .clip(RoundedCornerShape(2.dp)).background(Color(0x80000000)),
                    ) { Box(Modifier.fillMaxWidth(f).fillMaxHeight().background(gold)) }
                }
            }
            // Folgenname mit Nummer, sonst nur die Nummer oder der bereinigte Titel
            val name = folgenName(episode.title, seriesName)
            // Number 3 with name "Pilot" gives "E3.  Pilot". A name without a number stands alone,
            // a number without a name gives "Folge 3", and only when both are missing does the
            // cleaned raw title appear.
            val title = when {
                name != null && episode.number > 0 -> "E${episode.number}.  $name"
                name != null                       -> name
                episode.number > 0                 -> t("Folge ") + episode.number
                else                               -> cleanEpisodeTitle(episode.title, seriesName)
            }
            Text(
                title,
                modifier = Modifier.padding(start = 6.dp, top = 5.dp, end = 6.dp),
                fontSize = 12.sp,
                fontWeight = if (playing || focused) FontWeight.SemiBold else FontWeight.Normal,
                softWrap = false, maxLines = 1, overflow = TextOverflow.Ellipsis,
                color = if (focused) ink else textMain,
            )
            // Saved progress wins over duration. durationSeconds 2700 gives "45 Min" by integer
            // division, and the single space still fills one text line when neither value exists.
            val sub = when {
                progress != null -> t("Weiter bei ") + formatTime(progress.positionMs)
                (episode.durationSeconds ?: 0) > 0 -> "${(episode.durationSeconds ?: 0) / 60}" + t(" Min")
                else -> " "
            }
            // Colour priority is focus first (dimmed ink on the gold container), then gold for
            // resumable episodes, then muted.
            Text(
                sub,
                modifier = Modifier.padding(start = 6.dp, end = 6.dp, bottom = 5.dp),
                fontSize = 10.5.sp, softWrap = false, maxLines = 1, overflow = TextOverflow.Ellipsis,
                color = if (focused) ink.copy(alpha = 0.75f)
                        else if (progress != null) goldLight else textMuted,
            )
        }
    }
}
