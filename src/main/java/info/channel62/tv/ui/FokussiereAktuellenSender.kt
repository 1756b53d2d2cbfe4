package info.channel62.tv.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

import info.channel62.tv.UiState
import info.channel62.tv.data.Channel
import info.channel62.tv.sprache.t

/**
 * Fokus springt auf den aktuellen Sender der Liste (sonst auf die erste Zeile), die Spalte auf 1,
 * der Cursor auf [now]. Bei [spanne] > 0 springt zusätzlich das Zeit-Fenster auf „Jetzt“.
 */
internal fun fokussiereAktuellenSender(
    channels: StabileListe<Channel>,
    now: Long,
    spanne: Long,
    von: Long,
    bis: Long,
    state: UiState,
    zeile: MutableIntState,
    fokusId: MutableState<String?>,
    spalte: MutableIntState,
    cursor: MutableLongState,
    schnell: MutableState<Boolean>,
    fensterStart: MutableLongState,
) {
    // A null current channel or one missing from the list gives -1, clamped to 0, the first row.
    // On an empty list, fokusId becomes null.
    val i = channels.indexOfFirst { it.id == state.currentChannel?.id }.coerceAtLeast(0)
    zeile.intValue = i
    fokusId.value = channels.getOrNull(i)?.id
    spalte.intValue = 1
    cursor.longValue = now
    schnell.value = false
    // With spanne <= 0 the window start is left untouched.
    if (spanne > 0) fensterStart.longValue = GuideModell.jetztFenster(now, spanne, von, bis)
    protokoll(zeile, spalte, cursor, fensterStart, fokusId, "kategorie ${state.selectedCategoryId} (${channels.size}${t(" Sender)")}")
}
