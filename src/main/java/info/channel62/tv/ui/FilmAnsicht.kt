/*
 * Draws the movie screens: grid tiles with poster, rating badge, progress strip and caption, a
 * placeholder tile of the same size, the detail view with header image, metadata and action
 * buttons, and two headers that show the movie whose id sits in a preview state. Each tile hands
 * its drawing to FocusItem and reports gaining focus back to the caller's onFocus through a
 * LaunchedEffect. FilmHeld and MovieInfoPanel look the movie up by the preview id, prefer richer
 * info data when it exists, and ask the caller to load that info after a short pause. The detail
 * view moves focus to its play button whenever the movie changes, and removing a movie from the
 * resume list takes two clicks, with the armed state dropped on a movie change or on focus loss.
 * Several layout choices depend on Experiment flags.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import info.channel62.tv.Bedientexte
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.Zahlformat
import info.channel62.tv.data.Movie
import info.channel62.tv.data.PlaybackProgress
import info.channel62.tv.hoehenFaktor
import info.channel62.tv.sprache.t
import kotlinx.coroutines.delay

// Meldet den Fokus, sobald die Kachel fokussiert ist.
@Composable
private fun movieGridCardFokus(
    focused: Boolean,
    onFocus: () -> Unit
) {
    // Keyed on focused, so onFocus runs once each time focused turns true, and a recomposition
    // that keeps the same value does not call it again.
    LaunchedEffect(focused) {
        if (focused) onFocus()
    }
}

/**
 * Same focus reporting as movieGridCardFokus, used by the placeholder tile so it reports focus the
 * same way a movie tile does.
 */
@Composable
private fun platzhalterKachelFokus(
    focused: Boolean,
    onFocus: () -> Unit
) {
    LaunchedEffect(focused) {
        if (focused) onFocus()
    }
}

const val GRID_COLS = 5

// Dekodiermaße der Poster-Bitmaps in Pixeln.
const val POSTER_PX_BREIT = 240
/** Vergrößerungsfaktor der Poster im Reihenmodus. */
const val POSTER_FAKTOR_REIHE = 1.25f
/**
 * Together with POSTER_PX_BREIT this gives 240 / 343 ≈ 0.70, the same ratio as the
 * aspectRatio(.7f) poster area of the tiles.
 */
const val POSTER_PX_HOCH = 343

/** Wertung als Text mit einer Nachkommastelle; null, wenn der Rohwert keine
 * Zahl ist oder außerhalb von (0, 10] liegt. Komma wird als Dezimaltrenner
 * akzeptiert. */
@Composable
fun wertung(roh: String?): String? {
    // Parsing example: " 7,45 " is trimmed, becomes "7.45" and parses to 7.45, while "n/a" gives
    // null.
    val zahl = roh?.trim()?.replace(',', '.')?.toDoubleOrNull()
    // The range check rejects 0, negative values and anything above 10, such as 10.01, but keeps
    // exactly 10.0.
    if (zahl == null || zahl <= 0.0 || zahl > 10.0) return null
    return Zahlformat.einsNachkomma(zahl, true)
}

@Composable
fun BoxScope.Wertungsplakette(roh: String?, tiefer: Boolean) {
    // Returns without drawing anything when wertung rejects the raw value, so a tile with a
    // missing or invalid rating shows no badge.
    val anzeige = wertung(roh) ?: return
    // Unten links; mit `tiefer` bekommt die Plakette mehr Abstand zum unteren Rand.
    Text(
        text = anzeige,
        color = goldLight,
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        maxLines = 1,
        modifier = Modifier
            .align(Alignment.BottomStart)
            .padding(start = 5.dp, bottom = if (tiefer) 13.dp else 5.dp)
            .clip(RoundedCornerShape(3.dp))
            .background(Color(0xCC0B0F16))
            .padding(horizontal = 5.dp, vertical = 2.dp),
    )
}

/**
 * Movie tile in the grid; `reihenkachel` switches it to the row layout. [onLongClick] (also a
 * right click) is the tile's second action.
 */
@Composable
fun MovieGridCard(
    movie: Movie,
    playing: Boolean,
    progress: PlaybackProgress? = null,
    focusRequester: FocusRequester? = null,
    reihenkachel: Boolean = false,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    onFocus: () -> Unit,
    onClick: () -> Unit,
) {
  // Opens the section that spurZu closes below; the two calls must stay paired, so an early return
  // between them would leave the section open.
  spurAuf("C62 MovieCardCompose")

  // selected = playing marks the tile of the movie that is playing, and FocusItem passes its focus
  // flag into the tile body.
  FocusItem(
      onClick = onClick,
      modifier = modifier.fillMaxWidth().semantics { movieGridCardSemantics(movie, this) },
      onLongClick = onLongClick,
      focusRequester = focusRequester,
      selected = playing,
      corner = 7,
  ) { focused ->
    movieGridCardBody(onFocus, reihenkachel, movie, progress, focused)
  }
  spurZu()
}

/** Der Filmname ist die Beschreibung der Kachel; das Poster selbst bleibt ohne Beschreibung. */
private fun movieGridCardSemantics(movie: Movie, semantics: SemanticsPropertyReceiver) {
    // The description is set on the whole tile's semantics, while the poster image inside passes a
    // null contentDescription.
    semantics.contentDescription = movie.name
}

/** Kachel ohne Film; ein Klick ruft ebenfalls `onFocus` auf. */
@Composable
fun PlatzhalterKachel(onFocus: () -> Unit) {
  // The click goes to onFocus as well, so clicking the placeholder has the same effect as focusing
  // it.
  FocusItem(
      onClick = onFocus,
      modifier = Modifier.fillMaxWidth(),
      corner = 7,
  ) { focused ->
    PlatzhalterKachelInhalt(focused, onFocus)
  }
}

/**
 * The opt-in is needed for the FlowRow that wraps the action buttons on pointer and touch devices.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MovieDetail(
    movie: Movie,
    progress: PlaybackProgress?,
    gemerkt: Boolean,
    onPlay: () -> Unit,
    onPlayFromStart: () -> Unit,
    onToggleWatch: () -> Unit,
    onOpenTrailer: (() -> Unit)?,
    onRemoveFromRecent: (() -> Unit)? = null,
    onClose: () -> Unit
) {
    // Remembered for the whole life of the view and passed to the play button in
    // MovieDetailAktionen.
    val playFocus = remember { FocusRequester() }
    // Keyed on movie.id, so focus jumps to the play button when the view opens and again when
    // another movie is shown. runCatching swallows a failed request, such as one made before the
    // requester is attached.
    LaunchedEffect(movie.id) { runCatching { playFocus.requestFocus() } }

    // A blank backdrop counts as missing and falls back to the poster. When both are missing, the
    // plain posterGrund box is drawn instead.
    val kopfBild = movie.backdrop?.takeIf { it.isNotBlank() }
        ?: movie.poster?.takeIf { it.isNotBlank() }

    Box(Modifier.fillMaxWidth()) {
        // Hintergrundbild, nach unten ins Panel verlaufend; das Plakat liegt als Vordergrund darueber.
        Box(Modifier.fillMaxWidth().height(240.dp)) {
            if (kopfBild != null) {
                AsyncImage(kopfBild, null, Modifier.fillMaxSize(),
                    alignment = Alignment.TopCenter, contentScale = ContentScale.Crop)
                // The gradient runs from transparent at the top, through a translucent dark tone
                // at 55 %, to the panel colour at the bottom edge, so the image blends into the
                // panel below it.
                Box(
                    Modifier.fillMaxSize().background(
                        Brush.verticalGradient(
                            0.0f to Color.Transparent,
                            0.55f to Color(0x99101014),
                            1.0f to panel
                        )
                    )
                )
            } else {
                Box(Modifier.fillMaxSize().background(posterGrund))
            }
        }
        // Plakat + Metadaten liegen im Bildbereich
        Row(Modifier.fillMaxWidth().padding(top = 132.dp)) {
            // The row starts 132 dp down and the poster is 164 dp tall, so the poster ends at 296
            // dp, 56 dp below the 240 dp header image.
            AsyncImage(movie.poster, null,
                Modifier.width(116.dp).height(164.dp).clip(RoundedCornerShape(8.dp)).background(posterGrund),
                contentScale = ContentScale.Crop)
            Spacer(Modifier.width(16.dp))
            Column(Modifier.weight(1f)) {
                Text(movie.name, color = textMain, fontSize = 19.sp, fontWeight = FontWeight.SemiBold,
                    maxLines = 3, overflow = TextOverflow.Ellipsis)
                // Null parts are dropped before joining. For example, year "2010", a blank genre,
                // rating "7.5" and extension "mkv" give "2010  ·  ★ 7.5  ·  MKV", plus a duration
                // part when durationLabel returns one. The rating is shown raw here, without the
                // range check that wertung applies on tiles.
                val metaZeile = listOfNotNull(
                    movie.year,
                    movie.genre?.takeIf { it.isNotBlank() },
                    movie.rating?.let { "★ $it" },
                    durationLabel(movie.durationSeconds),
                    movie.extension.uppercase()
                ).joinToString("  ·  ")
                Text(
                    metaZeile,
                    color = textMuted, fontSize = 11.sp,
                    modifier = Modifier.padding(top = 4.dp, bottom = 8.dp)
                )
                movie.cast?.takeIf { it.isNotBlank() }?.let {
                    Text(
                        t("Besetzung: {0}", it), color = textMuted, fontSize = 10.5.sp,
                        maxLines = 2, overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.padding(bottom = 2.dp)
                    )
                }
                movie.director?.takeIf { it.isNotBlank() }?.let {
                    Text(
                        t("Regie: {0}", it), color = textMuted, fontSize = 10.5.sp,
                        maxLines = 1, overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.padding(bottom = 8.dp)
                    )
                }
                when {
                    // The plot wins when present. The loading text appears only while infoLoaded
                    // is false, so once info has loaded without a plot, no line is shown at all.
                    !movie.plot.isNullOrBlank() ->
                        Text(
                            movie.plot, color = textMuted, fontSize = 10.5.sp,
                            maxLines = 5, overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.padding(bottom = 10.dp)
                        )
                    !movie.infoLoaded ->
                        Text(t("Beschreibung wird geladen …"), color = textMuted,
                            fontSize = 10.5.sp, modifier = Modifier.padding(bottom = 10.dp))
                }
                // Drawn only when there is a saved position: the resume time, then the full-width
                // bar, which PlaybackLine hides when the duration is unknown.
                progress?.let {
                    Text(t("Weiter bei {0}", formatTime(it.positionMs)), color = goldLight, fontSize = 11.sp)
                    PlaybackLine(it.positionMs, it.durationMs, compact = false)
                    Spacer(Modifier.height(8.dp))
                }
                // Aktionsschalter: bei Fernbedienung in einer Reihe, bei Maus/Touch umbrechend.
                val button: @Composable () -> Unit = {
                    MovieDetailAktionen(
                        progress, gemerkt, onPlay, playFocus, onPlayFromStart,
                        onOpenTrailer, onToggleWatch, onClose
                    )
                }
                // With a remote control the buttons stay in one row that never wraps. Otherwise a
                // FlowRow breaks them onto more lines with 8 dp gaps both ways.
                if (LocalGeraeteart.current.fernbedienung) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) { button() }
                } else {
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) { MovieDetailKnoepfe(button) }
                }
                // Two-step removal: the first click only arms the prompt and the second calls
                // onRemoveFromRecent. The armed state is keyed on movie.id, so switching movies
                // disarms it.
                onRemoveFromRecent?.let { tu ->
                    var rueckfrage by remember(movie.id) { mutableStateOf(false) }
                    // RueckfrageFrist receives the armed flag and a callback that disarms it.
                    RueckfrageFrist(rueckfrage) { rueckfrage = false }
                    Row(Modifier.padding(top = 8.dp)) {
                        // The label switches to the confirmation prompt while armed, and the width
                        // stays 270 dp for both labels. A click goes through onRueckfrageClick,
                        // and losing focus disarms the prompt through onRueckfrageFokus.
                        SmallAction(
                            if (rueckfrage) Bedientexte.rueckfrage(
                                LocalGeraeteart.current,
                                t("Wirklich entfernen?")) else t("Aus „Weiterschauen“ entfernen"),
                            onClick = { onRueckfrageClick(rueckfrage, { rueckfrage = it }, tu) },
                            modifier = Modifier.width(270.dp)
                                .onFocusChanged { onRueckfrageFokus({ rueckfrage = it }, it) }
                        )
                    }
                }
                Spacer(Modifier.height(8.dp))
                // The start hint text is chosen by Bedientexte for the current device type.
                Text(Bedientexte.startHinweis(LocalGeraeteart.current),
                    color = textMuted, fontSize = 11.sp, maxLines = 2)
            }
        }
    }
}

/**
 * Fortschrittsbalken der Wiedergabe: Anteil [positionMs] an [durationMs] in Gold auf dunkler
 * Spur über die volle Breite. [compact] zeichnet ihn dünner; [focused] färbt ihn für eine
 * fokussierte (goldene) Fläche um. Ohne bekannte Dauer bleibt er weg.
 */
@Composable
fun PlaybackLine(positionMs: Long, durationMs: Long, compact: Boolean, focused: Boolean = false) {
    // A zero or negative duration draws nothing, which also avoids dividing by zero below.
    if (durationMs <= 0L) return
    // Clamped like the tile bars, so a position past the end still fits the track.
    val anteil = (positionMs.toFloat() / durationMs).coerceIn(0f, 1f)
    // The inner box fills a share of the track equal to the ratio. For example, 30 of 120 minutes
    // gives 0.25, a quarter of the width, and 130 of 120 is clamped to the full width.
    Box(
        Modifier.padding(top = if (compact) 3.dp else 6.dp)
            .fillMaxWidth()
            .height(if (compact) 3.dp else 4.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(if (focused) ink.copy(alpha = 0.25f) else Color(0x33FFFFFF))
    ) {
        // When focused, the filled part uses ink on an ink-tinted track instead of gold on
        // translucent white.
        Box(Modifier.fillMaxWidth(anteil).fillMaxHeight().background(if (focused) ink else gold))
    }
}

/** Spielzeit als „m:ss“, ab einer Stunde als „h:mm:ss“; negative Zeiten zählen als 0. */
fun formatTime(ms: Long): String {
    // Integer division drops the milliseconds, so 59 999 ms shows as "0:59", and a negative input
    // becomes 0, which shows as "0:00".
    val sek = (ms / 1000L).coerceAtLeast(0L)
    val h = sek / 3600L
    val m = (sek % 3600L) / 60L
    val s = sek % 60L
    // Example: 3 725 000 ms is 3725 s, which gives h = 1, m = 2, s = 5 and "1:02:05". 65 000 ms
    // has no hours and gives "1:05".
    return if (h > 0L) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
}

/** Film-Hero zur aktuellen Vorschau-ID. */
@Composable
fun FilmHeld(
    previewId: MutableState<String?>,
    finde: (String) -> Movie?,
    infoVon: (String) -> Movie?,
    onEnsureMovieInfo: (Movie) -> Unit,
) {
    // Reading value during composition makes the header recompose whenever the preview id changes.
    // A null id or an unknown movie leaves m null, and every field then falls back to an empty
    // string.
    val theId = previewId.value
    val roh = theId?.let { finde(it) }
    // Gepolsterte Info (Beschreibung/Wertung) bevorzugen, sonst der Listeneintrag
    val m = roh?.let { infoVon(it.id) ?: it }

    // Info verzögert nachladen
    LaunchedEffect(theId) {
        // The effect is keyed on the id, so a new id within 350 ms cancels the wait before
        // onEnsureMovieInfo runs. Moving quickly across tiles therefore requests info only for the
        // movie the preview stops on.
        val mv = roh ?: return@LaunchedEffect
        delay(350)
        onEnsureMovieInfo(mv)
    }
    // With the reihenKopfNiedrig experiment, the height scales with the font scale through
    // hoehenFaktor. Otherwise it is a fixed 230 dp.
    val reiheHoehe = if (Experiment.reihenKopfNiedrig) HELD_HOEHE_REIHEN.times(hoehenFaktor(LocalDensity.current.fontScale)) else 230.dp
    // The loading text is shown only while infoVon has no entry for the movie. When an entry
    // exists but has no plot, the text is empty.
    Heldkopf(
        titel = m?.name ?: "",
        zeile = listOfNotNull(m?.year, durationLabel(m?.durationSeconds), m?.genre?.takeIf { it.isNotBlank() })
            .joinToString("  ·  "),
        bewertung = wertung(m?.rating),
        text = m?.plot?.takeIf { it.isNotBlank() }
            ?: if (m != null && infoVon(m.id) == null) t("Beschreibung wird geladen …") else "",
        bild = m?.backdrop,
        rueckfallBild = m?.poster,
        besetzung = m?.cast?.takeIf { it.isNotBlank() } ?: "",
        regie = m?.director?.takeIf { it.isNotBlank() } ?: "",
        hoehe = reiheHoehe,
    )
}

/** Film-Info-Panel zur aktuellen Vorschau-ID. */
@Composable
fun MovieInfoPanel(
    previewId: MutableState<String?>,
    finde: (String) -> Movie?,
    movieInfo: Map<String, Movie>,
    onEnsureMovieInfo: (Movie) -> Unit,
) {
    // Same flow as FilmHeld, but the enriched data comes from the movieInfo map.
    val theId = previewId.value
    val roh = theId?.let { finde(it) }
    // Prefers the map entry for the movie's id and falls back to the list entry. The loading text
    // below likewise depends on whether the map has that key.
    val m = roh?.let { movieInfo[it.id] ?: it }
    LaunchedEffect(theId) {
        val mv = roh ?: return@LaunchedEffect
        delay(350)
        onEnsureMovieInfo(mv)
    }
    // Unlike FilmHeld, the panel has a fixed 250 dp height and allows four lines of text.
    val hoehe = 250.dp
    Heldkopf(
        titel = m?.name ?: "",
        zeile = listOfNotNull(m?.year, durationLabel(m?.durationSeconds), m?.genre?.takeIf { it.isNotBlank() })
            .joinToString("  ·  "),
        bewertung = wertung(m?.rating),
        text = m?.plot?.takeIf { it.isNotBlank() }
            ?: if (m != null && !movieInfo.containsKey(m.id)) t("Beschreibung wird geladen …") else "",
        bild = m?.backdrop,
        rueckfallBild = m?.poster,
        besetzung = m?.cast?.takeIf { it.isNotBlank() } ?: "",
        regie = m?.director?.takeIf { it.isNotBlank() } ?: "",
        textZeilen = 4, hoehe = hoehe,
    )
}

/**
 * Each pair is a sort key and its label. The "year" option is included only when mitJahr is true,
 * and "name" always comes first.
 */
fun sortMoeglichkeiten(mitJahr: Boolean): List<Pair<String, String>> =
    if (mitJahr) listOf("name" to t("Name"), "year" to t("Jahr"), "added" to "Neu")
    else listOf("name" to t("Name"), "added" to "Neu")

// Inhalt einer Filmkachel im Raster: Poster, Wertung, Fortschrittsbalken und Titel.
@Composable
private fun movieGridCardBody(
    onFocus: () -> Unit,
    reihenkachel: Boolean, movie: Movie, progress: PlaybackProgress?,
    focused: Boolean
) {
    // Reports focus before the content is laid out, in the same way the placeholder tile does.
    movieGridCardFokus(focused, onFocus)
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Wertung und Fortschritt liegen ueber dem Poster
        Box(contentAlignment = Alignment.TopStart) {
            val form = Modifier.fillMaxWidth().aspectRatio(.7f)
                .then(if (Experiment.raster == 1) Modifier
                      else Modifier.clip(RoundedCornerShape(7.dp)))
                .fokusRahmen(focused)
            // Raster variant 3 draws only the base colour. Otherwise the poster request uses
            // POSTER_FAKTOR_REIHE (1.25) only when the tile is a row tile and reihenGross is set,
            // and 1 in all other cases.
            if (Experiment.raster == 3)
                // kein Poster, nur der Grundton
                Box(form.background(posterGrund))
            else AsyncImage(
                model = posterAnfrage(movie.poster,
                    if (reihenkachel && Experiment.reihenGross) POSTER_FAKTOR_REIHE else 1f),
                contentDescription = null,
                modifier = form,
                contentScale = ContentScale.Crop)
            // tiefer is true exactly when the progress strip below is drawn. The strip sits 5 dp
            // above the bottom and is 4 to 5 dp tall, reaching at most 10 dp, so the badge's 13 dp
            // bottom padding keeps it above the strip.
            Wertungsplakette(movie.rating, progress != null && progress.durationMs > 0)
            if (progress != null && progress.durationMs > 0) {
                // Same clamped ratio as PlaybackLine, so a position past the end still fills the
                // strip only to its full width.
                val frac = (progress.positionMs.toFloat() /
                        progress.durationMs).coerceIn(0f, 1f)
                // Im Fokus wird der Streifen dicker
                val h = if (!Experiment.fokusOhneAnordnung && focused) 5.dp else 4.dp
                // When focused, the strip uses ink on a light track. Otherwise it is gold on a
                // half-transparent black track.
                Box(modifier = Modifier.align(Alignment.BottomStart)
                    .padding(horizontal = 5.dp, vertical = 5.dp).fillMaxWidth().height(h)
                    .clip(RoundedCornerShape(2.dp))
                    .background(if (focused) textMain.copy(.85f) else Color(0x80000000))) {
                    Box(modifier = Modifier.fillMaxWidth(frac).fillMaxHeight()
                        .background(if (focused) ink else gold))
                }
            }
        }
        // Row tiles in the reihenNeu experiment show their caption only while focused.
        val nurImFokus = reihenkachel && Experiment.reihenNeu
        // Raster variant 4 drops the caption line entirely, which makes the tile shorter.
        if (Experiment.raster != 4) {
            // Ohne Fokus unsichtbar, die Zeile behaelt aber ihren Platz im Layout
            val ausblenden = Experiment.fokusOhneAnordnung && nurImFokus && !focused
            // With fokusOhneAnordnung, the name is always laid out and is hidden only through
            // alpha, so its measured size never changes. Without it, an unfocused tile shows a
            // single space instead, which keeps the line's height but not its width.
            Text(
                text = if (Experiment.fokusOhneAnordnung) movie.name else if (nurImFokus && !focused) " " else movie.name,
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 5.dp)
                    .then(if (Experiment.fokusOhneAnordnung) Modifier.graphicsLayer { alpha = if (ausblenden) 0f else 1f } else Modifier),
                color = if (focused) ink else textMain,
                fontSize = if (reihenkachel) 12.sp else 10.5.sp,
                overflow = TextOverflow.Ellipsis, softWrap = false,
                maxLines = 1
            )
        }
    }
}

// Content of the placeholder tile, the action buttons of the movie detail view and their small
// helpers.

/**
 * Content of [PlatzhalterKachel]: an empty poster area with an empty caption line, reporting focus
 * through [onFocus].
 */
@Composable
private fun PlatzhalterKachelInhalt(focused: Boolean, onFocus: () -> Unit) {
    // Reports focus through the same LaunchedEffect pattern as the movie tile.
    platzhalterKachelFokus(focused, onFocus)
    // Matches the grid tile's shape: a 0.7 aspect area with 7 dp corners, and a one-space caption
    // with the same padding and the 10.5 sp font size of grid captions, so placeholders line up
    // with real tiles.
    Column {
        Box(
            Modifier
                .fillMaxWidth()
                .aspectRatio(0.7f)
                .clip(RoundedCornerShape(7.dp))
                .background(posterGrund)
        )
        Text(
            " ",
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 5.dp),
            fontSize = 10.5.sp,
            maxLines = 1,
        )
    }
}

/**
 * Action buttons of the movie detail view: play or resume, play from start, trailer,
 * watch list toggle and back.
 */
@Composable
private fun MovieDetailAktionen(
    progress: PlaybackProgress?,
    gemerkt: Boolean,
    onAbspielen: () -> Unit,
    abspielFokus: FocusRequester,
    onAbspielenVonAnfang: () -> Unit,
    onTrailer: (() -> Unit)?,
    onGemerkt: () -> Unit,
    onZurueck: () -> Unit,
) {
    // This is the only button that gets abspielFokus, which is the target MovieDetail focuses when
    // the movie changes. Its label reads "Weiterschauen" when progress exists.
    SmallAction(
        if (progress != null) t("Weiterschauen") else t("Abspielen"),
        onAbspielen,
        Modifier.width(136.dp),
        abspielFokus
    )
    // "Von Anfang" appears only when there is a saved position to restart from.
    if (progress != null) {
        SmallAction(
            t("Von Anfang"),
            onAbspielenVonAnfang,
            Modifier.width(116.dp)
        )
    }
    // The trailer button appears only when the caller passes a trailer callback.
    if (onTrailer != null) {
        SmallAction(
            t("Trailer"),
            onTrailer,
            Modifier.width(96.dp)
        )
    }
    // The label reflects the gemerkt flag passed in. The toggle itself is left to onGemerkt.
    SmallAction(
        if (gemerkt) t("Gemerkt ✓") else t("Merken"),
        onGemerkt,
        Modifier.width(112.dp)
    )
    SmallAction(
        t("Zurück"),
        onZurueck,
        Modifier.width(96.dp)
    )
}

/** Content of the FlowRow that holds the detail buttons. */
@Composable
private fun FlowRowScope.MovieDetailKnoepfe(content: @Composable () -> Unit) = content()

/**
 * Confirmation action: the first click only arms the confirmation, the second click runs [tun].
 */
private fun onRueckfrageClick(ist: Boolean, setzen: (Boolean) -> Unit, tun: () -> Unit) {
    // When already armed, the state is reset before tun runs, so the prompt starts disarmed again
    // afterwards. A first click only arms it.
    if (ist) {
        setzen(false)
        tun()
    } else {
        setzen(true)
    }
}

/** Disarms the confirmation when the button loses focus. */
private fun onRueckfrageFokus(setzen: (Boolean) -> Unit, state: FocusState) {
    // Only losing focus disarms the prompt. Gaining focus leaves the state unchanged.
    if (!state.isFocused) setzen(false)
}
