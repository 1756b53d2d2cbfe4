package info.channel62.tv

/**
 * Callers should check the result of aliasSetzen; aliasAn need not match the requested value.
 */
interface Startseitendienst {
    /** Öffnet die Auswahl des Startseiten-Aufbaus. */
    fun startseitenwahlOeffnen()

    /** Ist die Startseite im Werksstand? */
    val istStandard: Boolean

    /** Ist der Alias eingeschaltet? */
    val aliasAn: Boolean

    /** Schaltet den Alias ein oder aus; liefert, ob das gelungen ist. */
    fun aliasSetzen(an: Boolean): Boolean
}
