/*
 * Packs a long press on a programme cell of one guide row into a callback that takes the pressed
 * cell and forwards it, with the fixed row index and the shared state holders, to langZelle.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

import info.channel62.tv.data.Channel
import info.channel62.tv.data.EpgEntry

import kotlin.Unit

// Ein Langdruck auf eine Programmzelle der Zeile i.
internal class GuideLangZelleAction(
        private val i: Int,
        private val channels: StabileListe<Channel>,
        private val von: Long,
        private val bis: Long,
        private val onProgrammeInfo: (Channel, EpgEntry) -> Unit,
        private val onContext: (Channel) -> Unit,
        private val zeileDelegate: MutableIntState,
        private val fokusIdDelegate: MutableState<String?>,
        private val spalteDelegate: MutableIntState,
        private val cursorDelegate: MutableLongState,
        private val fensterStartDelegate: MutableLongState,
) : (GuideZelle) -> Unit {

    override fun invoke(z: GuideZelle) {
        // The von and bis values are fixed when the action is built, unlike the state holders,
        // which langZelle reads at press time.
        langZelle(
                channels, von, bis, onProgrammeInfo, onContext, zeileDelegate, fokusIdDelegate,
                spalteDelegate, cursorDelegate, fensterStartDelegate, i, z
        )
    }
}
