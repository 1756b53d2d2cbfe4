package info.channel62.tv.lizenz

import kotlinx.serialization.Serializable

class LizenzApi {
    /**
     * Every field has a default, so absent keys decode as no sources, max 10, no id.
     */
    @Serializable
    data class Quellen(
        val quellen: List<Quelle> = emptyList(),
        val max: Int = 10,
        val quelleId: String? = null,
    )

    data class QuelleNeu(
        val name: String,
        val art: String,
        val adresse: String,
        val benutzer: String = "",
        val passwort: String = "",
        val programmAdresse: String = "",
    )
}
