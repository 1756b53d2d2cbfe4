/*
 * Holds one movie's catalogue data as an immutable serializable record, where fields from plot
 * onward default to null or false so a record can exist before details load.
 */
package info.channel62.tv.data

import kotlinx.serialization.Serializable

/**
 * Under kotlinx.serialization defaults, properties without a default, even nullable ones like
 * poster or added, must appear in decoded input.
 */
@Serializable
data class Movie(
    val id: String,
    val name: String,
    val poster: String?,
    val categoryId: String?,
    val extension: String,
    val rating: String?,
    val added: Long?,
    val plot: String? = null,
    val year: String? = null,
    val durationSeconds: Int? = null,
    val genre: String? = null,
    val infoLoaded: Boolean = false,
    val adult: Boolean = false,
    val backdrop: String? = null,
    val cast: String? = null,
    val director: String? = null,
    val trailer: String? = null
)
