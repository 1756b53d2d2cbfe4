package info.channel62.tv.lizenz

import kotlinx.serialization.Serializable

/**
 * Only Geraet.id must be present when decoding; every other field falls back to its default.
 */
class LizenzApi {

    /** Ein beim Server geführtes Gerät. */
    @Serializable
    data class Geraet(
            val id: String,
            val name: String = "",
            val plattform: String = "",
            val appFassung: String? = null,
            val angelegt: String? = null,
            val zuletztGesehen: String? = null,
            val lizenzPlatz: Boolean? = null,
            val quelleId: String? = null
    )
}
