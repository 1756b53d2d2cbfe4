package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import info.channel62.tv.Bedientexte
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.data.Movie
import info.channel62.tv.data.PlaybackProgress
import info.channel62.tv.sprache.t

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MovieDetail(
    movie: Movie,
    progress: PlaybackProgress?,
    watched: Boolean,
    onPlay: () -> Unit,
    onPlayFromStart: () -> Unit,
    onToggleWatch: () -> Unit,
    onOpenTrailer: (() -> Unit)?,
    onEntfernen: (() -> Unit)? = null,
    onBack: () -> Unit
) {
    val playFocus = remember { FocusRequester() }
    // Refocus the play button whenever another movie is shown. requestFocus throws if the
    // requester is not yet attached to a node, so runCatching swallows that instead of crashing.
    LaunchedEffect(movie.id) { runCatching { playFocus.requestFocus() } }

    // Blank URLs count as missing. The backdrop is preferred, then the poster. With neither, the
    // header gets a plain PosterGrund fill.
    val kopfBild = movie.backdrop?.takeIf { it.isNotBlank() }
        ?: movie.poster?.takeIf { it.isNotBlank() }

    Box(Modifier.fillMaxWidth()) {
        // Hintergrundbild, nach unten ins Panel verlaufend; das Plakat liegt als Vordergrund darueber.
        Box(Modifier.fillMaxWidth().height(240.dp)) {
            if (kopfBild != null) {
                AsyncImage(kopfBild, null, Modifier.fillMaxSize(),
                    alignment = Alignment.TopCenter, contentScale = ContentScale.Crop)
                // The gradient ends in the Panel colour, so the image's bottom edge blends into
                // the panel below.
                Box(
                    Modifier.fillMaxSize().background(
                        Brush.verticalGradient(
                            colorStops = *arrayOf(
                                0.0f to Color.Transparent,
                                0.55f to Color(0x99101014),
                                1.0f to panel
                            )
                        )
                    )
                )
            } else {
                Box(Modifier.fillMaxSize().background(posterGrund))
            }
        }
        // Plakat + Metadaten liegen im Bildbereich
        Row(Modifier.fillMaxWidth().padding(top = 132.dp)) {
            AsyncImage(movie.poster, null,
                Modifier.width(116.dp).height(164.dp).clip(RoundedCornerShape(8.dp)).background(posterGrund),
                contentScale = ContentScale.Crop)
            Spacer(Modifier.width(16.dp))
            Column(Modifier.weight(1f)) {
                Text(movie.name, color = textMain, fontSize = 19.sp, fontWeight = FontWeight.SemiBold,
                    maxLines = 3, overflow = TextOverflow.Ellipsis)
                // Null parts are dropped before joining, so no empty segment or doubled separator
                // appears. A blank genre is turned into null for the same reason. With only a year
                // of 2019 and extension "mkv", the line reads "2019  ·  MKV".
                val meta2 = listOfNotNull(
                    movie.year,
                    movie.genre?.takeIf { it.isNotBlank() },
                    movie.rating?.let { "★ $it" },
                    durationLabel(movie.durationSeconds),
                    movie.extension.uppercase()
                ).joinToString("  ·  ")
                Text(
                    meta2,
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
                    !movie.plot.isNullOrBlank() ->
                        Text(
                            movie.plot, color = textMuted, fontSize = 10.5.sp,
                            maxLines = 5, overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.padding(bottom = 10.dp)
                        )
                    // The loading hint appears only while details are still pending. Once they
                    // have loaded without a plot, the slot stays empty.
                    !movie.infoLoaded ->
                        Text(t("Beschreibung wird geladen …"), color = textMuted,
                            fontSize = 10.5.sp, modifier = Modifier.padding(bottom = 10.dp))
                }
                // The resume time and progress bar are shown only when playback progress was
                // passed in.
                progress?.let {
                    Text(t("Weiter bei {0}", formatTime(it.positionMs)), color = goldLight, fontSize = 11.sp)
                    PlaybackLine(it.positionMs, it.durationMs, compact = false)
                    Spacer(Modifier.height(8.dp))
                }
                // Aktionsschalter: bei Fernbedienung in einer Reihe, bei Maus/Touch umbrechend.
                val button: @Composable () -> Unit = {
                    SmallAction(
                        if (progress != null) t("Weiterschauen") else t("Abspielen"),
                        onPlay, modifier = Modifier.focusRequester(playFocus)
                    )
                    if (progress != null) {
                        // Restarting from the beginning is offered only when a saved position
                        // exists.
                        SmallAction(t("Von vorn"), onPlayFromStart, primary = false)
                    }
                    onOpenTrailer?.let {
                        SmallAction(t("▶  Trailer"), it, primary = false)
                    }
                    SmallAction(
                        if (watched) t("★  Gesehen") else t("☆  Als gesehen"),
                        onToggleWatch, primary = false
                    )
                    SmallAction(t("← Zurück"), onBack, primary = false)
                }
                if (LocalGeraeteart.current.fernbedienung) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) { button() }
                } else {
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) { button() }
                }
                // Two-step removal: the first click only arms the prompt and the second calls
                // onEntfernen. The armed state is keyed on movie.id, so switching movies disarms
                // it.
                onEntfernen?.let { tu ->
                    var rueckfrage by remember(movie.id) { mutableStateOf(false) }
                    // RueckfrageFrist receives a callback that clears the armed prompt.
                    RueckfrageFrist(rueckfrage) { rueckfrage = false }
                    Row(Modifier.padding(top = 8.dp)) {
                        // Losing focus disarms the prompt, so a later click cannot remove the
                        // entry without asking again.
                        SmallAction(
                            if (rueckfrage) Bedientexte.rueckfrage(
                                LocalGeraeteart.current,
                                t("Wirklich entfernen?")) else t("Aus „Weiterschauen“ entfernen"),
                            onClick = { if (rueckfrage) { rueckfrage = false; tu() } else rueckfrage = true },
                            modifier = Modifier.width(270.dp)
                                .onFocusChanged { if (!it.isFocused) rueckfrage = false }
                        )
                    }
                }
                Spacer(Modifier.height(8.dp))
                Text(Bedientexte.startHinweis(LocalGeraeteart.current),
                    color = textMuted, fontSize = 11.sp, maxLines = 2)
            }
        }
    }
}
