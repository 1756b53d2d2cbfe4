package info.channel62.tv

import info.channel62.tv.data.Account
import info.channel62.tv.data.XResult
import info.channel62.tv.data.XtreamApi

/** Meldet den Client an und liefert das Anmelde-Ergebnis (Hintergrund). */
private class HandyAnmeldeErgebnis(private val client: XtreamApi) {
    /**
     * No dispatcher switch happens here, so the caller decides where login runs.
     */
    suspend operator fun invoke(): XResult<Account> = client.login()
}
