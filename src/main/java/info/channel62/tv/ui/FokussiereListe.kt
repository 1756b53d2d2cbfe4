package info.channel62.tv.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

import info.channel62.tv.data.Channel
import info.channel62.tv.sprache.t

/**
 * Stellt die Listenansicht her: die Zeile folgt dem fokussierten Sender; findet sich die ID in
 * der neuen Liste nicht, wird die Zeile in den gültigen Bereich geklemmt und die Fokus-ID folgt.
 */
internal fun fokussiereListe(
    channels: StabileListe<Channel>,
    fokusId: MutableState<String?>,
    zeile: MutableIntState,
    spalte: MutableIntState,
    cursor: MutableLongState,
    fensterStart: MutableLongState,
) {
    val id = fokusId.value
    // A null ID counts as not found.
    val i = if (id != null) channels.indexOfFirst { it.id == id } else -1
    if (i >= 0) {
        zeile.intValue = i
    } else {
        // On an empty list lastIndex is -1, and the floor of 0 keeps the range valid. Example: row
        // 7 with 5 channels becomes 4.
        zeile.intValue = zeile.intValue.coerceIn(0, channels.lastIndex.coerceAtLeast(0))
        fokusId.value = channels.getOrNull(zeile.intValue)?.id
    }
    protokoll(zeile, spalte, cursor, fensterStart, fokusId, "liste ${channels.size}${t(" Sender")}")
}
