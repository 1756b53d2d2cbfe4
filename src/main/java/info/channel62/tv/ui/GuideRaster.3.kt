package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import info.channel62.tv.Zeitformat
import info.channel62.tv.data.Channel
import info.channel62.tv.data.EpgEntry
import info.channel62.tv.sprache.t

private fun kopfFlaeche(): Modifier {
    val form = RoundedCornerShape(8.dp)
    // With the shape passed only to background, just the fill is rounded; clip would also cut
    // child content at the corners.
    return if (Experiment.sparBeschneidung) {
        Modifier.background(panel.copy(alpha = 0.6f), form)
    } else {
        Modifier.clip(form).background(panel.copy(alpha = 0.6f))
    }
}

@Composable
private fun TagChip(label: String, focusRequester: FocusRequester, onClick: () -> Unit) {
    FocusItem(
        onClick = onClick,
        focusRequester = focusRequester,
        radius = 14,
        content = { f -> TagChipInhalt(label, f) },
    )
}

private fun zeitZeile(e: EpgEntry, sender: Channel, now: Long): String {
    val heute = GuideModell.tagesanfang(now)
    val morgen = GuideModell.tagesanfang(heute + 26 * 3600) // 26 h ahead always lands in the next day
    val l = GuideModell.tagesanfang(e.startAt)
    val datum = when (l) {
        heute -> ""
        morgen -> t("Morgen \u00B7 ")
        else -> Zeitformat.eeeDMmmPunkt(e.startAt * 1000)
    }
    val lage = when {
        // The running case is tested first, so a current programme never reaches the archive or
        // past cases.
        e.isRunningAt(now) -> t("noch {0}", dauerText(e.endAt - now))
        e.startAt > now -> t("in {0}", dauerText(e.startAt - now))
        // Times are in seconds here; the start must lie within archiveDays days before now.
        sender.archiveDays > 0 && e.startAt > now - sender.archiveDays * 86_400L -> t("im Archiv")
        else -> "vorbei"
    }
    return datum + hhmm(e.startAt) + "–" + hhmm(e.endAt) +
        "  ·  " + sender.name + "  ·  " + lage
}

fun dauerText(sek: Long): String {
    // Rounds up to whole minutes, so 61 s gives "2 Min" and 0 s gives "0 Min".
    val min = (sek + 59) / 60
    return when {
        min < 60 -> t("{0} Min", min)
        min < 1440 -> {
            val h = min / 60
            val m = min % 60
            if (m == 0L) t("{0} Std", h) else t("{0} Std {1} Min", h, m)
        }

        else -> {
            // Leftover minutes are dropped once whole days are reached, so 1500 min gives "1 Tag 1
            // Std".
            val d = min / 1440
            val h = (min % 1440) / 60
            when {
                d == 1L && h > 0 -> t("1 Tag {0} Std", h)
                d == 1L -> t("1 Tag")
                h > 0 -> t("{0} Tage {1} Std", d, h)
                else -> t("{0} Tage", d)
            }
        }
    }
}
