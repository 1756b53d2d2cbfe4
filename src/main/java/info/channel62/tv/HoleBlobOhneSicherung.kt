package info.channel62.tv

import info.channel62.tv.data.SyncBlob
import kotlin.jvm.internal.Ref

/**
 * Lädt remote den aktuellen Synchronisationsstand:
 * - Vorhanden -> der Blob,
 * - Leer -> null, [ohneSicherung] wird wahr,
 * - Fehler -> null, [ohneSicherung] bleibt unveraendert.
 */
private suspend fun holeBlobOhneSicherung(
    transport: Abgleichtransport,
    k: String,
    ohneSicherung: Ref.BooleanRef,
): SyncBlob? = when (val stand = transport.holen(k)) {
    is Abgleichstand.Vorhanden -> stand.blob
    // Only Leer sets the flag, so callers can tell an empty store from a failed fetch.
    Abgleichstand.Leer -> {
        ohneSicherung.element = true
        null
    }
    Abgleichstand.Fehler -> null   // Fehler setzt ohneSicherung nicht
}
