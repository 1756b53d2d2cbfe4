package info.channel62.tv.lizenz

import kotlinx.serialization.Serializable

class LizenzApi {

    // Serializable answers: the MAC answer and the device pairing code.
    @Serializable
    data class MacAntwort(
        val mac: String,
        val schluessel: String? = null,
        val schluesselGesetzt: Boolean = false,
    )

    /**
     * No field has a default, so decoding rejects an answer that lacks any of them.
     */
    @Serializable
    data class Koppelcode(
        val deviceCode: String,
        val userCode: String,
        val pruefAdresse: String,
        val pruefAdresseMitCode: String,
        val laeuftInS: Int,
        val abfrageAlleS: Int,
    )

}
