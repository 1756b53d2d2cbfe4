package info.channel62.tv.lizenz

import kotlinx.serialization.Serializable

class LizenzApi(private val schicht: DatenSchicht) {
    /**
     * Fields with defaults may be absent when decoding; id, art and adresse are required.
     */
    @Serializable
    data class Quelle(val id: String, val name: String = "", val art: String, val adresse: String, val benutzer: String = "", val passwort: String? = null, val programmAdresse: String = "", val reihenfolge: Int = 0, val passwortGesetzt: Boolean = false)
}
