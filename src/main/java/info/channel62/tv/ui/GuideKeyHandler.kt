/*
 * Turns remote-control key events on the guide into guide actions and reports whether each event
 * was consumed. OK keys go through a press tracker that tells short presses from long ones. A long
 * press is only noted at first and is carried out when the key is let go. Menu acts on release,
 * while the arrow, page, Info and Guide keys act on the down phase and swallow the rest of the
 * press. Each branch hands the constructor's state holders and callbacks to a top-level helper, so
 * the handler itself keeps no state beyond the shared flag in langGemerkt.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent

import info.channel62.tv.UiState
import info.channel62.tv.data.Channel
import info.channel62.tv.data.EpgEntry

// Fernbedienungs-Dispatch des Guides: OK/Menue, Pfeiltasten, Seitenwechsel,
// Info und Guide-Taste.

internal class GuideKeyHandler(
        private val okTaste: RemotePressTracker,
        private val langGemerkt: BooleanArray,
        private val onReturnToPlayer: () -> Unit,
        private val channels: StabileListe<Channel>,
        private val zeileSicher: Int,
        private val onPlay: (Channel) -> Unit,
        private val onProgramme: (Channel, EpgEntry) -> Unit,
        private val spalteDelegate: MutableIntState,
        private val state: UiState,
        private val von: Long,
        private val bis: Long,
        private val cursorDelegate: MutableLongState,
        private val onProgrammeInfo: (Channel, EpgEntry) -> Unit,
        private val onContext: (Channel) -> Unit,
        private val leer: Boolean,
        private val onLeaveLeft: () -> Unit,
        private val fokusZellen: List<GuideZelle>,
        private val schnellDelegate: MutableState<Boolean>,
        private val spanne: Long,
        private val fensterStartDelegate: MutableLongState,
        private val boxWithConstraints: BoxWithConstraintsScope,
        private val chipFokus: FocusRequester,
        private val zeileDelegate: MutableIntState,
        private val fokusIdDelegate: MutableState<String?>,
        private val listState: LazyListState,
        private val zeilePx: Float,
) : (KeyEvent) -> Boolean {

    override fun invoke(ev: KeyEvent): Boolean {
        // Reads the event once; every branch below goes by its key, its phase flags and its repeat
        // count.
        val t = ev.tastendruck()
        // OK-Tasten: kurz = okKurz, gehalten = okLang beim Loslassen
        if (t.taste in OK_TASTEN) {
            // The tracker answers LONG once the hold counts as long, SHORT for a short press and
            // null for phases that decide nothing; on LONG only the flag in langGemerkt[0] is set,
            // so the long action waits for the release.
            when (okTaste.accept(t)) {
                RemotePress.LONG -> langGemerkt[0] = true
                RemotePress.SHORT -> okKurz(
                        channels, zeileSicher, onPlay, onProgramme, spalteDelegate, state, von, bis, cursorDelegate
                )
                // Clearing the flag before okLang means one long hold fires okLang exactly once,
                // and a later plain release finds the flag false.
                null -> if (t.losgelassen && langGemerkt[0]) {
                    langGemerkt[0] = false
                    okLang(channels, zeileSicher, onProgrammeInfo, onContext, spalteDelegate, state, von, bis, cursorDelegate)
                }
            }
            // Every phase of an OK key is consumed, even those that trigger nothing.
            return true
        }
        if (t.taste == Key.Menu) {
            // Down and repeat events of Menu are consumed without action; only the release opens
            // the long-press action.
            if (t.losgelassen) okLang(
                channels, zeileSicher, onProgrammeInfo, onContext, spalteDelegate, state, von, bis, cursorDelegate
            )
            return true
        }
        // Keys outside the OK keys, Menu and RASTER_TASTEN are left for other handlers.
        if (t.taste !in RASTER_TASTEN) return false
        if (!t.gedrueckt) return true // Rest des Tastendrucks still schlucken
        // A repeat count above zero marks an auto-repeat from a held key; the direction helpers
        // get it as a flag, while Info and Guide below ignore such events.
        val wiederholt = t.wiederholung > 0
        when (t.taste) {
            Key.DirectionLeft -> links(
                leer, onLeaveLeft, fokusZellen, spalteDelegate, cursorDelegate, schnellDelegate, spanne,
                von, bis, fensterStartDelegate, zeileDelegate, fokusIdDelegate, wiederholt
            )
            Key.DirectionRight -> rechts(
                leer, zeileSicher, fokusZellen, spalteDelegate, spanne, von, bis, cursorDelegate,
                schnellDelegate, channels, state, fensterStartDelegate, zeileDelegate, fokusIdDelegate, wiederholt
            )
            Key.DirectionUp -> hoch(
                leer, zeileSicher, boxWithConstraints, chipFokus, schnellDelegate, channels, zeileDelegate,
                fokusIdDelegate, spalteDelegate, spanne, von, bis, fensterStartDelegate, cursorDelegate, wiederholt
            )
            Key.DirectionDown -> runter(
                leer, zeileSicher, channels, schnellDelegate, zeileDelegate, fokusIdDelegate, spalteDelegate,
                spanne, von, bis, fensterStartDelegate, cursorDelegate, wiederholt
            )
            // The last argument gives the page direction: -1 for ChannelUp or MediaRewind and +1
            // for ChannelDown or MediaFastForward.
            Key.ChannelUp, Key.MediaRewind -> seite(
                leer, zeileSicher, channels, schnellDelegate, listState, zeilePx, zeileDelegate, fokusIdDelegate,
                spalteDelegate, spanne, von, bis, fensterStartDelegate, cursorDelegate, -1
            )
            Key.ChannelDown, Key.MediaFastForward -> seite(
                leer, zeileSicher, channels, schnellDelegate, listState, zeilePx, zeileDelegate, fokusIdDelegate,
                spalteDelegate, spanne, von, bis, fensterStartDelegate, cursorDelegate, +1
            )
            Key.Info -> if (!wiederholt) info(
                channels, zeileSicher, onProgrammeInfo, state, von, bis, cursorDelegate
            )
            Key.Guide -> if (!wiederholt) onReturnToPlayer() // Guide-Taste: zurueck zum Player
            else -> Unit
        }
        return true
    }
}
