/*
 * Compose building blocks for the series section of a TV app: poster tiles, episode cards and
 * rows, a preview header, genre chips, a paged poster grid and a lazy-list builder for seasons.
 * Focus drives the flow. When a poster gains focus, its body calls onFocus, which writes the
 * series id into shared one-element arrays and reports it upward. It then sets previewIdState,
 * either directly or through a cancellable coroutine. SerienHeld and SeriesInfoPanel read that
 * state and resolve it through finde to fill the header. Small helpers read and write the
 * MutableState holders used for two-step confirmation, restore flags and episode position.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import info.channel62.tv.FolgenPlatz
import info.channel62.tv.Reihen
import info.channel62.tv.Section
import info.channel62.tv.Seitenliste
import info.channel62.tv.UiState
import info.channel62.tv.data.Episode
import info.channel62.tv.data.PlaybackProgress
import info.channel62.tv.data.Series
import info.channel62.tv.episodeProgressKey
import info.channel62.tv.hoehenFaktor
import info.channel62.tv.sprache.t
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Kachel einer Serie; [reihenkachel] wählt die Darstellung in einer Reihen-Zeile. */
@Composable
fun SeriesPosterCard(
    series: Series,
    focusRequester: FocusRequester? = null,
    reihenkachel: Boolean = false,
    modifier: Modifier = Modifier,
    onFocus: () -> Unit,
    onClick: () -> Unit
) {
    // FocusItem hands its focus flag to the content lambda, and seriesPosterCardBody turns focus
    // gain into the onFocus call. The corner of 7 matches the 7.dp clip of the poster image.
    FocusItem(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false) {
                // The tile is announced by the series name alone, because the poster image inside
                // carries no content description.
                seriesPosterCardDescription(series, this)
            },
        focusRequester = focusRequester,
        corner = 7
    ) { fokus ->
        seriesPosterCardBody(onFocus, reihenkachel, series, fokus)
    }
}

/** Kachel einer Episode mit der Breite [breite]; läuft sie gerade ([playing]), ist sie als ausgewählt markiert. */
@Composable
fun EpisodeCard(
    episode: Episode,
    seriesName: String,
    breite: Dp,
    focusRequester: FocusRequester? = null,
    playing: Boolean,
    progress: PlaybackProgress?,
    onFocus: (() -> Unit)? = null,
    onClick: () -> Unit
) {
    // The width is fixed by breite rather than filling the parent. The selected flag follows
    // playing, so the running episode stays highlighted even without focus.
    FocusItem(
        onClick = onClick,
        modifier = Modifier.width(breite),
        focusRequester = focusRequester,
        selected = playing,
        corner = 7
    ) { fokus ->
        EpisodeCardContent(onFocus, episode, seriesName, playing, progress, fokus)
    }
}

/** Listenzeile einer Episode über die volle Breite; läuft sie gerade ([playing]), ist sie als ausgewählt markiert. */
@Composable
fun EpisodeRow(
    episode: Episode,
    seriesName: String,
    focusRequester: FocusRequester? = null,
    playing: Boolean,
    progress: PlaybackProgress?,
    onFocus: (() -> Unit)? = null,
    onClick: () -> Unit
) {
    // Unlike the cards, the row uses a larger corner radius.
    FocusItem(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        focusRequester = focusRequester,
        selected = playing,
        corner = 10
    ) { fokus ->
        EpisodeRowContent(episode, seriesName, playing, progress, fokus, onFocus)
    }
}

/** Vorschau-Kopf der Serien-Ansicht zur Serie mit [previewId]: Name, Jahr/Genre, Wertung, Handlung,
 *  Besetzung und Regie, dazu Hintergrund- und Titel-Grafik. */
@Composable
fun SerienHeld(previewId: MutableState<String?>, finde: (String) -> Series?) {
    // If no id is previewed, or finde returns null, serie stays null. Every field below then falls
    // back to an empty string or a null image, so the header still renders, just blank.
    val serie = previewId.value?.let(finde)
    // With the experiment on, the height is the constant multiplied by hoehenFaktor of the current
    // font scale. Larger system text therefore gets a taller header.
    val kopfhoehe = if (Experiment.reihenKopfNiedrig) {
        // niedrigere Kopfhöhe, mit der Schriftgröße skaliert
        HELD_HOEHE_REIHEN * hoehenFaktor(LocalDensity.current.fontScale)
    } else {
        // Without the experiment the height stays at 230.dp whatever the font scale.
        230.dp
    }
    // For year 2019 and genre "Drama", zeile becomes "2019  ·  Drama". A blank genre is dropped,
    // giving just "2019". Blank plot, cast or director become empty strings, and the cover is
    // passed as fallback when the backdrop is missing.
    Heldkopf(
        titel = serie?.name.orEmpty(),
        zeile = listOfNotNull(serie?.year, serie?.genre?.takeIf(String::isNotBlank))
            .joinToString("  ·  "),
        bewertung = wertung(serie?.rating),
        text = serie?.plot?.takeIf(String::isNotBlank).orEmpty(),
        bild = serie?.backdrop,
        rueckfallBild = serie?.cover,
        besetzung = serie?.cast?.takeIf(String::isNotBlank).orEmpty(),
        regie = serie?.director?.takeIf(String::isNotBlank).orEmpty(),
        hoehe = kopfhoehe
    )
}

/**
 * Builds the same header as SerienHeld from the same lookup, but with a fixed height of 250.dp and
 * textZeilen set to 4.
 */
@Composable fun SeriesInfoPanel(previewId: MutableState<String?>, finde: (String) -> Series?) {
    val s = previewId.value?.let { finde(it) }
    Heldkopf(
        titel = s?.name ?: "",
        zeile = listOfNotNull(s?.year, s?.genre?.takeIf { it.isNotBlank() }).joinToString("  ·  "),
        bewertung = wertung(s?.rating), text = s?.plot?.takeIf { it.isNotBlank() } ?: "",
        bild = s?.backdrop, rueckfallBild = s?.cover,
        besetzung = s?.cast?.takeIf { it.isNotBlank() } ?: "", regie = s?.director?.takeIf { it.isNotBlank() } ?: "",
        textZeilen = 4, hoehe = 250.dp,
    )
}

/** Genre-Leiste: "Alle Genres" setzt den Filter zurueck, danach ein Chip je Genre. */
internal fun LazyListScope.seriesGenreRow(genres: List<String>, state: UiState, onSetSeriesGenre: (String?) -> Unit) {
    item {
        // The reset chip counts as selected only while no genre filter is set, and clicking it
        // sends null. The remember keyed on the callback keeps the lambda identity stable across
        // recompositions.
        SettingChip(t("Alle Genres"), state.seriesGenre == null, null, remember(onSetSeriesGenre) { { onSetSeriesGenre(null) } })
    }
    // The chip content is built once per call and then invoked with each item's scope and index.
    val genreChip = GenreItemContent(genres, state, onSetSeriesGenre)
    // Each chip is keyed by its genre name, so the genres list must not contain the same name
    // twice. Lazy lists reject duplicate keys.
    items(genres.size, key = { genres[it] }) { i -> genreChip(this, i) }
}

/** Raster-Eintraege der Serienliste: noch nicht geladene Plaetze zeigen einen Platzhalter
 *  und fordern ihre Seite an, geladene ein Poster. */
internal fun LazyGridScope.seriesItems(
    list: Seitenliste<Series>,
    onBraucheSeite: (Int) -> Unit,
    restoreId: String?,
    posterFocus: FocusRequester,
    seriesFocus: Array<String?>,
    onMediathekFokus: (Section, String) -> Unit,
    previewJob: Array<Job?>,
    performanceMode: Boolean,
    previewScope: CoroutineScope,
    previewIdState: MutableState<String?>,
    onOpenSeries: (Series) -> Unit,
) {
    // One slot exists for every position in list.gesamt, loaded or not. The key is the index
    // itself, so a slot keeps its identity when its page arrives and the placeholder is replaced
    // by a poster.
    items(list.gesamt, key = { it }, contentType = { "serie" }) { idx ->
        val item = list[idx]
        // An empty slot requests its page once per index and list generation. A new generation
        // therefore triggers the request again. The placeholder also calls the same request when
        // clicked.
        if (item == null) { LaunchedEffect(idx, list.generation) { requestSeitePage(list, idx, onBraucheSeite) }; PlatzhalterKachel(remember(onBraucheSeite, list, idx) { { requestSeitePage(list, idx, onBraucheSeite) } }) }
        else SeriesPosterCard(
            series = item,
            focusRequester = if (item.id == restoreId) posterFocus else null,
            onFocus = remember(seriesFocus, item, onMediathekFokus, previewJob, performanceMode, previewScope, previewIdState) {
                {
                    // seriesFocus is a plain array, so writing it records the focused id without
                    // causing recomposition.
                    seriesFocus[0] = item.id
                    onMediathekFokus(Section.SERIES, item.id)
                    // Nur die juengste Vorschau zaehlt: ein noch laufender Vorschau-Job wird verworfen.
                    previewJob[0]?.cancel()
                    // In performance mode the preview update is deferred into a coroutine. If
                    // focus moves on before that coroutine starts, the cancel above stops it, so
                    // fast scrolling does not redraw the header for every poster passed.
                    if (performanceMode) {
                        previewJob[0] = previewScope.launch { previewIdState.value = item.id }
                    } else {
                        // Outside performance mode the header follows focus immediately.
                        previewIdState.value = item.id
                    }
                }
            },
            onClick = remember(onOpenSeries, item) { { onOpenSeries(item) } },
        )
    }
}

/**
 * This is a two-step confirmation. The first call only arms rueckfrage. A second call while it is
 * armed disarms it, sets entfernenNachlauf[0] to true and passes the open series' id to
 * onNichtWeiterschauen.
 */
internal fun rueckfrageConfirm(
    rueckfrage: MutableState<Boolean>,
    entfernenNachlauf: Array<Boolean?>, open: Series,
    onNichtWeiterschauen: (String) -> Unit
) {
    if (rueckfrage.value) { rueckfrage.value = false; entfernenNachlauf[0] = true; onNichtWeiterschauen(open.id) }
    else rueckfrage.value = true
}

/**
 * Losing focus disarms the prompt, so confirming needs two presses without focus leaving the
 * control in between.
 */
internal fun rueckfrageFocusLost(rueckfrage: MutableState<Boolean>, f: FocusState) {
    if (!f.isFocused) rueckfrage.value = false
}

private fun isRueckfrage(rueckfrage: MutableState<Boolean>): Boolean = rueckfrage.value

private fun setRueckfrage(rueckfrage: MutableState<Boolean>, rueckfrageAktiv: Boolean) {
    rueckfrage.value = rueckfrageAktiv
}

/**
 * Progress is looked up under episodeProgressKey of the episode id. A missing entry counts as not
 * resumable.
 */
internal fun isResumable(state: UiState, f: FolgenPlatz) =
    state.playbackProgress[episodeProgressKey(f.id)]?.fortsetzbar ?: false

internal fun episodeIdOf(f: FolgenPlatz): String = f.id

/**
 * Season 3 gets the key "st3". Season numbers must therefore be unique within one list, or the
 * keys collide.
 */
private fun seasonKey(t: Pair<*, *>): Any = "st${t.first}"

/**
 * Emits one lazy item per season and passes every shared holder through to SeriesColumnItemContent
 * together with the season index. These holders are the per-season LazyListState map,
 * episodeMemory, folgePos and folgeStaffel.
 */
internal fun seasonItems(
    seasons: List<Pair<Int, List<Episode>>>,
    reihenZustand: MutableMap<Int, LazyListState>,
    open: Series,
    restoreEp: Episode?,
    state: UiState,
    episodeMemory: MutableMap<String, String>,
    folgePos: MutableIntState,
    folgeStaffel: MutableIntState,
    onPlayEpisode: (Episode) -> Unit,
    epFocus: FocusRequester,
    lazyColumn: LazyListScope
) {
    // The LazyListScope is passed in as a parameter rather than used as a receiver, so the call
    // goes through lazyColumn explicitly.
    lazyColumn.items(
        seasons.size,
        key = { seasonKey(seasons[it]) }
    ) { index ->
        SeriesColumnItemContent(seasons, reihenZustand, open, restoreEp, state, episodeMemory, folgePos, folgeStaffel, onPlayEpisode, epFocus, index)
    }
}

/**
 * Plain read and write wrappers around the state holders. The ones below follow the same pattern.
 */
private fun readSeriesWasOpen(seriesWasOpen: MutableState<Boolean>): Boolean = seriesWasOpen.value

private fun writeSeriesWasOpen(seriesWasOpen: MutableState<Boolean>, seriesWasOpenNext: Boolean) {
    seriesWasOpen.value = seriesWasOpenNext
}

private fun readSerienSortWahl(serienSortWahl: MutableState<Boolean>): Boolean = serienSortWahl.value

private fun writeSerienSortWahl(serienSortWahl: MutableState<Boolean>, serienSortWahlNext: Boolean) {
    serienSortWahl.value = serienSortWahlNext
}

/**
 * Renders one poster in a row layout, where nr is the row index in reihen.liste and spalte is the
 * column.
 */
@Composable
internal fun seriesGridCell(
    nr: Int,
    spalte: Int,
    serie: Series,
    kategorieAnker: Pair<Int, Int>,
    categoryFocus: FocusRequester,
    ankerReihe: Pair<Int, Int>,
    posterFocus: FocusRequester,
    seriesFocus: Array<String?>,
    fokusReihe: Array<String?>,
    reihen: Reihen<Series>,
    onReihenFokus: (Int, Int) -> Unit,
    onMediathekFokus: (Section, String) -> Unit,
    previewJob: Array<Job?>,
    previewScope: CoroutineScope,
    previewIdState: MutableState<String?>,
    onOpenSeries: (Series) -> Unit
) {
    // The category anchor cell takes the category focus; the row anchor cell gets the poster focus.
    val modifier = if (nr == kategorieAnker.first && spalte == kategorieAnker.second)
        // Only the cell matching kategorieAnker gets the category focus requester. With an anchor
        // of (0, 0), that is the first poster of the first row.
        Modifier.focusRequester(categoryFocus) else Modifier
    // Likewise, only the cell at ankerReihe receives posterFocus, which lets focus be restored to
    // that poster.
    val requester = if (nr == ankerReihe.first && spalte == ankerReihe.second) posterFocus else null
    // The lambda is remembered on every captured value, so a tile keeps the same callback until
    // one of them changes.
    val onFocus = remember(serie, nr, spalte, seriesFocus, fokusReihe, reihen, onReihenFokus, onMediathekFokus, previewJob, previewScope, previewIdState) {
        {
            seriesFocus[0] = serie.id
            // The focused row's id is looked up by nr, which must be a valid index into
            // reihen.liste.
            fokusReihe[0] = reihen.liste[nr].id
            onReihenFokus(nr, spalte)
            onMediathekFokus(Section.SERIES, serie.id)
            previewJob[0]?.cancel()
            // Unlike seriesItems, this path always defers the preview through a launched
            // coroutine, since it takes no performance-mode flag.
            previewJob[0] = previewScope.launch { previewIdState.value = serie.id }
        }
    }
    val onOpen = remember(onOpenSeries, serie) { { onOpenSeries(serie) } }
    // reihenkachel is true, so the tile uses the row presentation: larger title text and the row
    // poster scaling and focus-only title when the experiments are on.
    SeriesPosterCard(serie, requester, true, modifier, onFocus, onOpen)
}

@Composable
internal fun ColumnScope.seriesColumn(
    gridCols: Int,
    rasterFokus: Array<Boolean?>,
    seriesGrid: LazyGridState,
    list: Seitenliste<Series>,
    onBraucheSeite: (Int) -> Unit,
    restoreId: String?,
    posterFocus: FocusRequester,
    seriesFocus: Array<String?>,
    onMediathekFokus: (Section, String) -> Unit,
    previewJob: Array<Job?>,
    performanceMode: Boolean,
    previewScope: CoroutineScope,
    previewIdState: MutableState<String?>,
    onOpenSeries: (Series) -> Unit
) {
    // The grid takes the Column's remaining height through weight(1f). rasterFokus[0] holds
    // hasFocus, which is true while any poster inside the grid has focus.
    LazyVerticalGrid(
        columns = GridCells.Fixed(gridCols),
        modifier = Modifier.weight(1f).onFocusChanged { rasterFokus[0] = it.hasFocus },
        state = seriesGrid,
        contentPadding = PaddingValues(end = 0.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(7.dp),
        horizontalArrangement = Arrangement.spacedBy(7.dp)
    ) {
        // The grid content is the shared paged poster list, so placeholders, page requests and
        // focus handling match seriesItems exactly.
        seriesItems(list, onBraucheSeite, restoreId, posterFocus, seriesFocus, onMediathekFokus, previewJob, performanceMode, previewScope, previewIdState, onOpenSeries)
    }
}

/**
 * intValue reads and writes the MutableIntState without boxing.
 */
private fun getFolgePos(folgePos: androidx.compose.runtime.MutableIntState): Int = folgePos.intValue

private fun setFolgePos(folgePos: androidx.compose.runtime.MutableIntState, value: Int) {
    folgePos.intValue = value
}

private fun getFolgeStaffel(folgeStaffel: androidx.compose.runtime.MutableIntState): Int = folgeStaffel.intValue

private fun setFolgeStaffel(folgeStaffel: androidx.compose.runtime.MutableIntState, value: Int) {
    folgeStaffel.intValue = value
}

private fun getRestored(restored: MutableState<Boolean>): Boolean = restored.value

private fun setRestored(restored: MutableState<Boolean>, value: Boolean) {
    restored.value = value
}

/**
 * Sets the series name as the tile's spoken description.
 */
private fun seriesPosterCardDescription(series: Series, semantics: SemanticsPropertyReceiver) { semantics.contentDescription = series.name }

// Landkarten-Kachel: Boxart oben mit Wertungsplakette, darunter der Titel.
// Experiment ReihenNeu: in Ruhe nur das Cover (reiner Poster-Streifen), Titel erst im Fokus.
@Composable
private fun seriesPosterCardBody(
    onFocus: () -> Unit,
    reihenkachel: Boolean,
    series: Series,
    focused: Boolean
) { LaunchedEffect(focused) { if (focused) onFocus() }; Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) { Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) { AsyncImage(
                model = posterAnfrage(series.cover, if (reihenkachel && Experiment.reihenGross) POSTER_FAKTOR_REIHE else 1.0f),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.7f)
                    .clip(RoundedCornerShape(7.dp))
                    .fokusRahmen(focused),
                contentScale = ContentScale.Crop,
            )
            // The badge is drawn after the image inside the same Box, so it sits on top of the
            // cover at its top-start corner. The image itself requests the cover scaled by
            // POSTER_FAKTOR_REIHE only for row tiles with reihenGross on, and unscaled otherwise.
            // When only the focused tile should show its title, the others show a single space,
            // which keeps one text line and so the tile height stays the same when focus arrives.
            Wertungsplakette(series.rating, false)
        }; val nurImFokus = reihenkachel && Experiment.reihenNeu; Text(
            text = if (nurImFokus && !focused) " " else series.name,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 5.dp),
            fontSize = if (reihenkachel) 12.sp else 10.5.sp,
            color = if (focused) ink else textMain,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        ) }
}

// Draws one episode row in the series view:
// the episode number, an optional poster, the title, plot, duration and playback progress.
@Composable
private fun EpisodeRowContent(
    episode: Episode,
    seriesName: String,
    playing: Boolean,
    progress: PlaybackProgress?,
    focused: Boolean,
    onFocus: (() -> Unit)?,
) {
    // Report focus to the caller whenever the row gains it.
    EpisodeRowFocusEffect(focused, onFocus)
    // The row has three parts: a fixed-width number column, an optional thumbnail, and a text
    // column that fills the rest.
    Row(
        modifier = Modifier.padding(horizontal = 9.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Episodes without a positive number show a bullet. The fixed 26.dp width keeps titles
        // aligned whether the number has one digit or two.
        Text(
            if (episode.number > 0) episode.number.toString() else "•",
            modifier = Modifier.width(26.dp),
            color = if (focused) ink else textMuted,
            fontSize = 10.5.sp
        )
        // Without an image, both the thumbnail and its spacer are skipped, so the text starts
        // right after the number column.
        if (!episode.image.isNullOrBlank()) {
            AsyncImage(
                model = episode.image,
                contentDescription = null,
                modifier = Modifier.width(78.dp).height(44.dp)
                    .clip(RoundedCornerShape(5.dp)).background(posterGrund),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.width(9.dp))
        }
        // weight(1f) gives the text column all width left after the number and thumbnail, which
        // lets long titles ellipsize instead of pushing content out.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                cleanEpisodeTitle(episode.title, seriesName),
                color = if (focused) ink else textMain,
                fontSize = 12.5.sp,
                fontWeight = if (focused || playing) FontWeight.SemiBold else FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // A missing or blank plot adds no line.
            episode.plot?.takeIf { it.isNotBlank() }?.let { plot ->
                Text(
                    plot,
                    color = if (focused) ink.copy(alpha = 0.75f) else textMuted,
                    fontSize = 11.5.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // Minutes come from integer division, so 1500 seconds shows "25 Min" and 59 seconds
            // shows "0 Min". Zero or missing durations show nothing.
            episode.durationSeconds?.takeIf { it > 0 }?.let { secs ->
                Text(
                    "${secs / 60}" + t(" Min"),
                    color = if (focused) ink.copy(alpha = 0.75f) else textMuted,
                    fontSize = 11.sp
                )
            }
            // For 90000 ms of a 1800000 ms episode, the text reads "Weiter bei" followed by both
            // formatted times joined by " von ". With an unknown duration of 0, only the position
            // is shown.
            if (progress != null) {
                Text(
                    t("Weiter bei ") + formatTime(progress.positionMs) +
                        (if (progress.durationMs > 0) " von " + formatTime(progress.durationMs) else ""),
                    color = if (focused) ink else goldLight,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(top = 2.dp)
                )
                PlaybackLine(progress.positionMs, progress.durationMs, focused, focused)
            }
        }
    }
}

/** Inhalt von [EpisodeCard]: 16:9-Bild mit Fortschrittsbalken, darunter Titel und Dauer bzw. Fortsetzpunkt. */
@Composable
private fun EpisodeCardContent(
    onFocus: (() -> Unit)?,
    episode: Episode,
    seriesName: String,
    playing: Boolean,
    progress: PlaybackProgress?,
    focused: Boolean,
) {
    // Reports focus to the caller, as the row variant does.
    EpisodeCardFocusEffect(focused, onFocus)
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(contentAlignment = Alignment.TopStart) {
            // One modifier serves both the empty placeholder box and the image, so a card looks
            // the same size, shape and focus frame whether or not it has a picture.
            val img = Modifier.fillMaxWidth().aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(7.dp))
                .fokusRahmen(focused)
            if (episode.image.isNullOrBlank()) Box(img.background(posterGrund)) else AsyncImage(
                model = episode.image, contentDescription = null,
                modifier = img.background(posterGrund), contentScale = ContentScale.Crop,
            )
            // The bar is drawn only with a known duration, which also avoids dividing by zero
            // below.
            if (progress != null && progress.durationMs > 0) {
                // 600000 ms of 1800000 ms gives a fraction of about 0.33. A position past the end
                // is clamped to 1, and a negative one to 0.
                val f = (progress.positionMs.toFloat() / progress.durationMs).coerceIn(0f, 1f)
                // A 4.dp translucent black track at the bottom of the image holds a gold fill
                // sized to the fraction.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier.align(Alignment.BottomStart).padding(horizontal = 5.dp, vertical = 5.dp)
                        .fillMaxWidth().height(4.dp)
                        .clip(RoundedCornerShape(2.dp)).background(Color(0x80000000)),
                ) { Box(Modifier.fillMaxWidth(f).fillMaxHeight().background(gold)) }
            }
        }
        // Folgenname mit Nummer, sonst nur die Nummer oder der bereinigte Titel
        val name = folgenName(episode.title, seriesName)
        // "Pilot" with number 1 gives "E1.  Pilot". No name with number 3 gives "Folge 3". With
        // neither, the cleaned raw title is used.
        val title = when {
            name != null && episode.number > 0 -> "E${episode.number}.  $name"
            name != null                       -> name
            episode.number > 0                 -> t("Folge ") + episode.number
            else                               -> cleanEpisodeTitle(episode.title, seriesName)
        }
        Text(
            title,
            modifier = Modifier.padding(start = 6.dp, top = 5.dp, end = 6.dp),
            fontSize = 12.sp,
            fontWeight = if (playing || focused) FontWeight.SemiBold else FontWeight.Normal,
            softWrap = false, maxLines = 1, overflow = TextOverflow.Ellipsis,
            color = if (focused) ink else textMain,
        )
        // A resume position takes precedence over the duration. When neither exists, a single
        // space keeps the second line, so cards in a row stay the same height.
        val sub = when {
            progress != null -> t("Weiter bei ") + formatTime(progress.positionMs)
            (episode.durationSeconds ?: 0) > 0 -> "${(episode.durationSeconds ?: 0) / 60}" + t(" Min")
            else -> " "
        }
        // Resume text is tinted goldLight to set it apart from a plain duration, unless the card
        // is focused.
        Text(
            sub,
            modifier = Modifier.padding(start = 6.dp, end = 6.dp, bottom = 5.dp),
            fontSize = 10.5.sp, softWrap = false, maxLines = 1, overflow = TextOverflow.Ellipsis,
            color = if (focused) ink.copy(alpha = 0.75f)
                    else if (progress != null) goldLight else textMuted,
        )
    }
}
