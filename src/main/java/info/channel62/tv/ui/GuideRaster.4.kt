package info.channel62.tv.ui

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.Zeitformat
import kotlin.math.roundToInt

@Composable
private fun beruehrbarModifier(onTipp: (() -> Unit)?, onLang: (() -> Unit)?): Modifier {
    if (onTipp == null && onLang == null) return Modifier
    // Tippen und langes Drücken per combinedClickable, zusätzlich löst ein Rechtsklick onLang aus.
    val source = remember { MutableInteractionSource() }
    return Modifier
        .rechtsklick(onLang)
        .combinedClickable(
            interactionSource = source,
            // Keine Standard-Indication.
            indication = null,
            onClick = { onTipp?.invoke() },
            onLongClick = onLang,
        )
}


@Composable
private fun ZeitAchse(
    modifier: Modifier, bereichVon: Long, bereichBis: Long, anim: () -> Float,
    basis: Long, pxProSek: Float, now: Long,
) {
    // Marks are recomputed only when the range changes. An empty or inverted range gives no marks,
    // so nothing is drawn or placed.
    val marken = remember(bereichVon, bereichBis) {
        if (bereichBis <= bereichVon) listOf<Long>() else
        generateSequence(GuideModell.abrunden(bereichVon)) { it + Viewport.SLOT }
            .takeWhile { it + Viewport.SLOT <= bereichBis }.toList()
    }
    // A HashSet gives quick lookups, since both the line drawing and the labels check every mark
    // against it.
    val tagesanfaenge = remember(marken) { marken.filterTo(HashSet()) { it == GuideModell.tagesanfang(it) } }
    val strich = textMuted.copy(alpha = 0.35f)
    val tagStrich = gold.copy(alpha = 0.7f)

    // Marken per Layout einzeln platzieren – die Animation wird nur in der Placement-Phase
    // gelesen und löst keine Recomposition aus.
    val policy = remember(anim, marken, basis, pxProSek) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
                // Labels are measured without limits so a time never wraps. Label i belongs to
                // marken[i] because the content emits one Text per mark in the same order.
                val labels = measurables.map { it.measure(Constraints()) }
                val inset = 5.dp.roundToPx()
                return layout(constraints.maxWidth, constraints.maxHeight) {
                    val a = anim()   // Lese im Placement – reiner Layout-Pass, keine Komposition
                    labels.forEachIndexed { i, l ->
                        val x = ((marken[i] - basis - a) * pxProSek).roundToInt() + inset
                        // Only the label's left edge is checked. A label starting near the right
                        // edge may overhang, and clipToBounds cuts it off.
                        if (x in 0 until constraints.maxWidth) {
                            // The label is centred vertically and then lifted 1 px. If it is
                            // taller than the axis, the clamp keeps it at 0 before that lift.
                            l.place(x, ((constraints.maxHeight - l.height) / 2).coerceAtLeast(0) - 1)
                        }
                    }
                }
            }
        }
    }
    Layout(
        modifier = modifier.clipToBounds().drawBehind {
            // Hilfslinie an jeder sichtbaren Marke, Tagesanfang in stärkerer Farbe.
            marken.forEach { m ->
                val x = (m - basis - anim()) * pxProSek
                // Lines sit at the unshifted x, so each label starts 5 dp right of its line.
                if (x in 0f..size.width) {
                    val istTag = m in tagesanfaenge
                    drawLine(if (istTag) tagStrich else strich, Offset(x, size.height * 0.6f), Offset(x, size.height), 1.dp.toPx())
                }
            }
        },
        content = {
            marken.forEach { m ->
                val istJetzt = m <= now && now < m + 1800L
                val istTag = m in tagesanfaenge
                Text(
                    // Tagesanfang mit Wochentag vor der Zeit, sonst nur die Zeit.
                    text = if (istTag) "${Zeitformat.eeeD(m * 1000L)} ${hhmm(m)}" else hhmm(m),
                    color = if (istJetzt || istTag) gold else textMuted,
                    fontSize = 11.sp,
                    fontWeight = if (istJetzt || istTag) FontWeight.SemiBold else FontWeight.Normal,
                    maxLines = 1,
                )
            }
        },
        measurePolicy = policy,
    )
}
