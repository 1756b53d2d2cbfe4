package info.channel62.tv.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import info.channel62.tv.Sortiermodus

/** Fokussierbare Zeile eines Eintrags im Sortier-Dialog; der Inhalt steckt in [SortierZeile]. */
internal class SortierEintragZeile(
    private val items: List<SortierEintrag>,
    private val idWerte: List<String>,
    private val modus: Sortiermodus,
    private val startFokus: FocusRequester,
    private val letzterFokus: FocusRequester,
    private val tv: Boolean,
    private val gegriffen: MutableState<String?>,
    private val fertigFokus: FocusRequester,
    private val fokusId: MutableState<String?>,
    private val onReihenfolge: (List<String>) -> Unit,
) {
    /**
     * Renders the row for items[index]; index must be within items.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val eintrag = items[index]
        // Position in the id order, not in items. It decides the last-row check and is passed to
        // SortierZeile. It is -1 if the id is absent.
        val i = idWerte.indexOf(eintrag.id)
        // gegriffen holds a single id, so at most one row is held at a time.
        val getragen = gegriffen.value == eintrag.id
        // nur der Start-Eintrag bekommt den Start-Requester
        val fokusAnforderer = if (eintrag.id == modus.startId) startFokus else null
        val modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 2.dp)
            // der letzte Eintrag leitet den Fokus zum Fertig-Schalter weiter
            .then(if (i == idWerte.lastIndex) Modifier.focusRequester(letzterFokus).focusProperties(remember { SetFertigFocusDown(fertigFokus) }) else Modifier)
            .onFocusChanged(remember(eintrag) { FokusChangeHandler(eintrag, fokusId) })
        // getragen is a remember key, so the click action is rebuilt whenever the held state
        // flips.
        FocusItem(
            onClick = remember(tv, getragen, eintrag) { GriffSetAction(!tv, getragen, eintrag, gegriffen) },
            modifier = modifier,
            focusRequester = fokusAnforderer,
            selected = getragen,
            corner = 8,
        ) { focused ->
            SortierZeile(focused, eintrag, i, idWerte, !tv, getragen, onReihenfolge)
        }
    }
}
