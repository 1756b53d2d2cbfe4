package info.channel62.tv

import info.channel62.tv.data.Credentials
import info.channel62.tv.data.ErrKind
import info.channel62.tv.data.M3uQuelle
import info.channel62.tv.data.XResult
import info.channel62.tv.data.XtreamApi
import info.channel62.tv.data.message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Meldet die M3U-Playlist an. Erkennt `xtreamStattM3u` im Link einen Xtream-Zugang
 * (`get.php`), laeuft die Anmeldung stattdessen ueber die Xtream-API.
 */
suspend fun AppViewModel.runM3uAnmelden(adresse: String, remember: Boolean) {
    val quelle = M3uQuelle(adresse)
    when (val ergebnis = withContext(Dispatchers.IO) { quelle.login() }) {
        is XResult.Err -> {
            Protokoll.kern("Anmeldung (M3U) fehlgeschlagen: ${ergebnis.kind}${if (ergebnis.http > 0) " HTTP ${ergebnis.http}" else ""}")
            // Only a failed M3U login is checked for an Xtream link, with the host normalized
            // before signIn.
            val xtream = M3uQuelle.xtreamStattM3u(adresse, ergebnis)
            if (xtream != null) {
                Protokoll.kern("M3U-Link ist ein Xtream-Zugang (get.php) - Anmeldung ueber Xtream")
                signIn(xtream.copy(host = XtreamApi.normalizeHost(xtream.host)), remember)
            } else {
                // Without an Xtream fallback, the login screen returns with busy cleared; parse
                // errors show their detail when present.
                _state.value = _state.value.copy(
                    screen = Screen.Login,
                    busy = false,
                    error = if (ergebnis.kind == ErrKind.PARSE) ergebnis.detail ?: ergebnis.message() else ergebnis.message(),
                    loadingStep = "",
                )
            }
        }
        is XResult.Ok -> {
            // Reuses the same quelle so the count matches this login.
            Protokoll.kern("Playlist geladen: ${quelle.anzahl} Eintraege")
            onSignedIn(quelle, Credentials(adresse, "", ""), ergebnis.value, remember)
        }
    }
}
