package info.channel62.tv.ui

import androidx.compose.runtime.Composable
import info.channel62.tv.UiState
import info.channel62.tv.sprache.t

// Choice chips for subtitle size, subtitle style, audio language and Dolby passthrough.
@Composable
private fun SubtitleSizeChips(state: UiState, onSetSubtitleSize: (String) -> Unit) {
    // Selection compares the untranslated key, not the label, so a subtitleSize outside these four
    // strings leaves every chip unselected.
    SettingChip(t("Klein"), state.subtitleSize == "klein", null) { onSetSubtitleSize("klein") }
    SettingChip(t("Normal"), state.subtitleSize == "normal", null) { onSetSubtitleSize("normal") }
    // The key stays "gross" while only the label "Groß" goes through t(); changing one does not
    // change the other.
    SettingChip(t("Groß"), state.subtitleSize == "gross", null) { onSetSubtitleSize("gross") }
    SettingChip(t("Sehr groß"), state.subtitleSize == "riesig", null) { onSetSubtitleSize("riesig") }
}

@Composable
private fun SubtitleStyleChips(state: UiState, onSetSubtitleStyle: (String) -> Unit) {
    SettingChip(t("Standard"), state.subtitleStyle == "standard", null) { onSetSubtitleStyle("standard") }
    // The key "box" differs from its label "Balken".
    SettingChip(t("Balken"), state.subtitleStyle == "box", null) { onSetSubtitleStyle("box") }
    SettingChip(t("Gelb"), state.subtitleStyle == "gelb", null) { onSetSubtitleStyle("gelb") }
}

@Composable
private fun AudioLanguageChips(state: UiState, onSetAudioLanguage: (String) -> Unit) {
    SettingChip(t("Automatisch"), state.audioLanguage == "", null) { onSetAudioLanguage("") }
    SettingChip(t("Deutsch"), state.audioLanguage == "de", null) { onSetAudioLanguage("de") }
    SettingChip(t("Türkisch"), state.audioLanguage == "tr", null) { onSetAudioLanguage("tr") }
    SettingChip(t("Englisch"), state.audioLanguage == "en", null) { onSetAudioLanguage("en") }
}

@Composable
private fun DolbyDurchreichenChips(state: UiState, onSetDolbyDurchreichen: (Boolean) -> Unit) {
    // Both chips read the same Boolean, so exactly one is always selected.
    SettingChip(
        t("In der App dekodieren"), !state.dolbyDurchreichen, null,
        onClick = { onSetDolbyDurchreichen(false) })
    SettingChip(
        t("Durchreichen"), state.dolbyDurchreichen, null,
        onClick = { onSetDolbyDurchreichen(true) })
}
