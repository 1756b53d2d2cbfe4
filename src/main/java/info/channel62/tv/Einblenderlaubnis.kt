package info.channel62.tv

/** Erlaubnis für die Einblendung */
interface Einblenderlaubnis {
    /** true, solange die Erlaubnis fehlt */
    val fehlt: Boolean
    /** Fordert die Erlaubnis an */
    fun anfordern()
}
