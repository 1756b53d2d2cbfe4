package info.channel62.tv.data

import kotlinx.serialization.Serializable

/** Merkliste-Eintrag: [added] = in der Liste, [updatedAt] Zeitpunkt der letzten Änderung. */
@Serializable
data class WatchDecision(val added: Boolean, val updatedAt: Long)
