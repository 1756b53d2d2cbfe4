package info.channel62.tv.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import info.channel62.tv.Reihe
import kotlin.math.min

/**
 * Lazy row for one Reihe: placeholders until loaded, then its entries, then a "mehr" tile.
 */
private class ReiheLazyRowContent<T>(
    private val reihe: Reihe<T>,
    private val spalten: Int,
    private val breite: Float,
    private val platzhalterFokus: IntArray,
    private val onPlatzhalterFokus: (Int, Int) -> Unit,
    private val nr: Int,
    private val onNachladen: (Int) -> Unit,
    private val kennung: (T) -> Any,
    private val nummeriert: Boolean,
    private val uebergabe: IntArray,
    private val uebergabeFokus: FocusRequester,
    private val posterHoehe: Float,
    private val kachel: @Composable (T, Int, Boolean) -> Unit,
    private val onAlleAnzeigen: (Reihe<T>) -> Unit,
    private val neu: Boolean,
    private val alleAnzeigenUnterzeile: String?
) : (LazyListScope) -> Unit {
    
    override fun invoke(lazyRow: LazyListScope) {
        // Placeholders while the row has not been loaded yet
        if (!reihe.geladen) {
            // One more than the visible columns, capped by the total, never zero: gesamt 20,
            // spalten 5 gives 6; gesamt 0 still gives 1.
            val anzahlPlatzhalter = min(reihe.gesamt, spalten + 1).coerceAtLeast(1)
            lazyRow.items(
                anzahlPlatzhalter,
                key = ReiheLazyRowPlaceholderKey,
                contentType = ReiheLazyRowPlaceholderType,
                itemContent = ReiheLazyRowPlaceholder(breite, platzhalterFokus, onPlatzhalterFokus, nr, onNachladen, reihe)
            )
        }
        // Read once so the key, type and content lambdas all index the same list.
        val eintraege = reihe.eintraege
        val eintragKey = ReiheKeyFactory(kennung)
        lazyRow.items(
            eintraege.size,
            key = { index -> eintragKey(index, eintraege[index]) },
            contentType = ReiheIndexedContentType(eintraege, nummeriert),
            itemContent = ReiheIndexedContent(eintraege, uebergabe, breite, uebergabeFokus, nummeriert, posterHoehe, kachel, nr)
        )
        // Extra tile leading to the full list when only part of the entries is loaded
        if (reihe.geladen && reihe.gesamt > reihe.eintraege.size) {
            // The key "mehr" must differ from every entry key, because lazy lists reject duplicate
            // keys.
            lazyRow.item(
                key = "mehr",
                contentType = "mehr",
                content = ReiheMehrContent(onAlleAnzeigen, reihe, breite, onPlatzhalterFokus, nr, neu, alleAnzeigenUnterzeile)
            )
        }
    }
}
