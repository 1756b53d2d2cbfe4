/*
 * Renders a TV programme guide with Jetpack Compose: a header describing the focused channel or
 * programme, with day chips; a time axis; and a lazy list with one row per channel, whose
 * programme cells are placed horizontally by start time. GuideRaster wraps GuideRasterInhalt in
 * BoxWithConstraints, so the available width decides how many seconds of programme are visible.
 * GuideRasterInhalt owns the selection state: row, column, cursor time and window start. It
 * launches effects that clamp the window, restore focus, scroll the list and request EPG data. A
 * change of window start is animated as a Float offset from a fixed basis. ZeitAchse, GuideZeile
 * and klebrigMessen read that offset only while placing or drawing, so a time scroll moves pixels
 * without recomposing cell contents. Remote keys go through GuideKeyHandler and touch drags
 * through ZeitZiehenHandler; all times here are in seconds.
 */
package info.channel62.tv.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import info.channel62.tv.Bedientexte
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.UiState
import info.channel62.tv.Zeitformat
import info.channel62.tv.data.Channel
import info.channel62.tv.data.EpgEntry
import info.channel62.tv.hoehenFaktor
import info.channel62.tv.sprache.t
import java.util.HashSet
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.delay

/**
 * Width of the channel column in the normal layout; the time axis is padded by this plus 4 dp so
 * its marks line up with the cells.
 */
private val SENDER_BREITE = 188.dp
/**
 * Narrower channel column used when kompakt is set; the logo box is also dropped in that mode.
 */
private val SENDER_BREITE_KOMPAKT = 118.dp
/**
 * Row height before scaling by the font-scale factor hf; zeilePx adds ZEILE_ABSTAND to it for one
 * scroll step.
 */
private val ZEILE_HOEHE = 44.dp
private val ZEILE_ABSTAND = 3.dp
/**
 * Horizontal time scale: 5 dp per minute, so one hour spans 300 dp; GuideRasterInhalt turns it
 * into pixels per second.
 */
private val PX_PRO_MINUTE = 5.dp
/**
 * Lower bound in minutes for the visible span; spanne never drops below 90 * 60 = 5400 s, even on
 * a narrow screen.
 */
private const val MINDESTENS_SICHTBAR_MIN = 90
private val ACHSE_HOEHE = 22.dp
private val ZELLEN_LUECKE = 2.dp
/**
 * Rows per EPG request block; the visible block is firstVisibleItemIndex / 8, so indices 0–7 give
 * block 0 and index 8 gives block 1.
 */
internal const val BLOCK_ZEILEN = 8
internal const val VORLAUF_ZEILEN = 24
/**
 * Pause before a changed header description is shown, applied only when Experiment.kopfEntprellt
 * is set.
 */
private const val BESCHREIBUNG_ENTPRELLUNG_MS = 140L
/**
 * Longest description shown in the header; longer texts are cut with take(600) before the debounce
 * compares them.
 */
private const val BESCHREIBUNG_MAX = 600

/** OK-artige Tasten — öffnen/bestätigen ein Feld. */
internal val OK_TASTEN = setOf(Key.DirectionCenter, Key.Enter, Key.NumPadEnter)

/** Tasten, die das Raster eigenständig verarbeitet. */
internal val RASTER_TASTEN = setOf(
    Key.DirectionLeft,
    Key.DirectionRight,
    Key.DirectionUp,
    Key.DirectionDown,
    Key.ChannelUp,
    Key.ChannelDown,
    Key.MediaRewind,
    Key.MediaFastForward,
    Key.Info,
    Key.Guide,
)

/**
 * Zeilenweises Programmraster: eine Zeile je Sender, füllt den verfügbaren Platz.
 *
 * • Standard (TV): 188-dp-Senderspalte, 44-dp-Zeile, 5 dp/Min, Zellen-Lücke 2 dp.
 * • [kompakt]: 118-dp-Senderspalte, niedrigerer Kopf.
 */
@Composable
fun GuideRaster(
    state: UiState,
    channels: StabileListe<Channel>,
    now: Long,
    focusRequester: FocusRequester,
    restoreTick: Int,
    performanceMode: Boolean,
    kompakt: Boolean,
    onNeedEpgFor: (List<String>) -> Unit,
    onNeedEpgBis: (List<String>, Long) -> Unit,
    onPlay: (Channel) -> Unit,
    onProgramme: (Channel, EpgEntry) -> Unit,
    onProgrammeInfo: (Channel, EpgEntry) -> Unit,
    onContext: (Channel) -> Unit,
    onLeaveLeft: () -> Unit,
    onReturnToPlayer: () -> Unit,
) {
    // BoxWithConstraints supplies maxWidth, which GuideRasterInhalt receives as scope to derive
    // the visible time span.
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // The arguments are positional, so their order must match GuideRasterInhalt's parameters
        // exactly. onPlay/onContext and onProgramme/onProgrammeInfo share types, so a swap would
        // still compile.
        GuideRasterInhalt(
            kompakt,
            now,
            channels,
            state,
            performanceMode,
            onNeedEpgFor,
            onNeedEpgBis,
            restoreTick,
            focusRequester,
            onLeaveLeft,
            onPlay,
            onProgramme,
            onProgrammeInfo,
            onContext,
            onReturnToPlayer,
            this,
        )
    }
}

/**
 * Inhalt des Rasters: Kopf mit Tageschips, Zeitachse und je Sender eine Zeile. Hält Zeile,
 * Spalte (0 = Sender, 1 = Programm), Cursorzeit und Zeitfenster; die Fernbedienung steuert das
 * Raster über [GuideKeyHandler], Maus und Berührung über die Zellen-Aktionen.
 */
@Composable
private fun GuideRasterInhalt(
    kompakt: Boolean,
    now: Long,
    channels: StabileListe<Channel>,
    state: UiState,
    performanceMode: Boolean,
    onNeedEpgFor: (List<String>) -> Unit,
    onNeedEpgBis: (List<String>, Long) -> Unit,
    restoreTick: Int,
    focusRequester: FocusRequester,
    onLeaveLeft: () -> Unit,
    onPlay: (Channel) -> Unit,
    onProgramme: (Channel, EpgEntry) -> Unit,
    onProgrammeInfo: (Channel, EpgEntry) -> Unit,
    onContext: (Channel) -> Unit,
    onReturnToPlayer: () -> Unit,
    scope: BoxWithConstraintsScope,
) {
    // The device kind chooses touch handling (beruehrung), pointer hints (zeiger) and the header's
    // control hints.
    val geraeteart = LocalGeraeteart.current
    val dichte = LocalDensity.current
    // hf scales row, axis and header heights with the system font scale so larger text still fits.
    val hf = hoehenFaktor(dichte.fontScale)
    val leer = channels.isEmpty()
    // von..bis is the whole time range the guide may show; the window and day chips stay inside
    // it.
    val (von, bis) = GuideModell.zeitraum(now)
    // The day list is rebuilt only when the range changes and is wrapped in StabileListe for the
    // chips.
    val tage = remember(von, bis) { StabileListe(GuideModell.tage(von, bis)) }
    // Bezugspunkt der Fenster-Animation: fest für die Lebenszeit des Rasters, damit ein neuer
    // Zeitraum das Fenster nicht verschiebt.
    val basis = remember { von }
    // Channel column width for the chosen layout; it also enters the spanne calculation below.
    val senderBreite = if (kompakt) SENDER_BREITE_KOMPAKT else SENDER_BREITE
    val zeileHoehe = ZEILE_HOEHE * hf
    // Pixels per second. At density 2, 5 dp is 10 px per minute, so pxProSek is about 0.1667 and a
    // 30-minute cell is 300 px.
    val pxProSek = with(dichte) { PX_PRO_MINUTE.toPx() } / 60f
    // Gap in pixels subtracted from each cell's width, so neighbouring programmes don't touch.
    val luecke = with(dichte) { ZELLEN_LUECKE.roundToPx() }
    // One row plus its spacing in pixels, handed to the scroll and key helpers as the vertical
    // step.
    val zeilePx = with(dichte) { (zeileHoehe + ZEILE_ABSTAND).toPx() }
    // Sichtbare Zeit rechts der Senderspalte (4 dp Abstand), mindestens MINDESTENS_SICHTBAR_MIN.
    val spanne = (((scope.maxWidth - senderBreite - 4.dp) / PX_PRO_MINUTE) * 60f).toLong()
        .coerceAtLeast(MINDESTENS_SICHTBAR_MIN * 60L)

    // Raw row index; it may point past a shrunken list, so everything else reads zeileSicher.
    val zeile = remember { mutableIntStateOf(0) }
    // Column 0 is the channel cell and 1 the programme cells; the guide starts in the programmes.
    val spalte = remember { mutableIntStateOf(1) }
    // Id of the focused channel, shared with the focus, restore and key helpers that change the
    // row.
    val fokusId = remember { mutableStateOf<String?>(null) }
    // Time in seconds the programme cursor points at; the focused cell is the one
    // GuideModell.index finds for it.
    val cursor = remember { mutableLongStateOf(now) }
    // Left edge of the visible window in seconds, first set by GuideModell.jetztFenster around
    // now.
    val fensterStart = remember { mutableLongStateOf(GuideModell.jetztFenster(now, spanne, von, bis)) }
    // Window start before the latest move; animiereFenster maintains it, and sichtVon/sichtBis use
    // it to keep both old and new cells composed.
    val fensterVorher = remember { mutableLongStateOf(fensterStart.longValue) }
    // Animates fensterStart − basis instead of the raw time. A Float near 1.7e9 can't hold single
    // seconds, while a small offset from basis can.
    val fensterAnim = remember { Animatable((fensterStart.longValue - basis).toFloat()) }
    // Callers read the animation through this lambda during layout or drawing, so its frames never
    // recompose them.
    val anim = remember(fensterAnim) { { fensterAnim.value } }
    // Set by jumps; OR-ed with wischt and performanceMode into the flag animiereFenster gets.
    val schnell = remember { mutableStateOf(false) }
    // Set by the touch drag handler while the window is being dragged.
    val wischt = remember { mutableStateOf(false) }
    val senkrecht = remember { mutableStateOf(false) }
    val hatFokus = remember { mutableStateOf(false) }
    val chipFokus = remember { FocusRequester() }
    // Tracks OK key presses for the key handler; kept across recompositions by remember.
    val okTaste = remember { RemotePressTracker() }
    // One-element array used as a mutable box the key handler can write; it isn't snapshot state,
    // so writes don't recompose.
    val langGemerkt = remember { BooleanArray(1) }
    val listState = rememberLazyListState()
    // derivedStateOf only notifies readers when the block number changes, not on every scrolled
    // item.
    val block = remember(listState) { derivedStateOf { listState.firstVisibleItemIndex / BLOCK_ZEILEN } }
    // Ids of the rows currently laid out; getOrNull skips indices the list no longer has.
    val sichtbareIds by remember(listState, channels) {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.mapNotNull { channels.getOrNull(it.index)?.id } }
    }

    // Clamps the row into the list. For an empty list lastIndex is −1, the bound becomes 0..0, and
    // getOrNull below yields null.
    val zeileSicher = zeile.intValue.coerceIn(0, channels.lastIndex.coerceAtLeast(0))
    val sender = channels.getOrNull(zeileSicher)
    val senderEpg = sender?.let { state.epg[it.id] }
    // Cells of the focused channel, rebuilt only when the channel, its EPG list or the range
    // changes.
    val fokusZellen = remember(sender?.id, senderEpg, von, bis) { GuideModell.zeile(senderEpg, von, bis) }
    // getOrNull tolerates an empty row or an index GuideModell.index puts out of range; the header
    // then shows the loading or empty case.
    val fokusZelle = fokusZellen.getOrNull(GuideModell.index(fokusZellen, cursor.longValue))
    // Category id to name, for the header meta line and the empty-row hint.
    val kategorieNamen = remember(state.categories) { state.categories.associate { it.id to it.name } }
    // channelId to the set of reminded start times; a cell shows its dot when its entry's startAt
    // is in its channel's set.
    val erinnerungen = remember(state.reminders) {
        state.reminders.groupBy({ it.channelId }, { it.start }).mapValues { it.value.toSet() }
    }
    // Während einer Fensterbewegung liegen alter und neuer Ausschnitt im Blick.
    val sichtVon = minOf(fensterVorher.longValue, fensterStart.longValue)
    // Example: the window moves from 1000 to 4600 with spanne 9216; cells are composed for
    // 1000..13816 until the move ends.
    val sichtBis = maxOf(fensterVorher.longValue, fensterStart.longValue) + spanne

    // Keeps the window inside von..bis whenever the width-derived span or the range changes.
    LaunchedEffect(spanne, von, bis) { begrenzeFensterStart(spanne, von, bis, fensterStart) }
    // Neue Kategorie: auf den laufenden Sender und „jetzt“; neue Liste: die Zeile folgt dem Sender.
    LaunchedEffect(state.selectedCategoryId) {
        fokussiereAktuellenSender(channels, now, spanne, von, bis, state, zeile, fokusId, spalte, cursor, schnell, fensterStart)
    }
    // A new channel list runs fokussiereListe with the same row, column, cursor and window state.
    LaunchedEffect(channels) { fokussiereListe(channels, fokusId, zeile, spalte, cursor, fensterStart) }
    // Each new restoreTick value asks restoreGuideRasterFocus to put focus and selection back.
    LaunchedEffect(restoreTick) {
        restoreGuideRasterFocus(restoreTick, focusRequester, zeile, spalte, cursor, fensterStart, fokusId)
    }
    // Scrolls when the clamped row or emptiness changes; the touch flag and performanceMode are
    // passed to the scroll helper.
    LaunchedEffect(zeileSicher, leer) {
        scrollGuideRasterToZeile(leer, geraeteart.beruehrung, zeileSicher, performanceMode, listState, senkrecht, zeilePx, schnell)
    }
    // Keyed by the block number, so scrolling within one block of 8 rows does not repeat the
    // request.
    LaunchedEffect(block.value, channels) { requestGuideRasterEpgForVisible(leer, channels, onNeedEpgFor, block) }
    // Recomputed on every composition; the effect below only restarts when the computed value
    // differs from the previous one.
    val nachladen = GuideModell.nachzuladen(sichtbareIds, state.epg, fensterStart.longValue, spanne, bis)
    LaunchedEffect(nachladen) { requestGuideRasterEpgBis(nachladen, onNeedEpgBis) }
    // Each new window start cancels a running animation coroutine and starts animiereFenster
    // toward the new target.
    LaunchedEffect(fensterStart.longValue) {
        animiereFenster(basis, performanceMode || schnell.value || wischt.value, fensterAnim, fensterStart, fensterVorher)
    }

    // The key handler gets all the state it moves, including listState and zeilePx for scrolling
    // and chipFokus for moving up to the chips.
    val tasten = GuideKeyHandler(
        okTaste, langGemerkt, onReturnToPlayer, channels, zeileSicher, onPlay, onProgramme, spalte, state,
        von, bis, cursor, onProgrammeInfo, onContext, leer, onLeaveLeft, fokusZellen, schnell, spanne,
        fensterStart, scope, chipFokus, zeile, fokusId, listState, zeilePx,
    )
    // Builds the per-index row content the LazyColumn invokes; it shares the selection state so
    // taps can move the focus.
    val zeilen = GuideRasterItemContent(
        channels, state, von, bis, zeileSicher, fokusZelle, erinnerungen, sichtVon, sichtBis, anim, basis,
        pxProSek, luecke, senderBreite, kompakt, zeileHoehe, hf, now, geraeteart.zeiger, channels, onPlay,
        onContext, onProgramme, onProgrammeInfo, kategorieNamen, spalte, hatFokus, fensterStart, zeile,
        fokusId, schnell, cursor,
    )
    // The header and the axis have fixed heights; the list takes the rest through weight(1f).
    Column(Modifier.fillMaxSize()) {
        // onChipsRunter wraps requestFocus in runCatching, so a failed request, such as one to an
        // unattached requester, is swallowed.
        GuideKopf(
            sender = sender,
            kategorieName = kategorieNamen[sender?.categoryId].orEmpty(),
            zelle = fokusZelle,
            senderModus = spalte.intValue == 0,
            laufend = senderEpg?.firstOrNull { it.isRunningAt(now) },
            now = now,
            tage = tage,
            von = von,
            bis = bis,
            kompakt = kompakt,
            hoehenFaktor = hf,
            chipFokus = chipFokus,
            onJetzt = { jetzt(now, spanne, von, bis, schnell, cursor, spalte, fensterStart, zeile, fokusId) },
            onTag = { t -> tag(von, spanne, bis, schnell, cursor, spalte, fensterStart, zeile, fokusId, t) },
            onChipsRunter = { runCatching { focusRequester.requestFocus() } },
            onLeaveLeft = onLeaveLeft,
        )
        // Start padding matches the channel column plus the 4 dp spacer in GuideZeile, so axis
        // marks and cell edges share one x origin.
        ZeitAchse(
            Modifier.padding(start = senderBreite + 4.dp).fillMaxWidth().height(ACHSE_HOEHE * hf),
            sichtVon, sichtBis, anim, basis, pxProSek, now,
        )
        // onPreviewKeyEvent sits before focusable, so keys reaching the focused list pass through
        // tasten first. The pointerInput keys restart the drag handler when the range or scale
        // changes.
        LazyColumn(
            state = listState,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged { hatFokus.value = it.hasFocus }
                .onPreviewKeyEvent(tasten)
                .focusable()
                // Am Touchgerät schiebt waagrechtes Ziehen das Zeitfenster.
                .then(
                    if (geraeteart.beruehrung) Modifier.pointerInput(
                        von, bis, spanne, pxProSek,
                        block = ZeitZiehenHandler(wischt, schnell, pxProSek, von, bis, spanne, fensterStart),
                    ) else Modifier
                ),
            verticalArrangement = Arrangement.spacedBy(ZEILE_ABSTAND),
        ) {
            // Rows are keyed by channel id, so they keep their state when the list reorders.
            // LazyColumn rejects duplicate keys, so ids must be unique.
            items(channels.size, key = { channels[it].id }) { index -> with(zeilen) { invoke(index) } }
        }
    }
}

// Hoehe des Kopfes, wird mit hoehenFaktor skaliert.
private val KOPF_HOEHE = 154.dp
/** Hoehe des Kopfes im Kompaktmodus, wird mit hoehenFaktor skaliert. */
private val KOPF_HOEHE_KOMPAKT = 94.dp

/**
 * Kopfzeile des Programmrasters: Titel, Metazeile und Beschreibung zur gewaehlten Zelle oder zum Sender,
 * dazu die Tageschips und ein Bedienhinweis.
 */
@Composable
private fun GuideKopf(
    sender: Channel?,
    kategorieName: String,
    zelle: GuideZelle?,
    senderModus: Boolean,
    laufend: EpgEntry?,
    now: Long,
    tage: StabileListe<Long>,
    von: Long,
    bis: Long,
    kompakt: Boolean,
    hoehenFaktor: Float,
    chipFokus: FocusRequester,
    onJetzt: () -> Unit,
    onTag: (Long) -> Unit,
    onChipsRunter: () -> Unit,
    onLeaveLeft: () -> Unit,
) {
    // Bedienhinweis passend zum wirkenden Geraet.
    val geraeteart = LocalGeraeteart.current
    // Null when no cell is focused or the focused cell has no EPG entry.
    val eintrag = zelle?.eintrag
    // Senderkopf und Programmkopf setzen dieselben Felder, nur die Inhalte wechseln.
    val titel: String
    val meta: String
    val text: String
    val hinweis: String
    // The branches are checked in order: no channel, channel column, programme entry, loading
    // placeholder, and otherwise an empty row.
    when {
        sender == null -> {
            titel = t("Programm")
            meta = t("Keine Sender in dieser Kategorie")
            text = ""
            hinweis = Bedientexte.guideLeer(geraeteart)
        }

        senderModus -> {
            titel = sender.name
            // Example: number 12 and archiveDays 7 give "Sender 12  ·  Archiv 7 Tage"; number 0
            // gives just "Sender".
            meta = (if (sender.number > 0) t("Sender {0}", sender.number) else t("Sender")) +
                (if (sender.archiveDays > 0) t("  ·  Archiv {0} Tage", sender.archiveDays) else "")
            text = laufend?.let {
                t("Jetzt: {0}  ({1}–{2})", it.titelMitFolge, hhmm(it.startAt), hhmm(it.endAt))
            } ?: t("Rechts: Sendungen dieses Senders.")
            hinweis = Bedientexte.guideSender(geraeteart, sender.archiveDays > 0)
        }

        // Smart cast: sender is non-null here because the first branch handled null.
        eintrag != null -> {
            titel = eintrag.titelMitFolge
            meta = zeitZeile(eintrag, sender, now) +
                (if (eintrag.zusatz.isBlank()) "" else "  ·  ${eintrag.zusatz}")
            text = eintrag.description
            // GuideModell.aktion picks reminder, archive or switch, and that word goes into the
            // control hint.
            val aktion = GuideModell.aktion(eintrag, sender.archiveDays, now)
            hinweis = Bedientexte.guideSendung(
                geraeteart,
                when (aktion) {
                    GuideModell.Aktion.ERINNERUNG -> t("Erinnerung")
                    GuideModell.Aktion.ARCHIV -> t("aus dem Archiv")
                    GuideModell.Aktion.UMSCHALTEN -> t("umschalten")
                },
            )
        }

        // A cell that is still loading but has no entry.
        zelle?.laedt == true -> {
            titel = sender.name
            meta = t("Programm wird geladen …")
            text = ""
            hinweis = Bedientexte.guideLaedt(geraeteart)
        }

        else -> {
            titel = sender.name
            meta = Bedientexte.ohneProgramm(kategorieName)
            text = ""
            hinweis = Bedientexte.guideOhneInfo(geraeteart)
        }
    }

    // Truncation happens before the debounce, so the comparison uses the shortened text.
    val kurz = if (text.length > BESCHREIBUNG_MAX) text.take(BESCHREIBUNG_MAX) else text
    // Anzeige vom Feed entkoppeln: ein neuer Text wird, falls entprellt, erst nach kurzer Pause uebernommen.
    var gezeigterText by remember { mutableStateOf(kurz) }
    // Keyed by kurz: a newer text cancels the pending delay, so fast cursor moves only show the
    // text where the cursor stops.
    LaunchedEffect(kurz) {
        if (gezeigterText == kurz) return@LaunchedEffect
        if (Experiment.kopfEntprellt) delay(BESCHREIBUNG_ENTPRELLUNG_MS)
        gezeigterText = kurz
    }
    // Chipzeile, in beiden Layouts verwendet.
    val chips: @Composable () -> Unit = {
        Zeitchips(
            jetzt = now,
            tage = tage,
            von = von,
            bis = bis,
            fokusanforderer = chipFokus,
            onRunter = onChipsRunter,
            onLinks = onLeaveLeft,
            onJetzt = onJetzt,
            onTag = onTag,
        )
    }
    // The compact header never shows gezeigterText or the hint.
    if (kompakt) {
        // Kompakt: nur Titel, Metazeile und Chips, ohne Beschreibung und Hinweis.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(KOPF_HOEHE_KOMPAKT * hoehenFaktor)
                .then(kopfFlaeche())
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = titel,
                color = textMain,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = meta,
                color = goldLight,
                fontSize = 11.sp,
                modifier = Modifier.padding(top = 1.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(Modifier.height(6.dp))
            chips()
        }
    } else {
        // Wide header: the text column takes the remaining width, and the chips and hint stay at
        // their natural width on the right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(KOPF_HOEHE * hoehenFaktor)
                .then(kopfFlaeche())
                .padding(horizontal = 14.dp, vertical = 9.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Links Titel und Text; rechts stapeln sich die Aktionschips und ein schmaler Bedientipp.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = titel,
                    color = textMain,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    // Eine Zeile mit Ellipse.
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    text = meta,
                    color = goldLight,
                    fontSize = 11.5.sp,
                    modifier = Modifier.padding(top = 2.dp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // Empty or blank descriptions take no space instead of leaving a padded blank
                // line.
                if (gezeigterText.isNotBlank()) {
                    Text(
                        text = gezeigterText,
                        color = textMuted,
                        fontSize = 12.sp,
                        modifier = Modifier.padding(top = 5.dp),
                        maxLines = 4,
                        overflow = TextOverflow.Ellipsis,
                        lineHeight = 16.sp,
                        softWrap = true,
                    )
                }
            }
            Spacer(Modifier.width(16.dp))
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                chips()
                // The hint is limited to one line and clipped, not ellipsised.
                Text(
                    text = hinweis,
                    color = textMuted.copy(alpha = 0.8f),
                    fontSize = 10.5.sp,
                    modifier = Modifier.padding(top = 8.dp, end = 2.dp),
                    maxLines = 1,
                    overflow = TextOverflow.Clip,
                    softWrap = true,
                )
            }
        }
    }
}

/**
 * With sparBeschneidung the shape is drawn by the background alone. Otherwise clip also cuts every
 * child to the rounded corners.
 */
private fun kopfFlaeche(): Modifier {
    val form = RoundedCornerShape(8.dp)
    return if (Experiment.sparBeschneidung) {
        Modifier.background(panel.copy(alpha = 0.6f), form)
    } else {
        Modifier.clip(form).background(panel.copy(alpha = 0.6f))
    }
}

/**
 * The value FocusItem passes to content becomes TagChipInhalt's aktiv flag; only the "Jetzt" chip
 * passes a focus requester.
 */
@Composable
private fun TagChip(label: String, focusRequester: FocusRequester?, onClick: () -> Unit) {
    FocusItem(
        onClick = onClick,
        focusRequester = focusRequester,
        corner = 14,
        content = { f -> TagChipInhalt(label, f) },
    )
}

/**
 * Builds "date, start–end · channel · position". The date part is empty for today, "Morgen · " for
 * tomorrow, and a formatted weekday otherwise.
 */
private fun zeitZeile(e: EpgEntry, sender: Channel, now: Long): String {
    val heute = GuideModell.tagesanfang(now)
    // Adding 26 h to today's start reaches the next day even on 23- or 25-hour days; tagesanfang
    // then snaps back to that day's start.
    val morgen = GuideModell.tagesanfang(heute + 26 * 3600) // 26 h ahead always lands in the next day
    val sendetag = GuideModell.tagesanfang(e.startAt)
    val datum = when (sendetag) {
        heute -> ""
        morgen -> t("Morgen \u00B7 ")
        else -> Zeitformat.eeeDMmmPunkt(e.startAt * 1000)
    }
    // Order matters: running wins over everything; then a future start, then the archive window,
    // and otherwise "vorbei".
    val lage = when {
        e.isRunningAt(now) -> t("noch {0}", dauerText(e.endAt - now))
        e.startAt > now -> t("in {0}", dauerText(e.startAt - now))
        // Example: with archiveDays 3, a past show is "im Archiv" if it started within the last
        // 259 200 s.
        sender.archiveDays > 0 && e.startAt > now - sender.archiveDays * 86_400L -> t("im Archiv")
        else -> t("vorbei")
    }
    return datum + hhmm(e.startAt) + "–" + hhmm(e.endAt) +
        "  ·  " + sender.name + "  ·  " + lage
}

/**
 * Rounds up to whole minutes: 61 s gives 2 Min, 5400 s gives "1 Std 30 Min", 90 000 s gives "1 Tag
 * 1 Std". In the day branch leftover minutes are dropped, so 1530 min still reads "1 Tag 1 Std".
 */
fun dauerText(sek: Long): String {
    val min = (sek + 59) / 60
    return when {
        min < 60 -> t("{0} Min", min)
        min < 1440 -> {
            val h = min / 60
            val m = min % 60
            if (m == 0L) t("{0} Std", h) else t("{0} Std {1} Min", h, m)
        }

        else -> {
            val d = min / 1440
            val h = (min % 1440) / 60
            when {
                d == 1L && h > 0 -> t("1 Tag {0} Std", h)
                d == 1L -> t("1 Tag")
                h > 0 -> t("{0} Tage {1} Std", d, h)
                else -> t("{0} Tage", d)
            }
        }
    }
}

/**
 * With neither callback, no clickable or right-click handling is added.
 */
@Composable
private fun beruehrbarModifier(onTipp: (() -> Unit)?, onLang: (() -> Unit)?): Modifier {
    if (onTipp == null && onLang == null) return Modifier
    // Tippen und langes Drücken per combinedClickable, zusätzlich löst ein Rechtsklick onLang aus.
    val source = remember { MutableInteractionSource() }
    return Modifier
        .rechtsklick(onLang)
        .combinedClickable(
            interactionSource = source,
            // Keine Standard-Indication.
            indication = null,
            onClick = { onTipp?.invoke() },
            onLongClick = onLang,
        )
}


@Composable
private fun ZeitAchse(
    modifier: Modifier, bereichVon: Long, bereichBis: Long, anim: () -> Float,
    basis: Long, pxProSek: Float, now: Long,
) {
    // Half-hour marks from GuideModell.abrunden(bereichVon), 1800 s apart, while they stay below
    // bereichBis + 1800. An empty or inverted range gives no marks.
    val marken = remember(bereichVon, bereichBis) {
        if (bereichBis <= bereichVon) listOf<Long>() else
        generateSequence(GuideModell.abrunden(bereichVon)) { naechsteMarke(it) }
            .takeWhile { liegtInBereich(bereichBis, it) }.toList()
    }
    // Marks that equal their own day start; these get the stronger line and a weekday in the
    // label.
    val tagesanfaenge = remember(marken) { marken.filterTo(HashSet()) { it == GuideModell.tagesanfang(it) } }
    val strich = textMuted.copy(alpha = 0.35f)
    val tagStrich = gold.copy(alpha = 0.7f)

    // Marken per Layout einzeln platzieren – die Animation wird nur in der Placement-Phase
    // gelesen und löst keine Recomposition aus.
    val policy = remember(anim, marken, basis, pxProSek) {
        // The policy is recreated only when anim, the marks, basis or scale change; the frames
        // themselves only re-run placement.
        object : MeasurePolicy {
            override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
                // Labels are measured unbounded. Label i belongs to marken[i] because content
                // emits exactly one Text per mark, in the same order.
                val labels = measurables.map { it.measure(Constraints()) }
                // Labels start 5 dp right of their line.
                val inset = 5.dp.roundToPx()
                return layout(constraints.maxWidth, constraints.maxHeight) {
                    val a = anim()   // Lese im Placement – reiner Layout-Pass, keine Komposition
                    labels.forEachIndexed { i, l ->
                        val x = ((marken[i] - basis - a) * pxProSek).roundToInt() + inset
                        // Labels whose left edge falls outside the axis width are not placed at
                        // all.
                        if (x in 0 until constraints.maxWidth) {
                            // Vertically centred and lifted 1 px; coerceAtLeast keeps a label
                            // taller than the axis at the top.
                            l.place(x, ((constraints.maxHeight - l.height) / 2).coerceAtLeast(0) - 1)
                        }
                    }
                }
            }
        }
    }
    // drawBehind reads anim too, so lines and labels move together on the same frames.
    Layout(
        modifier = modifier.clipToBounds().drawBehind {
            // Striche an jeder Marke, Tagesanfang in stärkerer Farbe; each label starts 5 dp right
            // of its line.
            zeichneStriche(strich, anim, marken, basis, pxProSek, tagesanfaenge, tagStrich, this)
        },
        content = {
            marken.forEach { m ->
                val istJetzt = m <= now && now < m + 1800L
                // A mark is "now" when now lies in [m, m + 1800), for example 10:30 for now =
                // 10:47; now marks and day starts are gold and semibold.
                val istTag = m in tagesanfaenge
                Text(
                    // Tagesanfang mit Wochentag vor der Zeit, sonst nur die Zeit.
                    text = if (istTag) "${Zeitformat.eeeD(m * 1000L)} ${hhmm(m)}" else hhmm(m),
                    color = if (istJetzt || istTag) gold else textMuted,
                    fontSize = 11.sp,
                    fontWeight = if (istJetzt || istTag) FontWeight.SemiBold else FontWeight.Normal,
                    maxLines = 1,
                )
            }
        },
        measurePolicy = policy,
    )
}

/**
 * One channel row: the channel cell, a 4 dp gap, then the visible programme cells placed by time
 * with a custom Layout.
 */
@Composable
internal fun GuideZeile(
  channel: Channel,
  /** Vorberechnete Programmzellen der Zeile. */
  zellen: StabileListe<GuideZelle>,
  /** Zeile steht unter dem Fokus – legt einen dezenten Hintergrund über die ganze Breite. */
  zeileFokus: Boolean,
  /** Der Sender selbst hat den Fokus. */
  senderFokus: Boolean,
  fokusStart: Long?,
  hatFokus: Boolean,
  playing: Boolean,
  erinnert: StabileMenge<Long>,
  bereichVon: Long,
  bereichBis: Long,
  fensterStart: Long,
  anim: () -> Float,
  basis: Long,
  pxProSek: Float,
  luecke: Int,
  senderBreite: Dp,
  kompakt: Boolean,
  zeileHoehe: Dp,
  hoehenFaktor: Float,
  /** Aktuelle Zeit in Sekunden. */
  now: Long,
  onSenderTipp: (() -> Unit)? = null,
  onSenderLang: (() -> Unit)? = null,
  onZelleTipp: ((GuideZelle) -> Unit)? = null,
  onZelleLang: ((GuideZelle) -> Unit)? = null,
  /** Gruppenname für den Leer-Hinweis. */
  kategorieName: String? = null,
) {
  // Remembered per category name so the empty hint is not rebuilt for every row composition.
  val leerText = remember(kategorieName) { Bedientexte.ohneProgramm(kategorieName, true) }
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .height(zeileHoehe)
      .then(
        if (zeileFokus) Modifier.background(
          Color(0x10FFFFFF),
          RoundedCornerShape(6.dp),
        ) else Modifier,
      ),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The channel cell is fully highlighted when it is focused and the list has focus, and only
    // marked when it is focused without list focus.
    SenderZelle(
      channel,
      senderBreite,
      kompakt,
      senderFokus && hatFokus,
      senderFokus && !hatFokus,
      playing,
      hoehenFaktor,
      onSenderTipp,
      onSenderLang,
    )
    // This 4 dp matches the axis padding; changing one without the other misaligns cells and
    // marks.
    Spacer(Modifier.width(4.dp))
    // Nur die im Blick liegenden Zellen (mit einer halben Stunde Rand) betreten die Komposition.
    val sichtbar = remember(zellen, bereichVon, bereichBis) {
      // Example: for a view of 10:00–12:00, cells overlapping 9:30–12:30 are composed; the margin
      // lets cells enter smoothly during an animation.
      if (bereichBis <= bereichVon) emptyList() else {
        val von = bereichVon - 30 * 60L; val bis = bereichBis + 30 * 60L
        zellen.filter { it.ende > von && it.start < bis }
      }
    }
    // Die Positionierung liest anim() erst beim Platzieren – bei einer Animation läuft damit
    // nur das Platzieren, nicht die Komposition der Zelleninhalte.
    val policy = remember(sichtbar, pxProSek, luecke, anim, basis) {
      // Measurable i is sichtbar[i], because the content below emits one Zelle per visible cell in
      // the same order.
      object : MeasurePolicy {
        override fun MeasureScope.measure(
          measurables: List<Measurable>, constraints: Constraints,
        ): MeasureResult {
          val ps = measurables.mapIndexed { i, m ->
            val z = sichtbar[i]
            // Example: a 30-minute cell at 0.1667 px/s is 300 px, minus a 4 px gap is 296. Tiny
            // cells still get at least 1 px.
            val w = ((z.ende - z.start) * pxProSek).roundToInt() - luecke
            m.measure(Constraints.fixed(w.coerceAtLeast(1), constraints.maxHeight))
          }
          return layout(constraints.maxWidth, constraints.maxHeight) {
            // Reading anim here re-runs only placement on each frame; measured widths don't depend
            // on the window.
            val a = anim()
            ps.forEachIndexed { i, p ->
              val x = ((sichtbar[i].start - basis - a) * pxProSek).roundToInt()
              // Cells entirely left or right of the row are skipped; partly visible ones are
              // placed and cut by clipToBounds.
              if (x < constraints.maxWidth && x + p.width > 0) p.place(x, 0)
            }
          }
        }
      }
    }
    // weight(1f) gives the cells whatever width the channel column and the spacer leave.
    Layout(
      modifier = Modifier.weight(1f).fillMaxHeight().clipToBounds(),
      content = {
        sichtbar.forEach { z ->
          key(z.start) {
            // Wie weit die Zelle links über den animierten Rand hinausragt, in Pixeln.
            val ueberhang = remember(z.start, basis, pxProSek, anim) {
              { ((anim() - (z.start - basis)) * pxProSek).roundToInt().coerceAtLeast(0) }
            }
            val ze = z.eintrag
            // Running means the entry's isRunningAt(now) is true; placeholder cells without an
            // entry never count as running.
            val laeuft = ze != null && ze.isRunningAt(now)
            // A cell that ends exactly at now already counts as past.
            val vergangen = z.ende <= now
            // How far the cell starts before the target window start, in pixels; for example a
            // 9:30 cell with the window at 10:00 gives 1800 × 0.1667 = 300 px.
            val xOffset = ((fensterStart - z.start) * pxProSek).roundToInt().coerceAtLeast(0)
            // The archive flag needs a past entry whose start lies within archiveDays × 86 400 s
            // of now.
            Zelle(
              z,
              fokusStart == z.start,
              hatFokus,
              ze != null && ze.startAt in erinnert,
              laeuft,
              vergangen,
              // Vergangene Sendungen innerhalb der Archivtage des Senders sind abrufbar.
              ze != null && channel.archiveDays > 0 && vergangen
                  && ze.startAt > now - channel.archiveDays * 86400L,
              if (laeuft && ze != null) ze.progressAt(now) else 0f,
              xOffset,
              ueberhang,
              leerText,
              onZelleTipp?.let { cb -> remember(cb, z) { { cb(z) } } },
              onZelleLang?.let { cb -> remember(cb, z) { { cb(z) } } },
            )
          }
        }
      },
      measurePolicy = policy,
    )
  }
}

// Draws the channel's background, touch area, number, logo or initials, and name.
@Composable
private fun SenderZelle(channel: Channel, breite: Dp, kompakt: Boolean, fokus: Boolean, markiert: Boolean, playing: Boolean, hoehenFaktor: Float = 1f, onTipp: (() -> Unit)? = null, onLang: (() -> Unit)? = null) {
    // Priority: full focus gradient, then a marked but unfocused channel, then the channel
    // currently playing; otherwise no background.
    val grund = when {
        fokus -> Brush.linearGradient(listOf(goldLight, gold, goldDeep))
        markiert -> SolidColor(gold.copy(alpha = 0.3f))
        playing -> SolidColor(gold.copy(alpha = 0.14f))
        else -> null
    }
    // Inhalt mittig
    // sparBeschneidung: statt clip Rundung über background-Form
    val senderForm = RoundedCornerShape(6.dp)
    // The touch modifier comes before the clip and background, so the whole column width stays
    // tappable.
    Row(modifier = Modifier.width(breite).fillMaxHeight().then(beruehrbarModifier(onTipp, onLang))
        .then(if (Experiment.sparBeschneidung) (if (grund != null) Modifier.background(grund, senderForm) else Modifier) else Modifier.clip(senderForm).then(if (grund != null) Modifier.background(grund) else Modifier))
        .padding(horizontal = 6.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // The number slot scales with hoehenFaktor, so names stay aligned between rows; number 0
        // leaves it empty.
        Text(if (channel.number > 0) channel.number.toString() else "", modifier = Modifier.width(30.dp * hoehenFaktor), color = if (fokus) ink.copy(alpha=0.8f) else textMuted, fontSize = 11.sp, maxLines = 1)
        if (!kompakt) {
            // Logo, sonst die ersten zwei Buchstaben des Namens
            val logoForm = RoundedCornerShape(3.dp)
            val logoGrund = Color.White.copy(alpha = if (fokus) 0.22f else 0.07f)
            Box(Modifier.size(34.dp,24.dp)
                .then(if (Experiment.sparBeschneidung) Modifier.background(logoGrund, logoForm) else Modifier.clip(logoForm).background(logoGrund)),
                contentAlignment = Alignment.Center) {
                // A non-blank icon is loaded with Coil and fitted into the 34×24 dp box; otherwise
                // the first two letters, upper-cased, fill it.
                if (!channel.icon.isNullOrBlank()) AsyncImage(channel.icon, null, modifier = Modifier.fillMaxSize().padding(2.dp), contentScale = ContentScale.Fit)
                else Text(channel.name.take(2).uppercase(), color = if (fokus) ink else textMuted, fontSize = 10.sp)
            }
            Spacer(Modifier.width(7.dp))
        }
        // The name takes the remaining width and is ellipsised; a playing channel gets the light
        // gold text.
        Text(channel.name, color = if (fokus) ink else if (playing) goldLight else textMain, fontSize = 12.sp, fontWeight = if (fokus||playing) FontWeight.SemiBold else FontWeight.Normal, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

// One guide cell with its background, title, time line, progress bar and
// reminder dot.
@Composable
private fun Zelle(
    zelle: GuideZelle, fokus: Boolean, hatFokus: Boolean, erinnert: Boolean,
    laeuft: Boolean, vergangen: Boolean, archiv: Boolean,
    fortschritt: Float, ueberhangZiel: Int, ueberhang: () -> Int, leerText: String,
    // Tipp bzw. langes Drücken; null = keine Geste.
    onTipp: (() -> Unit)? = null, onLang: (() -> Unit)? = null
) {
    val e = zelle.eintrag
    // First match wins: focus with list focus, focus without, running, archive, placeholder, past,
    // and otherwise the default tint.
    val bg = when {
        fokus && hatFokus -> Brush.linearGradient(listOf(goldLight, gold, goldDeep))
        fokus -> SolidColor(gold.copy(alpha = 0.32f))
        laeuft -> SolidColor(gold.copy(alpha = 0.17f))
        archiv -> SolidColor(gold.copy(alpha = 0.08f))
        zelle.platzhalter -> SolidColor(Color(0x07FFFFFF))
        vergangen -> SolidColor(Color(0x0BFFFFFF))
        else -> SolidColor(Color(0x14FFFFFF))
    }
    val textCol = when {
        fokus && hatFokus -> ink
        // Laufende Sendung in hellem Goldton.
        laeuft -> goldLight
        zelle.platzhalter || vergangen -> textMuted
        else -> textMain
    }
    // The same 5 dp shape is used for the clip or for the shaped background below.
    val shape = RoundedCornerShape(5.dp)
    // Mit sparBeschneidung (außer bei laufender Sendung) gibt der Hintergrund
    // selbst die Zellenform, statt vorher zu clippen.
    val zelleModifier = Modifier
        .fillMaxSize()
        .then(beruehrbarModifier(onTipp, onLang))
        .then(
            if (Experiment.sparBeschneidung && !laeuft) Modifier.background(bg, shape)
            else Modifier.clip(shape).background(bg)
        )

    // Content is centred vertically and starts at the left edge, so the sticky offset below pushes
    // it right.
    Box(
        modifier = zelleModifier,
        contentAlignment = Alignment.CenterStart
    ) {
        // When the cell starts before the window, klebrigMessen keeps the title in the visible
        // part instead of behind the left edge.
        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                // klebrig nur, wenn die Zelle über den sichtbaren Bereich hinausragt.
                .then(if (ueberhangZiel > 0) Modifier.layout { m, c -> klebrigMessen(ueberhangZiel, ueberhang, this, m, c) } else Modifier),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Title priority: the entry's title, then an ellipsis while loading, and otherwise the
            // category's empty hint.
            Text(
                text = if (e != null) e.title else if (zelle.laedt) "…" else leerText,
                color = textCol,
                fontSize = 12.5.sp,
                // Laufende oder fokussierte Sendung halbfett.
                fontWeight = if (laeuft || fokus) FontWeight.SemiBold else FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
            // Zeit + Zusatz erst bei Fokus; Archiv-Sendungen sagt die Zeitzeile an.
            if (fokus && e != null) {
                // Example line: "20:15–21:45  ·  Archiv  ·  subtitle"; the archive tag and the
                // subtitle appear only when present.
                Text(
                    text = hhmm(e.startAt) + "–" + hhmm(e.endAt) +
                        (if (archiv) t("  ·  Archiv") else "") +
                        (if (e.untertitel.isNotBlank()) "  ·  ${e.untertitel}" else ""),
                    color = if (hatFokus) ink.copy(alpha = 0.72f) else textMuted,
                    fontSize = 11.sp,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
            }
        }

        // Progress of the current live programme
        if (laeuft && e != null) {
            // The bar width is the fraction fortschritt of the cell, which is 0 for cells that
            // aren't running.
            Box(
                modifier = Modifier.align(Alignment.BottomStart)
                    .fillMaxWidth(fortschritt)
                    .height(2.dp)
                    .background(if (fokus && hatFokus) ink.copy(alpha = 0.55f) else gold.copy(alpha = 0.8f))
            )
        }
        // Reminder marker: a small dot in the top-right corner of a reserved
        // programme. It survives the focus highlight (swaps to a dark dot on the
        // gold fill) so the selected-AND-reserved state is unambiguous.
        if (erinnert) {
            // On the gold gradient the dot turns to ink so it stays visible.
            val markCol = if (fokus && hatFokus) ink else goldLight
            Box(
                modifier = Modifier.align(Alignment.TopEnd)
                    .padding(top = 4.dp, end = 5.dp)
                    .size(6.dp)
                    .then(
                        if (Experiment.sparBeschneidung) Modifier.background(markCol, CircleShape)
                        else Modifier.clip(CircleShape).background(markCol)
                    )
            )
        }
    }
}

/** Chipzeile des Kopfes: „Jetzt“ und ein Chip je Tag, der den Zeitraum [von]..[bis] berührt. */
@Composable
private fun Zeitchips(
    jetzt: Long,
    tage: StabileListe<Long>,
    von: Long,
    bis: Long,
    fokusanforderer: FocusRequester,
    onRunter: () -> Unit,
    onLinks: () -> Unit,
    onJetzt: () -> Unit,
    onTag: (Long) -> Unit,
) {
    // Merkt sich, ob der "Jetzt"-Chip gerade den Fokus hat.
    val jetztHatFokus = remember { mutableStateOf(false) }
    // The same 5 dp is used as the gap between chips.
    val chipsPadding  = 5.dp
    val chipsAbstand  = Arrangement.spacedBy(chipsPadding)
    // Runter in das Raster; nur vom ersten Chip ("Jetzt") aus nach links verlassen.
    val chipsHandler  = remember(onRunter, onLinks) { GuideKopfChipsKeyHandler(onRunter, onLinks, jetztHatFokus) }
    // Every chip's key events pass through the handler, which uses jetztHatFokus to allow leaving
    // to the left only from the first chip.
    Row(
        modifier              = Modifier.onPreviewKeyEvent(chipsHandler),
        horizontalArrangement = chipsAbstand,
        verticalAlignment     = Alignment.Top,
    ) {
        // hasFocus in this wrapper tells whether the "Jetzt" chip or anything inside it is
        // focused.
        Box(modifier = Modifier.onFocusChanged { jetztHatFokus.value = it.hasFocus }) {
            // Only this chip takes the requester, so focus coming up from the grid always lands on
            // "Jetzt".
            TagChip(t("Jetzt"), fokusanforderer, onJetzt)
        }

        // Tagesanfänge von heute und morgen, um die Chips zu beschriften.
        val heuteStart    = GuideModell.tagesanfang(jetzt)
        // Built like in zeitZeile: 26 h past today's start, snapped to that day's start.
        val morgenStart   = GuideModell.tagesanfang(heuteStart + 26 * 3600L)

        // A day starting at tag covers [tag, tag + 86 400); it is shown only if that interval
        // overlaps von..bis.
        tage.filter { tag -> tag + 24 * 3600L > von && tag < bis }.forEach { tag ->
            val beschriftung = when (tag) {
                heuteStart  -> t("Heute")
                morgenStart -> t("Morgen")
                else        -> Zeitformat.eeeD(tag * 1000L)
            }
            // Remembered per day, so the chip's lambda stays the same object between compositions.
            val onClick = remember(onTag, tag) { { onTag(tag) } }
            TagChip(beschriftung, null, onClick)
        }
    }
}

/**
 * When active the chip adds no background of its own and uses ink, semibold text; otherwise it
 * draws a faint rounded tint.
 */
@Composable
private fun TagChipInhalt(label: String, aktiv: Boolean) {
    val farbe = if (aktiv) ink else textMain
    val gewicht = if (aktiv) FontWeight.SemiBold else FontWeight.Normal
    val hintergrund =
        if (aktiv) Modifier else Modifier.background(Color(0x14FFFFFF), RoundedCornerShape(14.dp))
    Text(
        text = label,
        color = farbe,
        fontSize = 12.sp,
        fontWeight = gewicht,
        modifier = Modifier
            .then(hintergrund)
            .padding(horizontal = 12.dp, vertical = 6.dp),
    )
}

/**
 * Marks continue 1800 s past the range end, so a label near the right edge is still produced.
 */
private const val BEREICH_PUFFER = 1800L

/** Nächste Zeitmarke, eine halbe Stunde später. */
private fun naechsteMarke(marke: Long): Long = marke + 1800L

/** Liegt [zeit] noch vor dem Bereichsende plus Puffer? */
private fun liegtInBereich(bereichBis: Long, zeit: Long): Boolean = zeit < bereichBis + BEREICH_PUFFER

/**
 * Zeit-Striche: Tagesanfänge über die volle Höhe und etwas stärker,
 * volle Stunden mit längeren Strichen als Halbstunden, unten
 * eine Haarlinie als „Boden“ des Rasters.
 */
private fun zeichneStriche(
    strich: Color,
    anim: () -> Float,
    marken: List<Long>,
    basis: Long,
    pxProSek: Float,
    tagesanfaenge: HashSet<Long>,
    tagStrich: Color,
    drawScope: DrawScope,
) {
    with(drawScope) {
        // Bottom hairline across the full width, 1 px above the lower edge.
        drawLine(
            color = strich,
            start = Offset(0f, size.height - 1f),
            end = Offset(size.width, size.height - 1f),
            strokeWidth = 1f,
        )
        // Reading the animation inside drawBehind only redraws on each frame; it doesn't relayout
        // or recompose.
        val startVersatz = anim()
        // Same x formula as the label placement, without the 5 dp label inset.
        marken.forEach { m ->
            val x = (m - basis - startVersatz) * pxProSek
            when {
                // Day starts get a full-height 1.5 px line in the day colour.
                m in tagesanfaenge -> drawLine(
                    color = tagStrich,
                    start = Offset(x, 0f),
                    end = Offset(x, size.height),
                    strokeWidth = 1.5f,
                )

                else -> {
                    // m % 3600 == 0 tests whole hours of the raw second value: those get 7 dp
                    // ticks, half hours 4 dp.
                    val hoch = if (m % 3600L == 0L) 7.dp.toPx() else 4.dp.toPx()
                    drawLine(
                        color = strich,
                        start = Offset(x, size.height - hoch),
                        end = Offset(x, size.height),
                        strokeWidth = 1f,
                    )
                }
            }
        }
    }
}

/**
 * Misst den Inhalt mit höchstens (Breite − `ueberhangZiel`) und platziert
 * ihn um `ueberhang()` versetzt, geklammert auf [0, Breite − Inhaltsbreite],
 * vertikal zentriert.
 */
private fun klebrigMessen(
    ueberhangZiel: Int,
    ueberhang: () -> Int,
    scope: MeasureScope,
    m: Measurable,
    c: Constraints,
): MeasureResult {
    // Width left for the content after the overhang. Example: a 600 px cell with ueberhangZiel 300
    // measures its content at most 300 px wide; a 296 px cell gets 0.
    val frei = (c.maxWidth - ueberhangZiel).coerceAtLeast(0)
    // minWidth 0 lets the content stay narrower than the free width.
    val p = m.measure(c.copy(minWidth = 0, maxWidth = frei))
    return scope.layout(c.maxWidth, c.maxHeight) {
        // ueberhang() follows the animation while ueberhangZiel is the target. Example: with an
        // overhang of 150 and 180 px content in 600 px, x = 150, clamped to 0..420.
        val x = ueberhang().coerceIn(0, (c.maxWidth - p.width).coerceAtLeast(0))
        // Centred vertically; content taller than the cell is placed at the top.
        p.place(x, ((c.maxHeight - p.height) / 2).coerceAtLeast(0))
    }
}
