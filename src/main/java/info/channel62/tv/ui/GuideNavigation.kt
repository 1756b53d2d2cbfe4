/*
 * Turns remote-key presses and mouse clicks into moves across a programme guide grid, or into
 * calls to the screen's play, programme, info and context callbacks. All the handlers share the
 * same mutable states: the row (`zeile`, with the channel id in `fokusId`), the column (`spalte`,
 * where 0 is the channel name and 1 the programme area), the time `cursor` in seconds and the
 * visible window start `fensterStart`. Vertical moves go through `zeileSetzen`, and horizontal
 * moves go through `fensterAnpassen`. The window arithmetic and the cell lookup are left to
 * `GuideModell`. Selection handlers resolve the cell under the cursor with `zelleBei`, and most
 * handlers finish by writing a `protokoll` log line.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import info.channel62.tv.Log
import info.channel62.tv.UiState
import info.channel62.tv.Zeitformat
import info.channel62.tv.data.Channel
import info.channel62.tv.data.EpgEntry

/** Eine Zeile nach oben (geschützt). */
internal fun hoch(
    leer: Boolean,
    zeileSicher: Int,
    breite: BoxWithConstraintsScope,
    chipFokus: FocusRequester,
    schnell: MutableState<Boolean>,
    channels: StabileListe<Channel>,
    zeile: MutableIntState,
    fokusId: MutableState<String?>,
    spalte: MutableIntState,
    spanne: Long,
    von: Long,
    bis: Long,
    fensterStart: MutableLongState,
    cursor: MutableLongState,
    wiederholt: Boolean,
) {
    // With no channels there is no row to leave, so even the chip bar is not focused.
    if (leer) return
    // Only row 0 hands focus upward, and only on a fresh press, so holding the key stops at the
    // top row. `runCatching` keeps a throwing `requestFocus` from escaping the key handler.
    if (zeileSicher == 0) {
        // Oben: Fokus springt (einmal, nicht dauerhaft) in die Chip-Leiste.
        if (!wiederholt) breite.runCatching { chipFokus.requestFocus() }
        return
    }
    // `schnell` mirrors whether this move comes from a key repeat. It is set before the row
    // changes.
    schnell.value = wiederholt
    // The cursor time is not touched, so moving up keeps the same point in time on the new row.
    // Only the window may shift to keep that time visible.
    zeileSetzen(channels, zeile, fokusId, spalte, spanne, von, bis, fensterStart, cursor, zeileSicher - 1)
    protokoll(zeile, spalte, cursor, fensterStart, fokusId, "hoch")
}
/**
 * Moves one row down, keeping the cursor time. It is the mirror of `hoch`, but with no focus
 * handoff at the bottom edge.
 */
internal fun runter(
    leer: Boolean,
    zeileSicher: Int,
    channels: StabileListe<Channel>,
    schnell: MutableState<Boolean>,
    zeile: MutableIntState,
    fokusId: MutableState<String?>,
    spalte: MutableIntState,
    spanne: Long,
    von: Long,
    bis: Long,
    fensterStart: MutableLongState,
    cursor: MutableLongState,
    wiederholt: Boolean,
) {
    // On the last row this is a no-op. It also guards an empty list, because `lastIndex` is then
    // -1 and any row index is at least that.
    if (leer || zeileSicher >= channels.lastIndex) return
    schnell.value = wiederholt
    zeileSetzen(channels, zeile, fokusId, spalte, spanne, von, bis, fensterStart, cursor, zeileSicher + 1)
    protokoll(zeile, spalte, cursor, fensterStart, fokusId, "runter")
}

/**
 * Jumps by a page of rows in the direction `richtung`. The page size is the number of rows the
 * list currently shows.
 */
internal fun seite(
    leer: Boolean,
    zeileSicher: Int,
    channels: StabileListe<Channel>,
    schnell: MutableState<Boolean>,
    listState: LazyListState,
    zeilePx: Float,
    zeile: MutableIntState,
    fokusId: MutableState<String?>,
    spalte: MutableIntState,
    spanne: Long,
    von: Long,
    bis: Long,
    fensterStart: MutableLongState,
    cursor: MutableLongState,
    richtung: Int,
) {
    if (leer) return
    // Paging is always flagged as fast, whether or not the key is repeating.
    schnell.value = true
    // `sichtbareZeilen` floors the viewport height over the row height, with a minimum of 1. For
    // example, 540 px / 100 px gives 5 rows. `GuideModell.seite` maps the current row, direction,
    // page size and channel count to the target row.
    zeileSetzen(channels, zeile, fokusId, spalte, spanne, von, bis, fensterStart, cursor,
        GuideModell.seite(zeileSicher, richtung, sichtbareZeilen(listState, zeilePx), channels.size))
    protokoll(zeile, spalte, cursor, fensterStart, fokusId, "seite $richtung")
}

/**
 * Eine Zelle nach links. Vor der ersten Zelle geht der Fokus in die Senderspalte; aus der
 * Senderspalte heraus (oder bei leerer Liste) verlässt er das Raster nach links.
 */
internal fun links(
    leer: Boolean,
    onLeaveLeft: () -> Unit,
    fokusZellen: List<GuideZelle>,
    spalte: MutableIntState,
    cursor: MutableLongState,
    schnell: MutableState<Boolean>,
    spanne: Long,
    von: Long,
    bis: Long,
    fensterStart: MutableLongState,
    zeile: MutableIntState,
    fokusId: MutableState<String?>,
    wiederholt: Boolean,
) {
    // Both the channel column and an empty guide hand control to the caller's `onLeaveLeft`, and
    // nothing is logged in that case.
    if (leer || spalte.intValue == 0) {
        onLeaveLeft()
        return
    }
    // `i` is the position of the cell containing the cursor within the focused row's cells.
    val i = GuideModell.index(fokusZellen, cursor.longValue)
    // Any index not above 0, including the first cell, falls through to the channel column.
    if (i > 0) {
        schnell.value = wiederholt
        // The cursor lands on the previous cell's start, so after horizontal moves it sits on a
        // cell boundary.
        cursor.longValue = fokusZellen[i - 1].start
        fensterAnpassen(spanne, von, bis, fensterStart, cursor, fokusZellen[i - 1])
    } else {
        // The cursor stays where it was, so pressing right again reopens the same cell.
        spalte.intValue = 0
    }
    protokoll(zeile, spalte, cursor, fensterStart, fokusId, "links")
}

/** Rechts: aus der Senderspalte in die Programmspalte, sonst zur nächsten Zelle der Zeile. */
internal fun rechts(
    leer: Boolean,
    zeileSicher: Int,
    fokusZellen: List<GuideZelle>,
    spalte: MutableIntState,
    spanne: Long,
    von: Long,
    bis: Long,
    cursor: MutableLongState,
    schnell: MutableState<Boolean>,
    channels: StabileListe<Channel>,
    state: UiState,
    fensterStart: MutableLongState,
    zeile: MutableIntState,
    fokusId: MutableState<String?>,
    wiederholt: Boolean,
) {
    if (leer) return
    // Entering the programme column only switches the column and brings the cell under the
    // existing cursor into view. The cursor itself is not moved, and this path returns before
    // logging.
    if (spalte.intValue == 0) {
        spalte.intValue = 1
        fensterAnpassen(spanne, von, bis, fensterStart, cursor,
            zelleBei(channels, state, von, bis, cursor, zeileSicher))
        return
    }
    val i = GuideModell.index(fokusZellen, cursor.longValue)
    // Excludes the last cell and any negative index. With 3 cells, `lastIndex` is 2, so only `i` =
    // 0 or 1 advances; on the last cell, right does nothing.
    if (i in 0 until fokusZellen.lastIndex) {
        schnell.value = wiederholt
        cursor.longValue = fokusZellen[i + 1].start
        fensterAnpassen(spanne, von, bis, fensterStart, cursor, fokusZellen[i + 1])
    }
    protokoll(zeile, spalte, cursor, fensterStart, fokusId, "rechts")
}

// Cursor auf „jetzt“ (aktuelle Zeit), Programmspalte, ggf. Fenster um jetzt.
internal fun jetzt(
    now: Long,
    spanne: Long,
    von: Long,
    bis: Long,
    schnell: MutableState<Boolean>,
    cursor: MutableLongState,
    spalte: MutableIntState,
    fensterStart: MutableLongState,
    zeile: MutableIntState,
    fokusId: MutableState<String?>,
) {
    // Unlike the arrow moves, jumping to now is never flagged as fast.
    schnell.value = false
    cursor.longValue = now
    spalte.intValue = 1 // Programmspalte
    // The window is only recentred when the span is positive. Otherwise `fensterStart` keeps its
    // value.
    if (spanne > 0L) fensterStart.longValue = GuideModell.jetztFenster(now, spanne, von, bis)
    protokoll(zeile, spalte, cursor, fensterStart, fokusId, "jetzt")
}

/** Cursor auf Tagesbeginn (nicht vor `von`), Fenster auf den adressierten Tag. */
internal fun tag(
    von: Long,
    spanne: Long,
    bis: Long,
    schnell: MutableState<Boolean>,
    cursor: MutableLongState,
    spalte: MutableIntState,
    fensterStart: MutableLongState,
    zeile: MutableIntState,
    fokusId: MutableState<String?>,
    t: Long,
) {
    schnell.value = false
    // Clamped only from below: a day start before `von` becomes `von`. Values past `bis` are not
    // clamped here.
    cursor.longValue = maxOf(t, von)
    spalte.intValue = 1
    // The window is computed from the clamped cursor, not from `t`.
    if (spanne > 0L) fensterStart.longValue = GuideModell.tagFenster(cursor.longValue, spanne, von, bis)
    protokoll(zeile, spalte, cursor, fensterStart, fokusId, "tag")
}

/**
 * OK kurz, nach Spalte: Programmspalte → Sendung (ohne Eintrag tunen), Sendername → direkt tunen.
 */
internal fun okKurz(
    channels: StabileListe<Channel>,
    zeileSicher: Int,
    onPlay: (Channel) -> Unit,
    onProgramme: (Channel, EpgEntry) -> Unit,
    spalte: MutableIntState,
    state: UiState,
    von: Long,
    bis: Long,
    cursor: MutableLongState,
) {
    // A row index outside the list ends silently.
    val ch = channels.getOrNull(zeileSicher) ?: return
    if (spalte.intValue == 0) {
        onPlay(ch)
        return
    }
    // A gap cell (no entry) or a missing cell both fall back to tuning the channel.
    val volle: EpgEntry? = zelleBei(channels, state, von, bis, cursor, zeileSicher)?.eintrag
    if (volle != null) onProgramme(ch, volle) else onPlay(ch)
}

/**
 * OK lang: Programmspalte auf gültiger Sendung → Detail; Sendername oder Lücke → Kontext.
 */
internal fun okLang(
    channels: StabileListe<Channel>,
    zeileSicher: Int,
    onProgrammeInfo: (Channel, EpgEntry) -> Unit,
    onContext: (Channel) -> Unit,
    spalte: MutableIntState,
    state: UiState,
    von: Long,
    bis: Long,
    cursor: MutableLongState,
) {
    val ch = channels.getOrNull(zeileSicher) ?: return
    // In the channel column no entry is ever looked up, so a long press there always opens the
    // context.
    val volle: EpgEntry? =
        if (spalte.intValue == 1) zelleBei(channels, state, von, bis, cursor, zeileSicher)?.eintrag
        else null
    if (volle != null) onProgrammeInfo(ch, volle) else onContext(ch)
}

// ---- Maus-Dispatch.
// Klick: Zeile/Spalte/Cursor setzen, dann tunen bzw. Sendung öffnen wie OK kurz;
// langer Klick wie OK lang (Detail bzw. Kontext).

/** Klick auf den Sender in Zeile i: auswählen und tunen. */
internal fun tippSender(
    channels: StabileListe<Channel>,
    onPlay: (Channel) -> Unit,
    zeile: MutableIntState,
    fokusId: MutableState<String?>,
    spalte: MutableIntState,
    schnell: MutableState<Boolean>,
    cursor: MutableLongState,
    fensterStart: MutableLongState,
    i: Int,
) {
    val ch = channels.getOrNull(i) ?: return
    // Selecting a channel name leaves the cursor and window untouched.
    zeile.intValue = i; fokusId.value = ch.id; spalte.intValue = 0
    schnell.value = false
    protokoll(zeile, spalte, cursor, fensterStart, fokusId, "Tipp Sender")
    onPlay(ch)
}

/** Klick in eine Programmzelle: auswählen und Sendung öffnen (ohne Eintrag tunen) wie OK. */
internal fun tippZelle(
    channels: StabileListe<Channel>,
    von: Long,
    bis: Long,
    onProgramme: (Channel, EpgEntry) -> Unit,
    onPlay: (Channel) -> Unit,
    zeile: MutableIntState,
    fokusId: MutableState<String?>,
    spalte: MutableIntState,
    cursor: MutableLongState,
    schnell: MutableState<Boolean>,
    fensterStart: MutableLongState,
    i: Int,
    z: GuideZelle,
) {
    val ch = channels.getOrNull(i) ?: return
    zeile.intValue = i; fokusId.value = ch.id; spalte.intValue = 1
    // A cell that starts before `von`, for example a show already running when the guide range
    // begins, puts the cursor at `von`. That keeps it inside the range that `GuideModell` indexes.
    cursor.longValue = z.start.coerceIn(von, bis)
    schnell.value = false
    protokoll(zeile, spalte, cursor, fensterStart, fokusId, "Tipp Zelle")
    val volle = z.eintrag
    if (volle != null) onProgramme(ch, volle) else onPlay(ch)
}

/** Langer Klick Senderspalte: auswählen, onContext. */
internal fun langSender(
    channels: StabileListe<Channel>,
    onContext: (Channel) -> Unit,
    zeile: MutableIntState,
    fokusId: MutableState<String?>,
    spalte: MutableIntState,
    cursor: MutableLongState,
    fensterStart: MutableLongState,
    i: Int,
) {
    val ch = channels.getOrNull(i) ?: return
    // Unlike `tippSender`, this does not reset `schnell`.
    zeile.intValue = i; fokusId.value = ch.id; spalte.intValue = 0
    protokoll(zeile, spalte, cursor, fensterStart, fokusId, "Lang Sender")
    onContext(ch)
}

/** Langer Klick Programmzelle: Detail oder Kontext (Lücke), analog OK lang. */
internal fun langZelle(
    channels: StabileListe<Channel>,
    von: Long,
    bis: Long,
    onProgrammeInfo: (Channel, EpgEntry) -> Unit,
    onContext: (Channel) -> Unit,
    zeile: MutableIntState,
    fokusId: MutableState<String?>,
    spalte: MutableIntState,
    cursor: MutableLongState,
    fensterStart: MutableLongState,
    i: Int,
    z: GuideZelle,
) {
    val ch = channels.getOrNull(i) ?: return
    zeile.intValue = i; fokusId.value = ch.id; spalte.intValue = 1
    // Same clamping as in `tippZelle`, so a later key move starts from a time within `von`..`bis`.
    cursor.longValue = z.start.coerceIn(von, bis)
    protokoll(zeile, spalte, cursor, fensterStart, fokusId, "Lang Zelle")
    val volle = z.eintrag
    if (volle != null) onProgrammeInfo(ch, volle) else onContext(ch)
}

/** Info: Details der Sendung unter dem Cursor anzeigen. */
internal fun info(
    channels: StabileListe<Channel>,
    zeileSicher: Int,
    onProgrammeInfo: (Channel, EpgEntry) -> Unit,
    state: UiState,
    von: Long,
    bis: Long,
    cursor: MutableLongState,
) {
    val ch = channels.getOrNull(zeileSicher) ?: return
    // On a gap or an invalid row, Info does nothing at all.
    val eintrag = zelleBei(channels, state, von, bis, cursor, zeileSicher)?.eintrag ?: return
    onProgrammeInfo(ch, eintrag)
}

/** Setzt die Fokuszeile samt Sender-ID; in der Programmspalte zieht das Fenster dem Cursor nach. */
internal fun zeileSetzen(
    channels: StabileListe<Channel>,
    zeile: MutableIntState,
    fokusId: MutableState<String?>,
    spalte: MutableIntState,
    spanne: Long,
    von: Long,
    bis: Long,
    fensterStart: MutableLongState,
    cursor: MutableLongState,
    neu: Int,
) {
    // An out-of-range `neu` still sets the row but leaves `fokusId` null.
    zeile.intValue = neu
    fokusId.value = channels.getOrNull(neu)?.id
    // In the channel column the cursor is not shown, so the window is left as it is.
    if (spalte.intValue == 1) {
        fensterStart.longValue = GuideModell.fensterFuerCursor(fensterStart.longValue, spanne, cursor.longValue, von, bis)
    }
}

/** Zieht das Fenster so nach, dass [zelle] und der Cursor sichtbar sind; ohne Zelle bleibt es. */
internal fun fensterAnpassen(
    spanne: Long,
    von: Long,
    bis: Long,
    fensterStart: MutableLongState,
    cursor: MutableLongState,
    zelle: GuideZelle?,
) {
    // Without a cell, for example on a channel with no row data, the window is not moved.
    if (zelle == null) return
    fensterStart.longValue = GuideModell.fenster(fensterStart.longValue, spanne, zelle, cursor.longValue, von, bis)
}

/** Die Zelle unter dem Cursor in Zeile [zeileSicher]; null ohne Sender in dieser Zeile. */
internal fun zelleBei(
    channels: StabileListe<Channel>,
    state: UiState,
    von: Long,
    bis: Long,
    cursor: MutableLongState,
    zeileSicher: Int,
): GuideZelle? {
    val ch = channels.getOrNull(zeileSicher) ?: return null
    // The cells are rebuilt from `state.epg` for this channel on every call, using the current
    // `von`..`bis` range.
    val zellen = GuideModell.zeile(state.epg[ch.id], von, bis)
    // `getOrNull` turns any index outside the cell list into null instead of throwing.
    return zellen.getOrNull(GuideModell.index(zellen, cursor.longValue))
}

/** Wie viele ganze Zeilen die Liste gerade zeigt; mindestens eine. */
internal fun sichtbareZeilen(listState: LazyListState, zeilePx: Float): Int =
    if (zeilePx <= 0f) 1 else (listState.layoutInfo.viewportSize.height / zeilePx).toInt().coerceAtLeast(1)

/** Protokoll-Spur des Guide-Fokus: Anlass, Zeile, Spalte, Cursor, Fenster und Sender. */
internal fun protokoll(
    zeile: MutableIntState,
    spalte: MutableIntState,
    cursor: MutableLongState,
    fensterStart: MutableLongState,
    fokusId: MutableState<String?>,
    anlass: String,
) {
    // The cursor and window are in seconds, so they are multiplied by 1000 before being formatted
    // as clock times by `Zeitformat.hhmm`.
    Log.d(
        "C62Guide",
        "$anlass: zeile=${zeile.intValue} spalte=${spalte.intValue} " +
            "cursor=${Zeitformat.hhmm(cursor.longValue * 1000)} " +
            "fenster=${Zeitformat.hhmm(fensterStart.longValue * 1000)} sender=${fokusId.value}",
    )
}

/**
 * Returns the state's current value and has no side effects.
 */
private fun getSenkrecht(senkrechtAusgerichtet: MutableState<Boolean>): Boolean {
    return senkrechtAusgerichtet.value
}

/**
 * Writes `z` into the passed state.
 */
private fun setSenkrecht(senkrechtAusgerichtet: MutableState<Boolean>, z: Boolean) {
    senkrechtAusgerichtet.value = z
}

/**
 * Returns the current value of `block`.
 */
private fun getBlock(block: State<Int>): Int {
    return block.value
}
