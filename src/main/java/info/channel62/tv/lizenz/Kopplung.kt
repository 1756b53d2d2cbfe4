package info.channel62.tv.lizenz

import androidx.compose.runtime.Immutable

/**
 * Gerätekopplung: angezeigter Code, QR-Text, Prüfadresse, Status und
 * Restlaufzeit in Sekunden.
 */
@Immutable
data class Kopplung(
    val userCode: String = "",
    val qrText: String = "",
    val pruefAdresse: String = "",
    val status: Koppelstatus = Koppelstatus.LAEDT,
    val restS: Int = 0
)
