/*
 * Builds the browsing overlay drawn over playback. It has a collapsible rail of sections, a
 * category column per section, and a content pane for live channels, the guide, My List, search,
 * movies and series, plus the track and hidden-channel panels. Overlay owns the focus requesters
 * and the small state cells (ticks, open flags, one-element arrays) and hands them to the section
 * composables and LazyListScope builders, which write focus memories back into them. Focus moves
 * are triggered by incrementing counters that LaunchedEffects key on, usually after one or two
 * frames so the target rows exist. Back is consumed in a fixed order before anything reaches
 * onZurueck.
 */
package info.channel62.tv.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import info.channel62.tv.Bedientexte
import info.channel62.tv.FolgenPlatz
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.LocalPlattform
import info.channel62.tv.Marke
import info.channel62.tv.MediathekListen
import info.channel62.tv.Mediathekreihen
import info.channel62.tv.NEW_LIMIT
import info.channel62.tv.Reihen
import info.channel62.tv.Section
import info.channel62.tv.Seitenliste
import info.channel62.tv.SleepStufen
import info.channel62.tv.UiState
import info.channel62.tv.Zeitformat
import info.channel62.tv.abspieler.Spurart
import info.channel62.tv.abspieler.Spurgruppe
import info.channel62.tv.abspieler.Spurliste
import info.channel62.tv.data.Category
import info.channel62.tv.data.Channel
import info.channel62.tv.data.EpgEntry
import info.channel62.tv.data.Movie
import info.channel62.tv.data.Series
import info.channel62.tv.folgenFokus
import info.channel62.tv.gemerkteFolge
import info.channel62.tv.hoehenFaktor
import info.channel62.tv.movieProgressKey
import info.channel62.tv.sprache.t
import info.channel62.tv.zuletztGesehenFolge
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch


/**
 * Die Einblendung über dem Bild: Leiste links (Bereiche, Einstellungen, Beenden), daneben die
 * Kategorien des Bereichs und rechts sein Inhalt – Senderliste (LIVE), Programmraster (GUIDE),
 * Filme und Serien, „Meine Liste" (LISTE) oder die Suche. [now] in Sekunden.
 *
 * Zurück geht zuerst an die Einblendung selbst (Panels, Details, Raster, Kategorien); was sie
 * nicht verbraucht, reicht sie an [onZurueck] weiter.
 */
@Composable
fun Overlay(
    state: UiState,
    actions: BrowseActions,
    now: Long,
    homeMode: Boolean,
    performanceMode: Boolean,
    vorschau: Boolean,
    spuren: Spurliste,
    showTracks: MutableState<Boolean>,
    onSelectTrack: (Spurgruppe, Int) -> Unit,
    onDisableText: () -> Unit,
    catScroll: MutableMap<Section, Pair<Int, Int>>,
    onProgramme: (Channel, EpgEntry) -> Unit,
    programmOffen: Boolean,
    onAskExit: () -> Unit,
    onVollbild: () -> Unit,
    onZurueck: () -> Unit,
) {
    val geraeteart = LocalGeraeteart.current
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()

    // The requesters have separate roles. firstCategory is attached only to the selected category
    // row. katRueckfall sits on the category LazyColumn itself. katMenueAnker marks the row whose
    // context menu was opened. contentFocus is the focus target handed to GuideRaster,
    // MeineListeBereich, FilmeInhalt and SerienInhalt. rowFocus goes to the channel rows together
    // with restoreId.
    val firstCategory = remember { FocusRequester() }
    val katRueckfall = remember { FocusRequester() }
    val katMenueAnker = remember { FocusRequester() }
    val contentFocus = remember { FocusRequester() }
    val rowFocus = remember { FocusRequester() }

    // Id of the category whose context menu was opened last. It is passed into the category rows
    // and cleared by the effect below once focus is back. While it is null, the contextCategory
    // effect does nothing.
    val letzteKatMenueId = remember { mutableStateOf<String?>(null) }
    val catsFocused = remember { mutableStateOf(false) }
    val railFokusDa = remember { mutableStateOf(false) }
    // katFokusTick and liveRestoreTick act as counters, not values. Each increment re-keys a
    // LaunchedEffect that moves focus, and the effects shown here ignore the initial 0. Always
    // increment them: setting a fixed number that equals the current value would not re-key
    // anything.
    val katFokusTick = remember { mutableIntStateOf(0) }
    val liveRestoreTick = remember { mutableIntStateOf(0) }
    val showHidden = remember { mutableStateOf(false) }
    val movieDetail = remember { mutableStateOf<Movie?>(null) }
    val filmRasterOffen = remember { mutableStateOf(false) }
    val serienRasterOffen = remember { mutableStateOf(false) }
    val filmUebersichtTick = remember { mutableIntStateOf(0) }
    val serienUebersichtTick = remember { mutableIntStateOf(0) }
    val filmUebersichtFokussiert = remember { mutableStateOf(false) }
    val serienUebersichtFokussiert = remember { mutableStateOf(false) }
    val typing = remember { mutableStateOf(false) }
    val contentFocused = remember { mutableStateOf(false) }
    // The one-element arrays (liveFocus, serieAusListe, serieAusSuche) are written from callbacks
    // without triggering recomposition; readers see the new value on their next composition or
    // effect run. LiveInhalt reads liveFocus as the last focused channel id when it picks
    // restoreId.
    val liveFocus = remember { arrayOfNulls<String>(1) }
    // Id of the channel whose programme is shown beside the live list. Null hides that panel, and
    // focusing a quick-bar tile sets it back to null.
    val infoChannelId = remember { mutableStateOf<String?>(null) }
    // Woher die geöffnete Serie kam: Meine Liste oder die Suche (dann deren Kennung).
    val serieAusListe = remember { BooleanArray(1) }
    // openSeriesFromSearch sets it to the series id and openSeries sets it to null. SucheInhalt
    // reads it to refocus the matching tile and then clears it. SerienInhalt's close callback uses
    // it to return to SEARCH.
    val serieAusSuche = remember { arrayOfNulls<String>(1) }

    // Ein offenes Menü oder ein Dialog fängt Zurück selbst; am Touch gibt es keinen Sprung in
    // die Kategorien.
    val menueOffen = state.contextChannel != null || state.contextCategory != null ||
        state.sortiermodus != null || state.sichtbarkeitBereich != null || state.archivSender != null
    val section = state.section
    // Nur das Programmraster blendet die Kategorien aus; jeder Bereich beginnt mit ihnen.
    val catsVisible = remember(section) { mutableStateOf(true) }
    // Suche und Meine Liste haben keine Kategorien, in die Zurück springen könnte.
    val navFest = geraeteart.beruehrung || section == Section.LISTE || section == Section.SEARCH
    // The category column is dropped for LISTE and while the track or hidden-channel panel is
    // open. SEARCH keeps the column, which then holds only the search hint row.
    val mitKategorien = section != Section.LISTE && !showTracks.value && !showHidden.value
    // Without row mode, a movie category always shows as selected. In row mode it does so only
    // while the grid is open, so on the overview no category row is highlighted or carries
    // firstCategory.
    val filmAuswahlAktiv = !state.mediathekReihen || getFilmRasterOffen(filmRasterOffen)
    val serienAuswahlAktiv = !state.mediathekReihen || getSerienRasterOffen(serienRasterOffen)
    // These lambdas also go to the overview rows and to handleOverlayBack. Closing the grid
    // therefore runs the same three steps, whether triggered by the overview row or by the back
    // key.
    val zurFilmUebersicht = { onFilmRasterClose(actions, filmRasterOffen, filmUebersichtTick) }
    val zurSerienUebersicht = { onSerienRasterClose(actions, serienRasterOffen, serienUebersichtTick) }

    // Back is handled in this order: the track panel closes first, then the hidden-channel panel,
    // then handleOverlayBack tries its cascade. Only when that returns false is the key passed on
    // to onZurueck.
    ZurueckHandler {
        when {
            getShowTracks(showTracks) -> setShowTracks(showTracks, false)
            getShowHidden(showHidden) -> setShowHidden(showHidden, false)
            // railVisible is passed as true, so whenever any rail item holds focus
            // handleOverlayBack returns false. Back then leaves the overlay instead of jumping
            // into the categories.
            handleOverlayBack(
                state, zurFilmUebersicht, zurSerienUebersicht, navFest, menueOffen, typing.value,
                railVisible = true, catsVisible = catsVisible.value, onShowCats = { catsVisible.value = true },
                movieDetail, filmRasterOffen, serienRasterOffen, catsFocused, railFokusDa, katFokusTick,
            ) -> Unit
            else -> onZurueck()
        }
    }

    // Nach dem Kategorie-Menü zurück auf die Zeile, zu der es gehörte.
    LaunchedEffect(state.contextCategory == null) {
        // The key is a Boolean, so the effect runs again on every transition of the menu. Only the
        // transition to closed with a remembered menu id does anything.
        if (state.contextCategory == null && getLetzteKatMenueId(letzteKatMenueId) != null) {
            // Waits one frame so the row carrying katMenueAnker is composed again before focus is
            // requested. runCatching swallows the exception requestFocus throws when that
            // requester is not attached to any node, e.g. after the row scrolled out.
            withFrameNanos { }
            runCatching { katMenueAnker.requestFocus() }
            setLetzteKatMenueId(letzteKatMenueId, null)
        }
    }
    // Nach dem Sender-Menü zurück auf die Zeile bzw. ins Raster.
    LaunchedEffect(state.contextChannel == null) {
        // Only LIVE and GUIDE react. The new tick reaches LiveInhalt or GuideRaster as restoreTick
        // and puts focus back on the channel.
        if (state.contextChannel == null && (section == Section.LIVE || section == Section.GUIDE)) setLiveRestoreTick(liveRestoreTick, getLiveRestoreTick(liveRestoreTick) + 1)
    }
    // Nach dem Programm-Dialog zurück ins Raster.
    LaunchedEffect(programmOffen) {
        // Keyed on programmOffen, so closing the programme dialog in GUIDE bumps the same restore
        // tick as closing the channel menu.
        if (!programmOffen && section == Section.GUIDE) setLiveRestoreTick(liveRestoreTick, getLiveRestoreTick(liveRestoreTick) + 1)
    }
    // Im Programmraster weichen die Kategorien, sobald der Inhalt den Fokus hat.
    LaunchedEffect(section, contentFocused.value) {
        // This effect only ever hides the categories. Showing them again is left to onLeaveLeft
        // and handleOverlayBack, and a section change recreates catsVisible as true.
        if (section == Section.GUIDE && contentFocused.value) catsVisible.value = false
    }

    // Kategorienliste je Bereich an der zuletzt gesehenen Stelle, beim ersten Mal an der gewählten
    // Kategorie.
    val katStart = catScroll[section] ?: (selectedCategoryIndex(state) to 0)
    // Remembered per section, so catScroll is read only when the section changes. Example on the
    // first visit: LIVE with recent channels and the third allowed category selected gives index 3
    // + 2 = 5 and offset 0.
    val catList = remember(section) { LazyListState(katStart.first, katStart.second) }
    // snapshotFlow emits a new index/offset pair whenever the column scrolls, and each pair goes
    // to the collector built with catScroll. Because the effect is keyed on catList alone, the
    // state passed is the one current when the effect started.
    LaunchedEffect(catList) {
        snapshotFlow { catList.firstVisibleItemIndex to catList.firstVisibleItemScrollOffset }
            .collect(CategoryScrollCollector(catScroll, state))
    }
    // Jeder Tick holt den Fokus auf die gewählte Kategorie, sonst auf die erste sichtbare.
    LaunchedEffect(getKatFokusTick(katFokusTick)) {
        // Skips the initial 0. After one frame, kategorienFokus tries the selected row and falls
        // back as described on that function.
        if (getKatFokusTick(katFokusTick) > 0) {
            withFrameNanos { }
            kategorienFokus(firstCategory, katRueckfall, catList, scope)
        }
    }
    // Beim Öffnen und bei jedem Bereichswechsel: Fokus in den Inhalt bzw. auf die Kategorien.
    LaunchedEffect(section) {
        // Two frames let the new section's lists compose and attach their requesters before any
        // focus request.
        withFrameNanos { }
        withFrameNanos { }
        when {
            // LIVE with an empty channel list does not match here and falls through to the else
            // branch, which focuses the categories instead.
            section == Section.LIVE && state.visibleChannels.isNotEmpty() ->
                setLiveRestoreTick(liveRestoreTick, getLiveRestoreTick(liveRestoreTick) + 1)
            section == Section.GUIDE || section == Section.LISTE -> runCatching { contentFocus.requestFocus() }
            // Die Suche legt den Fokus selbst ins Suchfeld.
            section == Section.SEARCH -> Unit
            else -> setKatFokusTick(katFokusTick, getKatFokusTick(katFokusTick) + 1)
        }
    }

    // Background opacity drops from 0.94 to 0.55 only in preview mode on LIVE, so the picture
    // stays visible. The faint grid is drawn behind the content and skipped in performance and
    // preview modes.
    BoxWithConstraints(
        Modifier.fillMaxSize()
            .background(ink.copy(alpha = if (vorschau && section == Section.LIVE) 0.55f else 0.94f))
            .drawBehind { drawOverlayGrid(false, performanceMode, vorschau, this) },
    ) {
        // Below 900 dp width the layout goes narrow: narrower category and channel columns, 4
        // instead of 6 grid columns, a compact guide and no programme panel beside the live list.
        val schmal = maxWidth < 900.dp
        // The rail animates between 56 dp (icons only) and 196 dp (labels and brand header). Focus
        // on any rail item widens it.
        val railWidth = animateDpAsState(if (getRailFokusDa(railFokusDa)) 196.dp else 56.dp)
        Row(Modifier.fillMaxSize()) {
            // ---- Leiste ----
            Column(
                Modifier.width(getRailWidth(railWidth)).fillMaxHeight().background(inkSoft.copy(alpha = 0.9f))
                    .padding(horizontal = 6.dp, vertical = 14.dp)
                    .onFocusChanged { onRailFocusChanged(railFokusDa, it) }
                    .focusGroup(),
            ) {
                // The same flag decides whether labels, version, access status and clock are
                // composed, so a collapsed rail shows icons only.
                val expanded = getRailFokusDa(railFokusDa)
                Markenkopf(expanded, state.daysLeft, now)
                // Every section switch first closes the track and hidden panels. Otherwise the
                // panel branch of the content `when` would keep covering the new section.
                val bereich = { s: Section -> onSettingsClick({ actions.onSelectSection(s) }, showTracks, showHidden) }
                RailItem(t("Suche"), RailIcon.SEARCH, section == Section.SEARCH, expanded, null) { bereich(Section.SEARCH) }
                RailItem(t("Meine Liste"), RailIcon.HERZ, section == Section.LISTE, expanded, null) { bereich(Section.LISTE) }
                RailItem(t("Live-TV"), RailIcon.TV, section == Section.LIVE, expanded, null) { bereich(Section.LIVE) }
                RailItem(t("Programm"), RailIcon.RASTER, section == Section.GUIDE, expanded, null) { bereich(Section.GUIDE) }
                RailItem(t("Filme"), RailIcon.FILM, section == Section.MOVIES, expanded, null) { bereich(Section.MOVIES) }
                RailItem(t("Serien"), RailIcon.STACK, section == Section.SERIES, expanded, null) { bereich(Section.SERIES) }
                // The Multiview entry exists only when actions supplies onMultiview, and it is
                // never drawn as selected.
                actions.onMultiview?.let { starten ->
                    RailItem(t("Multiview"), RailIcon.KACHELN, false, expanded, null) {
                        onStartenClick(starten, showTracks, showHidden)
                    }
                }
                Spacer(Modifier.weight(1f))
                RailItem(t("Einstellungen"), RailIcon.GEAR, false, expanded, null) {
                    onSettingsClick(actions.onOpenSettings, showTracks, showHidden)
                }
                RailItem(t("Hilfe"), RailIcon.HELP, false, expanded, null) {
                    onSettingsClick(actions.onOpenSupport, showTracks, showHidden)
                }
                // Als Startseite gibt es nichts, wohin die App beendet werden könnte.
                if (!homeMode) RailItem(t("Beenden"), RailIcon.POWER, false, expanded, null) {
                    onExitClick(onAskExit, showTracks, showHidden)
                }
            }
            // ---- Kategorien ----
            if (mitKategorien && catsVisible.value) {
                // katRueckfall is attached to the LazyColumn itself. kategorienFokus can therefore
                // focus the column even when the selected row is scrolled out and not composed.
                LazyColumn(
                    Modifier.width(if (schmal) 190.dp else 230.dp).fillMaxHeight()
                        .padding(horizontal = 8.dp, vertical = 14.dp)
                        .focusRequester(katRueckfall)
                        .onFocusChanged { onCatsFocusChanged(catsFocused, it) }
                        .wischtNichtTippen(geraeteart.beruehrung),
                    state = catList,
                ) {
                    // The row order built here must match selectedCategoryIndex, which turns the
                    // selection into catList's initial scroll index. liveCounts maps each allowed
                    // category id to the number of its channels and is handed to the live category
                    // rows.
                    addOverlayItems(
                        state, state.allowedCategories, state.mediathek, firstCategory,
                        onSelectCategory = actions.onSelectCategory,
                        allowedChannels = state.allowedChannels,
                        liveCounts = state.allowedCategories.associate { it.id to state.senderInKategorie(it.id) },
                        katMenueAnker = katMenueAnker, onCategoryContext = actions.onCategoryContext,
                        letzteKatMenueId = letzteKatMenueId, focusManager = focusManager,
                        zurFilmUebersicht = zurFilmUebersicht, filmUebersichtTick = filmUebersichtTick,
                        filmRasterOffen = filmRasterOffen, filmUebersichtFokussiert = filmUebersichtFokussiert,
                        filmAuswahlAktiv = filmAuswahlAktiv,
                        onSelectMovieCategory = { onFilmCategoryTap(state, actions, filmRasterOffen, it) },
                        zurSerienUebersicht = zurSerienUebersicht, serienUebersichtTick = serienUebersichtTick,
                        serienRasterOffen = serienRasterOffen, serienUebersichtFokussiert = serienUebersichtFokussiert,
                        serienAuswahlAktiv = serienAuswahlAktiv,
                        onSelectSeriesCategory = { onSerienCategoryTap(state, actions, serienRasterOffen, it) },
                    )
                    // Ausgeblendete Sender lassen sich hier zurückholen.
                    val versteckt = state.channels.count { it.id in state.hidden }
                    // This row comes after every category and is not counted by
                    // selectedCategoryIndex, so it does not shift the restored index. The count
                    // covers only channels that are both in state.channels and in state.hidden.
                    if (section == Section.LIVE && versteckt > 0) item {
                        CatRow(t("Ausgeblendete Sender"), versteckt, false, null) { setShowHidden(showHidden, true) }
                    }
                }
            }
            // ---- Inhalt ----
            Column(
                Modifier.weight(1f).fillMaxHeight().padding(start = 10.dp, top = 14.dp, end = 14.dp)
                    .onFocusChanged { onContentFocusChanged(contentFocused, it) },
            ) {
                // The panels take precedence over every section. While one is open, the section
                // content leaves composition and its locally remembered state goes with it.
                when {
                    getShowTracks(showTracks) -> Column(Modifier.width(420.dp)) {
                        TrackPanel(spuren, onSelectTrack, onDisableText) { setShowTracks(showTracks, false) }
                    }
                    getShowHidden(showHidden) -> Column(Modifier.width(420.dp)) {
                        HiddenPanel(state, actions.onToggleHidden) { setShowHidden(showHidden, false) }
                    }
                    // The one-element arrays and infoChannelId are passed in, so the remembered
                    // channel and the info panel survive LiveInhalt leaving composition.
                    section == Section.LIVE -> LiveInhalt(
                        state, actions, now, schmal, rowFocus, liveFocus, infoChannelId,
                        getLiveRestoreTick(liveRestoreTick), showTracks, onVollbild,
                    )
                    // onLeaveLeft shows the categories again and asks handleKatNavigation to focus
                    // them. The same blocks as for the back key apply: fixed navigation,
                    // categories already focused, an open menu or typing.
                    section == Section.GUIDE -> GuideRaster(
                        state = state,
                        channels = StabileListe(state.visibleChannels),
                        now = now,
                        focusRequester = contentFocus,
                        restoreTick = getLiveRestoreTick(liveRestoreTick),
                        performanceMode = performanceMode,
                        kompakt = schmal,
                        onNeedEpgFor = actions.onNeedEpgFor,
                        onNeedEpgBis = actions.onNeedEpgBis,
                        onPlay = { actions.onPlay(it); onVollbild() },
                        onProgramme = onProgramme,
                        onProgrammeInfo = onProgramme,
                        onContext = actions.onContext,
                        onLeaveLeft = {
                            catsVisible.value = true
                            handleKatNavigation(navFest, menueOffen, typing.value, catsFocused, katFokusTick)
                        },
                        onReturnToPlayer = onVollbild,
                    )
                    // onAlleFavoriten switches to LIVE and selects the favourites pseudo category.
                    // onSerieGemerkt marks that a series was opened from My List, so closing it
                    // returns to LISTE.
                    section == Section.LISTE -> MeineListeBereich(
                        state, actions, performanceMode, spalten = if (schmal) 4 else 6,
                        ersteKachel = contentFocus,
                        film = getMovieDetail(movieDetail),
                        onFilm = { setMovieDetail(movieDetail, it) },
                        onPlay = { actions.onPlay(it); onVollbild() },
                        onPlayMovie = { actions.onPlayMovie(it); onVollbild() },
                        onPlayMovieFromStart = { filmVonVorn(actions, it, onVollbild) },
                        onRasterFokus = {},
                        onAlleFavoriten = { actions.onSelectSection(Section.LIVE); actions.onSelectCategory(FAV_ID) },
                        onSerieGemerkt = { serieAusListe[0] = true },
                    )
                    // typing and both origin cells are handed over. The search writes whether its
                    // field has focus and where a series was opened from.
                    section == Section.SEARCH -> SucheInhalt(state, actions, typing, serieAusListe, serieAusSuche, onProgramme, onVollbild)
                    section == Section.MOVIES -> FilmeInhalt(
                        state, actions, performanceMode, schmal, movieDetail, filmRasterOffen, contentFocus, onVollbild,
                    )
                    else -> SerienInhalt(
                        state, actions, performanceMode, schmal, serienRasterOffen, contentFocus,
                        serieAusListe, serieAusSuche, onVollbild,
                    )
                }
            }
        }
    }
}

/** Senderliste des gewählten Bereichs samt Schnellzugriff; ein zweiter Klick auf den laufenden
 *  Sender schaltet ins Vollbild. */
@Composable
private fun LiveInhalt(
    state: UiState,
    actions: BrowseActions,
    now: Long,
    schmal: Boolean,
    rowFocus: FocusRequester,
    liveFocus: Array<String?>,
    infoChannelId: MutableState<String?>,
    restoreTick: Int,
    showTracks: MutableState<Boolean>,
    onVollbild: () -> Unit,
) {
    val geraeteart = LocalGeraeteart.current
    val liste = state.visibleChannels
    // Gemerkt wird der zuletzt fokussierte, sonst der laufende Sender; fehlt er in der Liste,
    // die erste Zeile.
    val restoreId = (liveFocus[0] ?: state.currentChannel?.id)?.takeIf { id -> liste.any { it.id == id } }
        ?: liste.firstOrNull()?.id
    // This list state lives inside LiveInhalt. After a section change or panel, it is the
    // restoreTick effect below that brings the remembered channel back into view.
    val senderListe = rememberLazyListState()
    // A press on the channel already playing switches to fullscreen. Any other channel starts
    // playing and the overlay stays open.
    val onPlay = { ch: Channel -> if (ch.id == state.currentChannel?.id) onVollbild() else actions.onPlay(ch) }
    val sleepMeldung = remember { mutableStateOf<String?>(null) }
    // Clears the confirmation after 3 s. Keyed on the text: a different step restarts the timer,
    // but setting an equal text leaves the key unchanged and the running timer continues.
    LaunchedEffect(sleepMeldung.value) { if (sleepMeldung.value != null) { delay(3_000); sleepMeldung.value = null } }
    // Jeder Tick scrollt zum gemerkten Sender und gibt ihm den Fokus.
    LaunchedEffect(restoreTick) {
        // Tick 0 is the initial value and must not move focus.
        if (restoreTick <= 0) return@LaunchedEffect
        // indexOfFirst gives -1 when restoreId is null (empty list), and then nothing is scrolled
        // or focused. Example of restoreId: liveFocus holds a channel no longer listed while the
        // current channel is listed. The elvis has already picked the stale id, takeIf rejects it,
        // and the first row wins, not the current channel.
        val i = liste.indexOfFirst { it.id == restoreId }
        if (i >= 0) runCatching { senderListe.scrollToItem(i) }
        // One frame after scrolling lets the target row compose, so rowFocus is attached before
        // requestFocus runs.
        withFrameNanos { }
        runCatching { if (i >= 0) rowFocus.requestFocus() }
    }
    Row(Modifier.fillMaxSize()) {
        Column(Modifier.width(if (schmal) 340.dp else 460.dp).fillMaxHeight()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(categoryTitle(state), color = textMain, fontSize = 18.sp, fontFamily = brandHeading,
                    fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
                // Track and sleep actions appear only while a channel, movie or episode is
                // current.
                if (state.currentChannel != null || state.currentMovie != null || state.currentEpisode != null) {
                    SmallAction(t("Ton & Untertitel"), { setShowTracks(showTracks, true) }, Modifier.width(170.dp))
                    // Sleep-Timer per Klick: fester Durchlauf der Stufen, kurz bestätigt.
                    SmallAction(t("Sleep (") + SleepStufen.beschriftung(state.sleepAt != null, state.sleepMinutes) + ")", {
                        // Cycles from the current step, and an inactive timer counts as 0 minutes.
                        // The resulting minutes both set the timer and pick the confirmation text.
                        val min = SleepStufen.naechste(if (state.sleepAt != null) state.sleepMinutes else 0)
                        actions.onSetSleep(min)
                        sleepMeldung.value = SleepStufen.meldung(min)
                    }, Modifier.width(130.dp))
                }
            }
            // The sleep confirmation replaces the device-specific hint line for as long as it is
            // set.
            Text(sleepMeldung.value ?: Bedientexte.senderlisteHinweis(geraeteart), color = textMuted, fontSize = 11.sp,
                modifier = Modifier.padding(top = 2.dp, bottom = 8.dp))
            // Schnellzugriff: zuletzt gesehene Sender, solange sie nicht ohnehin die Liste sind.
            val zuletzt = state.recentChannels
            // Hidden when the selected category is the recent list itself, which would show the
            // same channels twice.
            if (zuletzt.isNotEmpty() && state.selectedCategoryId != RECENT_ID) {
                // Im Schnellzugriff gilt die Programmvorschau der Liste nicht.
                val kachel = QuickBarItemContent(zuletzt, state, onPlay, { infoChannelId.value = null }, now)
                LazyRow(
                    Modifier.padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // Keys are the channel ids with a q prefix, so the recent ids must be distinct
                    // for this lazy row.
                    items(zuletzt.size, key = QuickBarItemKey({ "q" + it.id }, zuletzt)) { i -> kachel(this, i) }
                }
            }
            LazyColumn(
                Modifier.weight(1f).wischtNichtTippen(geraeteart.beruehrung),
                state = senderListe,
                contentPadding = PaddingValues(bottom = 20.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // The hint item is added before addChannelRows, which adds no rows for an empty
                // list.
                if (liste.isEmpty()) item(content = OverlayHinweise.keineVerfuegbar)
                addChannelRows(
                    liste, restoreId, rowFocus, state, now, liveFocus, onPlay, actions.onContext, schmal,
                    infoChannelId,
                )
            }
        }
        // Programm des fokussierten Senders: laufende und die nächsten Sendungen.
        val info = infoChannelId.value?.let { id -> liste.firstOrNull { it.id == id } }
        // The panel needs the wide layout and a channel still present in the list. A stale
        // infoChannelId that matches nothing just hides it.
        if (!schmal && info != null) {
            // Requests EPG for this one channel each time the shown channel changes.
            LaunchedEffect(info.id) { actions.onNeedEpgFor(listOf(info.id)) }
            Column(Modifier.weight(1f).padding(start = 24.dp, top = 40.dp)) {
                Text(info.name, color = textMain, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                // Drops entries that ended before now (seconds) and keeps at most four. The one
                // running at now is coloured gold below.
                val folgen = state.epg[info.id].orEmpty().filter { it.endAt > now }.take(4)
                if (folgen.isEmpty()) {
                    Text(Bedientexte.ohneProgramm(kategorieName(state, info)), color = textMuted, fontSize = 12.sp,
                        modifier = Modifier.padding(top = 6.dp))
                }
                folgen.forEach { e ->
                    Row(Modifier.padding(top = 6.dp)) {
                        Text(hhmm(e.startAt), color = if (e.isRunningAt(now)) gold else textMuted, fontSize = 12.sp,
                            modifier = Modifier.width(52.dp))
                        Text(e.titelMitFolge, color = textMain, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
    }
}

/** Suchfeld und Treffer: Sender, Filme, Serien und Sendungen der nächsten Tage. */
@Composable
private fun SucheInhalt(
    state: UiState,
    actions: BrowseActions,
    typing: MutableState<Boolean>,
    serieAusListe: BooleanArray,
    serieAusSuche: Array<String?>,
    onProgramme: (Channel, EpgEntry) -> Unit,
    onVollbild: () -> Unit,
) {
    val geraeteart = LocalGeraeteart.current
    val feld = remember { FocusRequester() }
    val serieAnker = remember { FocusRequester() }
    // Zurück aus einer Serie der Suche: Fokus auf deren Kachel, sonst ins Suchfeld.
    LaunchedEffect(Unit) {
        // Two frames let the results and the series row compose. If the search was left to open a
        // series, focus goes back to that tile. When serieAnker is not attached, requestFocus
        // fails and the field gets focus instead.
        withFrameNanos { }
        withFrameNanos { }
        if (serieAusSuche[0] == null || runCatching { serieAnker.requestFocus() }.isFailure) runCatching { feld.requestFocus() }
        // Cleared after use, so a later visit starts in the field. The id was already read during
        // composition for SearchSeriesItemsContent, before this effect ran.
        serieAusSuche[0] = null
    }
    val treffer = state.suche
    LazyColumn(
        Modifier.fillMaxSize().wischtNichtTippen(geraeteart.beruehrung),
        contentPadding = PaddingValues(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        item {
            // Field focus feeds typing, which blocks the back-to-categories jump while text is
            // entered.
            TvTextField(
                value = treffer.query,
                onValueChange = actions.onSetQuery,
                label = t("Suchbegriff"),
                modifier = Modifier.widthIn(max = 560.dp).onFocusChanged { typing.value = it.hasFocus },
                hint = Bedientexte.sucheHinweis(geraeteart),
                focusRequester = feld,
            )
        }
        // The running notice sits under the field and above any results already present; each
        // result group appears only when it has hits.
        if (treffer.laeuft) item {
            Text(t("Suche läuft …"), color = textMuted, fontSize = 12.sp, modifier = Modifier.padding(6.dp))
        }
        if (treffer.channels.isNotEmpty()) {
            item { ResultHeader(t("Sender"), treffer.channels.size) }
            // Channel hits start playing and switch to fullscreen at once.
            channelItemContent(treffer.channels, state) { actions.onPlay(it); onVollbild() }
        }
        if (treffer.movies.isNotEmpty()) {
            item { ResultHeader(t("Filme"), treffer.movies.size) }
            item {
                val kachel = SearchMovieItemsContent(treffer.movies) { actions.onPlayMovie(it); onVollbild() }
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(treffer.movies.size) { i -> kachel.invoke(this, i) }
                }
            }
        }
        if (treffer.series.isNotEmpty()) {
            item { ResultHeader(t("Serien"), treffer.series.size) }
            item {
                // Passes the remembered series id and serieAnker so the matching tile can carry
                // the anchor. Opening a series goes through openSeriesFromSearch.
                val kachel = SearchSeriesItemsContent(treffer.series, serieAusSuche[0], serieAnker) {
                    openSeriesFromSearch(serieAusListe, serieAusSuche, actions.onSelectSection, actions.onOpenSeries, it)
                }
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(treffer.series.size) { i -> kachel.invoke(this, i) }
                }
            }
        }
        if (treffer.sendungen.isNotEmpty()) {
            item { ResultHeader(t("Sendungen"), treffer.sendungen.size) }
            items(treffer.sendungen.size) { i ->
                val s = treffer.sendungen[i]
                // startAt is in seconds and is multiplied by 1000 for Zeitformat. A tap opens the
                // programme dialog through onProgramme instead of playing.
                MenuAction(
                    "${Zeitformat.eeeHhmm(s.entry.startAt * 1000)}  ·  ${s.channel.name}  ·  ${s.entry.titelMitFolge}",
                    null, { onProgramme(s.channel, s.entry) },
                )
            }
        }
    }
}

/** Filme: Detailseite des gewählten Films, sonst Vorschau-Kopf und Reihen (Reihenbetrieb)
 *  oder Sortierung und Raster. */
@Composable
private fun ColumnScope.FilmeInhalt(
    state: UiState,
    actions: BrowseActions,
    performanceMode: Boolean,
    schmal: Boolean,
    movieDetail: MutableState<Movie?>,
    filmRasterOffen: MutableState<Boolean>,
    moviePosterFocus: FocusRequester,
    onVollbild: () -> Unit,
) {
    // previewJob holds the one pending preview coroutine so the next focused tile can cancel it.
    // previewId is the id FilmHeld shows.
    val previewScope = rememberCoroutineScope()
    val previewId = remember { mutableStateOf<String?>(null) }
    val previewJob = remember { arrayOfNulls<Job>(1) }
    // movieFocus remembers the last focused film id. It is the grid's restore id and feeds both
    // fokusAnker calls; filmFokusReihe holds the id of the row that film sat in.
    val movieFocus = remember { arrayOfNulls<String>(1) }
    val filmFokusReihe = remember { arrayOfNulls<String>(1) }
    val rasterFokus = remember { arrayOfNulls<Boolean>(1) }
    // Grid position of the focused film, written by the grid tiles on focus.
    val filmPos = remember { mutableIntStateOf(0) }
    val movieGrid = rememberLazyGridState()
    val reihenFokus = rememberReihenFokus()
    val movieCategoryFocus = remember { FocusRequester() }
    val films = state.mediathek.filme
    val reihen = state.mediathek.filmReihen
    // Maps every film in every row by id for the hero lookup. If one id appears in several rows,
    // associateBy keeps the last. The map is rebuilt only when reihen changes.
    val reihenTitel = remember(reihen) { reihen.liste.flatMap { it.eintraege }.associateBy { it.id } }
    val detail = getMovieDetail(movieDetail)
    // The detail page replaces the whole section; the return below skips hero, rows and grid.
    if (detail != null) {
        // Prefers the fuller record from state.movieInfo and falls back to the tapped film until
        // onEnsureMovieInfo has loaded it.
        val frisch = movieInfo(state, detail.id) ?: detail
        LaunchedEffect(detail.id) { actions.onEnsureMovieInfo(detail) }
        // The same key serves the resumable progress, the recent-list check and, in filmVonVorn,
        // discarding progress.
        val key = movieProgressKey(frisch.id)
        // Removal is offered only for a film in recentVod whose progress is not marked done. It
        // also closes the detail page. The trailer action exists only for a non-blank trailer.
        MovieDetail(
            movie = frisch,
            progress = state.playbackProgress[key]?.takeIf { it.fortsetzbar },
            gemerkt = state.watchlist.contains("m:${frisch.id}"),
            onPlay = { actions.onPlayMovie(frisch); onVollbild() },
            onPlayFromStart = { filmVonVorn(actions, frisch, onVollbild) },
            onToggleWatch = { actions.onToggleWatch("m:${frisch.id}") },
            onOpenTrailer = frisch.trailer?.takeIf { it.isNotBlank() }?.let { t -> { actions.onOpenTrailer(t) } },
            onRemoveFromRecent = if (key in state.recentVod && state.playbackProgress[key]?.erledigt != true) {
                { actions.onEntferneFilm(frisch.id); showMovieDetail(movieDetail, null) }
            } else null,
            onClose = { showMovieDetail(movieDetail, null) },
        )
        return
    }
    // The hero resolves the preview id in the paged list first and then among the row entries, and
    // takes extra info from movieInfo.
    FilmHeld(
        previewId,
        finde = { id -> listenFilm(films, id) ?: reihenFilm(reihenTitel, id) },
        infoVon = { id -> movieInfo(state, id) },
        onEnsureMovieInfo = actions.onEnsureMovieInfo,
    )
    val spalten = if (schmal) 4 else 6
    // Row mode shows the rows until a category opens the grid. Without row mode the grid is used
    // directly.
    if (state.mediathekReihen && !getFilmRasterOffen(filmRasterOffen)) {
        val ids = reihen.liste.mapNotNull { it.id }
        // Two anchors come from the same inputs. With true, fokusAnker gives the tile the
        // categories' Right key enters (movieCategoryFocus). With false, it gives the tile that
        // carries moviePosterFocus. Each is a (row, column) pair compared against every tile.
        val kategorieAnker = Mediathekreihen.fokusAnker(reihen, movieFocus[0], state.selectedMovieCategoryId, true, ::movieKey)
        val ankerReihe = Mediathekreihen.fokusAnker(reihen, movieFocus[0], state.selectedMovieCategoryId, false, ::movieKey)
        // springZuReihe gets the row that springZiel derives from the row ids, the selected
        // category and the anchor row.
        Reihenansicht(
            reihen = reihen,
            spalten = spalten,
            kennung = ::movieItemKey,
            springZuReihe = Mediathekreihen.springZiel(ids, state.selectedMovieCategoryId, ankerReihe.first),
            performanceMode = performanceMode,
            onNachladen = actions.onBraucheFilmReihe,
            onAlleAnzeigen = { onFilmCategoryTapDirect(actions, filmRasterOffen, it) },
            // Rechts aus den Kategorien führt in die Reihe der gewählten Kategorie.
            modifier = Modifier.weight(1f).focusProperties { onEnter = { if (requestedFocusDirection == FocusDirection.Right) movieCategoryFocus.fokusGesetzt() } },
        ) { film, nr, spalte ->
            MovieGridCell(
                kategorieAnker, movieCategoryFocus, state, ankerReihe, moviePosterFocus, movieFocus,
                filmFokusReihe, reihen, reihenFokus, actions, previewJob, previewScope, previewId, movieDetail,
                film, nr, spalte,
            )
        }
    } else {
        // Solange das Raster steht, braucht es einen passenden Schnappschuss der Mediathek.
        DisposableEffect(Unit) {
            // Reports the visible grid on entry. The DisposableEffectResult from
            // RasterVisibleDisposable runs when the grid leaves composition.
            actions.onRasterSichtbar(Section.MOVIES)
            RasterVisibleDisposable(actions)
        }
        SortChips(state.movieSort, true, actions.onSetMovieSort)
        // movieFocus[0] is read here as the restore id, so the tile focused last before leaving
        // gets moviePosterFocus again.
        MovieGrid(
            spalten, this, rasterFokus, movieGrid, films, actions.onBraucheFilmSeite, state, movieFocus[0],
            movieFocus, filmPos, actions, previewJob, performanceMode, previewScope, previewId,
            moviePosterFocus, movieDetail,
        )
    }
}

/** Serien: Staffeln und Folgen der geöffneten Serie, sonst Vorschau-Kopf und Reihen oder
 *  Genres, Sortierung und Raster. */
@Composable
private fun ColumnScope.SerienInhalt(
    state: UiState,
    actions: BrowseActions,
    performanceMode: Boolean,
    schmal: Boolean,
    serienRasterOffen: MutableState<Boolean>,
    posterFocus: FocusRequester,
    serieAusListe: BooleanArray,
    serieAusSuche: Array<String?>,
    onVollbild: () -> Unit,
) {
    val previewScope = rememberCoroutineScope()
    val previewId = remember { mutableStateOf<String?>(null) }
    val previewJob = remember { arrayOfNulls<Job>(1) }
    val seriesFocus = remember { arrayOfNulls<String>(1) }
    val fokusReihe = remember { arrayOfNulls<String>(1) }
    val rasterFokus = remember { arrayOfNulls<Boolean>(1) }
    val seriesGrid = rememberLazyGridState()
    val reihenFokus = rememberReihenFokus()
    val categoryFocus = remember { FocusRequester() }
    val serien = state.mediathek.serien
    val reihen = state.mediathek.serienReihen
    val open = state.openSeries
    // Opening from rows or grid clears both origin cells, so closing such a series stays in
    // SERIES.
    val oeffnen = { s: Series -> openSeries(serieAusListe, serieAusSuche, actions.onOpenSeries, s) }
    if (open != null) {
        // Zurück führt dorthin, woher die Serie geöffnet wurde.
        SerienDetail(state, actions, open, posterFocus, onVollbild) {
            // Search wins over My List when both are set. With neither, the section stays SERIES
            // and the overview returns. serieAusSuche is left for SucheInhalt to clear after
            // refocusing.
            actions.onCloseSeries()
            when {
                serieAusSuche[0] != null -> actions.onSelectSection(Section.SEARCH)
                serieAusListe[0] -> actions.onSelectSection(Section.LISTE)
            }
            serieAusListe[0] = false
        }
        return
    }
    // Hero lookup checks the paged series list first, then the first row entry with that id.
    SerienHeld(previewId) { id -> serien.perKennung(id) ?: reihen.liste.firstNotNullOfOrNull { r -> r.eintraege.firstOrNull { it.id == id } } }
    val spalten = if (schmal) 4 else 6
    if (state.mediathekReihen && !getSerienRasterOffen(serienRasterOffen)) {
        val ids = reihen.liste.mapNotNull { it.id }
        // As for films, true gives the category entry tile and false the poster anchor, both as
        // (row, column).
        val kategorieAnker = Mediathekreihen.fokusAnker(reihen, seriesFocus[0], state.selectedSeriesCategoryId, true) { it.id }
        val ankerReihe = Mediathekreihen.fokusAnker(reihen, seriesFocus[0], state.selectedSeriesCategoryId, false) { it.id }
        Reihenansicht(
            reihen = reihen,
            spalten = spalten,
            kennung = { it.id },
            springZuReihe = Mediathekreihen.springZiel(ids, state.selectedSeriesCategoryId, ankerReihe.first),
            performanceMode = performanceMode,
            onNachladen = actions.onBraucheSerienReihe,
            onAlleAnzeigen = { onSerienCategoryTapDirect(actions, serienRasterOffen, it) },
            modifier = Modifier.weight(1f).focusProperties { onEnter = { if (requestedFocusDirection == FocusDirection.Right) categoryFocus.fokusGesetzt() } },
        ) { serie, nr, spalte ->
            seriesGridCell(
                nr, spalte, serie, kategorieAnker, categoryFocus, ankerReihe, posterFocus, seriesFocus,
                fokusReihe, reihen, { r, s -> setReihenFokus(reihenFokus, r, s) }, actions.onMediathekFokus,
                previewJob, previewScope, previewId, oeffnen,
            )
        }
    } else {
        // Same pattern as the film grid: reports the visible grid, and the returned result runs on
        // leaving.
        DisposableEffect(Unit) {
            actions.onRasterSichtbar(Section.SERIES)
            RasterVisibleDisposable(actions)
        }
        // The genre row appears only in grid mode and only when genres exist.
        if (state.mediathek.serienGenres.isNotEmpty()) {
            LazyRow(Modifier.padding(bottom = 6.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                seriesGenreRow(state.mediathek.serienGenres, state, actions.onSetSeriesGenre)
            }
        }
        SortChips(state.seriesSort, true, actions.onSetSeriesSort)
        // seriesFocus[0] is the restore id for the grid, and oeffnen clears the origin cells when
        // a tile opens a series.
        seriesColumn(
            spalten, rasterFokus, seriesGrid, serien, actions.onBraucheSerienSeite, seriesFocus[0], posterFocus,
            seriesFocus, actions.onMediathekFokus, previewJob, performanceMode, previewScope, previewId,
            oeffnen,
        )
    }
}

/** Geöffnete Serie: Titel, Merken und Zurück, darunter je Staffel eine Reihe ihrer Folgen. */
@Composable
private fun SerienDetail(
    state: UiState,
    actions: BrowseActions,
    open: Series,
    epFocus: FocusRequester,
    onVollbild: () -> Unit,
    onSchliessen: () -> Unit,
) {
    // Registers its own back handler so back closes the series exactly like the Zurück button.
    ZurueckHandler(onZurueck = onSchliessen)
    // One LazyListState per season number, discarded when another series opens.
    val reihenZustand = remember(open.id) { mutableMapOf<Int, LazyListState>() }
    // Not keyed on the series. It maps series ids to an episode id and keeps entries for other
    // series while SerienDetail stays composed; seasonItems receives it.
    val episodeMemory = remember { mutableMapOf<String, String>() }
    // -1 means no episode position recorded yet; both values reset per series.
    val folgePos = remember(open.id) { mutableIntStateOf(-1) }
    val folgeStaffel = remember(open.id) { mutableIntStateOf(-1) }
    // Den Fokus bekommt die laufende Folge dieser Serie, sonst die nach folgenFokus gewählte.
    val folgen = state.episodes.map { FolgenPlatz(it.id, it.season, it.number) }
    val zuletzt = zuletztGesehenFolge(state.recentVod, open.id, state.episodeMeta)
    // The playing episode wins if it belongs to this series. Otherwise folgenFokus picks among the
    // episodes using the resumable ids, the last watched one and the remembered one. A null result
    // leaves restoreEp null.
    val fokusId = state.currentEpisode?.id?.takeIf { id -> folgen.any { it.id == id } }
        ?: folgenFokus(folgen, folgen.filter { isResumable(state, it) }.map(::episodeIdOf).toSet(), zuletzt,
            gemerkteFolge(episodeMemory[open.id], zuletzt))?.id
    val restoreEp = state.episodes.firstOrNull { it.id == fokusId }
    val staffeln = state.episodesBySeason
    val gemerkt = state.watchlist.contains("s:${open.id}")
    // Re-runs when the season count changes, e.g. once episodes finish loading. After a frame it
    // requests epFocus, and a failure while nothing carries it is swallowed.
    LaunchedEffect(open.id, staffeln.size) {
        withFrameNanos { }
        runCatching { epFocus.requestFocus() }
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(open.name, color = textMain, fontSize = 20.sp, fontFamily = brandHeading,
            fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f))
        // Watchlist entries are prefixed: s: for series, m: for films.
        SmallAction(if (gemerkt) t("Gemerkt") else t("Merken"), { actions.onToggleWatch("s:${open.id}") }, Modifier.width(140.dp))
        Spacer(Modifier.width(8.dp))
        // Nur was unter „Weiterschauen" steht, lässt sich dort entfernen.
        // Wie beim Film fragt der erste Druck nur nach, erst der zweite entfernt.
        if (state.mediathek.weiterSerienListe.any { it.id == open.id }) {
            // Reset per series. RueckfrageFrist gets the reset callback, and losing focus resets
            // it through rueckfrageFocusLost.
            val rueckfrage = remember(open.id) { mutableStateOf(false) }
            RueckfrageFrist(rueckfrage.value) { rueckfrage.value = false }
            // The confirmed removal goes through removeSeries, which closes the series itself.
            // onSchliessen's return to search or My List does not run then.
            SmallAction(
                if (rueckfrage.value) Bedientexte.rueckfrage(LocalGeraeteart.current, t("Wirklich entfernen?"))
                else t("Aus „Weiterschauen“ entfernen"),
                { rueckfrageConfirm(rueckfrage, arrayOfNulls(1), open) { removeSeries(actions, it) } },
                Modifier.width(230.dp).onFocusChanged { rueckfrageFocusLost(rueckfrage, it) },
            )
        }
        Spacer(Modifier.width(8.dp))
        SmallAction(t("Zurück"), onSchliessen, Modifier.width(120.dp))
    }
    open.plot?.takeIf { it.isNotBlank() }?.let {
        Text(it, color = textMuted, fontSize = 12.sp, maxLines = 3, overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = 6.dp, bottom = 10.dp))
    }
    when {
        // Loading takes precedence over an error; the season list appears only when neither is
        // set.
        state.episodesLoading -> Text(t("Folgen werden geladen …"), color = textMuted, fontSize = 13.sp)
        state.episodesError != null -> Text(state.episodesError, color = textMuted, fontSize = 13.sp)
        else -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 24.dp)) {
            seasonItems(
                staffeln, reihenZustand, open, restoreEp, state, episodeMemory, folgePos, folgeStaffel,
                { actions.onPlayEpisode(it); onVollbild() }, epFocus, this,
            )
        }
    }
}



/**
 * Rail button built on FocusItem with corner 7. Every caller in this file passes null as
 * focusRequester, and railItemContent decides what is drawn.
 */
@Composable
fun RailItem(label: String, icon: RailIcon, selected: Boolean, expanded: Boolean,
    focusRequester: FocusRequester?, onClick: () -> Unit) {
    FocusItem(
        onClick = onClick,
        corner = 7,
        focusRequester = focusRequester,
        selected = selected,
        modifier = Modifier.fillMaxWidth().padding(bottom = 2.dp),
    ) { focused ->
        railItemContent(selected, expanded, label, icon, focused)
    }
}

/** Zeichnet das Symbol einer Leisten-Zeile in 14 dp mit der Farbe [tint]. */
@Composable
fun RailGlyph(icon: RailIcon, tint: Color) {
    // All glyph coordinates are fractions of the canvas size, so changing the 14 dp here scales
    // every icon.
    Canvas(Modifier.size(14.dp)) { drawRailGlyph(icon, tint) }
}

/** Setzt den Fokus auf die Kategorien. Hat der Anker den Fokus bekommen, ist nichts
 *  weiter zu tun. Sonst wird die Liste nach oben gescrollt, zwei Frames abgewartet und,
 *  wenn der Anker dann noch keinen Fokus hat, auf [rueckfall] fokussiert.
 *  Liefert immer true. */
fun kategorienFokus(
    anker: FocusRequester, rueckfall: FocusRequester, liste: LazyListState, scope: CoroutineScope,
): Boolean {
    // If fokusGesetzt() reports true on the selected row's anchor, the work is done synchronously.
    if (anker.fokusGesetzt()) return true
    // Runs in the caller's scope; the function has already returned true before this finishes.
    scope.launch {
        // Scrolling to the top makes the first rows compose, which gives an anchor on one of them
        // a chance to attach.
        runCatching { liste.scrollToItem(0) }
        // Zwei Frames abwarten, bevor der Fokus erneut geprueft wird
        withFrameNanos {}
        withFrameNanos {}
        // Still no anchor after two frames: focus goes to the column carrying rueckfall.
        if (!anker.fokusGesetzt()) runCatching { rueckfall.requestFocus() }
    }
    return true
}

/** Anker einer Kategoriezeile: der Menueanker, wenn das Menue zu dieser Kategorie gehoert,
 *  sonst der Spaltenanker fuer die gewaehlte Zeile, sonst keiner. */
fun katAnker(
    id: String, menueId: String?, menueAnker: FocusRequester, gewaehlt: Boolean, spaltenAnker: FocusRequester,
): FocusRequester? =
    if (menueId == id) menueAnker else if (gewaehlt) spaltenAnker else null

/**
 * Brackets the row's composition with spurAuf and spurZu. When a long-click handler is given, it
 * is also passed with onClick to dpadPress, and the result is added as a modifier.
 */
@Composable
fun CatRow(title: String, count: Int, selected: Boolean, focusRequester: FocusRequester?,
                   modifier: Modifier = Modifier, onLongClick: (() -> Unit)? = null, onClick: () -> Unit) {
    // Spur um die Komposition der Zeile
    spurAuf("C62 CatRowCompose")
    FocusItem(
        onClick = onClick,
        onLongClick = onLongClick,
        corner = 7,
        focusRequester = focusRequester,
        selected = selected,
        modifier = Modifier.fillMaxWidth().then(modifier).then(onLongClick?.let { dpadPress(onClick, it) } ?: Modifier),
    ) { focused ->
        catRowContent(selected, title, count, focused)
    }
    spurZu()
}

// --- Kategorie-Rail: feste Sortier-Einträge oben ---------------------------
private const val FAV_ID = "__favorites__"

/**
 * FAV_ID and RECENT_ID are pseudo category ids for rows that are not real categories.
 * selectedCategoryIndex and categoryTitle compare against them.
 */
private const val RECENT_ID = "__recent__"

// --- Mediathek: Sonder-IDs in der Filmliste/Serienliste ---------------------
const val MT_CONTINUE_ID = "__continue__"

/**
 * Mediathek pseudo ids for the continue, new and watchlist rows; mediathekCategoryIndex counts
 * them in display order.
 */
const val MT_NEW_ID = "__new__"

const val MT_WATCHLIST_ID = "__watchlist__"

/** Index des ausgewählten Kategorie-Eintrags in der Rail. */
fun selectedCategoryIndex(state: UiState): Int = when (state.section) {
    // GUIDE shows the live category column, so its index arithmetic is identical to LIVE.
    Section.GUIDE ->
        // wie die Live-Kategorie-Rail: ebenfalls mit den festen
        // Einträgen (Favoriten/Zuletzt) davor, daher derselbe Index-Offset wie dort
        when (val id = state.selectedCategoryId) {
            FAV_ID -> 0
            // RECENT_ID with an empty recent list has no row of its own and maps to 0.
            RECENT_ID -> if (state.recentChannels.isNotEmpty()) 1 else 0
            null -> if (state.recentChannels.isNotEmpty()) 2 else 1
            else -> {
                // An id missing from allowedCategories maps to 0, the favourites row.
                val i = state.allowedCategories.indexOfFirst { it.id == state.selectedCategoryId }
                // Example: recent channels present and the fourth allowed category selected gives
                // 3 + 3 = 6. Favourites is 0, Recent 1, All 2, and categories start at 3.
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

    // Row mode puts the overview row on top, shifting every index by one.
    Section.MOVIES -> mediathekCategoryIndex(
        state.selectedMovieCategoryId, state.mediathek.weiterFilme > 0,
        state.mediathek.gemerktFilme > 0, state.mediathek.filmKategorien.map { it.id },
    ) + (if (state.mediathekReihen) 1 else 0)

    Section.SERIES -> mediathekCategoryIndex(
        state.selectedSeriesCategoryId, state.mediathek.weiterSerien > 0,
        state.mediathek.gemerktSerien > 0, state.mediathek.serienKategorien.map { it.id },
    ) + (if (state.mediathekReihen) 1 else 0)

    else -> 0
}

/** Mediathek-Rail-Index (Weiterschauen/Gemerkt nur bei vorhandenen Einträgen). */
fun mediathekCategoryIndex(
    selectedId: String?, hasContinue: Boolean, hasWatch: Boolean, categoryIds: List<String>,
): Int {
    // Walks the fixed rows in display order and counts only those present. Example: continue
    // present, watchlist absent, category at position 2: continue 0, Neu 1, Alle 2, categories
    // from 3, so the result is 5. An unknown id gives 0.
    var idx = 0
    if (hasContinue) {
        if (selectedId == MT_CONTINUE_ID) return idx
        idx++
    }
    if (hasWatch) {
        if (selectedId == MT_WATCHLIST_ID) return idx
        idx++
    }
    // Neu and Alle are always built, so they are counted without a condition.
    if (selectedId == MT_NEW_ID) return idx
    idx++
    if (selectedId == null) return idx
    idx++
    val i = categoryIds.indexOfFirst { it == selectedId }
    return if (i < 0) 0 else idx + i
}

/**
 * Looks the id up in all categories, not only the allowed ones; an unknown id falls back to the
 * generic label.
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
    // Audio counts only when some audio group has formats. trackItem uses this to choose which row
    // takes the initial focus.
    val hasAudio = spuren.derArt(Spurart.TON).any { it.formate.isNotEmpty() }
    // Re-runs when the track list changes; one frame lets the first row attach before focusing.
    LaunchedEffect(spuren) {
        // einen Frame abwarten, bis die Liste steht, dann fokussieren
        withFrameNanos { }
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
        trackPanelItems(spuren, onDisableText, onClose, hasAudio, first, onSelectTrack, this)
    }
}

// Markenkopf der Leiste: Markenbild, bei Fokus zusätzlich Marke/Version, Zugangsstatus und Datum/Uhrzeit.
// Die Höhe wächst mit der Schriftgröße des Geräts.
@Composable
private fun Markenkopf(railFocused: Boolean, daysLeft: Long?, now: Long) {
    // Height is 92 dp scaled by hoehenFaktor of the font scale, so the expanded lines fit with
    // larger system fonts.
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
                // At 7 days or fewer the remaining days show in gold, e.g. 5 gives the countdown
                // text. At 8 or more the neutral active text appears in muted colour.
                val nachricht = if (daysLeft <= 7) t("Noch {0} Tage gültig", daysLeft) else t("Zugang aktiv")
                val farbe = if (daysLeft <= 7) gold else textMuted
                Text(nachricht, fontSize = 11.5.sp, color = farbe, modifier = Modifier.padding(start = 4.dp, bottom = 2.dp))
            }
        }
        // now is in seconds and is multiplied by 1000 for Zeitformat.
        if (railFocused) {
            // Aktuelles Datum + Uhrzeit
            Text(Zeitformat.eeeDdMmmHhmm(now * 1000L), fontSize = 11.sp,
                color = textMuted, modifier = Modifier.padding(start = 4.dp, top = 5.dp, bottom = 5.dp))
        }
    }
}
/**
 * Degrees to radians, e.g. 90 gives π/2. The glyphs use multiples of 36, 45 and 90 degrees.
 */
private fun gradZuBogen(grad: Double): Double = grad * (PI / 180.0)

private fun onFilmCategoryTap(
    state: UiState,
    actions: BrowseActions,
    filmRasterOffen: MutableState<Boolean>,
    id: String?
) {
    // Mediathekreihen decides from the row ids, the tapped id and row mode whether a category
    // opens the grid. The category is selected either way.
    if (Mediathekreihen.anwahlOeffnetRaster(state.mediathek.filmReihen.liste.mapNotNull { it.id }, id, state.mediathekReihen)) {
        setFilmRasterOffen(filmRasterOffen, true)
    }
    actions.onSelectMovieCategory(id)
}

/**
 * Used by a row's show-all action and opens the grid unconditionally. The series variant below
 * does the same.
 */
private fun onFilmCategoryTapDirect(
    actions: BrowseActions,
    filmRasterOffen: MutableState<Boolean>,
    id: String?
) {
    setFilmRasterOffen(filmRasterOffen, true)
    actions.onSelectMovieCategory(id)
}

private fun onSerienCategoryTap(
    state: UiState,
    actions: BrowseActions,
    serienRasterOffen: MutableState<Boolean>,
    id: String?
) {
    if (Mediathekreihen.anwahlOeffnetRaster(state.mediathek.serienReihen.liste.mapNotNull { it.id }, id, state.mediathekReihen)) {
        setSerienRasterOffen(serienRasterOffen, true)
    }
    actions.onSelectSeriesCategory(id)
}

private fun onSerienCategoryTapDirect(
    actions: BrowseActions,
    serienRasterOffen: MutableState<Boolean>,
    id: String?
) {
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
    // The grid closes first, then the selection resets to null, then the tick re-keys the overview
    // row's focus effect.
    setFilmRasterOffen(filmRasterOffen, false)
    actions.onSelectMovieCategory(null)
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
    // Returns true when a focus move was requested. The increment reaches Overlay's katFokusTick
    // effect.
    setKatFokusTick(katFokusTick, getKatFokusTick(katFokusTick) + 1)
    true
} else {
    false
}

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
    // The first matching case wins; true means back was consumed here.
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
        // Rail focused: not consumed, so back goes on to onZurueck.
        railVisible && railFokusDaDelegate.value -> false
        else -> {
            // The categories may be hidden in GUIDE. Showing them first lets kategorienFokus find
            // a row when the tick effect runs a frame later.
            if (!catsVisible) onShowCats()
            // Same increment as setKatFokusTick, written directly on the delegate.
            katFokusTickDelegate.intValue++; true
        }
    }
}


// Feines Raster hinter dem Overlay, außer im Kompakt-, Performance- und Vorschaumodus.
private fun drawOverlayGrid(liveCompact: Boolean, performanceMode: Boolean, previewMode: Boolean, drawScope: DrawScope) {
    // Overlay passes liveCompact as false, so performance and preview mode are the switches that
    // matter.
    if (!liveCompact && !performanceMode && !previewMode) {
        // Example: at density 2 the step is 184 px. On a 1920 px wide overlay, vertical lines fall
        // at 0, 184, … 1840, eleven in all.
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

/**
 * hasFocus is true when the rail or any item in it has focus, which is what widens the rail.
 */
private fun onRailFocusChanged(railFokusDaDelegate: MutableState<Boolean>, it: FocusState) {
    railFokusDaDelegate.value = it.hasFocus
}

/**
 * The Multiview, settings/help and exit handlers share one pattern: both panels close before the
 * callback runs. On returning, the overlay shows the section content rather than a panel.
 */
private fun onStartenClick(starten: () -> Unit, showTracksDelegate: MutableState<Boolean>, showHiddenDelegate: MutableState<Boolean>) {
    showTracksDelegate.value = false; showHiddenDelegate.value = false; starten()
}

private fun onSettingsClick(onOpenSettings: () -> Unit, showTracksDelegate: MutableState<Boolean>, showHiddenDelegate: MutableState<Boolean>) {
    showTracksDelegate.value = false; showHiddenDelegate.value = false; onOpenSettings()
}

private fun onExitClick(onAskExit: () -> Unit, showTracksDelegate: MutableState<Boolean>, showHiddenDelegate: MutableState<Boolean>) {
    showTracksDelegate.value = false; showHiddenDelegate.value = false; onAskExit() // App-Beenden fragt erst
}

/**
 * Feeds catsFocused, which blocks back and onLeaveLeft from re-requesting focus while the
 * categories already hold it.
 */
private fun onCatsFocusChanged(catsFocusedDelegate: MutableState<Boolean>, it: FocusState) {
    catsFocusedDelegate.value = it.hasFocus
}

private fun onFilmUebersichtFocusChanged(filmUebersichtFokussiertDelegate: MutableState<Boolean>, it: FocusState) {
    filmUebersichtFokussiertDelegate.value = it.hasFocus
}

private fun onSerienUebersichtFocusChanged(serienUebersichtFokussiertDelegate: MutableState<Boolean>, it: FocusState) {
    serienUebersichtFokussiertDelegate.value = it.hasFocus
}

/**
 * The favourites, recent and all rows attach firstCategory only while selected. The requester thus
 * follows the selected row that kategorienFokus targets.
 */
@Composable
private fun LazyItemScope.FavoritesCatRow(state: UiState, firstCategory: FocusRequester, onSelectCategory: (String?) -> Unit) {
    CatRow(
        title = t("Favoriten"),
        count = state.favoriteChannels.size,
        selected = state.selectedCategoryId == FAV_ID,
        focusRequester = if (state.selectedCategoryId == FAV_ID) firstCategory else null
    ) { onSelectCategory(FAV_ID) }
}

@Composable
private fun LazyItemScope.RecentCatRow(state: UiState, firstCategory: FocusRequester, onSelectCategory: (String?) -> Unit) {
    CatRow(
        title = t("Zuletzt gesehen"),
        count = state.recentChannels.size,
        selected = state.selectedCategoryId == RECENT_ID,
        focusRequester = if (state.selectedCategoryId == RECENT_ID) firstCategory else null
    ) { onSelectCategory(RECENT_ID) }
}

@Composable
private fun LazyItemScope.AllChannelsCatRow(
    allowedChannels: List<*>,
    state: UiState,
    firstCategory: FocusRequester,
    onSelectCategory: (String?) -> Unit
) {
    CatRow(
        title = t("Alle Sender"),
        count = allowedChannels.size,
        selected = state.selectedCategoryId == null,
        focusRequester = if (state.selectedCategoryId == null) firstCategory else null
    ) { onSelectCategory(null) }
}

// Listen-Schlüssel je Kategorie.
private fun categoryKey(it: Category): Any {
    // The prefix l keeps live category keys apart from film (f) and series (s) category keys when
    // ids coincide.
    return "l${it.id}"
}

// Category rows of the series overview: the reihen overview row, the continue,
// watchlist, new and all-series rows, and the key helper for categories.
@Composable
private fun OverviewItem(
  focusManager: FocusManager,
  anzahl: Int,
  firstCategoryFocus: FocusRequester,
  onOpenSeriesOverview: () -> Unit,
  seriesOverviewTickState: MutableIntState,
  seriesGridOpenState: MutableState<Boolean>,
  seriesOverviewFocusedState: MutableState<Boolean>,
) {
  // The parameter names say series, but the film overview row passes the film tick, grid flag and
  // focus flag here too.
  val seriesOverviewTickValue = getSerienUebersichtTick(seriesOverviewTickState)
  val seriesGridOpen = getSerienRasterOffen(seriesGridOpenState)
  // Runs whenever the tick or the grid flag changes, e.g. after a grid-close handler bumped the
  // tick. FirstCategoryFocusEffect gets all the states and firstCategoryFocus.
  LaunchedEffect(
    key1 = seriesOverviewTickValue,
    key2 = seriesGridOpen,
  ) {
    FirstCategoryFocusEffect(
      focusManager, seriesOverviewTickState, seriesGridOpenState, seriesOverviewFocusedState, firstCategoryFocus,
    ).runEffect()
  }
  // Selected and anchored exactly while the grid is closed, the mirror of the category rows, which
  // are selected only while it is open.
  CatRow(
    title = t("Übersicht · Reihen"),
    count = anzahl,
    selected = !seriesGridOpen,
    focusRequester = if(seriesGridOpen) null else firstCategoryFocus,
    modifier = Modifier.onFocusEvent { focusState ->
      onSerienUebersichtFocusChanged(seriesOverviewFocusedState, focusState)
    },
  ) {
    onOpenSeriesOverview()
  }
}

@Composable
private fun SeriesContinueItem(
  watchingCount: Int,
  seriesFilterActive: Boolean,
  state: UiState,
  firstCategoryFocus: FocusRequester,
  selectSeriesCategory: (String?) -> Unit,
) {
  CatRow(
    title = t("Weiterschauen"),
    count = watchingCount,
    selected = seriesFilterActive && state.selectedSeriesCategoryId == MT_CONTINUE_ID,
    focusRequester = if(seriesFilterActive && state.selectedSeriesCategoryId == MT_CONTINUE_ID) firstCategoryFocus else null,
  ) {
    selectSeriesCategory(MT_CONTINUE_ID)
  }
}

@Composable
private fun SeriesWatchlistItem(
  watchlistCount: Int,
  seriesFilterActive: Boolean,
  state: UiState,
  firstCategoryFocus: FocusRequester,
  selectSeriesCategory: (String?) -> Unit,
) {
  CatRow(
    title = t("Merkliste"),
    count = watchlistCount,
    selected = seriesFilterActive && state.selectedSeriesCategoryId == MT_WATCHLIST_ID,
    focusRequester = if(seriesFilterActive && state.selectedSeriesCategoryId == MT_WATCHLIST_ID) firstCategoryFocus else null,
  ) {
    selectSeriesCategory(MT_WATCHLIST_ID)
  }
}

@Composable
private fun SeriesNewItem(
  mediathek: MediathekListen,
  seriesFilterActive: Boolean,
  state: UiState,
  firstCategoryFocus: FocusRequester,
  selectSeriesCategory: (String?) -> Unit,
) {
  // Neu shows the total capped at NEW_LIMIT, and Alle below shows the uncapped total.
  CatRow(
    title = t("Neu"),
    count = mediathek.serienGesamt.coerceAtMost(NEW_LIMIT),
    selected = seriesFilterActive && state.selectedSeriesCategoryId == MT_NEW_ID,
    focusRequester = if(seriesFilterActive && state.selectedSeriesCategoryId == MT_NEW_ID) firstCategoryFocus else null,
  ) {
    selectSeriesCategory(MT_NEW_ID)
  }
}

@Composable
private fun SeriesAllItem(
  mediathek: MediathekListen,
  seriesFilterActive: Boolean,
  state: UiState,
  firstCategoryFocus: FocusRequester,
  selectSeriesCategory: (String?) -> Unit,
) {
  CatRow(
    title = t("Alle Serien"),
    count = mediathek.serienGesamt,
    selected = seriesFilterActive && state.selectedSeriesCategoryId == null,
    focusRequester = if(seriesFilterActive && state.selectedSeriesCategoryId == null) firstCategoryFocus else null,
  ) {
    selectSeriesCategory(null)
  }
}

// List key for series categories, prefixed so it cannot collide with other rows.
private fun seriesCategoryKey(category: Category): Any =
  "s${category.id}"

/**
 * Plain accessors for the state cells. Reading through them inside a composable still subscribes
 * that composable to the state.
 */
private fun getFilmRasterOffen(filmRasterOffen: MutableState<Boolean>): Boolean {
    return filmRasterOffen.value
}

private fun setFilmRasterOffen(filmRasterOffen: MutableState<Boolean>, value: Boolean) {
    filmRasterOffen.value = value
}

private fun getSerienRasterOffen(serienRasterOffen: MutableState<Boolean>): Boolean {
    return serienRasterOffen.value
}

private fun setSerienRasterOffen(serienRasterOffen: MutableState<Boolean>, value: Boolean) {
    serienRasterOffen.value = value
}

private fun getFilmUebersichtTick(filmUebersichtTick: MutableIntState): Int {
    return filmUebersichtTick.intValue
}

private fun setFilmUebersichtTick(filmUebersichtTick: MutableIntState, value: Int) {
    filmUebersichtTick.intValue = value
}

private fun getSerienUebersichtTick(serienUebersichtTick: MutableIntState): Int {
    return serienUebersichtTick.intValue
}

private fun setSerienUebersichtTick(serienUebersichtTick: MutableIntState, value: Int) {
    serienUebersichtTick.intValue = value
}

private fun getLetzteKatMenueId(letzteKatMenueId: MutableState<String?>): String? {
    return letzteKatMenueId.value
}

private fun setLetzteKatMenueId(letzteKatMenueId: MutableState<String?>, value: String?) {
    letzteKatMenueId.value = value
}

private fun getCatsFocused(catsFocused: MutableState<Boolean>): Boolean {
    return catsFocused.value
}

private fun getRailFokusDa(railFokusDa: MutableState<Boolean>): Boolean {
    return railFokusDa.value
}

private fun getKatFokusTick(katFokusTick: MutableIntState): Int {
    return katFokusTick.intValue
}

private fun setKatFokusTick(katFokusTick: MutableIntState, value: Int) {
    katFokusTick.intValue = value
}

private fun getLiveRestoreTick(liveRestoreTick: MutableIntState): Int {
    return liveRestoreTick.intValue
}

private fun setLiveRestoreTick(liveRestoreTick: MutableIntState, value: Int) {
    liveRestoreTick.intValue = value
}

private fun getShowTracks(showTracks: MutableState<Boolean>): Boolean {
    return showTracks.value
}

private fun setShowTracks(showTracks: MutableState<Boolean>, value: Boolean) {
    showTracks.value = value
}

private fun getShowHidden(showHidden: MutableState<Boolean>): Boolean {
    return showHidden.value
}

private fun setShowHidden(showHidden: MutableState<Boolean>, value: Boolean) {
    showHidden.value = value
}

private fun getMovieDetail(movieDetail: MutableState<Movie?>): Movie? {
    return movieDetail.value
}

private fun setMovieDetail(movieDetail: MutableState<Movie?>, value: Movie?) {
    movieDetail.value = value
}

private fun getRailWidth(railWidth: State<Dp>): Dp {
    return railWidth.value
}

// Name of the category the channel belongs to, or null if it is not among the loaded categories.
private fun kategorieName(state: UiState, ch: Channel): String? {
    // Null is passed through to ohneProgramm when the channel's category is not among the loaded
    // ones.
    return state.categories.firstOrNull { it.id == ch.categoryId }?.name
}

// Movie poster grid; focus changes inside it are reported to rasterFokus.
@Composable
private fun MovieGrid(
    movieCols: Int,
    columnScope: ColumnScope,
    rasterFokus: Array<Boolean?>,
    movieGrid: LazyGridState,
    films: Seitenliste<Movie>,
    onBraucheFilmSeite: (Int) -> Unit,
    state: UiState,
    restoreMovieId: String?,
    movieFocus: Array<String?>,
    filmPos: MutableIntState,
    actions: BrowseActions,
    previewJob: Array<Job?>,
    performanceMode: Boolean,
    previewScope: CoroutineScope,
    previewIdState: MutableState<String?>,
    moviePosterFocus: FocusRequester,
    movieDetail: MutableState<Movie?>
) {
    // spurAuf and spurZu bracket the grid's composition. The grid takes weight 1 in the caller's
    // column via columnScope and records whether it holds focus in rasterFokus[0].
    spurAuf("C62 MovieGridCompose")
    LazyVerticalGrid(
        columns = GridCells.Fixed(movieCols),
        modifier = with(columnScope) { Modifier.weight(1f) }.onFocusChanged {
            onRasterFocusChanged(rasterFokus, it)
        },
        state = movieGrid,
        contentPadding = PaddingValues(end = 0.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(7.dp),
        horizontalArrangement = Arrangement.spacedBy(7.dp)
    ) {
        MovieGridItems(
            films, onBraucheFilmSeite, state, restoreMovieId, moviePosterFocus, movieFocus, filmPos,
            actions, previewJob, performanceMode, previewScope, previewIdState, movieDetail
        )
    }
    spurZu()
}

/**
 * Applied only while the rail is collapsed, when no label text is composed, so the item still has
 * a description.
 */
private fun Modifier.railItemSemantics(label: String): Modifier =
    semantics { contentDescription = label }

@Composable
private fun railItemContent(
    selected: Boolean, expanded: Boolean, label: String, icon: RailIcon, focused: Boolean,
) {
    // A focused item inverts to ink on the highlight, a selected one uses gold, and the rest stay
    // muted.
    val tint = when { focused -> ink; selected -> goldLight; else -> textMuted }
    // Rows are 48 dp tall on touch devices and 32 dp otherwise.
    Box(
        Modifier.fillMaxWidth().height(if (LocalGeraeteart.current.beruehrung) 48.dp else 32.dp)
            .then(if (expanded) Modifier else Modifier.railItemSemantics(label))
    ) {
        // The 3 × 14 dp gold bar marks the selected section and is hidden while that item is
        // focused.
        Box(
            Modifier.align(Alignment.CenterStart)
                .width(3.dp).height(14.dp).clip(RoundedCornerShape(2.dp))
                .background(if (selected && !focused) gold else Color.Transparent)
        )
        Row(Modifier.fillMaxHeight().padding(start = 12.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically) {
            RailGlyph(icon, tint)
            if (expanded) {
                Spacer(Modifier.width(10.dp))
                Text(label, color = if (focused) ink else if (selected) textMain else textMuted,
                    fontSize = 12.5.sp,
                    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                    softWrap = false, maxLines = 1)
            }
        }
    }
}

// Paints the glyph of one rail icon onto the canvas, choosing the drawing by icon kind.
private fun DrawScope.drawRailGlyph(icon: RailIcon, tint: Color) {
    // At 14 dp on a density-2 screen, w and h are 28 px, so the base stroke is about 3.1 px.
    val w = size.width
    val h = size.height
    val stroke = Stroke(width = w * 0.11f, cap = StrokeCap.Round)
    when (icon) {
        // Lens of radius 32 % centred at 42 %, with a handle from 66 % to 95 % along the diagonal.
        RailIcon.SEARCH -> {
            drawCircle(tint, radius = w * 0.32f, center = Offset(w * 0.42f, h * 0.42f), style = stroke)
            drawLine(tint, Offset(w * 0.66f, h * 0.66f), Offset(w * 0.95f, h * 0.95f),
                strokeWidth = w * 0.13f, cap = StrokeCap.Round)
        }
        // Screen box in the lower 58 %, with two antenna strokes converging from the top edge
        // towards its lid.
        RailIcon.TV -> {
            drawRoundRect(tint, topLeft = Offset(0f, h * 0.28f), size = Size(w, h * 0.58f),
                cornerRadius = CornerRadius(w * 0.12f), style = stroke)
            drawLine(tint, Offset(w * 0.28f, 0f), Offset(w * 0.48f, h * 0.26f),
                strokeWidth = w * 0.1f, cap = StrokeCap.Round)
            drawLine(tint, Offset(w * 0.74f, 0f), Offset(w * 0.54f, h * 0.26f),
                strokeWidth = w * 0.1f, cap = StrokeCap.Round)
        }
        // Frame 72 % tall with three pairs of short dashes near both sides, at 28 %, 50 % and 72 %
        // of the height.
        RailIcon.FILM -> {
            drawRoundRect(tint, topLeft = Offset(0f, h * 0.14f), size = Size(w, h * 0.72f),
                cornerRadius = CornerRadius(w * 0.1f), style = stroke)
            for (k in 0..2) {
                val y = h * (0.28f + k * 0.22f)
                drawLine(tint, Offset(w * 0.22f, y), Offset(w * 0.28f, y),
                    strokeWidth = w * 0.12f, cap = StrokeCap.Round)
                drawLine(tint, Offset(w * 0.72f, y), Offset(w * 0.78f, y),
                    strokeWidth = w * 0.12f, cap = StrokeCap.Round)
            }
        }
        RailIcon.STACK -> {
            for (k in 0..2) {
                val y = h * (0.24f + k * 0.26f)
                // Insets of 16 %, 8 % and 0 % of the width make the three lines widen downwards.
                val inset = w * 0.08f * (2 - k)
                drawLine(tint, Offset(inset, y), Offset(w - inset, y),
                    strokeWidth = w * 0.12f, cap = StrokeCap.Round)
            }
        }
        RailIcon.GEAR -> {
            drawCircle(tint, radius = w * 0.24f, center = Offset(w * 0.5f, h * 0.5f), style = stroke)
            // Eight spokes every 45° run from 34 % to 46 % of the width out from the centre,
            // around a ring of radius 24 %.
            for (a in 0 until 8) {
                val ang = gradZuBogen(a * 45.0)
                val cx = w * 0.5f; val cy = h * 0.5f
                val r1 = w * 0.34f; val r2 = w * 0.46f
                drawLine(
                    tint,
                    Offset(cx + (r1 * cos(ang)).toFloat(), cy + (r1 * sin(ang)).toFloat()),
                    Offset(cx + (r2 * cos(ang)).toFloat(), cy + (r2 * sin(ang)).toFloat()),
                    strokeWidth = w * 0.1f, cap = StrokeCap.Round,
                )
            }
        }
        // Each tile is 36 % wide and 28 % tall, at x 10 % or 54 % and y 14 % or 58 %. That leaves
        // an 8 % horizontal and a 16 % vertical gap.
        RailIcon.KACHELN -> { // 2×2-Kachelraster
            val k = w * 0.36f
            val l = w * 0.1f
            val r = w * 0.54f
            val o = h * 0.14f
            val u = h * 0.58f
            for ((x, y) in listOf(l to o, r to o, l to u, r to u))
                drawRect(tint, topLeft = Offset(x, y), size = Size(k, h * 0.28f))
        }
        // An L of two thin strokes (left edge and top edge) with two thicker bars inside, the
        // lower one reaching further right.
        RailIcon.RASTER -> { // Winkelraster
            drawLine(tint, Offset(w * 0.1f, h * 0.2f), Offset(w * 0.1f, h * 0.86f),
                strokeWidth = w * 0.11f, cap = StrokeCap.Round)
            drawLine(tint, Offset(w * 0.1f, h * 0.2f), Offset(w * 0.92f, h * 0.2f),
                strokeWidth = w * 0.11f, cap = StrokeCap.Round)
            drawLine(tint, Offset(w * 0.26f, h * 0.48f), Offset(w * 0.68f, h * 0.48f),
                strokeWidth = w * 0.13f, cap = StrokeCap.Round)
            drawLine(tint, Offset(w * 0.26f, h * 0.74f), Offset(w * 0.92f, h * 0.74f),
                strokeWidth = w * 0.13f, cap = StrokeCap.Round)
        }
        RailIcon.HERZ -> { // Fünfzack
            val cx = w * 0.5f; val cy = h * 0.52f
            val aussen = w * 0.4f; val innen = w * 0.17f
            // Ten vertices alternate between outer radius 40 % and inner radius 17 %, every 36°
            // from −90°. Since y grows downwards, −90° is straight up, giving a five-pointed
            // outline.
            val punkte = (0 until 10).map { i ->
                val r = if (i % 2 == 0) aussen else innen
                val winkel = gradZuBogen((-90 + i * 36).toDouble())
                Offset(cx + r * cos(winkel).toFloat(), cy + r * sin(winkel).toFloat())
            }
            // The modulo joins the last vertex back to the first, closing the outline.
            for (i in punkte.indices)
                drawLine(tint, punkte[i], punkte[(i + 1) % punkte.size],
                    strokeWidth = w * 0.1f, cap = StrokeCap.Round)
        }
        // Two rings of 36 % and 15 % radius joined by four spokes at 45°, 135°, 225° and 315°.
        RailIcon.HELP -> { // Rettungsring
            val cx = w * 0.5f; val cy = h * 0.5f
            drawCircle(tint, radius = w * 0.36f, center = Offset(cx, cy), style = stroke)
            drawCircle(tint, radius = w * 0.15f, center = Offset(cx, cy), style = stroke)
            for (a in 0 until 4) {
                val ang = gradZuBogen((45 + a * 90).toDouble())
                val r1 = w * 0.15f; val r2 = w * 0.36f
                drawLine(
                    tint,
                    Offset(cx + (r1 * cos(ang)).toFloat(), cy + (r1 * sin(ang)).toFloat()),
                    Offset(cx + (r2 * cos(ang)).toFloat(), cy + (r2 * sin(ang)).toFloat()),
                    strokeWidth = w * 0.1f, cap = StrokeCap.Round,
                )
            }
        }
        RailIcon.POWER -> { // Standby/Aus: Kreis mit Strich, Lücke oben
            val cx = w * 0.5f; val cy = h * 0.54f
            // Angles run clockwise from three o'clock. Starting at −60° and sweeping 300° ends at
            // 240°, leaving a 60° gap centred on 270° at the top, where the vertical stroke sits.
            drawArc(tint, startAngle = -60f, sweepAngle = 300f, useCenter = false,
                topLeft = Offset(cx - w * 0.32f, cy - w * 0.32f),
                size = Size(w * 0.64f, w * 0.64f), style = stroke)
            drawLine(tint, Offset(cx, cy - w * 0.46f), Offset(cx, cy - w * 0.06f),
                strokeWidth = w * 0.1f, cap = StrokeCap.Round)
        }
    }
}

@Composable
private fun catRowContent(selected: Boolean, title: String, count: Int, focused: Boolean) {
    // Touch braucht höhere Zeilen
    val geraeteart = LocalGeraeteart.current
    val rowH = if (geraeteart.beruehrung) 48.dp else 36.dp
    Row(Modifier.height(rowH).padding(horizontal = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), color = if (focused) ink else if (selected) textMain else textMuted,
             fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // The count stays muted when merely selected and inverts only on focus.
        Text("$count", color = if (focused) ink else textMuted, fontSize = 11.sp)
    }
}

@Composable
private fun trackPanelLabel(name: String, focused: Boolean) {
    Text(name, Modifier.padding(horizontal = 12.dp, vertical = 9.dp),
        color = if (focused) ink else textMain, fontSize = 13.sp)
}

/** Eindeutiger Schluessel jeder Spur ueber alle Gruppen: der Gruppen-Index gehoert
 *  mit in den Schluessel. */
private fun trackKey(type: Spurart, gi: Int, i: Int): Any = "t${type}${gi}_${i}"

/** Spurzeile als FocusItem. [first] trifft nur die erste Spur der ersten Gruppe
 *  (Audio, ohne Audio die Untertitel). */
@Composable
private fun LazyItemScope.trackItem(
    group: Spurgruppe, type: Spurart, nummernVersatz: List<Int>, gi: Int, hasAudio: Boolean,
    first: FocusRequester, onSelectTrack: (Spurgruppe, Int) -> Unit, onClose: () -> Unit,
    i: Int,
) {
    // The shown name gets a running number: the group's offset from SpurNamen.versatz plus the
    // index within the group.
    val format = group.formate[i]
    val name = SpurNamen.name(format.sprache, format.label, format.codecs,
        ton = type == Spurart.TON, index = nummernVersatz[gi] + i)
    // getOrElse yields false for indexes beyond the selection flags. The first row of group 0
    // takes first if it is audio, or if it is text when no audio formats exist.
    FocusItem(
        onClick = { onSelectTrack(group, i); onClose() },
        modifier = Modifier.fillMaxWidth(),
        selected = (group.gewaehlt.getOrElse(i) { false }),
        focusRequester = if (gi == 0 && i == 0 && (type == Spurart.TON || !hasAudio)) first else null,
        corner = 10,
    ) { trackPanelLabel(name, it) }
}

/** Gruppenkopf im Panel; zaehlt die Formate ueber alle Gruppen. */
@Composable
private fun LazyItemScope.trackHeader(label: String, groups: List<Spurgruppe>) {
    // The count sums the formats of every group of that kind.
    ResultHeader(label, groups.sumOf { it.formate.size })
}

/** Schaltet die Untertitel aus und schliesst das Panel. */
@Composable
private fun LazyItemScope.trackDisable(onDisableText: () -> Unit, onClose: () -> Unit) {
    SmallAction(t("Untertitel aus"), { onDisableText(); onClose() })
}

/** Inhalt der Spurauswahl: je Spurart Kopf, Leer-Hinweis, „aus“ und die Formate, zuletzt Schließen. */
private fun trackPanelItems(
    spuren: Spurliste,
    onDisableText: () -> Unit,
    onClose: () -> Unit,
    audioVorhanden: Boolean,
    first: FocusRequester,
    onSelectTrack: (Spurgruppe, Int) -> Unit,
    scope: LazyListScope,
) {
    with(scope) {
        // Audio always comes before subtitles. For each kind the items are header, then the empty
        // hint or the off action, then the formats.
        listOf(Spurart.TON to t("Tonspur"), Spurart.TEXT to t("Untertitel")).forEach { (art, label) ->
            val gruppen = spuren.derArt(art)
            // Versatz der Nummern je Gruppe, aus der Anzahl ihrer Formate
            val nummernVersatz = SpurNamen.versatz(gruppen.map { it.formate.size })
            item(key = "h$art") { trackHeader(label, gruppen) }
            // A kind without groups shows the hint. Groups that exist but hold no formats add only
            // the header, with count 0.
            if (gruppen.isEmpty()) {
                item(key = "e$art") {
                    Text(t("keine"), color = textMuted, fontSize = 13.sp, modifier = Modifier.padding(8.dp))
                }
            }
            // The off action exists only for subtitles, and only when at least one subtitle group
            // exists.
            if (art == Spurart.TEXT && gruppen.isNotEmpty()) {
                item(key = "off") { trackDisable(onDisableText, onClose) }
            }
            // trackKey combines kind, group and index. The underscore keeps e.g. group 1 index 12
            // apart from group 11 index 2.
            gruppen.forEachIndexed { gi, group ->
                items(group.formate.size, key = { i -> trackKey(art, gi, i) }) { i ->
                    trackItem(group, art, nummernVersatz, gi, audioVorhanden, first, onSelectTrack, onClose, i)
                }
            }
        }
        // The close action is the last item and is added even when both kinds are empty.
        item(key = "close") {
            Spacer(Modifier.height(8.dp))
            SmallAction(t("Schließen"), onClose)
        }
    }
}

/** Einträge der ausgeblendeten Sender; der erste trägt den Fokus-Anker. */
private fun hiddenItems(
    list: List<Channel>,
    firstEntry: FocusRequester,
    onToggleHidden: (Channel) -> Unit,
    scope: LazyListScope,
) {
    // Keys are h plus the channel id, so ids must be distinct within the hidden list.
    scope.itemsIndexed(list, key = { _, ch -> "h" + ch.id }) { index, ch ->
        var focused by remember { mutableStateOf(false) }
        // Remembered per callback and channel, so the click and the key handler share one action
        // instance.
        val umschalten = remember(onToggleHidden, ch) { HiddenPanelToggleAction(onToggleHidden, ch) }
        // Focus is tracked locally for the border and tint. Centre or Enter on KeyDown triggers
        // the toggle and is consumed, while clickable covers taps.
        Row(
            Modifier
                .fillMaxWidth()
                .then(if (index == 0) Modifier.focusRequester(firstEntry) else Modifier)
                .then(if (focused) Modifier.border(2.dp, gold, RoundedCornerShape(8.dp)) else Modifier)
                .clip(RoundedCornerShape(8.dp))
                .background(if (focused) gold.copy(alpha = 0.16f) else textMuted.copy(alpha = 0.08f))
                .onFocusChanged { focused = it.isFocused }
                .focusable()
                .onKeyEvent { e ->
                    if (e.type == KeyEventType.KeyDown && (e.key == Key.DirectionCenter || e.key == Key.Enter)) {
                        umschalten(); true
                    } else false
                }
                .clickable(onClick = umschalten)
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(ch.name, color = textMain, fontSize = 14.sp, maxLines = 1,
                overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
            Text(t("wieder einblenden"), color = gold, fontSize = 12.sp)
        }
        Spacer(Modifier.height(4.dp))
    }
}

/**
 * Only the entry at index 0 gets firstFocus.
 */
@Composable
/**
 * Liste der ausgeblendeten Sender. Per OK/Klick wird ein Sender wieder
 * eingeblendet.
 */
fun HiddenPanel(
  state: UiState,
  onToggleHidden: (Channel) -> Unit,
  onClose: () -> Unit,
) {
  // Keeps the order of state.channels and is recomputed only when the channel list or the hidden
  // set changes.
  val hiddenChannels = remember(state.channels, state.hidden) {
    state.channels.filter { it.id in state.hidden }
  }
  val firstFocus = remember { FocusRequester() }
  // Der erste Eintrag bekommt den Fokus, sobald die Liste da ist –
  // aber nur, wenn es überhaupt etwas zum Zurückholen gibt.
  LaunchedEffect(hiddenChannels.size) {
    // Keyed on the count. Re-showing a channel shrinks the list and focus moves to the new first
    // entry; with nothing left, no request is made.
    if (hiddenChannels.isNotEmpty()) runCatching { firstFocus.requestFocus() }
  }
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(t("Ausgeblendete Sender  ·  ") + hiddenChannels.size,
      color = textMuted, fontSize = 12.sp,
      modifier = Modifier.padding(bottom = 4.dp))
    Text(Bedientexte.senderZurueckholen(LocalGeraeteart.current),
      color = textMuted, fontSize = 10.5.sp,
      modifier = Modifier.padding(bottom = 10.dp))
    LazyColumn(
      modifier = Modifier.weight(1f).wischtNichtTippen(LocalGeraeteart.current.beruehrung),
      contentPadding = PaddingValues(bottom = 20.dp),
      verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
      hiddenItems(hiddenChannels, firstFocus, onToggleHidden, this)
    }
    SmallAction(t("Zurück"), onClose)
  }
}


/**
 * Builds the category column for the current section. The row order here is exactly what
 * selectedCategoryIndex counts.
 */
private fun LazyListScope.addOverlayItems(
    state: UiState,
    allowedCategories: List<Category>,
    mediathek: MediathekListen,
    firstCategory: FocusRequester,
    onSelectCategory: (String?) -> Unit,
    allowedChannels: List<Channel>,
    liveCounts: Map<String, Int>,
    katMenueAnker: FocusRequester,
    onCategoryContext: (Category, String) -> Unit,
    letzteKatMenueId: MutableState<String?>,
    focusManager: FocusManager,
    zurFilmUebersicht: () -> Unit,
    filmUebersichtTick: MutableIntState,
    filmRasterOffen: MutableState<Boolean>,
    filmUebersichtFokussiert: MutableState<Boolean>,
    filmAuswahlAktiv: Boolean,
    onSelectMovieCategory: (String?) -> Unit,
    zurSerienUebersicht: () -> Unit,
    serienUebersichtTick: MutableIntState,
    serienRasterOffen: MutableState<Boolean>,
    serienUebersichtFokussiert: MutableState<Boolean>,
    serienAuswahlAktiv: Boolean,
    onSelectSeriesCategory: (String?) -> Unit,
) {
    when (state.section) {
        // GUIDE shares the live rows: favourites, recent (only when non-empty), all channels, then
        // the allowed categories.
        Section.LIVE, Section.GUIDE -> {
            item { FavoritesCatRow(state, firstCategory, onSelectCategory) }
            // "Letzte Sender" nur dann, wenn es überhaupt etwas gibt.
            if (state.recentChannels.isNotEmpty()) {
                item { RecentCatRow(state, firstCategory, onSelectCategory) }
            }
            item { AllChannelsCatRow(allowedChannels, state, firstCategory, onSelectCategory) }
            // Category keys must be unique within allowedCategories; duplicate keys make the lazy
            // list throw.
            val zeile = OverlayLiveCategoryItem(
                allowedCategories, liveCounts, state, katMenueAnker,
                firstCategory, onCategoryContext, onSelectCategory, letzteKatMenueId
            )
            items(allowedCategories.size, key = OverlayLiveCategoryKey(::categoryKey, allowedCategories)) { i ->
                zeile(this, i)
            }
        }

        // SEARCH has no categories; the column shows only a hint.
        Section.SEARCH -> item(content = OverlayHinweise.suchHinweis)

        Section.MOVIES -> {
            // The overview row exists only in row mode and has a fixed key.
            if (state.mediathekReihen)
                item(key = "film-uebersicht") {
                    OverviewItem(
                        focusManager, mediathek.filmReihen.anzahl, firstCategory,
                        zurFilmUebersicht, filmUebersichtTick,
                        filmRasterOffen, filmUebersichtFokussiert
                    )
                }
            // Nur zeigen, was etwas enthält.
            mediathek.weiterFilme.takeIf { it > 0 }?.let { n ->
                item {
                    FilmCatRow(t("Weiterschauen"), n, MT_CONTINUE_ID, filmAuswahlAktiv, state, firstCategory, onSelectMovieCategory)
                }
            }
            mediathek.gemerktFilme.takeIf { it > 0 }?.let { n ->
                item {
                    FilmCatRow(t("Merkliste"), n, MT_WATCHLIST_ID, filmAuswahlAktiv, state, firstCategory, onSelectMovieCategory)
                }
            }
            // The new and all rows are always added, even when filmKategorien is empty; like the
            // series, "Neu" counts at most 200 titles.
            item {
                FilmCatRow(t("Neu"), mediathek.filmeGesamt.coerceAtMost(NEW_LIMIT), MT_NEW_ID, filmAuswahlAktiv, state, firstCategory, onSelectMovieCategory)
            }
            item {
                FilmCatRow(t("Alle Filme"), mediathek.filmeGesamt, null, filmAuswahlAktiv, state, firstCategory, onSelectMovieCategory)
            }
            val zeile = OverlayCategoryItem(
                mediathek.filmKategorien, mediathek, filmAuswahlAktiv, state, katMenueAnker, firstCategory,
                onCategoryContext, onSelectMovieCategory, letzteKatMenueId
            )
            // Film categories are keyed through filmCategoryKey (prefix f).
            items(mediathek.filmKategorien.size, key = OverlayCategoryKey(::filmCategoryKey, mediathek.filmKategorien)) { i ->
                zeile(this, i)
            }
        }

        else -> {
            // This branch covers SERIES. LISTE never reaches the builder because mitKategorien
            // excludes it.
            if (state.mediathekReihen)
                item(key = "serien-uebersicht") {
                    OverviewItem(
                        focusManager, mediathek.serienReihen.anzahl, firstCategory,
                        zurSerienUebersicht, serienUebersichtTick,
                        serienRasterOffen, serienUebersichtFokussiert
                    )
                }
            mediathek.weiterSerien.takeIf { it > 0 }?.let { n ->
                item {
                    SeriesContinueItem(n, serienAuswahlAktiv, state, firstCategory, onSelectSeriesCategory)
                }
            }
            mediathek.gemerktSerien.takeIf { it > 0 }?.let { n ->
                item {
                    SeriesWatchlistItem(n, serienAuswahlAktiv, state, firstCategory, onSelectSeriesCategory)
                }
            }
            item {
                SeriesNewItem(mediathek, serienAuswahlAktiv, state, firstCategory, onSelectSeriesCategory)
            }
            item {
                SeriesAllItem(mediathek, serienAuswahlAktiv, state, firstCategory, onSelectSeriesCategory)
            }
            val zeile = OverlaySeriesCategoryItem(
                mediathek.serienKategorien, mediathek, serienAuswahlAktiv, state, katMenueAnker, firstCategory,
                onCategoryContext, onSelectSeriesCategory, letzteKatMenueId
            )
            // Series categories get their keys from OverlayLiveCategoryKey with seriesCategoryKey
            // (prefix s).
            items(mediathek.serienKategorien.size, key = OverlayLiveCategoryKey(::seriesCategoryKey, mediathek.serienKategorien)) { i ->
                zeile(this, i)
            }
        }
    }
}

@Composable
private fun FilmCatRow(
    title: String,
    count: Int,
    id: String?,
    filmAuswahlAktiv: Boolean,
    state: UiState,
    firstCategoryFocus: FocusRequester,
    selectMovieCategory: (String?) -> Unit,
) {
    // Selected only while filmAuswahlAktiv. On the row-mode overview no film row is highlighted or
    // carries firstCategoryFocus.
    val gewaehlt = filmAuswahlAktiv && state.selectedMovieCategoryId == id
    CatRow(title, count, gewaehlt, if (gewaehlt) firstCategoryFocus else null) { selectMovieCategory(id) }
}

// Listen-Schlüssel der Filmkategorien.
private fun filmCategoryKey(category: Category): Any = "f${category.id}"

/**
 * hasFocus covers any descendant. Overlay uses it to hide the categories in GUIDE once the grid
 * holds focus.
 */
private fun onContentFocusChanged(contentFocused: MutableState<Boolean>, it: FocusState) {
    contentFocused.value = it.hasFocus
}

private fun showMovieDetail(movieDetail: MutableState<Movie?>, movie: Movie?) {
    movieDetail.value = movie
}

private fun LazyListScope.addChannelRows(
    visible: List<Channel>,
    restoreId: String?,
    rowFocus: FocusRequester,
    state: UiState,
    now: Long,
    liveFocus: Array<String?>,
    onPlay: (Channel) -> Unit,
    onContext: (Channel) -> Unit,
    schmal: Boolean,
    infoChannelId: MutableState<String?>,
) {
    val zeile = OverlayChannelItem(
        visible, restoreId, rowFocus, state, now, liveFocus,
        onPlay, onContext, schmal, infoChannelId
    )
    // Keyed by channel id, which therefore must be unique in the visible list. A single content
    // type lets channel rows reuse each other's layout.
    items(visible.size, key = { visible[it].id }, contentType = { "sender" }) { i ->
        zeile(this, i)
    }
}

/**
 * Order matters: the origin cells are set first, then SERIES is selected so SerienInhalt composes,
 * then the series opens.
 */
private fun openSeriesFromSearch(
    serieAusListe: BooleanArray,
    serieAusSuche: Array<String?>,
    onSelectSection: (Section) -> Unit,
    onOpenSeries: (Series) -> Unit,
    s: Series,
) {
    serieAusListe[0] = false
    serieAusSuche[0] = s.id
    onSelectSection(Section.SERIES)
    onOpenSeries(s)
}

/**
 * Clears both origin cells, so closing a series opened from rows or grid stays in SERIES.
 */
private fun openSeries(
    serieAusListe: BooleanArray,
    serieAusSuche: Array<String?>,
    onOpenSeries: (Series) -> Unit,
    s: Series,
) {
    serieAusListe[0] = false
    serieAusSuche[0] = null
    onOpenSeries(s)
}

/** Film von vorn: gemerkten Fortschritt verwerfen, abspielen und ins Vollbild. */
private fun filmVonVorn(actions: BrowseActions, film: Movie, onVollbild: () -> Unit) {
    // Progress is discarded before onPlayMovie is called, then the view switches to fullscreen.
    actions.onVerwirfFortschritt(listOf(movieProgressKey(film.id))); actions.onPlayMovie(film); onVollbild()
}

/**
 * Closes through onCloseSeries directly, not onSchliessen, so there is no return to search or My
 * List after removal.
 */
private fun removeSeries(actions: BrowseActions, id: String) {
    actions.onEntferneSerie(id)
    actions.onCloseSeries()
}

private fun setReihenFokus(reihenFokus: ReihenFokus, nr: Int, spalte: Int) {
    reihenFokus.setze(nr, spalte)
}

private fun reihenFilm(reihenTitel: Map<String, Movie>, id: String): Movie? =
    reihenTitel[id]

private fun listenFilm(films: Seitenliste<Movie>, id: String): Movie? =
    films.perKennung(id)

private fun movieInfo(state: UiState, id: String): Movie? =
    state.movieInfo[id]

/**
 * movieKey and movieItemKey both yield the film id. One feeds Mediathekreihen.fokusAnker, the
 * other the row view's item keys.
 */
private fun movieKey(it: Movie): String = it.id

private fun movieItemKey(it: Movie): String = it.id

private fun onRasterFocusChanged(rasterFokus: Array<Boolean?>, it: FocusState) {
    rasterFokus[0] = it.hasFocus
}

/**
 * Grid items are keyed by position, which exists even while films[i] is still null.
 */
private fun filmIndexKey(it: Int): Any = it

private fun filmContentType(it: Int): Any = "film"

@Composable
private fun MovieGridItem(
    films: Seitenliste<Movie>,
    onBraucheFilmSeite: (Int) -> Unit,
    state: UiState,
    restoreMovieId: String?,
    moviePosterFocus: FocusRequester,
    movieFocus: Array<String?>,
    filmPos: MutableIntState,
    actions: BrowseActions,
    previewJob: Array<Job?>,
    performanceMode: Boolean,
    previewScope: CoroutineScope,
    previewIdState: MutableState<String?>,
    movieDetail: MutableState<Movie?>,
    scope: LazyGridItemScope,
    i: Int,
) {
    spurAuf("C62 MovieGridItem")
    // films[i] stays null until the page holding i has loaded.
    val film = films[i]
    if (film == null) {
        // Noch nicht geladen: Lazy-Seite anstoßen, Platzhalterkachel zeigen.
        val gen = films.generation
        // Requests the page holding i. The key includes generation, so a new list generation asks
        // again for the same index.
        LaunchedEffect(i, gen) {
            onBraucheFilmSeite(films.seiteVon(i))
        }
        // Pressing a placeholder repeats the page request.
        val onClick = remember(films, onBraucheFilmSeite, i) {
            { onBraucheFilmSeite(films.seiteVon(i)) }
        }
        PlatzhalterKachel(onClick)
    } else {
        val playing = film.id == state.currentMovie?.id
        val progress = state.playbackProgress[movieProgressKey(film.id)]
        // Only the tile whose id equals the remembered film gets moviePosterFocus.
        val requester = if (film.id == restoreMovieId) moviePosterFocus else null
        // On focus the tile records its id and position, reports itself and schedules the hero
        // preview.
        val onFocus = remember(
            movieFocus, film, i, actions, previewJob, performanceMode,
            previewScope, previewIdState, filmPos,
        ) {
            {
                movieFocus[0] = film.id
                filmPos.intValue = i
                actions.onMediathekFokus(Section.MOVIES, film.id)
                // The previous tile's pending preview is cancelled before a new one is scheduled.
                previewJob[0]?.cancel()
                if (!performanceMode) {
                    // The debounce means quickly moving focus across tiles only sets the preview
                    // for the tile where focus stays.
                    previewJob[0] = previewScope.launch { previewAfterDelay(previewIdState, film) }
                } else {
                    // Performance mode sets the preview at once, without a coroutine.
                    previewIdState.value = film.id
                }
            }
        }
        val onClick = remember(film) { { movieDetail.value = film } }
        MovieGridCard(
            movie = film,
            playing = playing,
            progress = progress,
            focusRequester = requester,
            onFocus = onFocus,
            onClick = onClick,
        )
    }
    spurZu()
}
private fun LazyGridScope.MovieGridItems(
    films: Seitenliste<Movie>,
    onBraucheFilmSeite: (Int) -> Unit,
    state: UiState,
    restoreMovieId: String?,
    moviePosterFocus: FocusRequester,
    movieFocus: Array<String?>,
    filmPos: MutableIntState,
    actions: BrowseActions,
    previewJob: Array<Job?>,
    performanceMode: Boolean,
    previewScope: CoroutineScope,
    previewIdState: MutableState<String?>,
    movieDetail: MutableState<Movie?>, 
) {
    // count is the total, not the loaded size, so unloaded positions render as placeholders.
    items(
        count = films.gesamt,
        key = ::filmIndexKey,
        contentType = ::filmContentType,
        itemContent = { i ->
            MovieGridItem(
                films, onBraucheFilmSeite, state, restoreMovieId,
                moviePosterFocus, movieFocus, filmPos, actions,
                previewJob, performanceMode, previewScope, previewIdState, movieDetail, this, i
            )
        }
    )
}
@Composable
private fun MovieGridCell(
    kategorieAnker: Pair<Int, Int>,
    movieCategoryFocus: FocusRequester,
    state: UiState,
    ankerReihe: Pair<Int, Int>,
    moviePosterFocus: FocusRequester,
    movieFocus: Array<String?>,
    filmFokusReihe: Array<String?>,
    filmReihen: Reihen<Movie>,
    reihenFokus: ReihenFokus,
    actions: BrowseActions,
    previewJob: Array<Job?>,
    previewScope: CoroutineScope,
    previewIdState: MutableState<String?>,
    movieDetail: MutableState<Movie?>,
    film: Movie,
    nr: Int,
    spalte: Int,
) {
    // The tile at the category anchor also carries movieCategoryFocus, the target when Right is
    // pressed in the category column.
    val categoryModifier =
        if (nr == kategorieAnker.first && spalte == kategorieAnker.second) {
            Modifier.focusRequester(movieCategoryFocus)
        } else {
            Modifier
        }
    val playing = film.id == state.currentMovie?.id
    val progress = state.playbackProgress[movieProgressKey(film.id)]
    val requester =
        if (nr == ankerReihe.first && spalte == ankerReihe.second) {
            moviePosterFocus
        } else {
            null
        }
    val onFocus = remember(
        movieFocus, filmFokusReihe, filmReihen, reihenFokus, actions,
        previewJob, previewScope, previewIdState, nr, spalte, film,
    ) {
        {
            movieFocus[0] = film.id
            // Looks up the row by nr, which must be a valid index into filmReihen.liste.
            filmFokusReihe[0] = filmReihen.liste[nr].id
            reihenFokus.setze(nr, spalte)
            actions.onMediathekFokus(Section.MOVIES, film.id)
            // Laufende Vorschau abbrechen und für diesen Film neu starten
            previewJob[0]?.cancel()
            // Row tiles use the fixed delay whatever the performance mode, unlike grid tiles.
            previewJob[0] = previewScope.launch { previewAfterFixedDelay(previewIdState, film) }
        }
    }
    val onClick = remember(film) { { movieDetail.value = film } }
    MovieGridCard(
        movie = film,
        playing = playing,
        progress = progress,
        focusRequester = requester,
        reihenkachel = true,
        modifier = categoryModifier,
        onFocus = onFocus,
        onClick = onClick,
    )
}

/**
 * Zeile der Senderliste: Nummer, Logo, Name (Favorit mit Stern) und – außer im schmalen
 * Layout – die laufende Sendung mit Fortschritt. Bekommt die Zeile den Fokus, meldet sie
 * das über [onInfo]. [now] in Sekunden.
 */
@Composable
fun ChannelRow(
    channel: Channel,
    rowFocus: FocusRequester?,
    isFav: Boolean,
    isPlaying: Boolean,
    epg: List<EpgEntry>?,
    now: Long,
    onInfo: () -> Unit,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    schmal: Boolean,
) {
    // The first entry running at now, or null when none is running or epg is null.
    val laeuft = epg?.firstOrNull { it.isRunningAt(now) }
    FocusItem(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().then(dpadPress(onClick, onLongClick)),
        onLongClick = onLongClick,
        focusRequester = rowFocus,
        selected = isPlaying,
        corner = 7,
    ) { focused ->
        LaunchedEffect(focused) { channelRowFocusEffect(focused, onInfo) }
        Row(
            Modifier.height(if (LocalGeraeteart.current.beruehrung) 56.dp else 46.dp).padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A number of 0 or less leaves the cell empty but keeps its 34 dp width, so names stay
            // aligned.
            Text(
                if (channel.number > 0) "${channel.number}" else "",
                Modifier.width(34.dp), color = if (focused) ink else textMuted, fontSize = 11.sp, maxLines = 1,
            )
            Box(
                Modifier.size(40.dp, 28.dp).clip(RoundedCornerShape(4.dp)).background(posterGrund),
                contentAlignment = Alignment.Center,
            ) {
                // The logo loads only for a non-blank URL; otherwise the dark box stays empty.
                if (!channel.icon.isNullOrBlank()) {
                    AsyncImage(
                        model = channel.icon, contentDescription = null,
                        modifier = Modifier.fillMaxSize().padding(3.dp), contentScale = ContentScale.Fit,
                    )
                }
            }
            Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f)) {
                Text(
                    (if (isFav) "★ " else "") + channel.name,
                    color = if (focused) ink else textMain, fontSize = 13.sp,
                    fontWeight = if (isPlaying) FontWeight.SemiBold else FontWeight.Normal,
                    maxLines = 1, overflow = TextOverflow.Ellipsis,
                )
                // The programme line and progress bar are left out in the narrow layout.
                if (!schmal && laeuft != null) {
                    Text(
                        laeuft.titelMitFolge, color = if (focused) ink else textMuted, fontSize = 11.sp,
                        maxLines = 1, overflow = TextOverflow.Ellipsis,
                    )
                    Box(
                        Modifier.padding(top = 3.dp).fillMaxWidth().height(2.dp)
                            .background((if (focused) ink else textMuted).copy(alpha = 0.25f)),
                    ) {
                        // progressAt(now) is the width fraction, e.g. 0.25 fills a quarter of the
                        // track a quarter into the programme.
                        Box(
                            Modifier.fillMaxWidth(laeuft.progressAt(now)).height(2.dp)
                                .background(if (focused) ink else gold),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Kachel im Schnellzugriff: Logo, Titel und Unterzeile. Jeder Fokus meldet sich über
 * [onInteract].
 */
@Composable
fun QuickTile(
    title: String,
    subtitle: String,
    iconUrl: String?,
    focusRequester: FocusRequester?,
    onClick: () -> Unit,
    onInteract: () -> Unit,
) {
    // Fixed 150 dp width. Each focus change reports through onInteract when focused.
    FocusItem(
        onClick = onClick,
        modifier = Modifier.width(150.dp),
        focusRequester = focusRequester,
        corner = 7,
    ) { focused ->
        LaunchedEffect(focused) { interactIfFocused(focused, onInteract) }
        Row(Modifier.padding(6.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(
                Modifier.size(36.dp, 26.dp).clip(RoundedCornerShape(4.dp)).background(posterGrund),
                contentAlignment = Alignment.Center,
            ) {
                if (!iconUrl.isNullOrBlank()) {
                    AsyncImage(
                        model = iconUrl, contentDescription = null,
                        modifier = Modifier.fillMaxSize().padding(2.dp), contentScale = ContentScale.Fit,
                    )
                }
            }
            Spacer(Modifier.width(8.dp))
            Column {
                Text(title, color = if (focused) ink else textMain, fontSize = 12.sp,
                    maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(subtitle, color = if (focused) ink else textMuted, fontSize = 10.5.sp,
                    maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/** Senderkachel der Suchtreffer: Logo-Feld und Name; der laufende Sender ist ausgewählt. */
@Composable
fun ChannelTile(channel: Channel, selected: Boolean, onClick: () -> Unit) {
    FocusItem(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().semantics { contentDescription = channel.name },
        selected = selected,
        corner = 7,
    ) { focused ->
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(
                Modifier.size(54.dp, 36.dp).clip(RoundedCornerShape(5.dp)).background(posterGrund),
                contentAlignment = Alignment.Center,
            ) {
                if (!channel.icon.isNullOrBlank()) {
                    AsyncImage(
                        model = channel.icon, contentDescription = null,
                        modifier = Modifier.fillMaxSize().padding(4.dp), contentScale = ContentScale.Fit,
                    )
                } else {
                    // Without a logo the box shows the channel number, or TV when the number is
                    // not positive.
                    Text(if (channel.number > 0) channel.number.toString() else "TV",
                        color = textMuted, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                }
            }
            Spacer(Modifier.width(10.dp))
            Text(channel.name, color = if (focused) ink else textMain, fontSize = 13.sp,
                maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** Kopf einer Gruppe (Suchtreffer, Spuren): Bezeichnung und Anzahl. */
@Composable
fun ResultHeader(label: String, count: Int) {
    Row(Modifier.fillMaxWidth().padding(start = 6.dp, top = 10.dp, bottom = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        // The label is uppercased with letter spacing, and the count sits beside it as plain
        // digits.
        Text(label.uppercase(), color = goldLight, fontSize = 11.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 1.sp)
        Spacer(Modifier.width(8.dp))
        Text("$count", color = textMuted, fontSize = 11.sp)
    }
}
