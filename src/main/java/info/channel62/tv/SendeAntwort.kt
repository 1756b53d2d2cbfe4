package info.channel62.tv

/** Sendet [body] unter dem Schlüssel [k]. */
private suspend fun sendeAntwort(transport: Abgleichtransport, k: String, body: String): Abgleichsendung =
    transport.senden(k, body)
