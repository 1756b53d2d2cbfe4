package info.channel62.tv.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import info.channel62.tv.AppViewModel
import info.channel62.tv.UiState

/**
 * Reading value inside a composable registers a read, so the caller recomposes whenever the UI
 * state changes.
 */
private fun uiState(stateDelegate: State<UiState>): UiState {
    return stateDelegate.value
}

private fun homeModeAktiv(homeMode: MutableState<Boolean>): Boolean {
    return homeMode.value
}

/**
 * Writing the value schedules recomposition of every composable that read homeMode.
 */
private fun homeModeSetzen(homeMode: MutableState<Boolean>, value: Boolean) {
    homeMode.value = value
}

// Login screen content, fed from the current UI state and wired to the view model's actions.
@Composable
private fun LoginInhalt(vm: AppViewModel, stateDelegate: State<UiState>) {
    // The premium purchase and add-source callbacks are null unless the state has an account or
    // allows adding a source. The Mediaklick login always passes null as its fourth argument.
    LoginScreen(
        busy = uiState(stateDelegate).busy,
        error = uiState(stateDelegate).error,
        lastUsername = uiState(stateDelegate).loginUser,
        lastHandy = uiState(stateDelegate).handy,
        adresseNoetig = vm.adresseNoetig,
        lastAdresse = uiState(stateDelegate).loginAdresse,
        lastArt = uiState(stateDelegate).loginArt,
        onMediaklickLogin = { adresse, user, pass ->
            vm.mediaKlickLogin(adresse, user, pass, null)
        },
        onMediaklickProvision = vm::mediaKlickProvision,
        geraeteMac = vm.geraeteMac,
        macZugang = uiState(stateDelegate).macZugang,
        onMacZugangKauf = vm::macZugangKauf,
        onMacZugangRestore = vm::macZugangRestore,
        onMacZugangData = vm::macZugangData,
        onWinkZugangImport = vm::winkZugangImport,
        onLogin = vm::login,
        abgelaufenerZugang = uiState(stateDelegate).zugangAbgelaufen,
        onWeiterNutzen = vm::zugangZurAppGehen,
        onPremiumKauf = if (uiState(stateDelegate).konto.vorhanden) ({ vm.premiumAnzeigen(null) }) else null,
        onQuelleHinzufuegen = if (uiState(stateDelegate).quelleHinzufuegen) vm::quelleHinzufuegenAnzeigen else null,
    )
}
