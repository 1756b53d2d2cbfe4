package info.channel62.tv.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import info.channel62.tv.Zeitformat
import info.channel62.tv.sprache.t

@Composable
private fun GuideKopf(
    now: Long,
    von: Long,
    bis: Long,
    tage: StabileListe,
    chipFokus: FocusRequester,
    onJetzt: () -> Unit,
    onTag: (Long) -> Unit,
    onChipsRunter: () -> Unit,
    onLeaveLeft: () -> Unit,
) {
    // Merkt sich, ob der "Jetzt"-Chip gerade den Fokus hat.
    val jetztHatFokus = remember { mutableStateOf(false) }
    val chipsPadding  = 5.dp
    val chipsAbstand  = Arrangement.spacedBy(chipsPadding)
    val chipsHandler  = remember(onChipsRunter, onLeaveLeft) {
        { e: KeyEvent ->
            if (e.type != KeyEventType.KeyDown) {
                // Only key-down triggers, so each press fires once.
                false
            } else {
                when (e.key) {
                    Key.DirectionDown -> { onChipsRunter(); true }
                    // Nur vom ersten Chip ("Jetzt") aus nach links verlassen.
                    Key.DirectionLeft -> if (jetztHatFokus.value) { onLeaveLeft(); true } else false
                    else -> false
                }
            }
        }
    }
    // Preview handling lets the Row take Down and Left before the chips see them.
    Row(
        modifier              = Modifier.onPreviewKeyEvent(chipsHandler),
        horizontalArrangement = chipsAbstand,
        verticalAlignment     = Alignment.Top,
    ) {
        Box(modifier = Modifier.onFocusChanged { jetztHatFokus.value = it.hasFocus }) {
            TagChip(t("Jetzt"), chipFokus, onJetzt)
        }

        // Tagesanfänge von heute und morgen, um die Chips zu beschriften.
        val heuteStart    = GuideModell.tagesanfang(now)
        // Adding 26 hours instead of 24 still lands inside the next day when today has 23 or 25
        // hours because of a clock change; 24 hours on a 25-hour day would return today again.
        val morgenStart   = GuideModell.tagesanfang(heuteStart + 26 * 3600L)

        // Keeps each day whose 24-hour span overlaps von to bis; times here are seconds.
        tage.filter { tag -> tag + 24 * 3600L > von && tag < bis }.forEach { tag ->
            val beschriftung = when (tag) {
                heuteStart  -> t("Heute")
                morgenStart -> t("Morgen")
                else        -> Zeitformat.eeeD(tag * 1000L)
            }
            // Keyed on tag so every chip keeps a stable callback.
            val kick = remember(onTag, tag) { { onTag(tag) } }
            TagChip(beschriftung, null, kick)
        }
    }
}
