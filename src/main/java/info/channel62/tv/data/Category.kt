/*
 * Serializable category record; adult falls back to false when input omits it.
 */
package info.channel62.tv.data

import kotlinx.serialization.Serializable

@Serializable
data class Category(
    val id: String,
    val name: String,
    val adult: Boolean = false,
)
