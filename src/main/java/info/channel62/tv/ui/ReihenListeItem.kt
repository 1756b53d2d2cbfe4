package info.channel62.tv.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.Mediathekreihen
import info.channel62.tv.Reihe
import info.channel62.tv.Reihen

internal class ReihenListeItem(
    private val items: List<Reihe>,
    private val reihen: Reihen,
    private val onNachladen: (Reihe) -> Unit,
    private val neu: Boolean,
    private val abstand: Dp,
    private val spalten: Int,
    private val breite: Dp,
    private val onPlatzhalterFokus: (Int, Int) -> Unit,
    private val kennung: (Any) -> Any,
    private val posterHoehe: Dp,
    private val kachel: @Composable (Any, Int, Boolean) -> Unit,
    private val onAlleAnzeigen: (Reihe) -> Unit,
    private val alleAnzeigenUnterzeile: String,
) {

    @Composable
    operator fun invoke(nr: Int) {
        // nr must be a valid index into items.
        val reihe = items[nr]
        // Zuletzt fokussierter Platzhalter, solange die Reihe noch nicht geladen ist.
        val platzhalterFokus = remember { intArrayOf(-1) }
        val geladen = reihe.geladen
        // Nach dem Laden geht der Fokus vom Platzhalter auf den Eintrag an derselben Position über.
        val uebergabe = remember(geladen) {
            intArrayOf(
                if (reihe.geladen && reihe.eintraege.isNotEmpty() && platzhalterFokus[0] >= 0) {
                    platzhalterFokus[0].coerceAtMost(reihe.eintraege.lastIndex)
                } else {
                    -1
                }
            )
        }
        // Kept across the load, so the handover target survives the placeholder-to-entry switch.
        val uebergabeFokus = remember { FocusRequester() }
        val nummeriert = Experiment.rangziffern && Mediathekreihen.nummeriert(reihe.id)
        if (!reihe.geladen) {
            // Keyed on generation so a new generation requests the row again while it is still
            // unloaded. Once loaded, the effect leaves composition and is not retried.
            LaunchedEffect(reihe.id, reihen.generation) {
                onNachladen(reihe)
            }
        }
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = reihe.titel,
                modifier = Modifier.padding(start = 2.dp, bottom = if (neu) 8.dp else 5.dp),
                color = textMain,
                fontSize = if (neu) 20.sp else 13.sp,
                fontWeight = if (neu) FontWeight.Bold else FontWeight.SemiBold,
                fontFamily = if (neu) brandHeading else null,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Each row keeps its own horizontal scroll position.
            val reihenZustand = rememberLazyListState()
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = reihenZustand,
                horizontalArrangement = Arrangement.spacedBy(abstand),
            ) {
                // Kacheln der Reihe
                reihenZeile(
                    reihe = reihe,
                    spalten = spalten,
                    breite = breite,
                    platzhalterFokus = platzhalterFokus,
                    onPlatzhalterFokus = onPlatzhalterFokus,
                    nr = nr,
                    onNachladen = onNachladen,
                    kennung = kennung,
                    nummeriert = nummeriert,
                    uebergabe = uebergabe,
                    uebergabeFokus = uebergabeFokus,
                    posterHoehe = posterHoehe,
                    kachel = kachel,
                    onAlleAnzeigen = onAlleAnzeigen,
                    neu = neu,
                    alleAnzeigenUnterzeile = alleAnzeigenUnterzeile,
                )
            }
        }
    }
}
