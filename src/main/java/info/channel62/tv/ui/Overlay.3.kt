package info.channel62.tv.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.LocalPlattform
import info.channel62.tv.Marke
import info.channel62.tv.Mediathekreihen
import info.channel62.tv.UiState
import info.channel62.tv.Zeitformat
import info.channel62.tv.hoehenFaktor
import info.channel62.tv.sprache.t
import kotlin.math.PI

// Markenkopf der Leiste: Markenbild, bei Fokus zusätzlich Marke/Version, Zugangsstatus und Datum/Uhrzeit.
// Die Höhe wächst mit der Schriftgröße des Geräts.
@Composable
private fun Markenkopf(railFocused: Boolean, daysLeft: Long?, now: Long) {
    // The height does not depend on railFocused, so the header keeps its size when the focus lines
    // appear or vanish.
    Column(modifier = Modifier.height(92.dp * hoehenFaktor(LocalDensity.current.fontScale))) {
        Image(
            painter = rememberVectorPainter(Markenbild.aktuell()),
            contentDescription = null,
            modifier = Modifier.padding(start = 5.dp, bottom = 2.dp).size(28.dp)
        )
        if (railFocused) {
            // Marke + Version
            Text(
                "${Marke.aktiv.name.uppercase()}  ${LocalPlattform.current.bau.versionName}",
                fontSize = 11.sp, fontWeight = FontWeight.Bold, color = goldLight,
                modifier = Modifier.padding(start = 4.dp, top = 3.dp, bottom = 2.dp)
            )
            // Abo-Restlaufzeit gegen Ende des Zeitraums hervorheben (gold ab 7 Tagen), darüber neutral.
            if (daysLeft != null) {
                // Any value of 7 or less, including 0 and negatives, shows the countdown, e.g. 0
                // gives "Noch 0 Tage gültig". A null value hides the line.
                val nachricht = if (daysLeft <= 7) t("Noch {0} Tage gültig", daysLeft) else t("Zugang aktiv")
                val farbe = if (daysLeft <= 7) gold else textMuted
                Text(nachricht, fontSize = 11.5.sp, color = farbe, modifier = Modifier.padding(start = 4.dp, bottom = 2.dp))
            }
        }
        // The time value is in seconds and is multiplied by 1000 to get milliseconds before
        // formatting.
        if (railFocused) {
            // Aktuelles Datum + Uhrzeit
            Text(Zeitformat.eeeDdMmmHhmm(now * 1000L), fontSize = 11.sp,
                color = textMuted, modifier = Modifier.padding(start = 4.dp, top = 5.dp, bottom = 5.dp))
        }
    }
}
/**
 * Converts degrees to radians, e.g. 180 gives π and 90 gives π/2.
 */
private fun gradZuBogen(grad: Double): Double = grad * (PI / 180.0)

private fun onFilmCategoryTap(
    state: UiState,
    actions: BrowseActions,
    filmRasterOffen: MutableState<Boolean>,
    id: String
) {
    // The grid opens only when anwahlOeffnetRaster allows it, but the category is selected either
    // way.
    if (Mediathekreihen.anwahlOeffnetRaster(state.mediathek.filmReihen.liste.map { it.id }, id, state.mediathekReihen)) {
        setFilmRasterOffen(filmRasterOffen, true)
    }
    actions.onSelectMovieCategory(id)
}

private fun onFilmCategoryTapDirect(
    actions: BrowseActions,
    filmRasterOffen: MutableState<Boolean>,
    id: String
) {
    // Unlike onFilmCategoryTap, this always opens the grid without checking the rows.
    setFilmRasterOffen(filmRasterOffen, true)
    actions.onSelectMovieCategory(id)
}

private fun onSerienCategoryTap(
    state: UiState,
    actions: BrowseActions,
    serienRasterOffen: MutableState<Boolean>,
    id: String
) {
    if (Mediathekreihen.anwahlOeffnetRaster(state.mediathek.serienReihen.liste.map { it.id }, id, state.mediathekReihen)) {
        setSerienRasterOffen(serienRasterOffen, true)
    }
    actions.onSelectSeriesCategory(id)
}

private fun onSerienCategoryTapDirect(
    actions: BrowseActions,
    serienRasterOffen: MutableState<Boolean>,
    id: String
) {
    // Always opens the grid, without the row check in onSerienCategoryTap.
    setSerienRasterOffen(serienRasterOffen, true)
    actions.onSelectSeriesCategory(id)
}

/**
 * Schließt das Film-Raster: wählt die Übersicht (keine Kategorie), schließt das Raster und
 * erhöht den Übersichts-Tick.
 */
private fun onFilmRasterClose(
    actions: BrowseActions,
    filmRasterOffen: MutableState<Boolean>,
    filmUebersichtTick: MutableIntState
) {
    setFilmRasterOffen(filmRasterOffen, false)
    // Null selects the overview instead of a category.
    actions.onSelectMovieCategory(null)
    // The tick changes on every close, so anything keyed on it sees each close, even when the
    // overview was already selected.
    setFilmUebersichtTick(filmUebersichtTick, getFilmUebersichtTick(filmUebersichtTick) + 1)
}

/** Analog für Serien: Übersicht wählen, Raster schließen, Übersichts-Tick erhöhen. */
private fun onSerienRasterClose(
    actions: BrowseActions,
    serienRasterOffen: MutableState<Boolean>,
    serienUebersichtTick: MutableIntState
) {
    setSerienRasterOffen(serienRasterOffen, false)
    actions.onSelectSeriesCategory(null)
    setSerienUebersichtTick(serienUebersichtTick, getSerienUebersichtTick(serienUebersichtTick) + 1)
}

// Holt den Fokus auf die Kategorien, sofern Navigation nicht fest, kein Menü offen und keine Eingabe läuft.
private fun handleKatNavigation(
    navFest: Boolean,
    menueOffen: Boolean,
    typing: Boolean,
    catsFocused: MutableState<Boolean>,
    katFokusTick: MutableIntState
): Boolean = if (!navFest && !getCatsFocused(catsFocused) && !menueOffen && !typing) {
    // Each request raises the tick, so even repeated requests give a new value.
    setKatFokusTick(katFokusTick, getKatFokusTick(katFokusTick) + 1)
    true
} else {
    false
}
