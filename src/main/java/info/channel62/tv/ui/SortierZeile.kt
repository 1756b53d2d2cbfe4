/*
 * Draws one row of the sort list: a 1-based position number, the entry name, an optional info text
 * and, when beruehrung is set, four arrow buttons. Each button gets an action object built from
 * the entry, its index and the full id list, and these actions receive onReihenfolge. Number, name
 * and info switch to ink when the row is focused or grabbed. SortierKnopf wraps each arrow in a
 * FocusItem so it can take focus and be clicked.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Eine Zeile der Sortierliste; auf Touch mit vier Verschieben-Knöpfen. */
@Composable
fun SortierZeile(
    focused: Boolean,
    e: SortierEintrag, index: Int, ids: List<String>,
    beruehrung: Boolean, istGriff: Boolean,
    onReihenfolge: (List<String>) -> Unit
) {
    Row(Modifier.fillMaxWidth()
        .padding(horizontal = 10.dp, vertical = if (beruehrung) 10.dp else 7.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Shows index plus one, so index 0 reads "1". The fixed 36dp width keeps names aligned
        // even when numbers grow to two or three digits.
        Text((index + 1).toString(),
            color = if (!focused && !istGriff) textMuted else ink, fontSize = 12.sp,
            modifier = Modifier.width(36.dp))
        // Die gegriffene Zeile wird mit Pfeil-Symbol und halbfett hervorgehoben
        Text((if (istGriff) "\u21c5  " else "") + e.name, modifier = Modifier.weight(1f),
            color = if (!focused && !istGriff) textMain else ink, fontSize = 14.sp,
            fontWeight = if (istGriff) FontWeight.SemiBold else FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1)
        // Empty info adds no Text, so the weighted name takes all remaining width.
        if (e.info.isNotEmpty()) {
            Text(e.info, modifier = Modifier.padding(start = 8.dp),
                color = if (!focused && !istGriff) textMuted else ink, fontSize = 11.5.sp)
        }
        // Without beruehrung the row has no buttons and no click target of its own here.
        if (beruehrung) {
            Spacer(Modifier.width(10.dp))
            SortierKnopf("\u2912", MoveToTopAction(e, ids, onReihenfolge))
            // The first row passes -1 and the last row's ↓ passes ids.size; bewege then reports no
            // change.
            SortierKnopf("\u2191", MoveUpAction(e, index, ids, onReihenfolge))
            SortierKnopf("\u2193", MoveDownAction(e, index, ids, onReihenfolge))
            SortierKnopf("\u2913", MoveToBottomAction(e, ids, onReihenfolge))
        }
    }
}

/**
 * Kleiner Pfeilknopf neben einer Zeile (für Smartphone/Tablet).
 */
@Composable
private fun SortierKnopf(zeichen: String, onClick: () -> Unit) {
    // The arrow turns ink only when this button has focus, independent of the row's focused flag.
    FocusItem(onClick, modifier = Modifier.padding(start = 4.dp), corner = 7) { focused ->
        Text(
            zeichen,
            color = if (focused) ink else textMain,
            fontSize = 16.sp,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        )
    }
}
