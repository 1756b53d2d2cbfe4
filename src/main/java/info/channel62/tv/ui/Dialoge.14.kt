package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import info.channel62.tv.data.Episode
import info.channel62.tv.sprache.t
import kotlinx.coroutines.delay

@Composable
fun NextEpisodeDialog(episode: Episode, onPlay: () -> Unit, onCancel: () -> Unit) {
    val first = remember { FocusRequester() }
    val fokus = dialogFokusFaenger(first)
    var secondsLeft by remember { mutableIntStateOf(8) }
    // Countdown, danach startet die nächste Folge automatisch
    LaunchedEffect(episode.id) {
        // Remembered state survives a key change, so without this reset a new episode would start
        // at the old count, or at 0 and play at once.
        secondsLeft = 8
        // Eight one-second ticks give about 8 s before autoplay.
        while (secondsLeft > 0) { delay(1000); secondsLeft-- }
        onPlay()
    }
    Box(Modifier.fillMaxSize().zIndex(4f).background(Color(0x99000000))
        .then(tippSperre()).then(fokus),
        contentAlignment = Alignment.BottomEnd) {
        Column(Modifier.padding(28.dp).width(430.dp).clip(RoundedCornerShape(14.dp))
            .background(panel).padding(22.dp)) {
            // Reads secondsLeft state, so the label recomposes every tick.
            Text(t("Nächste Folge in {0} s", secondsLeft), color = goldLight, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            // For example season 2 shows as "S2 · " followed by the title.
            Text("S" + episode.season + " · " + episode.title, color = textMain, fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold, maxLines = 2, overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(top = 3.dp))
            Spacer(Modifier.height(14.dp))
            // Buttons direkt nebeneinander
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The play button carries the requester handed to dialogFokusFaenger.
                SmallAction(t("Jetzt abspielen"), onPlay, Modifier.width(170.dp), first)
                SmallAction(t("Abbrechen"), onCancel, Modifier.width(130.dp))
            }
        }
    }
}
