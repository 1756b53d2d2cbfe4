package info.channel62.tv.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp

import info.channel62.tv.Bedientexte
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.data.Datensicherung
import info.channel62.tv.data.SicherungsDatei
import info.channel62.tv.sprache.t

/**
 * Eine Verlaufs-Aktion mit Rückfrage: ein Druck fragt, der zweite bestätigt.
 */
@Composable
private fun VerlaufAktion(
    titel: String,
    anzahl: Int,
    onClear: () -> Unit,
    focusRequester: FocusRequester? = null,
) {
    var rueckfrage by remember { mutableStateOf(false) }
    val abbrechen = remember { { rueckfrage = false } }
    // Setzt eine offene Rückfrage nach Ablauf ihrer Frist zurück
    RueckfrageFrist(rueckfrage, abbrechen)
    SmallAction(
        when {
            anzahl == 0 -> "$titel — leer"
            rueckfrage -> Bedientexte.rueckfrage(LocalGeraeteart.current, "$titel: wirklich löschen?")
            else -> "$titel ($anzahl) löschen"
        },
        onClick = remember(anzahl, onClear) { { if (anzahl == 0) Unit else if (rueckfrage) { rueckfrage = false; onClear() } else rueckfrage = true } },
        modifier = Modifier.fillMaxWidth()
            .onFocusChanged(remember { { focused: FocusState -> if (focused.isFocused) rueckfrage = false } }),
        focusRequester = focusRequester,
    )
}

/** Eine Sicherungsdatei: Übernehmen und Löschen, jeweils nach Rückfrage. */
@Composable
private fun SicherungZeile(
    datei: SicherungsDatei,
    onUebernehmen: () -> Unit,
    onLoeschen: () -> Unit,
) {
    var frageUebernehmen by remember { mutableStateOf(false) }
    var frageLoeschen by remember { mutableStateOf(false) }
    // Any scope other than "komplett" is labelled as a user switch.
    val art = if (datei.umfang == "komplett") t("Komplett") else t("Benutzerwechsel")
    // A blank user adds no separator.
    val wer = if (datei.benutzer.isNotBlank()) "  ·  ${datei.benutzer}" else ""
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Asking to apply closes a pending delete question, so each row has at most one open
        // question.
        SmallAction(
            text = if (frageUebernehmen) Bedientexte.rueckfrage(LocalGeraeteart.current,
                "$art${t(": wirklich übernehmen?")}") else
                "$art  ·  ${Datensicherung.datum(datei.erstellt)}$wer  ·  ${datei.ort}",
            onClick = remember(onUebernehmen) { { if (frageUebernehmen) { frageUebernehmen = false; onUebernehmen() } else { frageLoeschen = false; frageUebernehmen = true } } },
            modifier = Modifier.weight(1f),
        )
        // Asking to delete closes a pending apply question.
        SmallAction(
            if (frageLoeschen) t("wirklich löschen?") else t("Löschen"),
            onClick = remember(onLoeschen) { { if (frageLoeschen) { frageLoeschen = false; onLoeschen() } else { frageUebernehmen = false; frageLoeschen = true } } },
            modifier = Modifier.width(170.dp),
        )
    }
}
