package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.sprache.t

// One guide cell with its background, title, time line, progress bar and
// reminder dot.
@Composable
private fun Zelle(
    zelle: GuideZelle, fokus: Boolean, hatFokus: Boolean, erinnert: Boolean,
    laeuft: Boolean, vergangen: Boolean, archiv: Boolean,
    fortschritt: Float, ueberhangZiel: Int, ueberhang: () -> Int, leerText: String,
    // Tipp bzw. langes Drücken; null = keine Geste.
    onTipp: (() -> Unit)? = null, onLang: (() -> Unit)? = null
) {
    val e = zelle.eintrag
    // Order decides precedence: a focused cell ignores the running, archive, placeholder and past
    // states, and a placeholder keeps the dimmest fill even when it is past.
    val bg = when {
        fokus && hatFokus -> Brush.linearGradient(listOf(goldLight, gold, goldDeep))
        // A focused cell without hatFokus gets only a translucent gold, so the selection stays
        // visible while focus is elsewhere.
        fokus -> SolidColor(gold.copy(alpha = 0.32f))
        laeuft -> SolidColor(gold.copy(alpha = 0.17f))
        archiv -> SolidColor(gold.copy(alpha = 0.08f))
        zelle.platzhalter -> SolidColor(Color(0x07FFFFFF))
        vergangen -> SolidColor(Color(0x0BFFFFFF))
        else -> SolidColor(Color(0x14FFFFFF))
    }
    val textCol = when {
        fokus && hatFokus -> ink
        // Laufende Sendung in hellem Goldton.
        laeuft -> goldLight
        // A placeholder or past cell keeps muted text unless it is focused or running, because
        // those cases are matched first.
        zelle.platzhalter || vergangen -> textMuted
        else -> textMain
    }
    val shape = RoundedCornerShape(5.dp)
    // Mit sparBeschneidung (außer bei laufender Sendung) gibt der Hintergrund
    // selbst die Zellenform, statt vorher zu clippen.
    val zelleModifier = Modifier
        .fillMaxSize()
        .then(beruehrbarModifier(onTipp, onLang))
        .then(
            if (Experiment.sparBeschneidung && !laeuft) Modifier.background(bg, shape)
            else Modifier.clip(shape).background(bg)
        )

    Box(
        modifier = zelleModifier,
        contentAlignment = Alignment.CenterStart
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                // klebrig nur, wenn die Zelle über den sichtbaren Bereich hinausragt.
                .then(if (ueberhangZiel > 0) klebrig(Modifier, ueberhangZiel, ueberhang) else Modifier),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = if (e != null) e.title else if (zelle.laedt) "…" else leerText,
                color = textCol,
                fontSize = 12.5.sp,
                // Laufende oder fokussierte Sendung halbfett.
                fontWeight = if (laeuft || fokus) FontWeight.SemiBold else FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
            // Zeit + Zusatz erst bei Fokus; Archiv-Sendungen sagt die Zeitzeile an.
            if (fokus && e != null) {
                // Parts always come in this order: time range, then the archive tag, then the
                // subtitle only if it is not blank.
                Text(
                    text = hhmm(e.startAt) + "–" + hhmm(e.endAt) +
                        (if (archiv) t("  ·  Archiv") else "") +
                        (if (e.untertitel.isNotBlank()) "  ·  ${e.untertitel}" else ""),
                    color = if (hatFokus) ink.copy(alpha = 0.72f) else textMuted,
                    fontSize = 11.sp,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
            }
        }

        // Progress of the current live programme
        if (laeuft && e != null) {
            // fortschritt is a width fraction of the cell; 0.25 draws the bar across the first
            // quarter.
            Box(
                modifier = Modifier.align(Alignment.BottomStart)
                    .fillMaxWidth(fortschritt)
                    .height(2.dp)
                    .background(if (fokus && hatFokus) ink.copy(alpha = 0.55f) else gold.copy(alpha = 0.8f))
            )
        }
        // Reminder marker: a small dot in the top-right corner of a reserved
        // programme. It survives the focus highlight (swaps to a dark dot on the
        // gold fill) so the selected-AND-reserved state is unambiguous.
        if (erinnert) {
            val markCol = if (fokus && hatFokus) ink else goldLight
            // The marker uses the same sparBeschneidung switch as the cell background, but with no
            // exception for running programmes.
            Box(
                modifier = Modifier.align(Alignment.TopEnd)
                    .padding(top = 4.dp, end = 5.dp)
                    .size(6.dp)
                    .then(
                        if (Experiment.sparBeschneidung) Modifier.background(markCol, CircleShape)
                        else Modifier.clip(CircleShape).background(markCol)
                    )
            )
        }
    }
}
