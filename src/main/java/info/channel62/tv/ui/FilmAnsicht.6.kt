package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.data.PlaybackProgress
import info.channel62.tv.sprache.t

// Content of the placeholder tile, the action buttons of the movie detail view and their small
// helpers. These members are declared elsewhere in FilmAnsicht and are only used here:
//   fun PlatzhalterKachel(onFocus: () -> Unit)
//   fun SmallAction(label: String, onClick: () -> Unit, modifier: Modifier = Modifier, focusRequester: FocusRequester? = null)

/**
 * Content of [PlatzhalterKachel]: an empty poster area with an empty caption line, reporting focus
 * through [onFocus].
 */
@Composable
private fun PlatzhalterKachelInhalt(focused: Boolean, onFocus: () -> Unit) {
    // Keyed on focused, so onFocus runs once each time focus is gained, not on every
    // recomposition.
    LaunchedEffect(focused) { if (focused) onFocus() }
    Column {
        // Poster ratio 0.7, so a 100 dp wide tile has a poster about 143 dp high.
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
    form: FocusRequester,
    onAbspielenVonAnfang: () -> Unit,
    onTrailer: (() -> Unit)?,
    onGemerkt: () -> Unit,
    onZurueck: () -> Unit,
) {
    // Only this first button takes the focus requester. With saved progress it resumes instead of
    // starting.
    SmallAction(
        if (progress != null) t("Weiterschauen") else t("Abspielen"),
        onAbspielen,
        Modifier.width(136.dp),
        form
    )
    // "Von Anfang" appears only with saved progress, because without it the first button already
    // says "Abspielen".
    if (progress != null) {
        SmallAction(
            t("Von Anfang"),
            onAbspielenVonAnfang,
            Modifier.width(116.dp)
        )
    }
    // No trailer callback means no trailer button.
    if (onTrailer != null) {
        SmallAction(
            t("Trailer"),
            onTrailer,
            Modifier.width(96.dp)
        )
    }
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
    if (ist) {
        // The confirmation is disarmed before tun runs, so it stays disarmed even if tun throws,
        // and the next click only arms it again.
        setzen(false)
        tun()
    } else {
        setzen(true)
    }
}

/** Disarms the confirmation when the button loses focus. */
private fun onRueckfrageFokus(setzen: (Boolean) -> Unit, state: FocusState) {
    // Losing focus disarms it, so after coming back to the button two clicks are needed again.
    if (!state.isFocused) setzen(false)
}
