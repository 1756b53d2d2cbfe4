package info.channel62.tv.lizenz

import kotlinx.serialization.Serializable

class LizenzApi {

    @Serializable
    data class Kunde(
        val id: String,
        val email: String? = null,
    )

    /**
     * kunde may be absent in the payload and then decodes as null.
     */
    @Serializable
    data class Registrierung(
        val token: String,
        val geraet: Geraet,
        val kunde: Kunde? = null,
        val lizenz: Lizenz,
    )

}
