/*
 * Serializable kotlinx record linking an episode's season, number, extension and title to its
 * series id.
 */
package info.channel62.tv.data

import kotlinx.serialization.Serializable

@Serializable
data class EpisodeMeta(
    val seriesId: String,
    val season: Int,
    val number: Int,
    val extension: String,
    val title: String,
)
