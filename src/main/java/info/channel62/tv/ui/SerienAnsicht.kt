package info.channel62.tv.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import info.channel62.tv.data.Episode
import info.channel62.tv.data.PlaybackProgress
import info.channel62.tv.data.Series
import info.channel62.tv.hoehenFaktor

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
    FocusItem(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false) {
                // mergeDescendants = false keeps the children's own semantics nodes; only this
                // node gets the poster semantics.
                seriesPosterSemantics(series, this)
            },
        focusRequester = focusRequester,
        eckenRadius = 7,
        skalieren = true
    ) { fokus ->
        SeriesPosterContent(onFocus, reihenkachel, series, fokus)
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
    FocusItem(
        onClick = onClick,
        modifier = Modifier.width(breite),
        focusRequester = focusRequester,
        selected = playing,
        eckenRadius = 7,
        skalieren = true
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
    // Unlike the cards, the row is not scaled on focus and uses a larger corner radius.
    FocusItem(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        focusRequester = focusRequester,
        selected = playing,
        eckenRadius = 10
    ) { fokus ->
        EpisodeRowContent(onFocus, episode, seriesName, playing, progress, fokus)
    }
}

/** Vorschau-Kopf der Serien-Ansicht zur Serie mit [previewId]: Name, Jahr/Genre, Wertung, Handlung,
 *  Besetzung und Regie, dazu Hintergrund- und Titel-Grafik. */
@Composable
fun SerienHeld(previewId: MutableState<String?>, finde: (String) -> Series?) {
    // A null previewId or an unknown id gives a null series; the header is still drawn, with empty
    // texts and no images.
    val serie = previewId.value?.let(finde)
    val kopfhoehe = if (Experiment.reihenKopfNiedrig) {
        // niedrigere Kopfhöhe, mit der Schriftgröße skaliert
        HELD_HOEHE_REIHEN * hoehenFaktor(LocalDensity.current.fontScale)
    } else {
        // The fixed height does not follow the font scale; only the experiment height does.
        230.dp
    }
    // Null year and null or blank genre are dropped, so the separator only sits between present
    // values: 2019 and "Drama" give "2019  ·  Drama", 2019 alone gives "2019".
    Heldkopf(
        name = serie?.name.orEmpty(),
        fakten = listOfNotNull(serie?.year, serie?.genre?.takeIf(String::isNotBlank))
            .joinToString("  ·  "),
        wertung = serie?.rating.wertung(),
        handlung = serie?.plot?.takeIf(String::isNotBlank).orEmpty(),
        backdropUrl = serie?.backdrop,
        coverUrl = serie?.cover,
        besetzung = serie?.cast?.takeIf(String::isNotBlank).orEmpty(),
        regie = serie?.director?.takeIf(String::isNotBlank).orEmpty(),
        hoehe = kopfhoehe
    )
}
