package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import info.channel62.tv.MeinEintrag
import info.channel62.tv.MeineListe
import info.channel62.tv.Reihen
import info.channel62.tv.Section
import info.channel62.tv.UiState
import info.channel62.tv.data.Channel
import info.channel62.tv.data.Movie
import info.channel62.tv.data.PlaybackProgress
import info.channel62.tv.data.Series
import info.channel62.tv.movieProgressKey
import info.channel62.tv.sprache.t

/**
 * ANSICHT „Meine Liste“: vorberechnete Reihen mit Sender-, Film- und
 * Serienkacheln. Ist die Liste leer, erscheint stattdessen [LeereListe].
 *
 *  @param reihen      vorberechnete Reihen ([MeineListe.reihen])
 *  @param spalten     Spaltenzahl der Reihenansicht
 *  @param performanceMode wird an die Reihenansicht weitergereicht
 *  @param ersteKachel Requester für die Kachel an [fokusReihe]/[fokusSpalte];
 *                     in der Leeransicht erhält ihn der Knopf „Zu den Filmen“
 *  @param fokusReihe  Reihe der Kachel, die [ersteKachel] erhält
 *  @param fokusSpalte Spalte der Kachel, die [ersteKachel] erhält
 */
@Composable
fun MeineListeAnsicht(
    reihen: Reihen<MeinEintrag>,
    spalten: Int,
    performanceMode: Boolean,
    ersteKachel: FocusRequester,
    fokusReihe: Int = 0,
    fokusSpalte: Int = 0,
    fortschritt: (Movie) -> PlaybackProgress? = { null },
    onAlleAnzeigen: (String) -> Unit = {},
    // Beschreibungszeile zu „Alle anzeigen“.
    alleAnzeigenUnterzeile: String = t("Im Raster durch die ganze Kategorie blättern"),
    // Scrollzustand der Reihenliste, von außen haltbar. Standard = ein eigener
    // Listenzustand.
    zustand: LazyListState = rememberLazyListState(),
    onSender: (Channel) -> Unit,
    onFilm: (Movie) -> Unit,
    onSerie: (Series) -> Unit,
    // Fokuswechsel Kachel (Reihe, Spalte).
    onFokus: (reihe: Int, spalte: Int) -> Unit = { _, _ -> },
    // Knopf „Zu den Filmen“ im leeren Zustand.
    onZurMediathek: () -> Unit = {},
    laedt: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // Returning here keeps ersteKachel attached only to the empty view's button, never also to a
    // tile.
    if (reihen.leer) {
        LeereListe(ersteKachel = ersteKachel, onZurMediathek = onZurMediathek, laedt = laedt, modifier = modifier)
        return
    }
    Reihenansicht(reihen = reihen, spalten = spalten, kennung = { it.schluessel },
        springZuReihe = -1, zustand = zustand, performanceMode = performanceMode,
        onAlleAnzeigen = onAlleAnzeigen, alleAnzeigenUnterzeile = alleAnzeigenUnterzeile,
        modifier = modifier,
    ) { eintrag, r, sp ->
        // Nur die Einstiegsposition erhält den Fokus-Requester, sonst bekämen
        // mehrere Kacheln denselben Requester.
        val fokus = ersteKachel.takeIf { r == fokusReihe && sp == fokusSpalte }
        when (eintrag) {
            is MeinEintrag.Sender -> SenderKachel(
                channel = eintrag.channel, focusRequester = fokus, onFocus = { onFokus(r, sp) }, onClick = { onSender(eintrag.channel) },
            )
            is MeinEintrag.Film -> MovieGridCard(
                movie = eintrag.movie, playing = false,
                progress = fortschritt(eintrag.movie),
                focusRequester = fokus, true, onFocus = { onFokus(r, sp) }, onClick = { onFilm(eintrag.movie) },
            )
            is MeinEintrag.Serie -> SeriesPosterCard(series = eintrag.series, focusRequester = fokus, true, onFocus = { onFokus(r, sp) }, onClick = { onSerie(eintrag.series) })
        }
    }
}

/**
 * Inhaltsbereich „Meine Liste“: zeigt die Detailseite des gewählten Films
 * oder die Reihen aus Favoriten, weiter zu sehenden Filmen und Serien.
 */
@Composable
fun ColumnScope.MeineListeBereich(
    state: UiState,
    actions: BrowseActions,
    performanceMode: Boolean,
    spalten: Int,
    ersteKachel: FocusRequester,
    film: Movie?,
    onFilm: (Movie?) -> Unit,
    onPlay: (Channel) -> Unit,
    onPlayMovie: (Movie) -> Unit,
    onPlayMovieFromStart: (Movie) -> Unit,
    onRasterFokus: (Boolean) -> Unit,
    // "Alle anzeigen" → Senderliste zeigt die Favoriten.
    onAlleFavoriten: () -> Unit = {},
    onSerieGemerkt: () -> Unit = {},
    // Spalte der fokussierten Kachel.
    onSpalte: (Int) -> Unit = {},
) {
    // The rows are rebuilt only when one of the three lists changes. A change to weiterFilme or
    // weiterSerien alone keeps the previous rows.
    val reihen = remember(state.favoriteChannels, state.mediathek.weiterFilmeListe, state.mediathek.weiterSerienListe) {
        MeineListe.reihen(
            state.favoriteChannels, state.mediathek.weiterFilmeListe, state.mediathek.weiterSerienListe,
            state.mediathek.weiterFilme, state.mediathek.weiterSerien,
        )
    }
    // Filmdetails nachladen, sobald ein Film gewählt ist.
    val frisch = film?.let { state.movieInfo[it.id] ?: it }
    // Keyed on the id, not the object, so replacing the movie with its loaded info does not
    // trigger another load for the same film.
    LaunchedEffect(frisch?.id) {
        frisch?.let { actions.onEnsureMovieInfo(it) }
    }
    // Fokussierte Reihe, je Abschnitt neu.
    val section = state.section
    // Resets to row 0 whenever the section changes.
    var fokusReihe by remember(section) { mutableIntStateOf(0) }
    // Held outside the detail branch, so the scroll position of the rows survives opening and
    // closing a film's details.
    val reihenZustand = rememberLazyListState()
    // Einmaliger Einstiegsfokus auf die erste Kachel, je Abschnitt und Wechsel
    // zwischen Detail und Liste neu.
    val einstieg = remember(section, frisch == null) { arrayOf(false) }
    // The effect restarts when the section, the row count or the switch between detail and list
    // changes, but the flag in einstieg allows only one entry focus per section and view. Rows
    // that fill in later after loading still get that one focus if none was requested yet.
    LaunchedEffect(section, reihen.anzahl, frisch == null) {
        if (frisch == null && !einstieg[0] && !reihen.leer) {
            // The flag is set before the frame waits, so a later restart of this effect in the
            // same section and view never requests focus again.
            einstieg[0] = true
            withFrameNanos { }
            withFrameNanos { } // zwei Frames warten, bis das Raster steht
            // requestFocus throws when the requester is not attached to any composed node, for
            // example when the first tile is not laid out. Such a failure is swallowed so entry
            // focus simply does not happen.
            try { ersteKachel.requestFocus() } catch (_: Throwable) {}
        }
    }
    if (frisch != null) {
        // Progress reaches the detail view only when it is resumable; otherwise null is passed.
        val progress = state.playbackProgress[movieProgressKey(frisch.id)]?.takeIf { it.fortsetzbar }
        // Die Merkliste führt Filme als `m:<id>`.
        val gemerkt = state.watchlist.contains("m:${frisch.id}")
        // A null or blank trailer passes null for onOpenTrailer.
        MovieDetail(
            movie = frisch, progress = progress, gemerkt = gemerkt,
            onPlay = { onPlayMovie(frisch) }, onPlayFromStart = { onPlayMovieFromStart(frisch) },
            onToggleWatch = { actions.onToggleWatch("m:${frisch.id}") },
            onOpenTrailer = frisch.trailer?.takeIf { it.isNotBlank() }?.let { t -> { actions.onOpenTrailer(t) } },
            // Nur zuletzt gesehene, nicht erledigte Filme lassen sich entfernen.
            onRemoveFromRecent = if (movieProgressKey(frisch.id) in state.recentVod && state.playbackProgress[movieProgressKey(frisch.id)]?.erledigt != true) {
                { actions.onEntferneFilm(frisch.id); onFilm(null) }
            } else null,
            onClose = { onFilm(null) },
        )
    } else {
        // Fokusreihe auf die vorhandenen Reihen begrenzen.
        val reiheSicher = fokusReihe.coerceIn(0, (reihen.anzahl - 1).coerceAtLeast(0))
        // While true, an empty list shows only the loading hint instead of the empty message and
        // button.
        val laedt = !state.mediathekAktuell || state.filmeLaden || state.busy
        // The column is always 0, so entry focus lands on the first tile of the last focused row,
        // clamped above. With 3 rows and fokusReihe 5 this gives row 2. With 0 rows it gives 0.
        MeineListeAnsicht(
            reihen = reihen, spalten = spalten, performanceMode = performanceMode, ersteKachel = ersteKachel,
            fokusReihe = reiheSicher, fokusSpalte = 0,
            fortschritt = { m -> state.playbackProgress[movieProgressKey(m.id)] },
            onAlleAnzeigen = { onAlleFavoriten() },
            alleAnzeigenUnterzeile = t("In der Senderliste alle Favoriten sehen"),
            zustand = reihenZustand,
            onSender = onPlay,
            onFilm = { onFilm(it) },
            onSerie = { onSerieGemerkt(); actions.onSelectSection(Section.SERIES); actions.onOpenSeries(it) },
            onFokus = { r, sp -> fokusReihe = r; onSpalte(sp) },
            onZurMediathek = { actions.onSelectSection(Section.MOVIES) },
            laedt = laedt,
            modifier = Modifier.weight(1f).onFocusChanged { onRasterFokus(it.hasFocus) },
        )
    }
}

/**
 * Kleine Senderkarte für die Reihenansicht: Logo-Feld + Name darunter.
 * Barrierefrei: Inhaltsbeschreibung mit dem Sendernamen.
 */
@Composable
private fun SenderKachel(channel: Channel, focusRequester: FocusRequester?, onFocus: () -> Unit, onClick: () -> Unit) {
    FocusItem(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().semantics { contentDescription = channel.name },
        focusRequester = focusRequester,
        corner = 7,
    ) { fokus ->
        LaunchedEffect(fokus) { if (fokus) onFocus() }
        Column {
            // Width to height is 0.70, so a tile 100 dp wide gets a logo field about 143 dp tall.
            Box(
                Modifier.fillMaxWidth().aspectRatio(0.70f).clip(RoundedCornerShape(7.dp)).background(posterGrund),
                contentAlignment = Alignment.Center,
            ) {
                // A blank icon string is treated like a missing one and falls back to the text.
                if (!channel.icon.isNullOrBlank()) {
                    // No own description, since the whole tile already carries the channel name.
                    AsyncImage(model = channel.icon, contentDescription = null, modifier = Modifier.fillMaxSize().padding(14.dp), contentScale = ContentScale.Fit)
                } else {
                    // Ohne Logo: Sendernummer oder „TV“.
                    Text(if (channel.number > 0) channel.number.toString() else "TV", color = textMuted, fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
                }
            }
            // The name is brightened only while the tile has focus.
            Text(channel.name, color = if (fokus) textMain else textMuted, fontSize = 10.5.sp, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(horizontal = 6.dp, vertical = 5.dp))
        }
    }
}

/**
 * Leeransicht für „Meine Liste“: Titel, Kurzanleitung und ein Knopf zu den
 * Filmen, der über [ersteKachel] den Fokus erhält. Während des Ladens nur ein
 * Hinweis.
 */
@Composable
private fun LeereListe(ersteKachel: FocusRequester, onZurMediathek: () -> Unit, laedt: Boolean = false, modifier: Modifier = Modifier) {
    // This return comes before the focus effect, so nothing requests focus while loading, and
    // ersteKachel has no target then.
    if (laedt) {
        Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(t("Wird geladen …"), color = textMuted, fontSize = 13.sp)
        }
        return
    }
    // Keyed on Unit, so this runs once each time the non-loading empty view enters composition,
    // for example when loading ends with an empty list.
    LaunchedEffect(Unit) { try { ersteKachel.requestFocus() } catch (_: Throwable) {} }
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(Modifier.widthIn(max = 520.dp).padding(24.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(MeineListe.LEER_TITEL, color = textMain, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            Text(MeineListe.LEER_TEXT, color = textMuted, fontSize = 13.sp, textAlign = TextAlign.Center, modifier = Modifier.padding(top = 8.dp))
            Spacer(Modifier.height(20.dp))
            // Attaches ersteKachel to this button so the effect above can focus it.
            SmallAction(t("Zu den Filmen"), onZurMediathek, Modifier.width(190.dp), focusRequester = ersteKachel)
        }
    }
}
