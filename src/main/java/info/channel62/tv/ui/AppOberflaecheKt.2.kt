package info.channel62.tv.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import info.channel62.tv.AppViewModel
import info.channel62.tv.Screen
import info.channel62.tv.UiState
import info.channel62.tv.sprache.t

// Hauptfläche: wählt den aktuellen Screen und legt Update-, Erlaubnis-, Neuigkeits- und
// PIN-Anzeigen darüber.
@Composable
private fun AppOberflaecheInhaltBox(
    vm: AppViewModel,
    formularHalter: SaveableStateHolder,
    multiviewAktionen: MultiviewAktionen,
    browseActions: BrowseActions,
    kontoAktionen: KontoAktionen,
    quellenAktionen: QuellenAktionen,
    state: State<UiState>,
    homeMode: MutableState<Boolean>
) {
    // Box stacks its children in call order, so everything after the screen switch is drawn over
    // the active screen, and the PIN dialog, drawn last, is topmost.
    Box(modifier = Modifier.fillMaxSize()) {
        when (state.value.screen) {
            is Screen.Splash -> SplashScreen(
                state.value.loadingStep,
                state.value.splashRetry,
                vm::retryFromSplash
            )
            is Screen.Login -> formularHalter.SaveableStateProvider(key = "anmeldung") {
                // The fixed key lets the login form keep its saved field state when the Login
                // screen is left and shown again. Changing the key discards that state.
                loginContent(vm, state)
            }
            is Screen.Multiview -> MultiviewScreen(
                state.value,
                multiviewAktionen
            )
            is Screen.Browse -> BrowseScreen(
                state.value,
                browseActions,
                homeMode.value
            )
            is Screen.Settings -> SettingsScreen(
                state.value,
                vm::kategoriePruefen,
                vm::upUrlGeaendert,
                vm::upUmfangGeaendert,
                vm::upSpeichern,
                vm::upAbbrechen,
                vm::upLoeschen,
                vm::upDialogGeoeffnet,
                vm::xtUrlGeaendert,
                vm::xtUserGeaendert,
                vm::xtPassGeaendert,
                vm::xtServerPruefen,
                vm::xtReichUebernehmen,
                vm::xtAnlegen,
                vm::xtAbbrechen,
                vm::xtDialogGeoeffnet,
                vm::epgAnAendern,
                vm::schnittAendern,
                vm::lokaleSicherungAendern,
                vm::profilNameAendern,
                vm::profilLoeschen,
                vm::hinzufuegenTrak,
                vm::spracheAendern,
                vm::designAendern,
                vm::startseiteAendern,
                vm::cacheLeeren,
                vm::verlaufLoeschen,
                vm::abmelden,
                { vm.sicherungenLaden() },
                { umfang -> umfangGeaendert(vm, umfang) },
                { pfad -> pfadGeaendert(vm, pfad) },
                { pfad -> pfadGespeichert(vm, pfad) },
                vm::werkseinstellungen,
                vm::epgUpdateNoetig,
                vm::epgQuelleAendern,
                vm::epgIntervallAendern,
                { vm.epgAktualisieren() },
                vm::downloadsLoeschen,
                vm::pinAendern,
                vm::protokollTeilen,
                { vm.sendDiagnosis() },
                { vm.updateJetztSuchen() },
                if (state.value.konto.vorhanden) kontoAktionen else null,
                state.value.einstellungenStart,
                if (vm.adresseNoetig) quellenAktionen else null,
                vm::quelleHinzufuegen,
                if (vm.adresseNoetig) vm::upQuellenLoeschen else null,
                vm::downloadNachInstallieren
            )
            is Screen.Support -> SupportScreen(
                state.value,
                vm::supportringClickClicked,
                { vm.sendDiagnosis() },
                vm::supportringAbseits,
                { vm.updateJetztSuchen() },
                vm::fehlerbehebungNameGeaendert,
                vm::fehlerbehebungBeschreibungGeaendert
            )
        }

            // Über allem: das Update- oder Erlaubnis-Fenster. Ausgeblendet nur auf der
            // Anmeldemaske, wenn der Zugang abgelaufen ist.
            val updateSichtbar = state.value.zugangAbgelaufen == null ||
                    state.value.screen !is Screen.Login

            if (updateSichtbar) {
                // Update-Fenster
                val updateInfo = state.value.update.info
                if (updateInfo != null) {
                    // When the update state carries no hint, the ViewModel's post-install hint is
                    // shown instead.
                    UpdateDialog(
                        updateInfo,
                        state.value.update.progress,
                        state.value.update.hint ?: vm.hinweisNachInstallation,
                        { vm.installUpdate() },
                        vm::updateSpaeter,
                        vm::updateUeberspringen,
                        vm.updateIstPflicht(),
                        vm::updateAktion
                    )
                }
                // Erlaubnis-Fenster
                if (updateInfo == null && state.value.update.frage) {
                    // This runs only while no update info is present, so the update dialog and the
                    // permission dialog are never open together, and the update takes precedence.
                    ErlaubnisDialog(
                        state.value.update.hint,
                        { vm.erlaubnisJetzt() },
                        vm::erlaubnisNotwendig
                    )
                }

                // Back-Handler, solange eines der Fenster offen ist
                val aktiv = (updateInfo != null ) || state.value.update.frage
                // This is active exactly while one of the two dialogs above is shown. On the login
                // mask with expired access, no handler is installed here at all.
                ZurueckHandler(aktiv) { zurueckAktion(vm, state) }
            }

        // Neuigkeits-Band über allem, auf allen Screens außer Splash und Login.
        if (state.value.screen != Screen.Splash && state.value.screen !is Screen.Login) {
            // With no news item set, nothing is drawn.
            state.value.neuigkeit?.let { neuigkeit ->
                NeuigkeitBar(neuigkeit, vm::neuigkeitSchliessen)
            }
        }

        // PIN-Abfrage zum Freischalten.
        if (state.value.askPin) {
            // The hint text depends on whether the PIN is still the factory value.
            val pinIstWerkseinstellung = state.value.pinIstWerkseinstellung
            // This dialog is drawn after the update dialog and the news bar, so it covers both.
            // When no specific PIN hint is set, the generic wrong-PIN text is used as the error.
            PinDialog(
                state.value.pinError,
                { vm.askPin(false) },
                { eingabe -> pinEingabe(vm, eingabe) },
                hinweis     = if (pinIstWerkseinstellung)
                    t("Zum Freischalten die PIN eingeben (Werkseinstellung 1111).")
                else t("Zum Freischalten die PIN eingeben. Die Freigabe gilt zwei Stunden."),
                fehler      = state.value.pinHinweis ?:  t("Falsche PIN.")
            )
        }
    }
}
