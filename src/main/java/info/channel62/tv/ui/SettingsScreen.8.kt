package info.channel62.tv.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import info.channel62.tv.Startseitendienst
import info.channel62.tv.UiState
import info.channel62.tv.sprache.t

/**
 * homeOn changes only when aliasSetzen succeeds; on failure homeFehler is set and the old
 * selection stays shown.
 */
@Composable
private fun homeToggles(
    homeOn: MutableState<Boolean>,
    heim: Startseitendienst,
    homeFehler: MutableState<Boolean>,
    istStandard: MutableState<Boolean>,
) {
    // Aus/An lesen & setzen: kein Picker.
    SettingChip(t("Aus"), !homeOn.value, null, onClick = {
        val ok = heim.aliasSetzen(false)
        homeFehler.value = !ok
        if (ok) { homeOn.value = false; istStandard.value = heim.istStandard }
    })
    // Turning on calls startseitenwahlOeffnen instead of rereading istStandard; only "Aus"
    // refreshes it.
    SettingChip(t("An"), homeOn.value, null, onClick = {
        val ok = heim.aliasSetzen(true)
        homeFehler.value = !ok
        if (ok) { homeOn.value = true; heim.startseitenwahlOeffnen() }
    })
}

@Composable
private fun mediathekToggles(
    state: UiState,
    onSetMediathekReihen: (Boolean) -> Unit,
) {
    SettingChip(
        t("Kategorienraster"),
        !state.mediathekReihen,
        null,
        onClick = { onSetMediathekReihen(false) },
    )
    SettingChip(
        t("Übersicht"),
        state.mediathekReihen,
        null,
        onClick = { onSetMediathekReihen(true) },
    )
}

@Composable
private fun bufferToggles(
    state: UiState,
    onSetBuffer: (Int) -> Unit,
) {
    // The list index is the tier value, so reordering bufferTierNames changes which name matches
    // state.bufferTier.
    bufferTierNames.forEachIndexed { i, name ->
        SettingChip(name, state.bufferTier == i, null, onClick = { onSetBuffer(i) })
    }
}

@Composable
private fun streamFormatToggles(
    state: UiState,
    onSetStreamFormat: (String) -> Unit,
) {
    // Any format other than "ts", even empty or unknown, marks HLS, so exactly one chip is always
    // selected.
    SettingChip(
        t("HLS"),
        state.streamFormat != "ts",
        null,
        onClick = { onSetStreamFormat("hls") },
    )
    SettingChip(
        t("TS"),
        state.streamFormat == "ts",
        null,
        onClick = { onSetStreamFormat("ts") },
    )
}

@Composable
private fun frameRateToggles(
    state: UiState,
    onSetFrameRate: (Boolean) -> Unit,
) {
    SettingChip(t("An"), state.frameRateMatch, null, onClick = { onSetFrameRate(true) })
    SettingChip(t("Aus"), !state.frameRateMatch, null, onClick = { onSetFrameRate(false) })
}
