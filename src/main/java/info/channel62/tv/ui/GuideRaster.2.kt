package info.channel62.tv.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.Bedientexte
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.data.Channel
import info.channel62.tv.data.EpgEntry
import info.channel62.tv.sprache.t
import kotlinx.coroutines.delay

// Hoehe des Kopfes, wird mit hoehenFaktor skaliert.
private val KOPF_HOEHE = 154.dp
/** Hoehe des Kopfes im Kompaktmodus, wird mit hoehenFaktor skaliert. */
private val KOPF_HOEHE_KOMPAKT = 94.dp

/**
 * Kopfzeile des Programmrasters: Titel, Metazeile und Beschreibung zur gewaehlten Zelle oder zum Sender,
 * dazu die Tageschips und ein Bedienhinweis.
 */
@Composable
private fun GuideKopf(
    sender: Channel?,
    kategorieName: String,
    zelle: GuideZelle?,
    senderModus: Boolean,
    laufend: EpgEntry?,
    now: Long,
    tage: StabileListe<Long>,
    von: Long,
    bis: Long,
    kompakt: Boolean,
    hoehenFaktor: Float,
    chipFokus: FocusRequester,
    onJetzt: () -> Unit,
    onTag: (Long) -> Unit,
    onChipsRunter: () -> Unit,
    onLeaveLeft: () -> Unit,
) {
    // Bedienhinweis passend zum wirkenden Geraet.
    val geraeteart = LocalGeraeteart.current
    val eintrag = zelle?.eintrag
    // Senderkopf und Programmkopf setzen dieselben Felder, nur die Inhalte wechseln.
    val titel: String
    val meta: String
    val text: String
    val hinweis: String
    // Order matters. sender == null comes first so later branches can use sender as non-null.
    // Sender mode wins over a selected cell, and a cell with an entry wins over a loading cell.
    when {
        sender == null -> {
            titel = t("Programm")
            meta = t("Keine Sender in dieser Kategorie")
            text = ""
            hinweis = Bedientexte.guideLeer(geraeteart)
        }

        senderModus -> {
            titel = sender.name
            // A number of zero or less shows just "Sender". With number 7 and archiveDays 3, the
            // line reads "Sender 7  ·  Archiv 3 Tage".
            meta = (if (sender.number > 0) t("Sender {0}", sender.number) else t("Sender")) +
                (if (sender.archiveDays > 0) t("  ·  Archiv {0} Tage", sender.archiveDays) else "")
            // Without a running entry, the text points to the programmes on the right.
            text = laufend?.let {
                t("Jetzt: {0}  ({1}–{2})", it.titelMitFolge, hhmm(it.startAt), hhmm(it.endAt))
            } ?: t("Rechts: Sendungen dieses Senders.")
            hinweis = Bedientexte.guideSender(geraeteart, sender.archiveDays > 0)
        }

        eintrag != null -> {
            titel = eintrag.titelMitFolge
            meta = zeitZeile(eintrag, sender, now) +
                (if (eintrag.zusatz.isBlank()) "" else "  ·  ${eintrag.zusatz}")
            text = eintrag.description
            // The when below lists all three actions with no else, so a new Aktion value will not
            // compile until it gets a hint verb.
            val aktion = GuideModell.aktion(eintrag, sender.archiveDays, now)
            hinweis = Bedientexte.guideSendung(
                geraeteart,
                when (aktion) {
                    GuideModell.Aktion.ERINNERUNG -> t("Erinnerung")
                    GuideModell.Aktion.ARCHIV -> t("aus dem Archiv")
                    GuideModell.Aktion.UMSCHALTEN -> t("umschalten")
                },
            )
        }

        // A null cell counts as not loading and falls through to the no-info case.
        zelle?.laedt == true -> {
            titel = sender.name
            meta = t("Programm wird geladen …")
            text = ""
            hinweis = Bedientexte.guideLaedt(geraeteart)
        }

        else -> {
            titel = sender.name
            meta = Bedientexte.ohneProgramm(kategorieName)
            text = ""
            hinweis = Bedientexte.guideOhneInfo(geraeteart)
        }
    }

    // Caps the text at 600 characters before it becomes state and the effect key. For example, a
    // 900-character description keeps its first 600, and the display still ends after four lines.
    val kurz = if (text.length > 600) text.take(600) else text
    // Anzeige vom Feed entkoppeln: ein neuer Text wird, falls entprellt, erst nach kurzer Pause uebernommen.
    var gezeigterText by remember { mutableStateOf(kurz) }
    // Keyed on kurz, so a change during the 140 ms pause cancels the pending update and only the
    // last text gets shown. The early return skips the pause on first composition, where the state
    // already holds kurz.
    LaunchedEffect(kurz) {
        if (gezeigterText == kurz) return@LaunchedEffect
        if (Experiment.kopfEntprellt) delay(140L)
        gezeigterText = kurz
    }
    // Chipzeile, in beiden Layouts verwendet.
    val chips: @Composable () -> Unit = {
        Zeitchips(
            jetzt = now,
            tage = tage,
            von = von,
            bis = bis,
            fokusanforderer = chipFokus,
            onRunter = onChipsRunter,
            onLinks = onLeaveLeft,
            onJetzt = onJetzt,
            onTag = onTag,
        )
    }
    // The compact layout never shows gezeigterText or hinweis, though the debounced text keeps
    // updating.
    if (kompakt) {
        // Kompakt: nur Titel, Metazeile und Chips, ohne Beschreibung und Hinweis.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(KOPF_HOEHE_KOMPAKT * hoehenFaktor)
                .then(kopfFlaeche())
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = titel,
                color = textMain,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = meta,
                color = goldLight,
                fontSize = 11.sp,
                modifier = Modifier.padding(top = 1.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(Modifier.height(6.dp))
            chips()
        }
    } else {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(KOPF_HOEHE * hoehenFaktor)
                .then(kopfFlaeche())
                .padding(horizontal = 14.dp, vertical = 9.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Links Titel und Text; rechts stapeln sich die Aktionschips und ein schmaler Bedientipp.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = titel,
                    color = textMain,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    // Eine Zeile mit Ellipse.
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    text = meta,
                    color = goldLight,
                    fontSize = 11.5.sp,
                    modifier = Modifier.padding(top = 2.dp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // A blank text adds no row, so no top padding is left behind.
                if (gezeigterText.isNotBlank()) {
                    Text(
                        text = gezeigterText,
                        color = textMuted,
                        fontSize = 12.sp,
                        modifier = Modifier.padding(top = 5.dp),
                        maxLines = 4,
                        overflow = TextOverflow.Ellipsis,
                        lineHeight = 16.sp,
                        softWrap = true,
                    )
                }
            }
            Spacer(Modifier.width(16.dp))
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                // In each layout the chips are composed exactly once, so chipFokus is attached to
                // a single chip row.
                chips()
                // The hint stays on one line and is cut off, with no ellipsis.
                Text(
                    text = hinweis,
                    color = textMuted.copy(alpha = 0.8f),
                    fontSize = 10.5.sp,
                    modifier = Modifier.padding(top = 8.dp, end = 2.dp),
                    maxLines = 1,
                    overflow = TextOverflow.Clip,
                    softWrap = true,
                )
            }
        }
    }
}
