package info.channel62.tv

import info.channel62.tv.data.SyncBlob
import kotlinx.serialization.Serializable

/** Antwort des Servers auf einen Sync-Push. */
@Serializable
data class SyncPushAntwort(
    val ok: Boolean = false,
    val serverStamp: Long? = null,
    val blob: SyncBlob? = null,
)
