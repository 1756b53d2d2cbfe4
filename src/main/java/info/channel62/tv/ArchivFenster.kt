/*
 * Holds id and name sets, a count and a lookback in seconds.
 */
package info.channel62.tv

class ArchivFenster(
    val ids: Set<String>,
    val namen: Set<String>,
    val anzahl: Int,
    val rueckblickSek: Long,
)
