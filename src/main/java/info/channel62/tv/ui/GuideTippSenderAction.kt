/*
 * Packs a tap on the channel header of one guide row into a no-argument callback that forwards the
 * fixed row index and the shared state holders to tippSender.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

import info.channel62.tv.data.Channel

import kotlin.Unit

// Ein Tipp auf den Sender-Kopf der Zeile i.
internal class GuideTippSenderAction(
        private val i: Int,
        private val channels: StabileListe<Channel>,
        private val onPlay: (Channel) -> Unit,
        private val zeileDelegate: MutableIntState,
        private val fokusIdDelegate: MutableState<String?>,
        private val spalteDelegate: MutableIntState,
        private val schnellDelegate: MutableState<Boolean>,
        private val cursorDelegate: MutableLongState,
        private val fensterStartDelegate: MutableLongState,
) : () -> Unit {

    override fun invoke() {
        // Unlike the long-press header action, this one also hands schnellDelegate along, so
        // tippSender can read or change that state too.
        tippSender(
                channels, onPlay, zeileDelegate, fokusIdDelegate,
                spalteDelegate, schnellDelegate, cursorDelegate, fensterStartDelegate, i
        )
    }
}
