package info.channel62.tv.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import info.channel62.tv.UiState
import info.channel62.tv.data.Erinnerungsregeln
import info.channel62.tv.sprache.t

@Composable
private fun DecoderModeChips(
    state: UiState,
    onSetDecoder: (String) -> Unit,
) {
    // The literals "auto", "hardware" and "software" must match the values stored in decoderMode.
    // If the stored value is anything else, no chip shows as selected.
    SettingChip(t("Auto"), state.decoderMode == "auto", null) { onSetDecoder("auto") }
    SettingChip(t("Hardware"), state.decoderMode == "hardware", null) { onSetDecoder("hardware") }
    SettingChip(t("Software"), state.decoderMode == "software", null) { onSetDecoder("software") }
}

@Composable
private fun TunnelingChips(
    state: UiState,
    onSetTunneling: (Boolean) -> Unit,
) {
    // Both chips read the same Boolean, so exactly one of them is always selected.
    SettingChip(t("Aus"), !state.tunneling, null) { onSetTunneling(false) }
    SettingChip(t("An"), state.tunneling, null) { onSetTunneling(true) }
}

/**
 * Eigene EPG-Quelle übernehmen: leere oder nur aus Leerzeichen bestehende
 * Eingabe wird ignoriert, die Eingabe nach der Übernahme geleert.
 */
private fun quelleUebernehmen(
    onEpgQuelleHinzufuegen: (String) -> Unit,
    neueQuelle: MutableState<String>,
) {
    if (neueQuelle.value.isNotBlank()) {
        // The untrimmed input is passed on. Surrounding spaces only bypass the blank check.
        onEpgQuelleHinzufuegen(neueQuelle.value)
        neueQuelle.value = ""
    }
}

@Composable
private fun ErinnerungVorlaufChips(
    state: UiState,
    onSetErinnerungVorlauf: (Int) -> Unit,
) {
    // Only lengths listed in VORLAUF_WAHL are offered, so a stored lead time outside that list
    // leaves every chip unselected.
    for (minuten in Erinnerungsregeln.VORLAUF_WAHL) {
        SettingChip(
            Erinnerungsregeln.vorlaufText(minuten),
            state.erinnerungVorlaufMin == minuten,
            null,
        ) { onSetErinnerungVorlauf(minuten) }
    }
}
