package info.channel62.tv.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import info.channel62.tv.Section
import info.channel62.tv.UiState
import info.channel62.tv.data.Category
import info.channel62.tv.data.Movie
import info.channel62.tv.sprache.t

// Zurück-Taste im Overlay; true, wenn sie hier verbraucht wurde.
private fun handleOverlayBack(
    state: UiState,
    zurFilmUebersicht: () -> Unit,
    zurSerienUebersicht: () -> Unit,
    navFest: Boolean,
    menueOffen: Boolean,
    typing: Boolean,
    railVisible: Boolean,
    catsVisible: Boolean,
    onShowCats: () -> Unit,
    movieDetailDelegate: MutableState<Movie?>,
    filmRasterOffenDelegate: MutableState<Boolean>,
    serienRasterOffenDelegate: MutableState<Boolean>,
    catsFocusedDelegate: MutableState<Boolean>,
    railFokusDaDelegate: MutableState<Boolean>,
    katFokusTickDelegate: MutableIntState
): Boolean {
    return when {
        // 1) Detail über jedem offenen Raster zuerst.
        movieDetailDelegate.value != null -> {
            movieDetailDelegate.value = null
            true
        }
        // 2) Im Film-Raster (aus der Mediathek) → zur Film-Übersicht.
        state.mediathekReihen && state.section == Section.MOVIES &&
            filmRasterOffenDelegate.value -> { zurFilmUebersicht(); true }
        // 3) Im Serien-Raster (aus der Mediathek) → zur Serien-Übersicht.
        state.mediathekReihen && state.section == Section.SERIES &&
            serienRasterOffenDelegate.value -> { zurSerienUebersicht(); true }
        // 4) Gewöhnlicher Rückweg: Kategorien einblenden und zur
        //    Kategorieliste springen. Übersprungen bei fester Navigation,
        //    fokussierten Kategorien, offenem Menü und beim Tippen.
        navFest || catsFocusedDelegate.value || menueOffen || typing -> false
        // A visible rail that holds focus gets the key first; returning false leaves the press
        // unconsumed, so the categories are not forced open.
        railVisible && railFokusDaDelegate.value -> false
        else -> {
            if (!catsVisible) onShowCats()
            // The tick rises on every press, even when the categories are already visible. Each
            // press therefore yields a new value for whatever reacts to it.
            katFokusTickDelegate.intValue++; true
        }
    }
}

private fun DisposableEffectScope.OverlayOnDispose(
    mediathekZurueckGriff: Array<() -> Unit>
): DisposableEffectResult = onDispose {
    // Index 0 must exist. On leaving composition the slot is reset to a no-op, so a callback this
    // overlay put there cannot run afterwards.
    mediathekZurueckGriff[0] = {}
}

// Feines Raster hinter dem Overlay, außer im Kompakt-, Performance- und Vorschaumodus.
private fun drawOverlayGrid(liveCompact: Boolean, performanceMode: Boolean, previewMode: Boolean, drawScope: DrawScope) {
    if (!liveCompact && !performanceMode && !previewMode) {
        // Spacing is in dp, so it follows screen density: at density 2 the step is 184 px, giving
        // lines at 0, 184, 368 and so on. A zero-size area draws nothing.
        val step = with(drawScope) { 92.dp.toPx() }
        val lineColor = goldLight.copy(alpha = 0.035f)
        var x = 0f
        while (x < drawScope.size.width) {
            drawScope.drawLine(
                color = lineColor,
                start = Offset(x, 0f),
                end = Offset(x, drawScope.size.height),
                strokeWidth = 1f
            )
            x += step
        }
        var y = 0f
        while (y < drawScope.size.height) {
            drawScope.drawLine(
                color = lineColor,
                start = Offset(0f, y),
                end = Offset(drawScope.size.width, y),
                strokeWidth = 1f
            )
            y += step
        }
    }
}

private fun onRailFocusChanged(railFokusDaDelegate: MutableState<Boolean>, it: FocusState) {
    // hasFocus is also true when a child inside the rail is focused, not only the rail itself.
    railFokusDaDelegate.value = it.hasFocus
}

private fun onStartenClick(starten: () -> Unit, showTracksDelegate: MutableState<Boolean>, showHiddenDelegate: MutableState<Boolean>) {
    // Both panels are closed before the action runs. Settings and exit use the same order.
    showTracksDelegate.value = false; showHiddenDelegate.value = false; starten()
}

private fun onSettingsClick(onOpenSettings: () -> Unit, showTracksDelegate: MutableState<Boolean>, showHiddenDelegate: MutableState<Boolean>) {
    showTracksDelegate.value = false; showHiddenDelegate.value = false; onOpenSettings()
}

private fun onExitClick(onAskExit: () -> Unit, showTracksDelegate: MutableState<Boolean>, showHiddenDelegate: MutableState<Boolean>) {
    showTracksDelegate.value = false; showHiddenDelegate.value = false; onAskExit() // App-Beenden fragt erst
}

private fun onCatsFocusChanged(catsFocusedDelegate: MutableState<Boolean>, it: FocusState) {
    catsFocusedDelegate.value = it.hasFocus
}

private fun onFilmUebersichtFocusChanged(filmUebersichtFokussiertDelegate: MutableState<Boolean>, it: FocusState) {
    filmUebersichtFokussiertDelegate.value = it.hasFocus
}

private fun onSerienUebersichtFocusChanged(serienUebersichtFokussiertDelegate: MutableState<Boolean>, it: FocusState) {
    serienUebersichtFokussiertDelegate.value = it.hasFocus
}

@Composable
private fun LazyItemScope.FavoritesCatRow(state: UiState, firstCategory: FocusRequester, onSelectCategory: (String?) -> Unit) {
    CatRow(
        label = t("Favoriten"),
        count = state.favoriteChannels.size,
        selected = state.selectedCategoryId == "__favorites__",
        focusRequester = if (state.selectedCategoryId == "__favorites__") firstCategory else null
    ) { onSelectCategory("__favorites__") }
}

@Composable
private fun LazyItemScope.RecentCatRow(state: UiState, firstCategory: FocusRequester, onSelectCategory: (String?) -> Unit) {
    CatRow(
        label = t("Zuletzt gesehen"),
        count = state.recentChannels.size,
        selected = state.selectedCategoryId == "__recent__",
        focusRequester = if (state.selectedCategoryId == "__recent__") firstCategory else null
    ) { onSelectCategory("__recent__") }
}

@Composable
private fun LazyItemScope.AllChannelsCatRow(
    allowedChannels: List<*>,
    state: UiState,
    firstCategory: FocusRequester,
    onSelectCategory: (String?) -> Unit
) {
    CatRow(
        label = t("Alle Sender"),
        count = allowedChannels.size,
        selected = state.selectedCategoryId == null,
        focusRequester = if (state.selectedCategoryId == null) firstCategory else null
    ) { onSelectCategory(null) }
}

// Listen-Schlüssel je Kategorie.
private fun categoryKey(it: Category): Any {
    // Keys must be unique within the list; the prefix turns each id into a string key.
    return "l${it.id}"
}
