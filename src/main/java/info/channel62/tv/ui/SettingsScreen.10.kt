package info.channel62.tv.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.dp
import info.channel62.tv.data.Reminder
import info.channel62.tv.data.SicherungsDatei
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Höhe der weich ausgeblendeten oberen/unteren Kante (dp). */
private val KANTE = 48.dp

@Composable
private fun EpgQuelleZeile(url: String, onEntfernen: () -> Unit) {
    // Erst nachfragen, beim zweiten Bestätigen entfernen; Fokusverlust setzt die Rückfrage zurück.
    val rueckfrage = remember { mutableStateOf(false) }
    SettingsRow(
        title = "Entfernen: $url",
        hint = if (rueckfrage.value) "Wirklich entfernen? Bestätigen zum Löschen." else "Bestätigen zum Entfernen",
        focusOutlineColor = if (rueckfrage.value) Color.White else AccentOrange,
        onClick = {
            if (rueckfrage.value) {
                onEntfernen()
            } else {
                rueckfrage.value = true
            }
        },
        modifier = Modifier.onFocusChanged { if (!it.isFocused) rueckfrage.value = false },
        trailing = { RowRight(if (rueckfrage.value) "Ganz sicher?" else "Entfernen") },
    )
}

@Composable
private fun ErinnerungZeile(r: Reminder, jetzt: Long, onEntfernen: () -> Unit) {
    val rueckfrage = remember { mutableStateOf(false) }
    SettingsRow(
        title = "Entfernen: ${r.titel}",
        hint = if (rueckfrage.value) "Wirklich entfernen? Bestätigen zum Löschen." else "Bestätigen zum Entfernen",
        focusOutlineColor = if (rueckfrage.value) Color.White else AccentOrange,
        onClick = {
            if (rueckfrage.value) onEntfernen() else rueckfrage.value = true
        },
        modifier = Modifier.onFocusChanged { if (!it.isFocused) rueckfrage.value = false },
        trailing = { RowRight(if (rueckfrage.value) "Ganz sicher?" else "Entfernen") },
    )
}

/** Verlauf-Eintrag mit Rückfrage vor dem Löschen; ohne Einträge wirkungslos.
 *  Fokusverlust setzt die Rückfrage zurück. */
@Composable
private fun VerlaufAktion(
    titel: String,
    anzahl: Int,
    onClear: () -> Unit,
    focusRequester: FocusRequester? = null,
) {
    val rueckfrage = remember { mutableStateOf(false) }
    val leer = anzahl == 0
    SettingsRow(
        title = titel,
        hint = when {
            leer -> "Keine Einträge"
            rueckfrage.value -> "Alle $anzahl Einträge wirklich löschen? Bestätigen zum Entfernen."
            else -> "$anzahl Einträge · Bestätigen zum Löschen"
        },
        focusOutlineColor = if (rueckfrage.value) Color.White else AccentOrange,
        enabled = !leer,
        focusRequester = focusRequester,
        onClick = {
            if (anzahl == 0) return@SettingsRow
            if (rueckfrage.value) {
                onClear()
                // Reset after clearing, so the next press asks again.
                rueckfrage.value = false
            } else {
                rueckfrage.value = true
            }
        },
        modifier = Modifier.onFocusChanged { if (!it.isFocused) rueckfrage.value = false },
        trailing = { RowRight(if (rueckfrage.value) "Ganz sicher?" else "Löschen") },
    )
}

/** Sicherung-Zeile mit Übernehmen- und Löschen-Schalter (je mit Rückfrage; eine Rückfrage
 *  schließt die andere). */
@Composable
private fun SicherungZeile(
    datei: SicherungsDatei,
    onUebernehmen: () -> Unit,
    onLoeschen: () -> Unit,
) {
    val frageUebernehmen = remember { mutableStateOf(false) }
    val frageLoeschen = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Parameters are title, hint, whether a question is pending (which turns the outline
        // white), click action and modifier.
        val zeile: @Composable (String, String, Boolean, () -> Unit, Modifier) -> Unit = { t, s, k, oc, m ->
            SettingsRow(
                title = t,
                hint = s,
                focusOutlineColor = if (k) Color.White else AccentOrange,
                onClick = oc,
                modifier = m,
            )
        }
        zeile(
            datei.anzeigeName,
            if (frageUebernehmen.value) "Wirklich wiederherstellen? Bestätigen zum Übernehmen."
            else "Bestätigen zum Übernehmen",
            frageUebernehmen.value,
            {
                if (frageUebernehmen.value) {
                    onUebernehmen()
                    // Reset after confirming, so the next press asks again.
                    frageUebernehmen.value = false
                } else {
                    frageUebernehmen.value = true
                    // Asking about restoring withdraws a pending delete question, so only one
                    // question is ever open.
                    frageLoeschen.value = false
                }
            },
            Modifier.weight(1f),
        )
        zeile(
            "Löschen",
            if (frageLoeschen.value) "Datei endgültig löschen? Bestätigen zum Entfernen."
            else "Datei vom Geräte entfernen",
            frageLoeschen.value,
            {
                if (frageLoeschen.value) {
                    onLoeschen()
                    // Reset after confirming, so the next press asks again.
                    frageLoeschen.value = false
                } else {
                    frageLoeschen.value = true
                    // Asking about deleting withdraws a pending restore question.
                    frageUebernehmen.value = false
                }
            },
            Modifier,
        )
    }
}

/** Blendet den Inhalt oben und unten weich aus, solange in diese Richtung weiter gescrollt werden kann. */
private fun Modifier.weicheKanten(rolle: ScrollState): Modifier = this
    .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
    .drawWithContent {
        // The content is drawn first, so the masks below remove parts of it. With DstOut, black
        // erases fully and transparent keeps everything.
        drawContent()
        val k = KANTE.toPx()
        // The top fade only applies once scrolled away from the start.
        if (rolle.value > 0) {
            drawRect(
                brush = Brush.verticalGradient(listOf(Color.Black, Color.Transparent), startY = 0f, endY = k),
                size = Size(size.width, k),
                blendMode = BlendMode.DstOut,
            )
        }
        // The bottom fade only applies while more content lies below.
        if (rolle.value < rolle.maxValue) {
            drawRect(
                brush = Brush.verticalGradient(
                    listOf(Color.Transparent, Color.Black),
                    startY = size.height - k,
                    endY = size.height,
                ),
                topLeft = Offset(0f, size.height - k),
                size = Size(size.width, k),
                blendMode = BlendMode.DstOut,
            )
        }
    }

/** Merkt sich die Koordinaten des Inhalts, lokal und in der Rolle. */
private fun zeigtUeberschriftMitPositioniert(
    rolle: EinstellungRolle,
    inhalt: MutableState<LayoutCoordinates?>,
    coordinates: LayoutCoordinates,
) {
    zeigtUeberschriftMitInhaltSetzen(inhalt, coordinates)
    // The same coordinates are stored locally and in the role; both are read when the focus
    // changes.
    rolle.inhalt = coordinates
}

/** Scrollt bei einem Fokuswechsel so, dass die fokussierte Zeile samt Überschrift darüber und
 *  einem Rand sichtbar wird, sofern das ins Fenster passt. */
@OptIn(ExperimentalFoundationApi::class)
private fun zeigtUeberschriftMitFokus(
    rolle: EinstellungRolle,
    kantePx: Float,
    kopfPx: Float,
    scope: CoroutineScope,
    zuletzt: MutableState<LayoutCoordinates?>,
    inhalt: MutableState<LayoutCoordinates?>,
    sicht: BringIntoViewRequester,
    fokus: LayoutCoordinates?,
) {
    // Compared by identity, so a focus change that keeps the same coordinates object never scrolls
    // again. The new focus is recorded before the early returns below, so a null or detached focus
    // is still remembered.
    if (fokus === zuletzt.value) return
    zuletzt.value = fokus
    val ich = inhalt.value ?: return
    // `localBoundingBoxOf` verlangt verknüpfte Koordinaten (`isAttached`).
    if (fokus == null || !fokus.isAttached || !ich.isAttached) return
    // The viewport size is zero before the first layout pass, and no target can be computed then.
    val bild = rolle.scroll.viewportSize.toFloat()
    if (bild <= 0f) return
    val r = ich.localBoundingBoxOf(fokus, clipBounds = false)
    // Example with a viewport of 800, kantePx 48 and kopfPx 60. A row spanning 650 to 700 ends at
    // 748, which fits, so it scrolls to the top. A row spanning 1000 to 1100 needs 100 + 60 + 96 =
    // 256, so the target spans 892 to 1148.
    val ziel: Rect = when {
        // Passt die Zeile samt Rand ab Inhaltsanfang ins Fenster: ganz nach oben zeigen
        r.bottom + kantePx <= bild -> Rect(0f, 0f, r.right, r.bottom + kantePx)
        // Sonst Zeile mit Überschrift darüber und Rand ringsum, wenn das ins Fenster passt
        r.bottom - r.top + kopfPx + 2 * kantePx <= bild ->
            Rect(r.left, r.top - kopfPx - kantePx, r.right, r.bottom + kantePx)
        // Sonst nicht scrollen
        else -> return
    }
    // In the second case the target starts kopfPx + kantePx above the row, so it can begin above
    // zero. The content height goes to imInhalt along with it.
    val begrenzt = imInhalt(ziel, ich.size.height.toFloat())
    // bringIntoView suspends, so it runs in the supplied scope rather than in the focus callback.
    scope.launch { sicht.bringIntoView(begrenzt) }
}

private fun zeigtUeberschriftMitInhaltSetzen(
    inhalt: MutableState<LayoutCoordinates?>,
    coordinates: LayoutCoordinates?,
) {
    inhalt.value = coordinates
}
