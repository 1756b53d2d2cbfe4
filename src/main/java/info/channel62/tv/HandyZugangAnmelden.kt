/*
 * Signs in with credentials sent from the phone, running the XtreamApi login on the IO dispatcher.
 * On success, the client, credentials and account go to onSignedIn with remember set. On failure,
 * the error kind is logged, the state returns to the login screen with an error hint, and a fresh
 * pairing code is requested.
 */
package info.channel62.tv

import info.channel62.tv.data.Credentials
import info.channel62.tv.data.ErrKind
import info.channel62.tv.data.XResult
import info.channel62.tv.data.XtreamApi
import info.channel62.tv.sprache.t

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update

/** Meldet mit den vom Handy gesendeten Zugangsdaten an. */
internal class HandyZugangAnmelden(private val creds: Credentials, private val viewModel: AppViewModel) {
    suspend operator fun invoke() {
        val client = XtreamApi(creds, ersatzHost = viewModel.ersatzHost)
        // Only the login call leaves the caller's dispatcher; both branches update state back in
        // the caller's context.
        when (val result = withContext(Dispatchers.IO) { client.login() }) {
            is XResult.Ok -> viewModel.onSignedIn(client, creds, result.value, remember = true)
            is XResult.Err -> {
                Protokoll.schreib("Handy-Anmeldung abgelehnt: ${result.kind}")
                // AUTH errors send the user back to the phone; other kinds append the view model's
                // message for the result.
                val hinweis =
                    if (result.kind == ErrKind.AUTH) {
                        t("Die vom Handy gesendeten Zugangsdaten sind falsch. " +
                            "Bitte am Handy pr\u00fcfen und mit dem neuen Code erneut senden.")
                    } else {
                        t("Anmeldung mit den Zugangsdaten vom Handy fehlgeschlagen: ") + viewModel.message(result)
                    }
                viewModel._state.update { it.copy(screen = Screen.Login, busy = false, handy = HandyZustand(), error = hinweis) }
                // Sofort einen neuen Code anfordern.
                viewModel.handyKoppeln(retry = true)
            }
        }
    }
}
