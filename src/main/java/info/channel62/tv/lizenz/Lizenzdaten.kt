package info.channel62.tv.lizenz

import kotlinx.serialization.Serializable

/**
 * Lizenzdaten in serialisierbarer Form; alle Felder sind optional und haben Standardwerte.
 */
@Serializable
data class Lizenz(
    val aktiv: Boolean = false,
    val produkt: String? = null,
    /** Art der Freischaltung, z. B. "einmal" oder "abo". */
    val art: String? = null,
    val quelle: String? = null,
    val gueltigBis: String? = null,
    val offlineBis: String? = null,
    val kontoId: String? = null,
    val geraetId: String? = null,
    val ausgestellt: String? = null,
    val kaeufe: Int = 0,
    val signatur: String? = null,
    val stufe: String? = null,
    val geraeteMax: Int? = null,
    val geraetSlot: Boolean? = null
) {
    /** Ist die Lizenz aktiv und ein Einmalkauf? */
    val istEinmalkauf: Boolean get() = aktiv && art == "einmal"

    /** Ist die Lizenz aktiv und ein Abo? */
    val istAbo: Boolean get() = aktiv && art == "abo"
}
