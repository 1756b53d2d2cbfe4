package info.channel62.tv.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.abspieler.Spurart
import info.channel62.tv.abspieler.Spurgruppe
import info.channel62.tv.sprache.t

@Composable
private fun catRowContent(selected: Boolean, title: String, count: Int, focused: Boolean) {
    // Touch braucht höhere Zeilen
    val geraeteart = LocalGeraeteart.current
    val rowH = if (geraeteart.beruehrung) 48.dp else 36.dp
    Row(Modifier.height(rowH).padding(horizontal = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        // Focus colour wins over selected colour.
        Text(title, Modifier.weight(1f), color = if (focused) ink else if (selected) textMain else textMuted,
             fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text("$count", color = if (focused) ink else textMuted, fontSize = 11.sp)
    }
}

@Composable
private fun trackPanelLabel(name: String, focused: Boolean) {
    Text(name, Modifier.padding(horizontal = 12.dp, vertical = 9.dp),
        color = if (focused) ink else textMain, fontSize = 13.sp)
}

/** Eindeutiger Schluessel jeder Spur ueber alle Gruppen: der Gruppen-Index gehoert
 *  mit in den Schluessel. */
private fun trackKey(type: Spurart, gi: Int, i: Int): Any = "t${type}${gi}_${i}"

/** Spurzeile als FocusItem. [first] trifft nur die erste Spur der ersten Gruppe
 *  (Audio, ohne Audio die Untertitel). */
@Composable
private fun LazyItemScope.trackItem(
    group: Spurgruppe, type: Spurart, nummernVersatz: List<Int>, gi: Int, hasAudio: Boolean,
    first: FocusRequester, onSelectTrack: (Spurgruppe, Int) -> Unit, onClose: () -> Unit,
    i: Int,
) {
    val format = group.formate[i]
    // Numbering continues across groups: with an offset of 3 for this group, track 1 is numbered
    // 4. nummernVersatz needs an entry for every group index.
    val name = SpurNamen.name(format.sprache, format.label, format.codecs,
        istTon = type == Spurart.TON, nummer = nummernVersatz[gi] + i)
    // Only the first track of group 0 gets the shared requester, and for subtitles only when there
    // is no audio, so at most one item in the panel holds it. A selection list shorter than the
    // formats marks the missing tracks as unselected.
    FocusItem(
        onClick = { onSelectTrack(group, i); onClose() },
        modifier = Modifier.fillMaxWidth(),
        fokusieren = (group.gewaehlt.getOrElse(i) { false }),
        requester = if (gi == 0 && i == 0 && (type == Spurart.TON || !hasAudio)) first else null,
        radius = 10,
    ) { trackPanelLabel(name, it) }
}

/** Gruppenkopf im Panel; zaehlt die Formate ueber alle Gruppen. */
@Composable
private fun LazyItemScope.trackHeader(label: String, groups: List<Spurgruppe>) {
    // The count covers all groups, so groups with 2 and 3 formats show 5.
    ResultHeader(label, groups.sumOf { it.formate.size })
}

/** Schaltet die Untertitel aus und schliesst das Panel. */
@Composable
private fun LazyItemScope.trackDisable(onDisableText: () -> Unit, onClose: () -> Unit) {
    // The subtitles are switched off before the panel closes.
    SmallAction(t("Untertitel aus")) { onDisableText(); onClose() }
}
