package info.channel62.tv.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.Section
import info.channel62.tv.UiState
import info.channel62.tv.Zeitformat
import info.channel62.tv.abspieler.Spurart
import info.channel62.tv.abspieler.Spurgruppe
import info.channel62.tv.abspieler.Spurliste
import info.channel62.tv.sprache.t

// --- Kategorie-Rail: feste Sortier-Einträge oben ---------------------------
private const val FAV_ID = "__favorites__"

private const val RECENT_ID = "__recent__"

// --- Mediathek: Sonder-IDs in der Filmliste/Serienliste ---------------------
const val MT_CONTINUE_ID = "__continue__"

const val MT_NEW_ID = "__new__"

const val MT_WATCHLIST_ID = "__watchlist__"

/** Index des ausgewählten Kategorie-Eintrags in der Rail. */
fun selectedCategoryIndex(state: UiState): Int = when (state.section) {
    Section.GUIDE ->
        // wie die Live-Kategorie-Rail: ebenfalls mit den festen
        // Einträgen (Favoriten/Zuletzt) davor, daher derselbe Index-Offset wie dort
        when (val id = state.selectedCategoryId) {
            FAV_ID -> 0
            // With no recent channels the Recent entry is not shown, so a stale Recent selection
            // maps to 0.
            RECENT_ID -> if (state.recentChannels.isNotEmpty()) 1 else 0
            null -> if (state.recentChannels.isNotEmpty()) 2 else 1
            else -> {
                val i = state.allowedCategories.indexOfFirst { it.id == state.selectedCategoryId }
                // Favourites and All always occupy two slots, and Recent adds one when it has
                // channels. With recent channels, the third category (i = 2) maps to 3 + 2 = 5.
                if (i < 0) 0 else (if (state.recentChannels.isNotEmpty()) 3 else 2) + i
            }
        }
    Section.LIVE -> when (val id = state.selectedCategoryId) {
        // Reihenfolge: Favoriten, Zuletzt gesehen (nur wenn vorhanden), Alle, dann Kategorien
        FAV_ID -> 0
        RECENT_ID -> if (state.recentChannels.isNotEmpty()) 1 else 0
        null -> if (state.recentChannels.isNotEmpty()) 2 else 1
        else -> {
            val i = state.allowedCategories.indexOfFirst { it.id == state.selectedCategoryId }
            if (i < 0) 0 else (if (state.recentChannels.isNotEmpty()) 3 else 2) + i
        }
    }

    Section.MOVIES -> mediathekCategoryIndex(
        state.selectedMovieCategoryId, state.mediathek.weiterFilme > 0,
        state.mediathek.gemerktFilme > 0, state.mediathek.filmKategorien.map { it.id },
    )

    Section.SERIES -> mediathekCategoryIndex(
        state.selectedSeriesCategoryId, state.mediathek.weiterSerien > 0,
        state.mediathek.gemerktSerien > 0, state.mediathek.serienKategorien.map { it.id },
    )

    else -> 0
}

/** Mediathek-Rail-Index (Weiterschauen/Gemerkt nur bei vorhandenen Einträgen). */
fun mediathekCategoryIndex(
    selectedId: String?, hasContinue: Boolean, hasWatch: Boolean, categoryIds: List<String>,
): Int {
    // Rail order is Continue and Watchlist (each only when it has entries), then New, then All
    // (null id), then the categories. With Continue present and no Watchlist, the second category
    // gets index 1 + 1 + 1 + 1 = 4.
    var idx = 0
    if (hasContinue) {
        if (selectedId == MT_CONTINUE_ID) return idx
        idx++
    }
    if (hasWatch) {
        if (selectedId == MT_WATCHLIST_ID) return idx
        idx++
    }
    if (selectedId == MT_NEW_ID) return idx
    idx++
    if (selectedId == null) return idx
    idx++
    val i = categoryIds.indexOfFirst { it == selectedId }
    // An id not found in the list falls back to index 0, the first rail entry.
    return if (i < 0) 0 else idx + i
}

/**
 * An unknown category id falls back to the generic title.
 */
fun categoryTitle(state: UiState): String = when (state.selectedCategoryId) {
    null -> t("Alle Sender")
    FAV_ID -> t("Favoriten")
    RECENT_ID -> t("Zuletzt gesehen")
    else -> state.categories.firstOrNull { it.id == state.selectedCategoryId }?.name ?: t("Sender")
}

@Composable
fun TrackPanel(
    spuren: Spurliste,
    onSelectTrack: (Spurgruppe, Int) -> Unit,
    onDisableText: () -> Unit,
    onClose: () -> Unit,
) {
    val first = remember { FocusRequester() }
    // Audio counts only if some sound group actually has formats.
    val hasAudio = spuren.derArt(Spurart.TON).any { it.formate.isNotEmpty() }
    // Keyed on the track list, so focus is reset whenever the tracks change.
    LaunchedEffect(spuren) {
        // einen Frame abwarten, bis die Liste steht, dann fokussieren
        withFrameNanos { }
        // requestFocus throws when the requester is not attached to a focusable node. The panel
        // then simply opens without focus instead of crashing.
        runCatching {
            first.requestFocus()
        }
    }
    Text(t("Ton & Untertitel"), color = textMain, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    Text(
        t("Gilt für die laufende Wiedergabe"), color = textMuted, fontSize = 11.sp,
        modifier = Modifier.padding(bottom = 10.dp),
    )
    LazyColumn(
        modifier = Modifier.wischtNichtTippen(LocalGeraeteart.current.beruehrung),
        contentPadding = PaddingValues(bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        trackPanelItems(
            spuren = spuren,
            onDisableText = onDisableText,
            onClose = onClose,
            hasAudio = hasAudio,
            first = first,
            onSelectTrack = onSelectTrack,
            scope = this,
        )
    }
}
