package info.channel62.tv.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import info.channel62.tv.data.Series

/**
 * Reading intValue during composition subscribes the caller, so later writes recompose it.
 */
private fun getFolgePos(folgePos: androidx.compose.runtime.MutableIntState): Int = folgePos.intValue

/**
 * Writing intValue notifies every scope that read this state and schedules its recomposition.
 */
private fun setFolgePos(folgePos: androidx.compose.runtime.MutableIntState, value: Int) {
    folgePos.intValue = value
}

private fun getFolgeStaffel(folgeStaffel: androidx.compose.runtime.MutableIntState): Int = folgeStaffel.intValue

/**
 * Same notification rule as for the episode position; each write recomposes the readers of this
 * state.
 */
private fun setFolgeStaffel(folgeStaffel: androidx.compose.runtime.MutableIntState, value: Int) {
    folgeStaffel.intValue = value
}

private fun getRestored(restored: MutableState<Boolean>): Boolean = restored.value

/**
 * A write here recomposes every reader of the flag.
 */
private fun setRestored(restored: MutableState<Boolean>, value: Boolean) {
    restored.value = value
}

/**
 * Sets the series name as the accessibility label; the poster image passes a null description, so
 * it adds nothing of its own.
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
                model = posterAnfrage(series.cover, if (reihenkachel && Experiment.reihenGross) 1.25f else 1.0f),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.7f)
                    .clip(RoundedCornerShape(7.dp))
                    .fokusRahmen(focused),
                contentScale = ContentScale.Crop,
            )
            // Drawn after the poster inside the same Box, so the rating badge sits on top of the
            // image at the top-start corner.
            Wertungsplakette(series.rating, false)
        }; val nurImFokus = reihenkachel && Experiment.reihenNeu; val s = if (nurImFokus && !focused) " " else series.name; val l = if (focused) ink else textMain; val l1 = if (reihenkachel) 12.sp else 10.5.sp; Text(
            text = s,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 5.dp),
            fontSize = l1,
            color = l,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        ) }
}
