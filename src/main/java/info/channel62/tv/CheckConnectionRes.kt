package info.channel62.tv

import info.channel62.tv.data.Account
import info.channel62.tv.data.Quelle
import info.channel62.tv.data.XResult

/**
 * Meldet sich an und liefert das Ergebnis, bei einer Ausnahme null.
 */
internal fun checkConnectionRes(client: Quelle): XResult<Account>? =
    runCatching { client.login() }.getOrNull()
