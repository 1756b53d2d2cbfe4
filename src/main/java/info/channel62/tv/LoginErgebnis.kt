package info.channel62.tv

import info.channel62.tv.data.Account
import info.channel62.tv.data.XResult
import info.channel62.tv.data.XtreamApi

/** Login gegen die Xtream-API. */
suspend fun loginErgebnis(client: XtreamApi): XResult<Account> = client.login()
