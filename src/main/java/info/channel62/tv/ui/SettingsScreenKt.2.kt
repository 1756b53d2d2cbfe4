package info.channel62.tv.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import info.channel62.tv.Einblenderlaubnis
import info.channel62.tv.UiState
import info.channel62.tv.sprache.t

/**
 * Untertitel-Sprache als Chips: "Aus", Deutsch, Tuerkisch, Englisch.
 */
@Composable
private fun SubtitleLanguageChips(state: UiState, onSetSubtitleLanguage: (String?) -> Unit) {
    // Off sends the string "aus", not null, so a null subtitleLanguage selects no chip.
    SettingChip(t("Aus"), state.subtitleLanguage == "aus", null, onClick = { onSetSubtitleLanguage("aus") })
    SettingChip(t("Deutsch"), state.subtitleLanguage == "de", null, onClick = { onSetSubtitleLanguage("de") })
    SettingChip(t("Türkisch"), state.subtitleLanguage == "tr", null, onClick = { onSetSubtitleLanguage("tr") })
    SettingChip(t("Englisch"), state.subtitleLanguage == "en", null, onClick = { onSetSubtitleLanguage("en") })
}

/**
 * Software-Lautstaerke als Chips, Fernseher links, App rechts.
 */
@Composable
private fun SoftwareLautstaerkeChips(state: UiState, onSetSoftwareLautstaerke: (Boolean) -> Unit) {
    // Both chips read one boolean, so exactly one is always selected.
    SettingChip(t("Fernseher"), selected = !state.softwareLautstaerke, focusRequester = null, onClick = { onSetSoftwareLautstaerke(false) })
    SettingChip(t("App"), selected = state.softwareLautstaerke, focusRequester = null, onClick = { onSetSoftwareLautstaerke(true) })
}

// Lese- und Schreibzugriff auf den "ruheFrei"-Zustand.
private fun getRuheFrei(ruheFreiState: MutableState<Boolean>): Boolean = ruheFreiState.value

private fun setRuheFrei(ruheFreiState: MutableState<Boolean>, value: Boolean) {
    ruheFreiState.value = value
}

@Composable
private fun SleepChips(state: UiState, onSetSleep: (Int) -> Unit) {
    // Off is shown from sleepAt being null, yet a click sends 0, so onSetSleep treats 0 as off.
    SettingChip(t("Aus"), selected = state.sleepAt == null, focusRequester = null, onClick = { onSetSleep(0) })
    // Minute chips also need sleepAt set, so a leftover sleepMinutes stays unhighlighted while the
    // timer is off.
    listOf(30, 60, 90, 120).forEach { min ->
        SettingChip(
            "$min min",
            selected = state.sleepAt != null && state.sleepMinutes == min,
            focusRequester = null,
            onClick = { onSetSleep(min) },
        )
    }
}

@Composable
private fun AutostartChips(
    state: UiState,
    onSetAutostart: (Boolean) -> Unit,
    needsOverlay: Boolean,
    einblend: Einblenderlaubnis,
) {
    SettingChip(t("Aus"), selected = !state.autostart, focusRequester = null, onClick = { onSetAutostart(false) })
    // Enabling autostart also asks for the overlay permission when needsOverlay is set; switching
    // it off never asks.
    SettingChip(t("An"), selected = state.autostart, focusRequester = null, onClick = {
        onSetAutostart(true)
        if (needsOverlay) einblend.anfordern()
    })
}
