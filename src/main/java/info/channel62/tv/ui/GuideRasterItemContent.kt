/*
 * Renders one channel row of the programme guide grid inside a lazy list. The invoke operator
 * takes the channel at the given index and builds its cells from that channel's EPG entries for
 * the von..bis window. It then works out the focus, playing and reminder flags and passes
 * everything to GuideZeile. In pointer mode it also creates four action objects that share the
 * mutable focus, column, cursor and window states, so a tap or long press can update them.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import info.channel62.tv.UiState
import info.channel62.tv.data.Channel
import info.channel62.tv.data.EpgEntry

class GuideRasterItemContent(
    private val items: List<Channel>,
    private val state: UiState,
    private val von: Long, private val bis: Long,
    private val zeileSicher: Int,
    private val fokusZelle: GuideZelle?,
    private val erinnerungen: Map<String, Set<Long>>,
    private val sichtVon: Long, private val sichtBis: Long,
    private val animWert: () -> Float,
    private val basis: Long, private val pxProSek: Float,
    private val luecke: Int,
    private val senderBreite: Dp,
    private val kompakt: Boolean,
    private val zeileHoehe: Dp,
    private val hf: Float,
    private val now: Long,
    private val zeiger: Boolean,
    private val channels: StabileListe<Channel>,
    private val onPlay: (Channel) -> Unit,
    private val onContext: (Channel) -> Unit,
    private val onProgramme: (Channel, EpgEntry) -> Unit,
    private val onProgrammeInfo: (Channel, EpgEntry) -> Unit,
    private val kategorieNamen: Map<String, String>,
    private val spalte: MutableIntState,
    private val hatFokus: MutableState<Boolean>,
    private val fensterStart: MutableLongState,
    private val zeile: MutableIntState,
    private val fokusId: MutableState<String?>,
    private val schnell: MutableState<Boolean>,
    private val cursor: MutableLongState,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within items, or the lookup throws.
        val ch = items[index]
        // This is null when the channel has no EPG entries, and the null is passed on to
        // GuideModell.zeile unchanged.
        val eintraege = state.epg[ch.id]
        // Zellen der Zeile nur neu berechnen, wenn sich Sender, Einträge oder Zeitfenster ändern.
        val liste = remember(ch.id, eintraege, von, bis) {
            StabileListe(GuideModell.zeile(eintraege, von, bis))
        }
        // Only the row whose index equals zeileSicher counts as focused, so with zeileSicher 3
        // only item 3 gets focus.
        val zeileFokus = index == zeileSicher
        // Column 0 is the channel column and column 1 is the programme cells, so at most one of
        // senderFokus or fokusStart is set in a row.
        val linksFokus = zeileFokus && spalte.intValue == 0
        val fokusStart: Long? = if (zeileFokus && spalte.intValue == 1) fokusZelle?.start else null
        val hatFokusWert = hatFokus.value
        // This is false when there is no current channel.
        val laeuft = ch.id == state.currentChannel?.id
        // A channel with no reminders gets an empty set, which is rebuilt only when the map or the
        // channel changes.
        val menge = remember(erinnerungen, ch.id) { StabileMenge(erinnerungen[ch.id] ?: emptySet()) }
        // Reading the state values here ties this item's recomposition to changes in focus and
        // window start.
        val fensterStartWert = fensterStart.longValue

        // Aktionen gibt es nur im Zeigermodus.
        val playAktion: (() -> Unit)? = if (zeiger) remember(channels, onPlay, index) {
            GuideTippSenderAction(
                index, channels, onPlay, zeile, fokusId, spalte, schnell, cursor, fensterStart
            )
        } else null
        val contextAktion: (() -> Unit)? = if (zeiger) remember(channels, onContext, index) {
            GuideLangSenderAction(
                index, channels, onContext, zeile, fokusId, spalte, cursor, fensterStart
            )
        } else null
        // von and bis are keys because the cell action receives the time window and would
        // otherwise act on a stale one.
        val programmeAktion: ((GuideZelle) -> Unit)? = if (zeiger) remember(channels, von, bis, onProgramme, onPlay, index) {
            GuideTippZelleAction(
                index, channels, von, bis, onProgramme, onPlay,
                zeile, fokusId, spalte, cursor, schnell, fensterStart,
            )
        } else null
        val programmeInfoAktion: ((GuideZelle) -> Unit)? = if (zeiger) remember(channels, von, bis, onProgrammeInfo, onContext, index) {
            GuideLangZelleAction(
                index, channels, von, bis, onProgrammeInfo, onContext,
                zeile, fokusId, spalte, cursor, fensterStart,
            )
        } else null

        // kategorieName is null when the channel's categoryId has no entry in kategorieNamen.
        GuideZeile(
            channel = ch,
            zellen = liste,
            zeileFokus = zeileFokus,
            senderFokus = linksFokus,
            fokusStart = fokusStart,
            hatFokus = hatFokusWert,
            playing = laeuft,
            erinnert = menge,
            bereichVon = sichtVon, bereichBis = sichtBis,
            fensterStart = fensterStartWert,
            anim = animWert,
            basis = basis, pxProSek = pxProSek,
            luecke = luecke, senderBreite = senderBreite,
            kompakt = kompakt, zeileHoehe = zeileHoehe, hoehenFaktor = hf, now = now,
            onSenderTipp = playAktion, onSenderLang = contextAktion,
            onZelleTipp = programmeAktion, onZelleLang = programmeInfoAktion,
            kategorieName = kategorieNamen[ch.categoryId],
        )
    }
}
