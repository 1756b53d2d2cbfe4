package info.channel62.tv

import androidx.compose.runtime.Immutable
import info.channel62.tv.data.SicherungsDatei

@Immutable
data class SicherungState(
    val liste: List<SicherungsDatei> = emptyList(),
    /** Statusmeldung - null, wenn es keine gibt. */
    val meldung: String? = null,
)
