/*
 * Immutable record whose five fields, four strings and one Long, have no defaults.
 */
package info.channel62.tv.data

data class SicherungsDatei(
    val pfad: String,
    val umfang: String,
    val erstellt: Long,
    val benutzer: String,
    val ort: String,
)
