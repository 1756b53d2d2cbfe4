/*
 * Immutable snapshot of the connection check: the measured diagnosis, flags for running or sending
 * steps, and their result texts.
 */
package info.channel62.tv

import androidx.compose.runtime.Immutable

@Immutable
data class DiagnoseState(
    val diagnosis: Diagnosis? = null,
    val diagnosing: Boolean = false,
    val diagSending: Boolean = false,
    val diagResult: String? = null,
    val reportSending: Boolean = false,
    val reportResult: String? = null,
    val connectionBusy: String? = null,
)
