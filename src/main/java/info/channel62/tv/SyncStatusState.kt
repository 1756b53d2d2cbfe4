package info.channel62.tv

import androidx.compose.runtime.Immutable

/** Sync-Zustand für die Oberfläche, als Immutable-Klasse für Compose. */
@Immutable
data class SyncStatusState(
    val aktiv: Boolean = false,
    val laeuft: Boolean = false,
    val ausstehend: Boolean = false,
    val wiederholung: Boolean = false,
    val letzterErfolgAm: Long = 0L,
)
