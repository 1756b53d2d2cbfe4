package info.channel62.tv

/**
 * Erinnerungen über den Systemwecker der jeweiligen Plattform.
 */
interface Erinnerungsdienst {
    /** Gleicht die geplanten Erinnerungen ab */
    fun angleichen()

    /** Nimmt eine Erinnerung weg */
    fun wegnehmen(schluessel: String)
}
