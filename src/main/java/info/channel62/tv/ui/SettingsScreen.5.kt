package info.channel62.tv.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.hoehenFaktor

/** Gruppe aus Titel, Hinweis und einer umbrechenden Reihe von Chips. */
@Composable
fun SettingGroup(title: String, hint: String, chips: @Composable () -> Unit) {
    // The modifier sits on the whole column, so title, hint and chips are handled as one block.
    Column(modifier = Modifier.ganzSichtbarBeiFokus().padding(bottom = 16.dp)) {
        Text(text = title, color = textMain, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        Text(
            text = hint, color = textMuted, fontSize = 11.sp,
            modifier = Modifier.padding(top = 1.dp, bottom = 7.dp),
        )
        // Chips wrap onto further lines when the row is too narrow, with 7 dp between chips and 6
        // dp between lines.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(7.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) { chips() }
    }
}

/** Auswahl-Chip einer Einstellung; [selected] hebt den aktuell gewählten Wert hervor. */
@Composable
fun SettingChip(
    label: String, selected: Boolean, focusRequester: FocusRequester?, onClick: () -> Unit,
) {
    // Only chips set indicateSelection; area tiles pass their selected state without it.
    FocusItem(
        onClick,
        Modifier.semantics { settingChipSemantics(selected, this) },
        corner = 18,
        initialFocusRequester = focusRequester,
        selected = selected,
        indicateSelection = true,
    ) { focused -> settingChipContent(selected, label, focused) }
}

/** Kachel für einen Einstellungsbereich; [gewaehlt] markiert den aktiven Bereich. */
@androidx.compose.runtime.Composable
private fun BereichKachel(
    kurz: String,
    beschreibung: String,
    symbol: EinstellungSymbol,
    gewaehlt: Boolean,
    focusRequester: FocusRequester?,
    onWahl: () -> Unit,
) {
    // Höhen an die eingestellte Schriftgröße anpassen.
    val faktor = hoehenFaktor(LocalDensity.current.fontScale)
    // Focus changes go to bereichKachelFocus together with onWahl, so the select callback is
    // handed over on focus as well as on click.
    FocusItem(
        onWahl,
        Modifier
            .onFocusChanged { bereichKachelFocus(onWahl, it) }
            .semantics {
                bereichKachelSemantics(gewaehlt, kurz, beschreibung, this)
            },
        corner = 12,
        initialFocusRequester = focusRequester,
        selected = gewaehlt,
    ) { focused -> bereichKachelContent(gewaehlt, faktor, symbol, kurz, focused) }
}
