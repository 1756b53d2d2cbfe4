package info.channel62.tv

import androidx.compose.runtime.Immutable

/** EPG-Quellen */
@Immutable
data class EpgQuellenState(
    val quellen: List<String> = emptyList(),
    val laeuft: Boolean = false,
    val meldung: String? = null,
    val stand: Long? = null,
    val standFehler: Boolean = false,
)
