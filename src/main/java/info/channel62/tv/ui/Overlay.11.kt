package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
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
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.abspieler.Spurart
import info.channel62.tv.abspieler.Spurgruppe
import info.channel62.tv.abspieler.Spurliste
import info.channel62.tv.data.Channel
import info.channel62.tv.sprache.t

/** Inhalt der Spurauswahl: je Spurart Kopf, Leer-Hinweis, „aus“ und die Formate, zuletzt Schließen. */
private fun trackPost(
    spuren: Spurliste,
    onDisableText: () -> Unit,
    onClose: () -> Unit,
    audioVorhanden: Boolean,
    first: FocusRequester,
    onSelectTrack: (Spurgruppe, Int) -> Unit,
    scope: LazyListScope,
) {
    with(scope) {
        // Audio comes before subtitles, which fixes the list order.
        listOf(Spurart.TON to t("Tonspur"), Spurart.TEXT to t("Untertitel")).forEach { (art, label) ->
            val gruppen = spuren.derArt(art)
            // Versatz der Nummern je Gruppe, aus der Anzahl ihrer Formate
            val nummernVersatz = SpurNamen.versatz(gruppen.map { it.formate.size })
            item(key = "h$art") { trackGroupHeader(label, gruppen, this) }
            // With no groups, the "keine" hint is shown instead of any entries.
            if (gruppen.isEmpty()) {
                item(key = "e$art") {
                    Text(t("keine"), color = Muted, fontSize = 13.sp, modifier = Modifier.padding(8.dp))
                }
            }
            // Only subtitles get an "off" entry, and only when at least one subtitle group exists.
            // Audio tracks cannot be switched off here.
            if (art == Spurart.TEXT && gruppen.isNotEmpty()) {
                item(key = "off") { trackDisableItem(onDisableText, onClose, this) }
            }
            gruppen.forEachIndexed { gi, group ->
                items(group.formate.size, key = { i -> "$art-$gi-$i" }) { i ->
                    trackFormatItem(group, art, nummernVersatz, gi, audioVorhanden, first, onSelectTrack, onClose, this, i)
                }
            }
        }
        // The close entry always comes last, after both track kinds.
        item(key = "close") {
            Spacer(Modifier.height(8.dp))
            SmallAction("Schließen", onClose)
        }
    }
}

/** Einträge der ausgeblendeten Sender; der erste trägt den Fokus-Anker. */
private fun hiddenItems(
    list: List<Channel>,
    firstEntry: FocusRequester,
    onToggleHidden: (Channel) -> Unit,
    scope: LazyListScope,
) {
    // Keys come from the channel ID, so each row's remembered focus state follows its channel when
    // a toggle removes a row from the list.
    scope.itemsIndexed(list, key = { _, ch -> "h" + ch.id }) { index, ch ->
        var focused by remember { mutableStateOf(false) }
        Row(
            Modifier
                .fillMaxWidth()
                .then(if (index == 0) Modifier.focusRequester(firstEntry) else Modifier)
                .then(if (focused) Modifier.border(2.dp, Accent, RoundedCornerShape(8.dp)) else Modifier)
                .clip(RoundedCornerShape(8.dp))
                .background(if (focused) FocusBg else Dim.copy(alpha = 0.08f))
                .onFocusChanged { focused = it.isFocused }
                .focusable()
                .onKeyEvent { e ->
                    if (e.type == KeyEventType.KeyDown && (e.key == Key.DirectionCenter || e.key == Key.Enter)) {
                        // Consumes only the key-down of Center or Enter. Every other key stays
                        // unhandled and passes on.
                        onToggleHidden(ch); true
                    } else false
                }
                .clickable { onToggleHidden(ch) }
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the name the leftover width, and the ellipsis keeps the hint
            // visible beside it.
            Text(ch.name, color = Fg, fontSize = 14.sp, maxLines = 1,
                overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
            Text(t("wieder einblenden"), color = Accent, fontSize = 12.sp)
        }
        Spacer(Modifier.height(4.dp))
    }
}
