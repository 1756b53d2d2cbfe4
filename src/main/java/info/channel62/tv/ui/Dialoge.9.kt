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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import info.channel62.tv.sprache.t
import kotlinx.coroutines.delay

// Dialog with a countdown that calls onJetzt when it reaches zero, plus two buttons.
@Composable
fun RuheDialog(
    titel: String,
    text: String,
    weiterText: String,
    sekunden: Int,
    onWeiter: () -> Unit,
    onJetzt: () -> Unit
) {
    val erster = remember { FocusRequester() }
    var rest by remember { mutableIntStateOf(sekunden) }

    // Keyed on titel, so a new titel restarts the countdown from sekunden, but a change of
    // sekunden alone does not. Leaving composition cancels the loop, so onJetzt is then not
    // called.
    LaunchedEffect(titel) {
        rest = sekunden
        // With sekunden zero or negative the loop is skipped and onJetzt runs at once; sekunden =
        // 30 fires it after about 30 one-second ticks.
        while (rest > 0) {
            delay(1000)
            rest--
        }
        onJetzt()
    }

    // zIndex 4 draws the overlay above siblings with a lower index.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .zIndex(4f)
            .background(Color(0xB5000000))
            .then(tippSperre())
            .then(dialogFokusFaenger(erster)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .width(460.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(panel)
                .padding(24.dp)
        ) {
            Text(titel, color = textMain, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            Text(text, color = textMuted, fontSize = 12.5.sp, modifier = Modifier.padding(top = 6.dp))
            // Only the prefix goes through t; the number and " s" stay untranslated.
            Text(t("Ruhezustand in ") + rest + " s", color = goldLight, fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 12.dp))
            Spacer(Modifier.height(16.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                // Only this button gets erster, the same requester handed to the overlay's focus
                // modifier.
                SmallAction(weiterText, onWeiter, Modifier.width(190.dp), erster)
                SmallAction(t("Jetzt ausschalten"), onJetzt, Modifier.width(170.dp))
            }
        }
    }
}
