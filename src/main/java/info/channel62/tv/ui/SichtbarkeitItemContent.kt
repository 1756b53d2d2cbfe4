/*
 * Renders one row of a lazy list that shows entries and whether they are hidden. invoke takes the
 * entry at index from items, checks its id against ausgeblendet, and builds a FocusItem whose
 * click passes that id to onToggle. Focus is wired through eintraege: the row matching its first
 * id gets erster, and the row matching its last id gets letzterRequester, with down-navigation
 * sent to fertigRequester. The hidden state picks the marker, the colours and the right-hand
 * label, and beruehrung enlarges the vertical padding for touch.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.sprache.t

/**
 * Zeileninhalt der Sichtbarkeitsliste: ein Eintrag pro Index, Klick schaltet
 *  seine Sichtbarkeit um.
 */
internal class SichtbarkeitItemContent(
    private val items: List<SortierEintrag>,
    private val ausgeblendet: Set<String>,
    private val eintraege: List<SortierEintrag>,
    private val erster: FocusRequester?,
    private val letzterRequester: FocusRequester,
    private val onToggle: (String) -> Unit,
    private val fertigRequester: FocusRequester,
    private val beruehrung: Boolean,
) {
    /**
     * index must lie within items, otherwise items[index] throws IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val e = items[index]
        // For example, if e.id is in ausgeblendet, the row shows a hollow marker, a muted name and
        // the translated "ausgeblendet" label instead of e.info.
        val aus = e.id in ausgeblendet
        // The first and last rows are found by comparing ids with eintraege, not items. If
        // eintraege is empty, both lookups yield null and no row gets a requester.
        FocusItem(
            onClick = { onToggle(e.id) },
            modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp).then(
                // Runter vom letzten Eintrag direkt auf „Fertig".
                if (e.id == eintraege.lastOrNull()?.id)
                    Modifier.focusRequester(letzterRequester)
                        .focusProperties { down = fertigRequester }
                else Modifier
            ),
            focusRequester = if (e.id == eintraege.firstOrNull()?.id) erster else null,
            corner = 8,
        ) { focused ->
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = if (beruehrung) 10.dp else 7.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Sichtbarkeits-Marker: gefuellt = sichtbar, leer = ausgeblendet.
                Text(
                    text = if (aus) "○" else "●",
                    color = if (focused) ink else if (aus) textMuted else gold,
                    fontSize = 13.sp,
                    modifier = Modifier.width(28.dp),
                )
                // weight(1f) gives the name the width left over after the fixed 28dp marker and
                // the label, and long names are cut to one line with an ellipsis.
                Text(
                    text = e.name,
                    color = if (focused) ink else if (aus) textMuted else textMain,
                    fontSize = 14.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f),
                )
                // Unless the row is focused, the label stays muted whether the entry is hidden or
                // not.
                Text(
                    text = if (aus) t("ausgeblendet") else e.info,
                    color = if (focused) ink else textMuted,
                    fontSize = 11.5.sp,
                    modifier = Modifier.padding(start = 8.dp),
                )
            }
        }
    }
}
