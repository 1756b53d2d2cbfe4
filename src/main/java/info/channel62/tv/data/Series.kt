/*
 * Holds one series as a serializable value: id and name are required, the adult flag defaults to
 * false and the display metadata defaults to null.
 */
package info.channel62.tv.data

import kotlinx.serialization.Serializable

/**
 * Only properties with defaults may be absent when decoding; with default settings, cover,
 * categoryId, plot and lastModified must be present, even if null.
 */
@Serializable
data class Series(
    val id: String,
    val name: String,
    val cover: String?,
    val categoryId: String?,
    val plot: String?,
    val lastModified: Long?,
    // adult flag
    val adult: Boolean = false,
    // additional display metadata
    val genre: String? = null,
    val backdrop: String? = null,
    val cast: String? = null,
    val director: String? = null,
    val rating: String? = null,
    val year: String? = null
)
