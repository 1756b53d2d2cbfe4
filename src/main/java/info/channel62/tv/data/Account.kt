/*
 * Holds account status, nullable expiry and connection counts kept as strings.
 */
package info.channel62.tv.data

data class Account(
    val status: String,
    val expiresAt: Long?,
    val maxConnections: String?,
    val activeConnections: String?,
)
