package info.channel62.tv.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.unit.dp
import info.channel62.tv.UiState
import info.channel62.tv.data.Channel
import info.channel62.tv.data.EpgEntry

private val SENDER_BREITE = 188.dp
private val SENDER_BREITE_KOMPAKT = 118.dp
private val ZEILE_HOEHE = 44.dp
private val ZEILE_ABSTAND = 3.dp
/**
 * Width scales linearly with time: a 30-minute programme spans 150 dp, an hour 300 dp.
 */
private val PX_PRO_MINUTE = 5.dp
private const val MINDESTENS_SICHTBAR_MIN = 90
private val ACHSE_HOEHE = 22.dp
private val KOPF_HOEHE = 118.dp
private val KOPF_HOEHE_KOMPAKT = 92.dp
private val ZELLEN_LUECKE = 2.dp
private const val BLOCK_ZEILEN = 8
private const val VORLAUF_ZEILEN = 24
private const val BESCHREIBUNG_ENTPRELLUNG_MS = 140L
private const val BESCHREIBUNG_MAX = 600

/** OK-artige Tasten — öffnen/bestätigen ein Feld. */
private val OK_TASTEN = setOf(Key.DirectionCenter, Key.Enter, Key.NumPadEnter)

/** Tasten, die das Raster eigenständig verarbeitet. */
private val RASTER_TASTEN = setOf(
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
    // The box fills the available space, and its scope is passed last as `this`, so the content
    // can read maxWidth and maxHeight of the whole raster area.
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // Arguments are positional and in a different order from this function's parameters.
        // onPlay/onContext, onProgramme/onProgrammeInfo and onLeaveLeft/onReturnToPlayer share
        // types, so reordering either signature still compiles but swaps callbacks.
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
