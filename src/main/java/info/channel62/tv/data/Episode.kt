/*
 * Holds one episode's title, season and number, file extension, and optional plot, duration in
 * seconds, and image.
 */
package info.channel62.tv.data

data class Episode(
    val id: String,
    val title: String,
    val season: Int,
    val number: Int,
    val extension: String,
    val plot: String?,
    val durationSeconds: Int?,
    val image: String? = null,
)
