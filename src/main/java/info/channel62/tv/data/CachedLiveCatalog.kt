/*
 * Serializable snapshot of categories and channels with a save time; version defaults to 2.
 */
package info.channel62.tv.data

import kotlinx.serialization.Serializable

@Serializable
data class CachedLiveCatalog(
    val version: Int = 2,
    val savedAt: Long,
    val categories: List<Category>,
    val channels: List<Channel>,
    val kennung: String? = null,
)
