package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

@Composable
fun AuswahlDialog(
    titel: String,
    moeglichkeiten: List<Pair<String, String>>,
    gewaehlt: String,
    onWahl: (String) -> Unit,
    onCancel: () -> Unit,
) {
    val erster = remember { FocusRequester() }
    // Fokus landet auf der aktuell gewaehlten Moeglichkeit
    val fokus = dialogFokusFaenger(erster)
    // The full-screen box with zIndex 8 draws the dimmed backdrop above siblings that have a lower
    // zIndex. It also carries the focus and cancel modifiers for the whole dialog.
    Box(
        Modifier
            .fillMaxSize()
            .zIndex(8f)
            .background(Color(0xE60B0C10))
            .then(fokus)
            .then(zurueckGriff(onCancel)),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            Modifier
                .width(380.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(panel)
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title sits above the options. The spacer keeps 14 dp before the first entry.
            Text(titel, color = textMain, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(14.dp))
            // Each pair is key then label. onWahl receives the key, not the label. Only the entry
            // whose key equals gewaehlt gets the check mark and the requester erster. If no key
            // matches, no entry holds erster.
            moeglichkeiten.forEach { (schluessel, name) ->
                SmallAction(
                    (if (schluessel == gewaehlt) "$name   ✓" else name),
                    { onWahl(schluessel) },
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 6.dp),
                    erster.takeIf { schluessel == gewaehlt },
                )
            }
        }
    }
}
