package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.Zahlformat
import info.channel62.tv.data.Movie
import info.channel62.tv.data.PlaybackProgress

const val GRID_COLS = 5

// Dekodiermaße der Poster-Bitmaps in Pixeln.
const val POSTER_PX_BREIT = 240
/** Vergrößerungsfaktor der Poster im Reihenmodus. */
const val POSTER_FAKTOR_REIHE = 1.25f
/**
 * With POSTER_PX_BREIT this gives an aspect ratio of 343 / 240 ≈ 1.43.
 */
const val POSTER_PX_HOCH = 343

/** Wertung als Text mit einer Nachkommastelle; null, wenn der Rohwert keine
 * Zahl ist oder außerhalb von (0, 10] liegt. Komma wird als Dezimaltrenner
 * akzeptiert. */
@Composable
fun wertung(roh: String?): String? {
    // Surrounding spaces and a decimal comma are tolerated, so " 7,5 " parses as 7.5; text that is
    // not a number gives null.
    val zahl = roh?.trim()?.replace(',', '.')?.toDoubleOrNull()
    // Zero counts as no rating, and the upper bound is inclusive, so "0" gives null, "10" is shown
    // and "10.1" gives null.
    if (zahl == null || zahl <= 0.0 || zahl > 10.0) return null
    return Zahlformat.einsNachkomma(zahl, true)
}

@Composable
fun BoxScope.Wertungsplakette(roh: String?, tiefer: Boolean) {
    // When wertung returns null, no badge is drawn at all.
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

/** Movie tile in the grid; `reihenkachel` switches it to the row layout. */
@Composable
fun MovieGridCard(
    movie: Movie,
    playing: Boolean,
    progress: PlaybackProgress? = null,
    focusRequester: FocusRequester? = null,
    reihenkachel: Boolean = false,
    modifier: Modifier = Modifier,
    onFocus: () -> Unit,
    onClick: () -> Unit,
) {
  // Must stay paired with the spurZu call below, around the whole FocusItem.
  spurAuf("C62 MovieCardCompose")

  FocusItem(
      onClick = onClick,
      modifier = modifier.fillMaxWidth().semantics { movieGridCardSemantics(movie, this) },
      focusRequester = focusRequester,
      onFocusChanged = playing,
      cornerRadius = 7,
      onFocusApplied = true,
  ) { focused ->
    movieGridCardContent(onFocus, reihenkachel, movie, progress, focused)
  }
  // Closes what spurAuf opened; an early return placed between the two would leave it unmatched.
  spurZu()
}

/** Kachel ohne Film; ein Klick ruft ebenfalls `onFocus` auf. */
@Composable
fun PlatzhalterKachel(onFocus: () -> Unit) {
  FocusItem(
      onClick = onFocus,
      modifier = Modifier.fillMaxWidth(),
      cornerRadius = 7,
      onFocusApplied = true,
  ) { focused ->
    platzhalterKachelContent(onFocus, focused)
  }
}
