/*
 * Serializable channel record; decoding uses the declared defaults for adult, archiveDays and
 * epgId when input omits them.
 */
package info.channel62.tv.data

import kotlinx.serialization.Serializable

@Serializable
data class Channel(
    val id: String,
    val name: String,
    val icon: String?,
    val categoryId: String?,
    val number: Int,
    val adult: Boolean = false,
    val archiveDays: Int = 0,
    val epgId: String? = null,
)
