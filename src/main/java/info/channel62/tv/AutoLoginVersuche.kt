package info.channel62.tv

import info.channel62.tv.data.Credentials
import info.channel62.tv.data.ErrKind
import info.channel62.tv.data.XResult
import info.channel62.tv.data.XtreamApi
import info.channel62.tv.sprache.t

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Wiederholt die Anmeldung, bis sie gelingt, der Zugang abgelaufen ist oder die
 * Zugangsdaten zweimal abgelehnt wurden. Ist der Server nicht erreichbar, wird mit
 * wachsender Wartezeit erneut versucht.
 */
suspend fun AppViewModel.autoLoginVersuche(creds: Credentials, merken: Boolean) {
    var versuch = 0
    // Never reset, so the two AUTH rejections need not be consecutive.
    var abgelehnte = 0

    // Ends only on success, EXPIRED or a second AUTH rejection; every other result, including
    // other Err kinds, retries without limit.
    while (true) {
        // Rebuilt on every attempt, so each try reads the current ersatzHost.
        val quelle = XtreamApi(creds, ersatzHost)
        val ergebnis = withContext(Dispatchers.IO) { quelle.login() }
        if (ergebnis is XResult.Ok) {
            Startmessung.marke("Anmeldung OK")
            onSignedIn(quelle, creds, ergebnis.value, merken)
            // Läuft die Quelle über den Rückfall, wird der aktuelle Sender neu gestartet.
            if (quelle.rueckfallAktiv && _state.value.currentChannel != null) {
                Protokoll.schreib("Sofortbild neu gestartet ueber HTTP")
                _state.update { it.copy(playToken = it.playToken + 1) }
            }
            return
        }
        if (ergebnis is XResult.Err && ergebnis.kind == ErrKind.EXPIRED) {
            // Ein abgelaufener Zugang wird durch weitere Versuche nicht wieder aktiv.
            Protokoll.schreib("Anmeldung: Zugang nicht aktiv (${ergebnis.detail})")
            Startmessung.marke("Anmeldung ${ergebnis.kind}")
            abgelaufenerZugang = creds
            startAbbrechen()
            _state.value = _state.value.copy(
                screen = Screen.Login,
                busy = false,
                error = null,
                zugangAbgelaufen = ZugangAbgelaufen(ergebnis.detail ?: "abgelaufen", ergebnis.ablaufSek),
                account = null,
                loggedIn = false,
            )
            return
        }
        if (ergebnis is XResult.Err && ergebnis.kind == ErrKind.AUTH) {
            // Erst die zweite Ablehnung gilt als bestätigt.
            abgelehnte++
            if (abgelehnte >= 2) {
                Protokoll.schreib("Anmeldung abgelehnt, bestaetigt (${ergebnis.detail})")
                Startmessung.marke("Anmeldung ${ergebnis.kind}")
                startAbbrechen()
                _state.value = _state.value.copy(
                    screen = Screen.Login,
                    busy = false,
                    error = message(ergebnis),
                    account = null,
                    loggedIn = false,
                )
                return
            }
            Protokoll.schreib("Anmeldung abgelehnt (${ergebnis.detail}), Bestaetigung in 20 s")
            versuch++
            _state.value = _state.value.copy(
                loadingStep = t("Anmeldung wird geprüft — neuer Versuch in 20 s"),
                splashRetry = versuch,
            )
            delay(AUTH_BESTAETIGUNG_MS)
            // Clears the countdown text before the next attempt.
            _state.value = _state.value.copy(loadingStep = "")
            continue
        }
        // Server nicht erreichbar: Wartezeit wächst mit jedem Versuch bis 15 s.
        versuch++
        val delaySek = listOf(3L, 5L, 8L, 12L).getOrElse(versuch - 1) { 15L }
        _state.value = _state.value.copy(
            loadingStep = t("Server nicht erreichbar — neuer Versuch in {0} s", delaySek),
            splashRetry = versuch,
        )
        // Waits 3, 5, 8 and 12 s for attempts 1 to 4, then 15 s each time. AUTH retries also raise
        // versuch, so after one of them the next wait starts a step later.
        delay(delaySek * 1_000)
        _state.value = _state.value.copy(loadingStep = "")
    }
}
