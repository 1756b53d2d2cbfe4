package info.channel62.tv.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun RailItem(label: String, icon: RailIcon, selected: Boolean, expanded: Boolean,
    focusRequester: FocusRequester?, onClick: () -> Unit) {
    FocusItem(
        onClick = onClick,
        cornerRadius = 7,
        focusRequester = focusRequester,
        focusSelected = selected,
        modifier = Modifier.fillMaxWidth().padding(bottom = 2.dp),
    ) { focused ->
        railItemContent(selected, expanded, label, icon, focused)
    }
}

/** Zeichnet das Symbol einer Leisten-Zeile in 14 dp mit der Farbe [tint]. */
@Composable
fun RailGlyph(icon: RailIcon, tint: Color) {
    Canvas(Modifier.size(14.dp)) { railGlyphDraw(icon, tint, drawScope = this) }
}

/** Setzt den Fokus auf die Kategorien. Hat der Anker den Fokus bekommen, ist nichts
 *  weiter zu tun. Sonst wird die Liste nach oben gescrollt, zwei Frames abgewartet und,
 *  wenn der Anker dann noch keinen Fokus hat, auf [rueckfall] fokussiert.
 *  Liefert immer true. */
fun kategorienFokus(
    anker: FocusRequester, rueckfall: FocusRequester, liste: LazyListState, scope: CoroutineScope,
): Boolean {
    if (anker.fokusGesetzt()) return true
    scope.launch {
        // A failed scroll is swallowed so that the fallback check below still runs.
        runCatching { liste.scrollToItem(0) }
        // Zwei Frames abwarten, bevor der Fokus erneut geprueft wird
        withFrameNanos {}
        withFrameNanos {}
        // Focus is requested on the fallback only if the anchor still lacks it; any failure of
        // that request is swallowed.
        if (!anker.fokusGesetzt()) runCatching { rueckfall.requestFocus() }
    }
    // The result is true even though focus may be placed later by the launched coroutine.
    return true
}

/** Anker einer Kategoriezeile: der Menueanker, wenn das Menue zu dieser Kategorie gehoert,
 *  sonst der Spaltenanker fuer die gewaehlte Zeile, sonst keiner. */
fun katAnker(
    id: String, menueId: String?, menueAnker: FocusRequester, gewaehlt: Boolean, spaltenAnker: FocusRequester,
): FocusRequester? =
    if (menueId == id) menueAnker else if (gewaehlt) spaltenAnker else null

@Composable
fun CatRow(title: String, count: Int, selected: Boolean, focusRequester: FocusRequester?,
                   modifier: Modifier = Modifier, onLongClick: (() -> Unit)? = null, onClick: () -> Unit) {
    // Spur um die Komposition der Zeile
    spurAuf("C62 CatRowCompose")
    FocusItem(
        onClick = onClick,
        onLongClick = onLongClick,
        cornerRadius = 7,
        focusRequester = focusRequester,
        focusSelected = selected,
        modifier = Modifier.fillMaxWidth().then(modifier).then(onLongClick?.let { dpadPress(onClick, it) } ?: Modifier),
    ) { focused ->
        catRowContent(selected, title, count, focused)
    }
    // This closes the trace opened above and runs after the row has been composed.
    spurZu()
}
