package info.channel62.tv.ui

import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import info.channel62.tv.Mediathekreihen
import info.channel62.tv.Reihe
import info.channel62.tv.Log
import info.channel62.tv.Reihen
import info.channel62.tv.sprache.t

/** Sichtbarer Anteil der angeschnittenen Folgekachel im Anschnitt-Modus. */
private const val ANSCHNITT = 0.35f

/** Waagrechter Abstand zwischen den Kacheln im Anschnitt-Modus. */
private val REIHEN_ABSTAND_X = 12.dp

/** Senkrechter Abstand zwischen den Reihen im Anschnitt-Modus. */
private val REIHEN_ABSTAND_Y = 20.dp

/**
 * Die Reihenansicht: jede Reihe steht in einer Zeile, Reihe für Reihe senkrecht scrollbar.
 *
 * Im **Anschnitt-Modus** ([Experiment.reihenNeu]) ist neben den ganzen Kacheln ein Teil
 * ([ANSCHNITT]) der nächsten Kachel sichtbar. Die Kachelbreite folgt der verfügbaren Breite
 * und [spalten]; der Zustand kann über [zustand] von der Aufrufer-Seite gehalten werden.
 *
 * @param springZuReihe Index, auf den beim Erscheinen gescrollt wird.
 */
@Composable
fun <T> Reihenansicht(
    reihen: Reihen<T>,
    spalten: Int,
    kennung: (T) -> String,
    springZuReihe: Int,
    zustand: LazyListState = rememberLazyListState(),
    performanceMode: Boolean = false,
    onNachladen: (String) -> Unit = {},
    onAlleAnzeigen: (String) -> Unit = {},
    alleAnzeigenUnterzeile: String = t("Im Raster durch die ganze Kategorie bl\u00e4ttern"),
    onPlatzhalterFokus: (Int, Int) -> Unit = { _, _ -> },
    modifier: Modifier = Modifier,
    kachel: @Composable (T, Int, Int) -> Unit,
) {
    // Beim Erscheinen oder geänderter Reihenzahl auf die Sprungziel-Reihe scrollen.
    LaunchedEffect(springZuReihe, reihen.anzahl) {
        // Out-of-range targets such as -1 are ignored. Because the effect restarts when the row
        // count changes, a target row that arrives later is still reached.
        if (springZuReihe in reihen.liste.indices) zustand.scrollToItem(springZuReihe)
    }
    // Diagnose: Reihenzahl, Kacheln je Bildbreite und Sprungziel protokollieren.
    LaunchedEffect(reihen.anzahl, spalten) {
        // This logs only when the row count or column count changes. A changed jump target alone
        // logs nothing.
        Log.i("C62Mediathek", "Reihenansicht sichtbar: ${reihen.anzahl} Reihen, $spalten Kacheln je Bildbreite, Sprungziel $springZuReihe")
    }
    if (Experiment.subKomposition) {
        // Breite aus den Constraints des umgebenden Bereichs.
        androidx.compose.foundation.layout.BoxWithConstraints(modifier) {
            ReihenListe(reihen, spalten, kennung, zustand, performanceMode, onNachladen, onAlleAnzeigen, onPlatzhalterFokus, alleAnzeigenUnterzeile, kachel, maxWidth)
        }
    } else {
        // Gemessen wird die tatsächlich zugewiesene Breite dieses Bereichs; die Reihen
        // erscheinen erst, sobald sie bekannt ist.
        var gemessenPx by androidx.compose.runtime.remember { mutableIntStateOf(0) }
        val dichte = androidx.compose.ui.platform.LocalDensity.current
        Box(
            modifier.fillMaxSize().onSizeChanged { gemessenPx = it.width },
            contentAlignment = Alignment.TopStart,
        ) {
            // The width stays 0 until the first measurement, so the first frame shows no rows.
            // This avoids laying out tiles against a zero width.
            if (gemessenPx > 0) ReihenListe(reihen, spalten, kennung, zustand, performanceMode, onNachladen, onAlleAnzeigen, onPlatzhalterFokus, alleAnzeigenUnterzeile, kachel, with(dichte) { gemessenPx.toDp() })
        }
    }
}

/** Merkt sich einen [ReihenFokus] über Rekompositionen hinweg. */
@androidx.compose.runtime.Composable
fun rememberReihenFokus(): ReihenFokus = androidx.compose.runtime.remember { ReihenFokus() }

@androidx.compose.runtime.Composable
private fun <T> ReihenListe(
    reihen: Reihen<T>,
    spalten: Int,
    kennung: (T) -> String,
    zustand: LazyListState,
    performanceMode: Boolean,
    onNachladen: (String) -> Unit,
    onAlleAnzeigen: (String) -> Unit,
    onPlatzhalterFokus: (Int, Int) -> Unit,
    alleAnzeigenUnterzeile: String,
    kachel: @androidx.compose.runtime.Composable (T, Int, Int) -> Unit,
    breiteGesamt: Dp,
) {
    val neu = Experiment.reihenNeu
    val abstand = if (neu) REIHEN_ABSTAND_X else 7.dp
    // Ganze sichtbare Kacheln je Breite: im Anschnitt-Modus eine weniger, mit reihenGross
    // zwei weniger; mindestens eine.
    val weniger = if (!neu) 0 else if (Experiment.reihenGross) 2 else 1
    // The floor of 1 keeps at least one full tile when spalten is not larger than weniger.
    val ganz = (spalten - weniger).coerceAtLeast(1)
    // Worked example in Anschnitt mode: breiteGesamt 960dp, spalten 5, weniger 1 gives ganz 4, so
    // (960 - 4·12) / 4.35 ≈ 209.7dp. Each full tile is followed by one gap, which is why the gap
    // count equals ganz. The 40dp floor keeps tiles visible on very narrow widths.
    val breite = if (neu) {
        // ganz Kacheln samt Abständen plus ANSCHNITT einer weiteren Kachel füllen die Gesamtbreite.
        ((breiteGesamt - abstand * ganz) / (ganz + ANSCHNITT)).coerceAtLeast(40.dp)
    } else {
        ((breiteGesamt - abstand * (spalten - 1)) / spalten).coerceAtLeast(40.dp)
    }
    // Poster im Hochformat 0,7 (Breite zu Höhe).
    val posterHoehe = breite / 0.7f
    // Focus-driven scrolling inside the list follows rasterSpec(performanceMode) instead of the
    // default bring-into-view behaviour.
    CompositionLocalProvider(LocalBringIntoViewSpec provides rasterSpec(performanceMode)) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = zustand,
            contentPadding = PaddingValues(bottom = 16.dp, top = if (neu) 4.dp else 0.dp),
            verticalArrangement = Arrangement.spacedBy(if (neu) REIHEN_ABSTAND_Y else 10.dp),
        ) {
            // Rows without an id all share the key "__alle__", so at most one such row may be in
            // the list, because duplicate keys make LazyColumn fail. Stable keys keep scroll
            // position and row state when rows are inserted or removed.
            itemsIndexed(reihen.liste, key = { _, reihe -> reihe.id ?: "__alle__" }) { idx, reihe ->
                    PlattformReihe(
                        reihen = reihen,
                        nachladen = onNachladen,
                        anschnitt = neu,
                        abstand = abstand,
                        innerbreite = breite,
                        kartenHoehe = posterHoehe,
                        spalten = spalten,
                        onPlatzhalterFokus = onPlatzhalterFokus,
                        kennung = kennung,
                        kachel = kachel,
                        onAlleAnzeigen = onAlleAnzeigen,
                        alleAnzeigenUnterzeile = alleAnzeigenUnterzeile,
                        idx = idx,
                        reihe = reihe,
                    )
            }
        }
    }
}

/**
 * Eine Reihe der [Reihenansicht]: Titel und waagrechte Kachelzeile. Solange die Reihe nicht
 * geladen ist, stehen Platzhalter darin und die Reihe wird über [nachladen] angefordert.
 */
@Composable
private fun <T> PlattformReihe(
    reihen: Reihen<T>,
    nachladen: (String) -> Unit,
    anschnitt: Boolean,
    abstand: Dp,
    innerbreite: Dp,
    kartenHoehe: Dp,
    spalten: Int,
    onPlatzhalterFokus: (Int, Int) -> Unit,
    kennung: (T) -> String,
    kachel: @Composable (T, Int, Int) -> Unit,
    onAlleAnzeigen: (String) -> Unit,
    alleAnzeigenUnterzeile: String,
    idx: Int,
    reihe: Reihe<T>,
) {
    // Zuletzt fokussierter Platzhalter, solange die Reihe noch nicht geladen ist.
    val platzhalterFokus = remember { intArrayOf(-1) }
    val geladen = reihe.geladen
    // Nach dem Laden geht der Fokus vom Platzhalter auf den Eintrag an derselben Position über.
    val uebergabe = remember(geladen) {
        intArrayOf(
            if (reihe.geladen && reihe.eintraege.isNotEmpty() && platzhalterFokus[0] >= 0) {
                platzhalterFokus[0].coerceAtMost(reihe.eintraege.lastIndex)
            } else {
                -1
            }
        )
    }
    // Kept across the load, so the handover target survives the placeholder-to-entry switch.
    val uebergabeFokus = remember { FocusRequester() }
    val nummeriert = Experiment.rangziffern && Mediathekreihen.nummeriert(reihe.id)
    if (!reihe.geladen) {
        // Keyed on generation so a new generation requests the row again while it is still
        // unloaded. Once loaded, the effect leaves composition and is not retried.
        LaunchedEffect(reihe.id, reihen.generation) {
            info.channel62.tv.ui.nachladen(nachladen, reihe)
        }
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = reihe.titel,
            modifier = Modifier.padding(start = 2.dp, bottom = if (anschnitt) 8.dp else 5.dp),
            color = textMain,
            fontSize = if (anschnitt) 20.sp else 13.sp,
            fontWeight = if (anschnitt) FontWeight.Bold else FontWeight.SemiBold,
            fontFamily = if (anschnitt) brandHeading else null,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Each row keeps its own horizontal scroll position.
        val reihenZustand = rememberLazyListState()
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = reihenZustand,
            horizontalArrangement = Arrangement.spacedBy(abstand),
            // Kacheln der Reihe
            content = ReiheLazyRowContent(
                reihe, spalten, innerbreite, platzhalterFokus, onPlatzhalterFokus, idx, nachladen,
                kennung, nummeriert, uebergabe, uebergabeFokus, kartenHoehe, kachel, onAlleAnzeigen,
                anschnitt, alleAnzeigenUnterzeile,
            ),
        )
    }
}
