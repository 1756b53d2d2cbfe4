/*
 * Packs a long press on the channel header of one guide row into a no-argument callback that
 * forwards the fixed row index and the shared state holders to langSender.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

import info.channel62.tv.data.Channel

import kotlin.Unit

// Ein Langdruck auf den Sender-Kopf der Zeile i.
internal class GuideLangSenderAction(
        private val i: Int,
        private val channels: StabileListe<Channel>,
        private val onContext: (Channel) -> Unit,
        private val zeileDelegate: MutableIntState,
        private val fokusIdDelegate: MutableState<String?>,
        private val spalteDelegate: MutableIntState,
        private val cursorDelegate: MutableLongState,
        private val fensterStartDelegate: MutableLongState,
) : () -> Unit {

    override fun invoke() {
        // The state holders are passed as objects, so langSender sees and changes their values as
        // they stand at press time.
        langSender(
                channels, onContext, zeileDelegate, fokusIdDelegate,
                spalteDelegate, cursorDelegate, fensterStartDelegate, i
        )
    }
}
