/*
 * Builds a source from the access's type and logs in. It then loads the live channels and returns
 * the source, the allowed multiview connection count and the channel list. A failed login or
 * channel load turns into a failed Result.
 */
package info.channel62.tv

import info.channel62.tv.data.Account
import info.channel62.tv.data.Channel
import info.channel62.tv.data.Credentials
import info.channel62.tv.data.M3uQuelle
import info.channel62.tv.data.Quelle
import info.channel62.tv.data.StalkerQuelle
import info.channel62.tv.data.XResult
import info.channel62.tv.data.XtreamApi
import info.channel62.tv.multiview.Multiviewregeln
import info.channel62.tv.zugang.Zugang
import info.channel62.tv.zugang.Zugangsart

/**
 * Meldet sich bei der Quelle des Zugangs an und liefert die Quelle, die erlaubte
 * Zahl an Multiview-Verbindungen und die Senderliste.
 */
internal suspend fun multiviewErgebnis(
    zugang: Zugang,
    model: AppViewModel
): Result<Triple<Quelle, Int, List<Channel>>> = runCatching {
    // Any type other than M3U, STALKER or MAC is handled as an Xtream login with a normalized
    // host.
    val quelle: Quelle = when (zugang.art) {
        Zugangsart.M3U -> M3uQuelle(zugang.adresse)
        Zugangsart.STALKER, Zugangsart.MAC -> StalkerQuelle(zugang.adresse, zugang.geraetekennung)
        else -> XtreamApi(Credentials(XtreamApi.normalizeHost(zugang.adresse), zugang.benutzer, zugang.passwort), null)
    }
    val konto = quelle.login()
    // error throws inside runCatching, so model.message's text becomes the failure of the returned
    // Result.
    if (konto is XResult.Err) error(model.message(konto))
    // The cast holds because the Err case has already ended the block above.
    @Suppress("UNCHECKED_CAST")
    val verbindungen = Multiviewregeln.verbindungen(zugang.art, (konto as XResult.Ok<Account>).value.maxConnections)
    val sender = when (val s = quelle.liveChannels()) {
        is XResult.Ok -> s.value
        is XResult.Err -> error(model.message(s))
    }
    Triple(quelle, verbindungen, sender)
}
