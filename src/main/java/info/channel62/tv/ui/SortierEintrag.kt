/*
 * Plain data class; equality and copies compare id, name and info.
 */
package info.channel62.tv.ui

data class SortierEintrag(
    val id: String,
    val name: String,
    val info: String = "",
)
