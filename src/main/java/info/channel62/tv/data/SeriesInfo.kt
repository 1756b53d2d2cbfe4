/*
 * Holds optional series details as text; every field defaults to null.
 */
package info.channel62.tv.data

data class SeriesInfo(
    val backdrop: String? = null,
    val cast: String? = null,
    val director: String? = null,
    val rating: String? = null,
    val year: String? = null,
)
