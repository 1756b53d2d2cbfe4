package info.channel62.tv.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import info.channel62.tv.data.Movie
import info.channel62.tv.hoehenFaktor
import info.channel62.tv.sprache.t
import kotlinx.coroutines.delay

/** Film-Hero zur aktuellen Vorschau-ID. */
@Composable
fun FilmHeld(
    previewId: MutableState<String?>,
    finde: (String) -> Movie?,
    infoVon: (String) -> Movie?,
    onEnsureMovieInfo: (Movie) -> Unit,
) {
    val theId = previewId.value
    val roh = theId?.let { finde(it) }
    // Gepolsterte Info (Beschreibung/Wertung) bevorzugen, sonst der Listeneintrag
    val m = roh?.let { infoVon(it.id) ?: it }

    // Info verzögert nachladen
    LaunchedEffect(theId) {
        // With no list entry for the ID, nothing is loaded.
        val mv = roh ?: return@LaunchedEffect
        // Keyed on the ID, so a new preview cancels this wait and only a selection held for 350 ms
        // triggers loading. This avoids one load per item scrolled past.
        delay(350)
        onEnsureMovieInfo(mv)
    }
    // Only under the experiment does the height scale with font size; otherwise it is fixed at 230
    // dp.
    val reiheHoehe = if (Experiment.reihenKopfNiedrig) HELD_HOEHE_REIHEN.times(hoehenFaktor(LocalDensity.current.fontScale)) else 230.dp
    Heldkopf(
        titel = m?.name ?: "",
        meta = listOfNotNull(m?.year, durationLabel(m?.durationSeconds), m?.genre?.takeIf { it.isNotBlank() })
            .joinToString("  ·  "),
        wertung = wertung(m?.rating),
        beschreibung = m?.plot?.takeIf { it.isNotBlank() }
            ?: if (m != null && infoVon(m.id) == null) t("Beschreibung wird geladen …") else "",
        backdrop = m?.backdrop,
        poster = m?.poster,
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
    val theId = previewId.value
    val roh = theId?.let { finde(it) }
    // A loaded info entry wins over the list entry. The loading hint below disappears once the key
    // exists, even if its plot is blank.
    val m = roh?.let { movieInfo[it.id] ?: it }
    // Same debounce as in FilmHeld: changing the ID cancels the pending 350 ms delay.
    LaunchedEffect(theId) {
        val mv = roh ?: return@LaunchedEffect
        delay(350)
        onEnsureMovieInfo(mv)
    }
    val hoehe = 250.dp
    Heldkopf(
        titel = m?.name ?: "",
        meta = listOfNotNull(m?.year, durationLabel(m?.durationSeconds), m?.genre?.takeIf { it.isNotBlank() })
            .joinToString("  ·  "),
        wertung = wertung(m?.rating),
        beschreibung = m?.plot?.takeIf { it.isNotBlank() }
            ?: if (m != null && !movieInfo.containsKey(m.id)) t("Beschreibung wird geladen …") else "",
        backdrop = m?.backdrop,
        poster = m?.poster,
        besetzung = m?.cast?.takeIf { it.isNotBlank() } ?: "",
        regie = m?.director?.takeIf { it.isNotBlank() } ?: "",
        fokusIdx = 4, hoehe = hoehe,
    )
}

/**
 * The "year" option appears only when mitJahr is true.
 */
fun sortMoeglichkeiten(mitJahr: Boolean): List<Pair<String, String>> =
    if (mitJahr) listOf("name" to t("Name"), "year" to t("Jahr"), "added" to "Neu")
    else listOf("name" to t("Name"), "added" to "Neu")
