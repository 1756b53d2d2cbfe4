/*
 * Packs a tap on a programme cell of one guide row into a callback that takes the tapped cell and
 * forwards it to tippZelle, together with the fixed row index, the captured von and bis values and
 * the shared state holders.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

import info.channel62.tv.data.Channel
import info.channel62.tv.data.EpgEntry

import kotlin.Unit

// Ein Tipp auf eine Programmzelle der Zeile i.
internal class GuideTippZelleAction(
        private val i: Int,
        private val channels: StabileListe<Channel>,
        private val von: Long,
        private val bis: Long,
        private val onProgramme: (Channel, EpgEntry) -> Unit,
        private val onPlay: (Channel) -> Unit,
        private val zeileDelegate: MutableIntState,
        private val fokusIdDelegate: MutableState<String?>,
        private val spalteDelegate: MutableIntState,
        private val cursorDelegate: MutableLongState,
        private val schnellDelegate: MutableState<Boolean>,
        private val fensterStartDelegate: MutableLongState,
) : (GuideZelle) -> Unit {

    override fun invoke(z: GuideZelle) {
        // Both onProgramme and onPlay are passed on, along with schnellDelegate, which the
        // long-press cell action does not receive.
        tippZelle(
                channels, von, bis, onProgramme, onPlay, zeileDelegate, fokusIdDelegate,
                spalteDelegate, cursorDelegate, schnellDelegate, fensterStartDelegate, i, z
        )
    }
}
