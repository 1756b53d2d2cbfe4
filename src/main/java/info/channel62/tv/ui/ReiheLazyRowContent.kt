/*
 * Fills a lazy row for one Reihe in up to three parts: placeholder columns while the row is
 * unloaded, one item per entry in reihe.eintraege, and a trailing "mehr" tile once loaded entries
 * fall short of gesamt. When an unloaded row already holds entries, both the placeholders and the
 * entries are emitted. The class is itself a (LazyListScope) -> Unit, so it can serve directly as
 * a lazy list's content block.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.Dp
import info.channel62.tv.Reihe
import kotlin.math.min

internal class ReiheLazyRowContent<T>(
    private val reihe: Reihe<T>,
    private val spalten: Int,
    private val breite: Dp,
    private val platzhalterFokus: IntArray,
    private val onPlatzhalterFokus: (Int, Int) -> Unit,
    private val nr: Int,
    private val onNachladen: (String) -> Unit,
    private val kennung: (T) -> Any,
    private val nummeriert: Boolean,
    private val uebergabe: IntArray,
    private val uebergabeFokus: FocusRequester,
    private val posterHoehe: Dp,
    private val kachel: @Composable (T, Int, Int) -> Unit,
    private val onAlleAnzeigen: (String) -> Unit,
    private val neu: Boolean,
    private val alleAnzeigenUnterzeile: String
) : (LazyListScope) -> Unit {
    
    override fun invoke(lazyRow: LazyListScope) {
        // Placeholders while the row has not been loaded yet
        if (!reihe.geladen) {
            // Shows one column more than fits on screen, capped by gesamt and never below one; for
            // example, gesamt 3 with spalten 5 gives min(3, 6) = 3, and gesamt 0 still gives 1.
            val anzahlPlatzhalter = min(reihe.gesamt, spalten + 1).coerceAtLeast(1)
            // One PlatzhalterSpalte is built per invoke and shared by all placeholder items, which
            // differ only by column index.
            val platzhalter = PlatzhalterSpalte(breite, platzhalterFokus, onPlatzhalterFokus, nr, onNachladen, reihe)
            lazyRow.items(
                anzahlPlatzhalter,
                // Placeholder keys carry their own prefix, so they never meet an entry key.
                key = { "platzhalter:$it" },
                contentType = { "platzhalter" },
                itemContent = { spalte -> with(platzhalter) { Platzhalter(spalte) } }
            )
        }
        val eintraege = reihe.eintraege
        val eintrag = ReiheIndexedContent(eintraege, uebergabe, breite, uebergabeFokus, nummeriert, posterHoehe, kachel, nr)
        // Keys come from kennung, so it must give a distinct value for each entry in the row,
        // because a lazy list rejects duplicate keys.
        lazyRow.items(
            eintraege.size,
            key = { index -> kennung(eintraege[index]) },
            contentType = ReihenListeContentTypeFunction(eintraege, nummeriert),
            itemContent = { index -> eintrag(this, index) }
        )
        // Extra tile leading to the full list when only part of the entries is loaded
        if (reihe.geladen && reihe.gesamt > reihe.eintraege.size) {
            // This tile uses the fixed key "mehr" and only appears after loading, so it never sits
            // beside the placeholders.
            val mehr = ReiheMehrContent(onAlleAnzeigen, reihe, breite, onPlatzhalterFokus, nr, neu, alleAnzeigenUnterzeile)
            lazyRow.item(
                key = "mehr",
                contentType = "mehr",
                content = { mehr(this) }
            )
        }
    }
}
