/*
 * Two full-screen overlay dialogs: one reorders list entries, the other hides and shows them, and
 * bewege applies a single move. SortierDialog keeps the grabbed key and the focused key in
 * remembered state holders that it shares with the row factory. It reads key presses in the
 * overlay's onPreviewKeyEvent before the rows see them and sends every move through bewege, which
 * reports a new order only when it differs. Both dialogs retry the first focus over several frames
 * and fall back to "Fertig". Focus cannot leave the overlay, and Back closes it.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.Sortiermodus
import info.channel62.tv.sprache.t
import info.channel62.tv.verschiebeAn
import kotlinx.coroutines.delay

/**
 * Dialog zum Verschieben von Listeneinträgen.
 *
 * Zwei Bedienwege:
 *  - **TV** (Fernbedienung): OK „greift" den hervorgehobenen Eintrag, Hoch/Runter
 *    verschiebt ihn, OK legt ab. Links/Rechts springt ihn an Anfang bzw. Ende.
 *  - **Smartphone/Tablet**: neben jeder Zeile stehen Schaltflächen (⤒ ganz oben,
 *    ▲ hoch, ▼ runter, ⤓ ganz unten).
 *
 * [eintraege] trägt die aktuelle Reihenfolge; jede Änderung geht an [onReihenfolge].
 * [onZuruecksetzen] gehört zur Schaltfläche „Reihenfolge des Anbieters". Der Dialog
 * bleibt offen, bis man ihn mit „Fertig" oder Zurück schließt.
 */
@Composable
internal fun SortierDialog(
    modus: Sortiermodus,
    eintraege: List<SortierEintrag>,
    onReihenfolge: (List<String>) -> Unit,
    onZuruecksetzen: () -> Unit,
    onClose: () -> Unit,
) {
    // Touch mode widens the panel, lets OK/Enter pass through to the rows and shows a different
    // hint.
    val beruehrung = LocalGeraeteart.current.beruehrung

    // Rebuilt from eintraege on every recomposition, so after onReihenfolge the caller's new list
    // sets the positions for the next move.
    val ids = eintraege.map { it.id }
    // Gegriffener Eintrag (Tastatur-Modus); null = Navigations-Modus.
    val gegriffenState = remember { mutableStateOf<String?>(null) }
    // The state object itself is passed to SortierEintragZeile, so the rows and this key handler
    // read and write the same grabbed key.
    var gegriffen by gegriffenState
    // Schlüssel der fokussierten Zeile.
    val fokusIdState = remember { mutableStateOf<String?>(modus.startId) }
    var fokusId by fokusIdState

    // Shared by the initial-focus effect and the follow-scroll effect.
    val listState = rememberLazyListState()
    val startRequester = remember { FocusRequester() }
    val fertigRequester = remember { FocusRequester() }
    val letzterRequester = remember { FocusRequester() }

    // Anfangsfokus auf die Zeile des Startschlüssels: bis zu 12 Versuche, solange die
    // Zeile noch nicht zusammengesetzt ist; gelingt es nicht, auf „Fertig".
    LaunchedEffect(Unit) {
        // Is -1 when startId is null or not in the list; then no scroll happens, but focus is
        // still tried.
        val start = ids.indexOf(modus.startId)
        var gesetzt = false
        // return@repeat only skips the remaining bodies, so after success the loop finishes
        // without further work. The worst case is 12 rounds of two frames plus 75 ms each.
        repeat(12) {
            if (gesetzt) return@repeat
            // Scrolls so the start row sits three rows below the top: start=10 scrolls to 7, and
            // start=2 clamps to 0. Scroll failures are swallowed.
            if (start >= 0) runCatching { listState.scrollToItem((start - 3).coerceAtLeast(0)) }
            withFrameNanos { } // Zeilen frisch zusammensetzen lassen
            withFrameNanos { }
            // A thrown exception counts as failure, the same as a false return.
            gesetzt = runCatching { startRequester.requestFocus() }.getOrDefault(false)
            if (!gesetzt) delay(75)
        }
        // Without this fallback, the overlay could open with nothing focused and the remote would
        // have no target.
        if (!gesetzt) runCatching { fertigRequester.requestFocus() }
    }

    // Der gegriffene Eintrag bleibt im Sichtbereich (scrollt beim Verschieben mit).
    LaunchedEffect(ids, gegriffen) {
        val key = gegriffen ?: return@LaunchedEffect
        val index = ids.indexOf(key)
        if (index >= 0) {
            val first = listState.firstVisibleItemIndex
            // Clamped to 1 so the check below still works before any item has been laid out.
            val visible = listState.layoutInfo.visibleItemsInfo.size.coerceAtLeast(1)
            // Scrolls when the row is at the first visible slot or in the last two. With first=5
            // and visible=8, rows 6..11 stay put. Row 12 scrolls to 9, and row 5 scrolls to 2.
            if (index < first + 1 || index > first + visible - 2) {
                listState.scrollToItem((index - 3).coerceAtLeast(0))
            }
        }
    }

    // The returned modifier is chained onto the overlay so that Back calls onClose.
    val schliessen = zurueckGriff(onClose)
    // zIndex draws the overlay above its siblings, and exit = Cancel keeps D-pad focus trapped
    // inside the dialog.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .zIndex(4f)
            .background(Color(0xE60B0C10))
            .then(schliessen)
            .focusProperties { exit = { FocusRequester.Cancel } }
            .focusGroup()
            .onPreviewKeyEvent { e ->
                val t = e.tastendruck()
                // Only presses are handled; releases always pass through.
                if (!t.gedrueckt) return@onPreviewKeyEvent false
                val g = gegriffen
                when (t.taste) {
                    Key.DirectionCenter, Key.Enter, Key.NumPadEnter -> {
                        // On touch devices OK is not consumed, so the focused row button gets the
                        // click.
                        if (beruehrung) return@onPreviewKeyEvent false // Touch: Tippen fällt an Zeilen-Buttons durch
                        val id = fokusId ?: return@onPreviewKeyEvent false
                        // A focused key that is no longer in the list is ignored rather than
                        // grabbed.
                        if (id !in ids) return@onPreviewKeyEvent false
                        // OK on the grabbed row drops it, and OK on any other row moves the grab
                        // there.
                        gegriffen = if (g == id) null else id // greifen ↔ ablegen
                        true
                    }
                    Key.DirectionUp -> {
                        // Without a grab, Up/Down return false so normal focus traversal moves
                        // between rows. At the top the target is -1, which is passed to
                        // verschiebeAn unchanged.
                        if (g != null) { bewege(ids, onReihenfolge, g, ids.indexOf(g) - 1); true } else false
                    }
                    Key.DirectionDown -> {
                        if (g != null) { bewege(ids, onReihenfolge, g, ids.indexOf(g) + 1); true } else false
                    }
                    // Left and Right target the ends directly, 0 and lastIndex.
                    Key.DirectionLeft -> {
                        if (g != null) { bewege(ids, onReihenfolge, g, 0); true } else false
                    }
                    Key.DirectionRight -> {
                        if (g != null) { bewege(ids, onReihenfolge, g, ids.lastIndex); true } else false
                    }
                    else -> false
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        // The panel takes 88% of the height; the list inside absorbs the rest via weight.
        Column(
            modifier = Modifier
                .width(if (beruehrung) 560.dp else 520.dp)
                .fillMaxHeight(0.88f)
                .clip(RoundedCornerShape(14.dp))
                .background(panel)
                .padding(horizontal = 22.dp, vertical = 18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(modus.titel, color = textMain, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            // Three hints: touch, navigating, or grabbed. The text turns gold while an entry is
            // grabbed.
            Text(
                if (beruehrung) t("Mit den Pfeilen neben jeder Zeile verschieben: ganz nach oben, hoch, runter, ganz nach unten.")
                else if (gegriffen == null) t("OK: Eintrag greifen  ·  Hoch/Runter: Fokus  ·  Zurück: fertig")
                else t("Hoch/Runter: verschieben  ·  Links/Rechts: an den Anfang / ans Ende  ·  OK: ablegen"),
                color = if (gegriffen == null) textMuted else gold, fontSize = 11.5.sp,
            )
            Spacer(Modifier.height(12.dp))

            // The last row carries letzterRequester and leads down to „Fertig".
            val zeile = SortierEintragZeile(
                eintraege, ids, modus, startRequester, letzterRequester, !beruehrung,
                gegriffenState, fertigRequester, fokusIdState, onReihenfolge,
            )
            // weight(1f) lets the list fill the height left between the header and the buttons.
            // Keys by id keep a moved row's identity, and so its focus, across reorders.
            LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth(), state = listState) {
                items(eintraege.size, key = { eintraege[it].id }) { zeile(this, it) }
            }

            Spacer(Modifier.height(10.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Carries fertigRequester for the focus fallback; Up from here goes to the last
                // row.
                SmallAction(
                    t("Fertig"),
                    onClose,
                    Modifier.weight(1f).focusProperties { up = letzterRequester },
                    fertigRequester,
                )
                // Clears the grab first, so no key stays grabbed once the provider order replaces
                // the list.
                SmallAction(
                    t("Reihenfolge des Anbieters"),
                    { gegriffen = null; onZuruecksetzen() },
                    Modifier.weight(1.4f).focusProperties { up = letzterRequester },
                )
            }
            Spacer(Modifier.height(6.dp))
            Text(
                t("Die Reihenfolge wird sofort gespeichert und mit den übrigen Einstellungen abgeglichen."),
                color = textMuted, fontSize = 10.5.sp,
            )
        }
    }
}

/**
 * Dialog zum Aus- und Einblenden einzelner Einträge (z. B. Live-Kategorien). Jede Zeile
 * ist ein Schalter: [ausgeblendet] enthält die aktuell ausgeblendeten Schlüssel. Der
 * Dialog bleibt offen, bis man ihn mit „Fertig" oder Zurück schließt; „Alle einblenden"
 * hebt alles auf.
 */
@Composable
internal fun SichtbarkeitDialog(
    titel: String,
    eintraege: List<SortierEintrag>,
    ausgeblendet: Set<String>,
    onToggle: (String) -> Unit,
    onAlleEinblenden: () -> Unit,
    onClose: () -> Unit,
) {
    // Used both for the hint text and by the row factory.
    val beruehrung = LocalGeraeteart.current.beruehrung
    val erster = remember { FocusRequester() }
    val fertigRequester = remember { FocusRequester() }
    val letzterRequester = remember { FocusRequester() }
    // Anfangsfokus auf die erste Zeile: bis zu 12 Versuche, solange die Zeile noch
    // nicht zusammengesetzt ist; gelingt es nicht, auf „Fertig".
    LaunchedEffect(Unit) {
        var gesetzt = false
        repeat(12) {
            if (gesetzt) return@repeat
            withFrameNanos { }
            gesetzt = runCatching { erster.requestFocus() }.getOrDefault(false)
            if (!gesetzt) delay(75)
        }
        if (!gesetzt) runCatching { fertigRequester.requestFocus() }
    }
    val schliessen = zurueckGriff(onClose)
    // Has no key handler of its own; toggling is left to the rows, which receive onToggle.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .zIndex(4f)
            .background(Color(0xE60B0C10))
            .then(schliessen)
            .focusProperties { exit = { FocusRequester.Cancel } }
            .focusGroup(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .width(520.dp)
                .fillMaxHeight(0.88f)
                .clip(RoundedCornerShape(14.dp))
                .background(panel)
                .padding(horizontal = 22.dp, vertical = 18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(titel, color = textMain, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            // The count is the size of the whole ausgeblendet set, e.g. "OK blendet … · 3
            // ausgeblendet", including keys that are not among eintraege.
            Text(
                (if (beruehrung) t("Tippen") else "OK") + t(" blendet eine Kategorie aus oder wieder ein  ·  ") + ausgeblendet.size + t(" ausgeblendet"),
                color = textMuted, fontSize = 11.5.sp,
            )
            Spacer(Modifier.height(12.dp))

            val zeile = SichtbarkeitItemContent(
                eintraege, ausgeblendet, eintraege, erster, letzterRequester, onToggle, fertigRequester,
                beruehrung,
            )
            LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
                items(eintraege.size, key = { eintraege[it].id }) { zeile(this, it) }
            }
            Spacer(Modifier.height(10.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                SmallAction(
                    t("Fertig"),
                    onClose,
                    Modifier.weight(1f).focusProperties { up = letzterRequester },
                    fertigRequester,
                )
                // Both buttons send Up to letzterRequester, the same row target as in
                // SortierDialog.
                SmallAction(
                    t("Alle einblenden"),
                    onAlleEinblenden,
                    Modifier.weight(1f).focusProperties { up = letzterRequester },
                )
            }
        }
    }
}

/** Verschiebt [id] in [ids] an Position [ziel]; meldet nur echte Änderungen an [onReihenfolge]. */
internal fun bewege(ids: List<String>, onReihenfolge: (List<String>) -> Unit, id: String, ziel: Int) {
    // Compares the lists element by element. If verschiebeAn returns the same order, for example
    // when the first entry is moved to 0, onReihenfolge is not called.
    val neu = verschiebeAn(ids, id, ziel)
    if (neu != ids) onReihenfolge(neu)
}
