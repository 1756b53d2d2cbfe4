/*
 * Small rules that decide when sensitive actions require the account password.
 */
package info.channel62.tv.data

object SensibleAktionSchutz {

    fun brauchtKontopasswort(pinIstWerkseinstellung: Boolean): Boolean =
        pinIstWerkseinstellung

    fun pinAenderungBrauchtKontopasswort(): Boolean = false

    /**
     * This fails when the stored password is missing or blank.
     */
    fun kontopasswortStimmt(eingabe: String, gespeichertesPasswort: String?): Boolean =
        !gespeichertesPasswort.isNullOrBlank() && eingabe == gespeichertesPasswort
}
