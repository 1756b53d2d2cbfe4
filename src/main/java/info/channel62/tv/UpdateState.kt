package info.channel62.tv

import androidx.compose.runtime.Immutable

/**
 * Unveränderlicher Update-Status für die Oberfläche.
 */
@Immutable
data class UpdateState(
    val info: UpdateInfo? = null,       // Manifest, falls Update
    val progress: Float? = null,        // null = kein Download, sonst Fortschritt
    val hint: String? = null,           // z. B. Fehlertext
    val frage: Boolean = false,         // "Jetzt/Später"-Frage sichtbar
    val moeglich: Boolean = true,       // false = kein Update-Versuch möglich
)
