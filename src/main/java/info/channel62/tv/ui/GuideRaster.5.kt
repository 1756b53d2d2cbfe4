package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import info.channel62.tv.Bedientexte
import info.channel62.tv.data.Channel
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast

@Composable
private fun GuideZeile(
  channel: Channel,
  /** Vorberechnete Programmzellen der Zeile. */
  zellen: StabileListe<GuideZelle>,
  /** Zeile steht unter dem Fokus – legt einen dezenten Hintergrund über die ganze Breite. */
  zeileFokus: Boolean,
  /** Der Sender selbst hat den Fokus. */
  senderFokus: Boolean,
  fokusStart: Long?,
  hatFokus: Boolean,
  playing: Boolean,
  erinnert: StabileMenge<Long>,
  bereichVon: Long,
  bereichBis: Long,
  fensterStart: Long,
  anim: () -> Float,
  basis: Long,
  pxProSek: Float,
  luecke: Int,
  senderBreite: Dp,
  kompakt: Boolean,
  zeileHoehe: Dp,
  hoehenFaktor: Float,
  /** Aktuelle Zeit in Sekunden. */
  now: Long,
  onSenderTipp: (() -> Unit)? = null,
  onSenderLang: (() -> Unit)? = null,
  onZelleTipp: ((GuideZelle) -> Unit)? = null,
  onZelleLang: ((GuideZelle) -> Unit)? = null,
  /** Gruppenname für den Leer-Hinweis. */
  kategorieName: String? = null,
) {
  val leerText = remember(kategorieName) { Bedientexte.ohneProgramm(kategorieName, true) }
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .height(zeileHoehe)
      .then(
        if (zeileFokus) Modifier.background(
          Color(0x10FFFFFF),
          RoundedCornerShape(6.dp),
        ) else Modifier,
      ),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The sender's focus is split into one flag for when the grid holds focus and one for when it
    // does not.
    SenderZelle(
      channel,
      senderBreite,
      kompakt,
      senderFokus && hatFokus,
      senderFokus && !hatFokus,
      playing,
      hoehenFaktor,
      onSenderTipp,
      onSenderLang,
    )
    Spacer(Modifier.width(4.dp))
    // Nur die im Blick liegenden Zellen (mit einer halben Stunde Rand) betreten die Komposition.
    val sichtbar = remember(zellen, bereichVon, bereichBis) {
      // An empty or inverted range composes no cells at all.
      if (bereichBis <= bereichVon) emptyList() else {
        // The margin is 1800 s on each side, so neighbouring cells are already composed before
        // scrolling brings them in.
        val von = bereichVon - 30 * 60L; val bis = bereichBis + 30 * 60L
        zellen.filter { it.ende > von && it.start < bis }
      }
    }
    // Die Positionierung liest anim() erst beim Platzieren – bei einer Animation läuft damit
    // nur das Platzieren, nicht die Komposition der Zelleninhalte.
    val policy = remember(sichtbar, pxProSek, luecke, anim, basis) {
      object : MeasurePolicy {
        override fun MeasureScope.measure(
          measurables: List<Measurable>, constraints: Constraints,
        ): MeasureResult {
          // Index i pairs each measurable with sichtbar[i]. This holds only while every cell in
          // the content below emits exactly one child, in sichtbar order.
          val ps = measurables.mapIndexed { i, m ->
            val z = sichtbar[i]
            // Width is duration times pxProSek minus the gap. For example, 1800 s at 0.1 px/s
            // gives 180 px, minus luecke 4 leaves 176 px. The minimum of 1 keeps fixed constraints
            // valid for very short or zero-length cells.
            val w = ((z.ende - z.start) * pxProSek).roundToInt() - luecke
            m.measure(Constraints.fixed(w.coerceAtLeast(1), constraints.maxHeight))
          }
          return layout(constraints.maxWidth, constraints.maxHeight) {
            val a = anim()
            ps.forEachIndexed { i, p ->
              val x = ((sichtbar[i].start - basis - a) * pxProSek).roundToInt()
              // Children that lie entirely outside the row are left unplaced, so they are neither
              // drawn nor hit-tested.
              if (x < constraints.maxWidth && x + p.width > 0) p.place(x, 0)
            }
          }
        }
      }
    }
    Layout(
      modifier = Modifier.weight(1f).fillMaxHeight().clipToBounds(),
      content = {
        sichtbar.forEach { z ->
          key(z.start) {
            // Wie weit die Zelle links über den animierten Rand hinausragt, in Pixeln.
            val ueberhang = remember(z.start, basis, pxProSek, anim) {
              { ((anim() - (z.start - basis)) * pxProSek).roundToInt().coerceAtLeast(0) }
            }
            val ze = z.eintrag
            val laeuft = ze != null && ze.isRunningAt(now)
            val vergangen = z.ende <= now
            // Pixels by which the cell begins before fensterStart. It is 0 for cells starting
            // inside the window.
            val xOffset = ((fensterStart - z.start) * pxProSek).roundToInt().coerceAtLeast(0)
            Zelle(
              z,
              fokusStart == z.start,
              hatFokus,
              ze != null && ze.startAt in erinnert,
              laeuft,
              vergangen,
              // Vergangene Sendungen innerhalb der Archivtage des Senders sind abrufbar.
              ze != null && channel.archiveDays > 0 && vergangen
                  && ze.startAt > now - channel.archiveDays * 86400L,
              if (laeuft && ze != null) ze.progressAt(now) else 0f,
              xOffset,
              ueberhang,
              leerText,
              onZelleTipp?.let { cb -> remember(cb, z) { { cb(z) } } },
              onZelleLang?.let { cb -> remember(cb, z) { { cb(z) } } },
            )
          }
        }
      },
      measurePolicy = policy,
    )
  }
}
