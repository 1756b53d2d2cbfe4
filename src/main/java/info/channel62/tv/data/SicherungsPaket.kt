/*
 * Serializable record that pairs a SyncBlob with header fields; only zugang may be null.
 */
package info.channel62.tv.data

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Because of EncodeDefault ALWAYS, version is written to the output even when it is the default 1.
 */
@Serializable
data class SicherungsPaket(
    @EncodeDefault(EncodeDefault.Mode.ALWAYS) val version: Int = 1,
    val umfang: String,
    val erstellt: Long,
    val app: String = "",
    val benutzer: String = "",
    val zugang: SicherungsZugang? = null,
    val daten: SyncBlob,
)
