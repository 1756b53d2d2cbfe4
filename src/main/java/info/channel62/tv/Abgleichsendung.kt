package info.channel62.tv

/** Ergebnis eines Sendevorgangs; gesendet gilt bei einem 2xx-Code. */
data class Abgleichsendung(val code: Int?, val antwort: SyncPushAntwort?) {
    /**
     * A null code (no response) counts as not sent, as do 1xx and 3xx.
     */
    val gesendet: Boolean get() = code != null && code in 200..299
}
